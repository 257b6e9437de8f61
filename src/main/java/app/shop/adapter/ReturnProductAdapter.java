/*
 * Lists the articles of a sale document for return. Each row shows the product name, image, unit,
 * price and sum, plus an expandable panel where the user sets how many items to return and at what
 * unit price. Edits go straight into the SaleDocumentArticleModel: the plus and minus buttons and
 * a count TextWatcher update the return count, while a fi TextWatcher and a focus listener update
 * the return fi, asking for confirmation when it exceeds the article price. Tapping a row calls
 * the listener and then redraws the panel from the article's isCollapse flag.
 */
package app.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.shop.SaleDocumentArticleModel;

import com.squareup.picasso.Callback;
import dialog.AlertDialogBuilder;
import listener.ItemListener;
import transform.ImageTransform;
import app.util.ConvertUtils;
import app.util.PersianText;
import app.util.ViewUtils;
import app.data.image.ImageUrlHelper;

public class ReturnProductAdapter extends RecyclerView.Adapter<ReturnProductViewHolder> {

    private List<SaleDocumentArticleModel> articles;
    private Context context;
    private ItemListener listener;
    /**
     * Row position whose panel may stay shown after binding. While it is -1, which matches no
     * position, each bind ends with the panel hidden.
     */
    private int expandedPosition = -1;
    /**
     * Random text made in onCreateViewHolder and appended to product ids when image URLs are
     * built; it changes each time a holder is created.
     */
    private String cacheSalt;

    public ReturnProductAdapter(List<SaleDocumentArticleModel> articles, ItemListener itemSelected) {

        this.articles = articles;
        this.listener = itemSelected;
    }

    private static void incrementReturnCount(SaleDocumentArticleModel article, ReturnProductViewHolder holder, View v) {

        // Adds one only while the remain count is above zero. setText then fires countWatcher,
        // which parses the shown number back into the return count.
        if (article.getRemainCount() > 0) {

            article.setReturnCount(article.getReturnCount() + 1);
            holder.countEdit.setText(String.valueOf(article.getReturnCount()));
        }
    }

    private static void decrementReturnCount(SaleDocumentArticleModel article, ReturnProductViewHolder holder, View v) {

        // Stops at zero: at zero the tap is ignored, so the return count never goes negative.
        if (article.getReturnCount() > 0) {

            article.setReturnCount(article.getReturnCount() - 1);
            holder.countEdit.setText(String.valueOf(article.getReturnCount()));
        }
    }

    private void onItemToggle(SaleDocumentArticleModel article, ReturnProductViewHolder holder, View v) {

        // The listener runs first, so any change it makes to the article is seen by the redraw
        // that follows.
        listener.onItemSelected(article);
        bindExpandedState(holder, article.isCollapse(), article);
    }

    private static void restoreFiInput(ReturnProductViewHolder holder, String fi, DialogInterface dialog, int which) {

        // Rejecting the higher price drops the last typed character, e.g. "1500" becomes "150",
        // and gives focus back to the field.
        holder.fiEdit.setText(fi.substring(0, fi.length() - 1));
        holder.fiEdit.requestFocus();
    }

    private static void applyReturnFi(SaleDocumentArticleModel article, String fi, DialogInterface dialogInterface, int i) {

        // Accepting keeps the higher price as the article's return fi.
        article.setReturnFi(ConvertUtils.getInstance().parseToLong(fi));
    }

    private void onFiFocusChanged(SaleDocumentArticleModel article, ReturnProductViewHolder holder, View v, boolean hasFocus) {
        // Checks only when the field loses focus: with a price of 1000, typing 1500 asks for
        // confirmation, while 900 is stored at once.
        if (!hasFocus) {

            String fi = ((TextInputEditText) v).getText().toString();
            if (ConvertUtils.getInstance().parseToLong(fi) > article.getPrice()) {

                new AlertDialogBuilder(context)
                        .setTitle(R.string.sale_price)
                        .setMessage(R.string.confirm_extra_return_fi)
                        .setNegativeButton(R.string.no, (dialogInterface, i) -> restoreFiInput(holder, fi, dialogInterface, i))
                        .setPositiveButton(R.string.yes, (dialogInterface, i) -> applyReturnFi(article, fi, dialogInterface, i))
                        .show();
            } else {

                article.setReturnFi(ConvertUtils.getInstance().parseToLong(fi));
            }
        }
    }

