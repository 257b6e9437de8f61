/*
 * Feeds an expandable list with FactorExpandGroup groups and their FactorExpandChild items. Child
 * rows show the tax and discount amounts, formatted by ConvertUtils and followed by the money
 * symbol. Group rows only swap an up or down arrow to match the expansion state. Unless the
 * adapter is read-only, child rows show an edit icon, and a click on the discount row asks a
 * hosting RegisterFactorTrade screen to open its discount entry.
 */
package offline.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import offline.forms.factor_registration.RegisterFactorTrade;
import offline.model.FactorExpandChild;
import offline.model.FactorExpandGroup;
import app.util.ConvertUtils;

public class FactorExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The list is stored as given and read on every call, so the caller's later edits to it show
     * up in views built afterwards.
     */
    private ArrayList<FactorExpandGroup> groups;
    /**
     * When true, child rows hide the edit icon and get no discount click listener.
     */
    private boolean readOnly;

    public FactorExpandableAdapter(Context context, ArrayList<FactorExpandGroup> groups, boolean readOnly) {
        this.context = context;
        this.groups = groups;
        this.readOnly = readOnly;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the child's index, so they are unique only within one group.
        return childPosition;
    }

    /**
     * Shows child expandable items
     *
     * @param isLastChild to determine whether this child item is the last one
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final FactorExpandChild child = (FactorExpandChild) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Recycled rows are reused as they are. New rows are inflated without a parent, so the
            // layout root's own layout parameters are not applied.
            convertView = inflater.inflate(R.layout.expandable_factor_child_item, null);
        }

        MaterialTextView tollAmountView = convertView.findViewById(R.id.toll_amount_txt);
        MaterialTextView discountPriceView = convertView.findViewById(R.id.discount_price);
        LinearLayoutCompat discountLinearLayout = convertView.findViewById(R.id.discount_linear);
        AppCompatImageView discountEditView = convertView.findViewById(R.id.discount_edit);

        // Both amounts go through the ConvertUtils singleton and are then joined to the money
        // symbol with a single space.
        String tollAmount = ConvertUtils.getInstance().formatNumber(child.getPriceTax());
        String discountPrice = ConvertUtils.getInstance().formatNumber(child.getPriceDiscount());

        tollAmountView.setText(tollAmount + " " + child.getMoneySymbol());
        discountPriceView.setText(discountPrice + " " + child.getMoneySymbol());

        // Both branches set the icon's visibility explicitly, because a recycled row may still
        // carry the state left by an earlier bind.
        if (!readOnly) {
            discountEditView.setVisibility(View.VISIBLE);
            discountLinearLayout.setOnClickListener(this::onDiscountEditClicked);
        } else {
            discountEditView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Shows group expandable items
     *
     * @param isExpanded to change the group indicator based on expandable state
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final FactorExpandGroup group = (FactorExpandGroup) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.expandable_factor_group_item, null);
        }

        AppCompatImageView indicatorView = convertView.findViewById(R.id.group_indicator);

        // The arrow follows the expansion state passed in by the list: up when the group is
        // expanded, down when it is collapsed.
        if (isExpanded)
            indicatorView.setImageDrawable(this.context.getDrawable(R.drawable.arrow_up));
        else
            indicatorView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.arrow_down));


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the lists are not reordered.
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Passes a click on the discount row to the hosting RegisterFactorTrade screen
     *
     * @param view the clicked element view
     */
    private void onDiscountEditClicked(View view) {
        // Clicks do nothing unless the adapter's context is a RegisterFactorTrade. Neither the
        // clicked view nor the child position is passed on.
        if (this.context instanceof RegisterFactorTrade)
            ((RegisterFactorTrade)this.context).openDiscountIfPriced();
    }
}
