/*
 * Lists Kala products in a RecyclerView in one of two modes, chosen by the constructor. In
 * selection mode, built with a shared list of selected codes, each row shows a switch. Tapping the
 * row flips the switch, which adds or removes the product's code in that list, and the more icon
 * is hidden. In normal mode a tap on a row calls the edit listener, and the more icon's popup
 * calls the edit or delete listener. Binding looks up the product's group through ShopDbHelper to
 * show its name, then draws either a tinted placeholder icon or the decoded thumbnail.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.database.ShopDbHelper;
import app.shop.AppHelper;
import app.shop.AppUtils;
import app.util.BitmapUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.controls.BaseActivity2;
import offline.model.Kala;
import offline.model.Kala_Grp;

/**
 * The KalaAdapter class is a RecyclerView adapter that manages and displays a list of
 * products.
 */
public class KalaAdapter extends RecyclerView.Adapter<KalaAdapter.KalaViewHolder> {

    private final List<Kala> kalas;
    private final AppHelper localizer = AppHelper.getInstance();
    /**
     * Only the selection constructor sets this to true. It decides both how a row tap is handled
     * and which row controls are visible.
     */
    boolean selectionMode = false;
    /**
     * Shared with the caller, which reads the chosen codes from it. This adapter adds and removes
     * entries in place.
     */
    private List<Integer> selectedCodes;
    private ItemActionListener editListener;
    private ItemActionListener deleteListener;
    private Context context;
    private final ShopDbHelper database = ShopDbHelper.getInstance();
 
	/**
	 * Selection-mode constructor, which leaves the edit and delete listeners null. In this mode
	 * onItemClick toggles the switch instead of calling a listener, and the more icon is hidden,
	 * so the null listeners are never reached through the menu.
	 */
	public KalaAdapter(List<Kala> data, List<Integer> selectedCodes)
	{
		kalas = data;
		this.selectedCodes = selectedCodes;
		selectionMode = true;
	}
    
	public KalaAdapter(List<Kala> data, ItemActionListener editListener, ItemActionListener deleteListener)
	{
		this.kalas = data;
		this.editListener = editListener;
		this.deleteListener = deleteListener;
	}

	/**
	 * Removes by Integer object, not by index. With code 5 and the list [5, 7],
	 * remove(Integer.valueOf(5)) leaves [7], whereas remove(5) would treat 5 as a position.
	 */
	private void toggleSelection(Kala data)
	{
		int code = data.getCode();
		if(selectedCodes.contains(data.getCode()))
			selectedCodes.remove(Integer.valueOf(code));
		else
			selectedCodes.add(code);
	}

    /**
     * Both entries read the product from the more icon's tag, which is set during binding. Other
     * ids are ignored, and true is always returned.
     */
    private boolean onMoreMenuClick(View view, MenuItem item)
    {
        if(item.getItemId() == R.id.more_delete) {
            deleteListener.onAction(view.getTag());
        }
        else if(item.getItemId() == R.id.more_edit) {
            editListener.onAction(view.getTag());
        }
        return true;
    }
    private void onItemClick(KalaViewHolder holder, Kala data, View v)
    {
        if(selectionMode)
            holder.itemSwitch.toggle();
        else
            editListener.onAction(data);
    }
    /**
     * isShown is false while the switch or any ancestor is not visible, or the row is detached
     * from a window. A checked change made in that state leaves selectedCodes untouched.
     */
    private void onSelectionChanged(KalaViewHolder holder, Kala data, CompoundButton compoundButton, boolean isChecked)
    {
        if(holder.itemSwitch.isShown())
            toggleSelection(data);
    }
    private void showMoreMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);

        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuClick(view, menuItem));
        popupMenu.getMenuInflater().inflate(R.menu.two_more_offline, popupMenu.getMenu());
        for(int i=0; i<popupMenu.getMenu().size();i++) {
            MenuItem items = popupMenu.getMenu().getItem(i);
            CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
            items.setTitle(title);
        }
        popupMenu.show();
    }
    @Override
    public void onBindViewHolder(KalaViewHolder holder, int position) {

        Kala data = kalas.get(position);
        String grp = String.valueOf(data.getCode_grp());
        // The group is fetched with a where clause built from the numeric group code; for example,
        // code 4 gives "Code = 4". Only the first matching row's name is shown below.
        List<Kala_Grp> grps = database.findWhere(Kala_Grp.class,"Code = " + grp);

        holder.itemSwitch.setTag(data);
        holder.itemView.setTag(data);

        holder.txtName.setText(data.getName());
        holder.txtId.setText(data.getShenaseh());
        holder.txtId.setVisibility(View.VISIBLE);
        holder.txtSlash.setVisibility(View.VISIBLE);
        holder.txtCode.setText(grps.get(0).getName());

        // Without a thumbnail, a white product icon is drawn on a background whose color comes
        // from AppUtils.getColor(position + 1). The context is cast to BaseActivity2 both for the
        // padding call and for rounding a real thumbnail.
        if(data.getPicThumb() == null) {
            holder.imageIcon.setVisibility(View.VISIBLE);
            holder.txtName.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            holder.layoutIcon.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
            holder.imageIcon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context,R.drawable.product, R.color.md_white_1000));
            ((BaseActivity2) context).setCompactPadding(holder.imageIcon, true);
        }
        else {
            Bitmap bitmap = BitmapUtils.getInstance().decodeSampledBitmap(data.getPicThumb());
            holder.imageIcon.setImageDrawable(((BaseActivity2) context).getRoundedBitmap(bitmap));
        }

        holder.imgMore.setTag(data);
        holder.imgMore.setOnClickListener(view -> showMoreMenu(view));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, data, view));

        // The listener is attached before setChecked runs below. So restoring the checked state
        // may fire onSelectionChanged, and its isShown check decides whether selectedCodes
        // changes.
        holder.itemSwitch.setOnCheckedChangeListener((compoundButton, b) -> onSelectionChanged(holder, data, compoundButton, b));

        if(selectionMode) {
            holder.imgMore.setVisibility(View.GONE);
            holder.itemSwitch.setVisibility(View.VISIBLE);
            // The switch starts checked only if this product's code is already in the shared
            // selection list.
            holder.itemSwitch.setChecked(selectedCodes.contains(data.getCode()));
        }
        else {
            holder.imgMore.setVisibility(View.VISIBLE);
            holder.itemSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public KalaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Kept for resources, drawables, the BaseActivity2 casts and popup menus used during
        // binding.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.define_item_two_lines, parent, false);
        return new KalaViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return kalas.size();
    }

    /**
     * View holder class for the KalaAdapter
     */
    public static class KalaViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageIcon;
        MaterialTextView txtName;
        MaterialTextView txtCode;
        SwitchCompat itemSwitch;
        AppCompatImageView imgMore;
        LinearLayoutCompat layoutIcon;
        MaterialTextView txtSlash;
        MaterialTextView txtId;

        public KalaViewHolder(View view) {
            super(view);
            layoutIcon = view.findViewById(R.id.lin_icon);
            imageIcon = view.findViewById(R.id.img_icon);
            txtName = view.findViewById(R.id.txt_name);
            txtCode = view.findViewById(R.id.txt_code);
            itemSwitch = view.findViewById(R.id.switch_item);
            imgMore = view.findViewById(R.id.img_more);
            txtSlash = view.findViewById(R.id.txt_slash);
            txtId = view.findViewById(R.id.txt_id);
        }
    }
}