    private void bindExpandedState(ReturnProductViewHolder holder, boolean isExpanded, SaleDocumentArticleModel article) {

        // When expanded, shows the panel, focuses the count field and refills its texts from the
        // article, which also resets the fi field to the article price; otherwise it only hides
        // the panel.
        if (isExpanded) {

            holder.countEdit.requestFocus();
            holder.expandLayout.setVisibility(View.VISIBLE);
            long fi = article.getPrice();
            holder.fiEdit.setText(String.valueOf(fi));
            holder.returnedText.setText(String.valueOf(article.getReturnCount()));
            holder.remainText.setText(String.valueOf(article.getRemainCount()));
            holder.remainingCountText.setText(String.valueOf(article.getRemainCount()));
            holder.unitText.setText(article.getUnitName());
            holder.priceText.setText(ConvertUtils.getInstance().formatNumber(article.getPrice()));
            holder.sumPriceText.setText(ConvertUtils.getInstance().formatNumber(article.getSumPrice()));
        } else {

            holder.expandLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ReturnProductViewHolder holder, int position) {

        SaleDocumentArticleModel article = articles.get(position);
        // Detaches the watchers from the previous bind before the fields are refilled, so setting
        // text for this article cannot write into the article this holder showed before.
        holder.countEdit.removeTextChangedListener(holder.countWatcher);
        holder.fiEdit.removeTextChangedListener(holder.fiWatcher);
        holder.expandLayout.setVisibility(article.isCollapse() ? View.VISIBLE : View.GONE);
        long count = article.getReturnCount();
        // The fi field starts at the article price, not at any stored return fi.
        holder.fiEdit.setText(String.valueOf(article.getPrice()));
        holder.countEdit.setText(String.valueOf(count));
        // Both casts need the Context to be a BaseActivity; any other Context throws
        // ClassCastException.
        TextInputLayout countLayout = ((BaseActivity) context).getTextLayout(holder.countEdit);
        ((BaseActivity) context).changeFont(countLayout);
        // The suffix reads the from string, a space, then the remain count, e.g. "from 5".
        countLayout.setSuffixText(context.getString(R.string.from) + context.getString(R.string.space) + article.getRemainCount());
        holder.titleText.setText(article.getProductName());
        holder.returnedText.setText(String.valueOf(article.getReturnCount()));
        holder.remainText.setText(String.valueOf(article.getRemainCount()));
        holder.remainingCountText.setText(String.valueOf(article.getRemainCount()));
        holder.unitText.setText(article.getUnitName());
        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(article.getPrice()));
        holder.sumPriceText.setText(ConvertUtils.getInstance().formatNumber(article.getSumPrice()));

        holder.addButton.setOnClickListener((v) -> incrementReturnCount(article, holder, v));

        holder.minusButton.setOnClickListener((v) -> decrementReturnCount(article, holder, v));

        holder.expandLayout.setVisibility(article.isCollapse() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener((v) -> onItemToggle(article, holder, v));

        // Created on each bind so it closes over this row's article, and stored on the holder so
        // the next bind can remove it.
        holder.countWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {

                // Emptying the field resets the return count to zero. Non-empty text moves the
                // cursor to the end and is parsed with Long.parseLong, which throws on text that
                // is not a plain number.
                if (editable.toString().isEmpty()) {
                    article.setReturnCount(0);
                }
                holder.remainText.setText(String.valueOf(article.getRemainCount()));
                holder.returnedText.setText(String.valueOf(article.getReturnCount()));
                holder.remainingCountText.setText(String.valueOf(article.getRemainCount()));
                if (!PersianText.getInstance().getTextString(holder.countEdit).isEmpty()) {
                    holder.countEdit.setSelection(PersianText.getInstance().getTextString(holder.countEdit).length());
                    article.setReturnCount(Long.parseLong(PersianText.getInstance().getTextString(holder.countEdit)));
                }
            }
        };
        // Added only after the setText calls above, so filling the field during bind does not fire
        // it.
        holder.countEdit.addTextChangedListener(holder.countWatcher);

        holder.fiWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every fi edit is stored at once; the confirmation for a price above the article
                // price comes later, when the field loses focus.
                long fi = ConvertUtils.getInstance().parseToLong(holder.fiEdit.getText().toString());
                article.setReturnFi(fi);
            }
        };
        // Attached before correctCurrency runs, so any text change that call makes is also stored
        // as the return fi.
        holder.fiEdit.addTextChangedListener(holder.fiWatcher);

        ((BaseActivity) context).correctCurrency(holder.fiEdit);
        holder.fiEdit.setOnFocusChangeListener((v, hasFocus) -> onFiFocusChanged(article, holder, v, hasFocus));

        // Any position other than expandedPosition is collapsed here, overriding the
        // isCollapse-based visibility set above.
        if (expandedPosition != position) {

            holder.expandLayout.setVisibility(View.GONE);
        }

        // The salt is appended to the id before the URL is built, e.g. product id 15 with salt
        // "0.42" passes "150.42".
        String url = ImageUrlHelper.getInstance().getProductImageUrl(article.getProductId() + cacheSalt, false);
        // The product drawable shows while the image loads; a successful load removes the view's
        // padding, and a failed load applies uniform padding.
        Picasso.get().load(url).transform(new ImageTransform()).placeholder(context.getResources().getDrawable(R.drawable.product)).into(holder.iconImage, new Callback() {

            @Override
            public void onSuccess() {

                ((BaseActivity) context).unPaddedView(holder.iconImage);
            }

            @Override
            public void onError(Exception e) {

                ViewUtils.getInstance().setUniformPadding(holder.iconImage, false);
            }
        });
    }

    @Override
    public ReturnProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        // A new salt for every holder created, shared by all rows bound after it.
        cacheSalt = String.valueOf(Math.random());
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_product_return, parent, false);
        return new ReturnProductViewHolder(rootView);
    }

    @Override
    public int getItemCount() {

        return articles.size();
    }
}
