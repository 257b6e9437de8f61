/*
 * Lists the edited basket products held in the shared static list
 * StaticManagerCloud.productPriceEditedModels; getItemCount and every bind read that list
 * directly. Each row shows the image, name, tax, discount, sale price, a left-padded total and the
 * count, and in convert-factor mode the remaining amount. Deleting asks for confirmation and
 * removes the product from the shared list. notifyDone then refreshes the totals on the host
 * activity, calls the done listener and rebinds every row. The host context is captured in
 * onCreateViewHolder and checked by type to decide which activity methods to call.
 */
package app.shop.adapter2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.prirarel.shop.ShopFactorRegisterActivity;
import online.prirarel.shop.ShopProductPriceActivity;

import app.data.image.ImageUrlHelper;
import app.util.ConvertUtils;
import app.util.ViewUtils;
import transform.ImageTransform;
import com.squareup.picasso.Callback;
import dialog.AlertDialogBuilder;

public class ProductRegisterAdapter extends RecyclerView.Adapter<ProductRegisterViewHolder> {
    /**
     * Only its convert-factor flag is read, to decide whether the remaining amount is written.
     */
    private final ProductEditUiStateModel uiState;
    private Context context;
    private String randomKey;
    /**
     * Length of the formatted largest total, computed once at construction; padLeft widens every
     * shown total to this length.
     */
    private int digitCount = 0;
    private ItemListener onItemClick;

    private ItemListener onDone;

    public ProductRegisterAdapter(ProductEditUiStateModel uiState, ItemListener onItemClick, ItemListener onDone) {
        // Runs before the fields are assigned, which is harmless because it reads only the shared
        // static list.
        computeDigitCount();
        this.uiState = uiState;
        this.onItemClick = onItemClick;
        this.onDone = onDone;
    }

    /**
     * The host-specific refresh runs first, then the listener with a null item, then a full
     * rebind. The rebind gives rows their new positions after a removal, because each delete
     * listener holds the position it was bound at.
     */
    private void notifyDone() {

        if (context instanceof ShopFactorRegisterActivity)
            ((ShopFactorRegisterActivity) context).updateTotals();
        else if (context instanceof ShopProductPriceActivity) {
            ((ShopProductPriceActivity) context).updateBasketCount();
            ((ShopProductPriceActivity) context).updateTotalPrice();
        }

        if (onDone != null)
            onDone.onItem(null);

        notifyDataSetChanged();

    }


    /**
     * Scans the shared list for the largest total, starting from 0, so an empty list leaves the
     * maximum at 0. For example, totals 900 and 12500 pick 12500, and digitCount becomes the
     * length of 12500's formatted string.
     */
    private void computeDigitCount() {
        long maxAmount = 0;

        for (ProductPriceModel product : StaticManagerCloud.productPriceEditedModels) {
            if (product.getTotalPrice() > maxAmount) {
                maxAmount = product.getTotalPrice();
            }
        }

        String formattedMaxAmount = ConvertUtils.getInstance().formatNumber(maxAmount);

        digitCount = formattedMaxAmount.length();


    }

    private void onRowClick(ProductPriceModel product, View view) {
        onItemClick.onItem(product);
    }

    private void removeAt(int position, DialogInterface dialogInterface, int i) {

        // This is the same list object as the shared static one, so the removal below changes what
        // every reader of StaticManagerCloud sees.
        List<ProductPriceModel> temporaryList = StaticManagerCloud.productPriceEditedModels;

        ProductPriceModel product = temporaryList.get(position);

        // Removes by object, that is, the first element equal to the fetched product.
        temporaryList.remove(product);

        notifyDone();


    }

    /**
     * Empty handler: cancelling leaves the shared list untouched.
     */
    private static void onCancelDelete(DialogInterface dialogInterface, int i) {


    }

    /**
     * When the host is the product price screen, its factor sheet is dismissed before the dialog
     * opens. The message puts the product's name on one line and the confirmation text on the
     * next.
     */
    private void confirmDelete(int position, View view) {

        if (context instanceof ShopProductPriceActivity) {
            ((ShopProductPriceActivity) context).dismissFactorSheet();
        }

        new AlertDialogBuilder(context)

                .setTitle(context.getResources().getString(R.string.delete_product))
                .setMessage(StaticManagerCloud.productPriceEditedModels.get(position).getName() + "\n" + context.getResources().getString(R.string.confirm_basket_product_delete_message))
                .setPositiveButton(context.getResources().getString(R.string.confirm), (dialogInterface, i) -> removeAt(position, dialogInterface, i))
                .setNegativeButton(context.getResources().getString(R.string.cancel), (dialogInterface, i) -> onCancelDelete(dialogInterface, i))

                .show();
    }

    /**
     * Right-aligns input to the given length with a %Ns format, then turns every space into
     * paddingCharacter, including spaces already in the input. For example, a 5-character string
     * with length 8 gets three pad characters in front; an input already at least that long is
     * only affected by the replacement.
     */
    private String padLeft(String input, int length, String paddingCharacter) {
        String format = "%" + length + "s";

        input = String.format(format, input);

        return input.replace(" ", paddingCharacter);

    }


    @Override
    public void onBindViewHolder(ProductRegisterViewHolder holder, int position) {
        ProductPriceModel product = StaticManagerCloud.productPriceEditedModels.get(position);


        /*
         * Loading images...
         * */

        String productImageUrl = ImageUrlHelper.getInstance().getProductImageUrl(product.getId(), false);


        Picasso
                .get()
                .load(productImageUrl)
                .transform(new ImageTransform())
                .placeholder(R.drawable.product)
                .into(holder.image, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        // A failed load resets the image view's padding through ViewUtils; a
                        // successful load changes nothing.
                        ViewUtils.getInstance().setUniformPadding(holder.image, false);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });


        holder.titleText.setText(product.getName());

        holder.moreIcon.setOnClickListener(view -> onRowClick(product, view));


        holder.upPriceText.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(product.getProductTaxToll())));
        holder.downPriceText.setText(ConvertUtils.getInstance().formatNumber(product.getDiscount()));

        holder.priceText.setText(ConvertUtils.getInstance().formatNumber("" + product.getSalePrice()));
        String totalPrice = ConvertUtils.getInstance().formatNumber(Long.valueOf(product.getTotalPrice()));

        // Padding to digitCount gives shorter totals the same character width as the largest one.
        holder.totalPriceText.setText(padLeft(totalPrice, digitCount, " "));

        holder.countText.setText(String.valueOf(product.getCount()));
        holder.unitText.setText(product.getUnitName());

        if (uiState.isConvertFactor()) {

            String remainTxt = context.getString(R.string.space) + context.getString(R.string.slash) + context.getString(R.string.base_remain_amount) + context.getString(R.string.two_points) + product.getRemainAmount();
            holder.remainCountText.setText(remainTxt);
        }

        // The position is fixed at bind time; the full rebind in notifyDone refreshes it after
        // each deletion.
        holder.deleteIcon.setOnClickListener(view -> confirmDelete(position, view));

    }


    @Override
    public ProductRegisterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * Inflate the item layout.
         * */
        randomKey = String.valueOf(Math.random());

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_register, parent, false);
        // Kept for later binds, for the host type checks in notifyDone and confirmDelete, and as
        // the dialog's context.
        context = parent.getContext();

        return new ProductRegisterViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, which is also the list onBindViewHolder indexes by
        // position.
        return StaticManagerCloud.productPriceEditedModels.size();
    }

}
