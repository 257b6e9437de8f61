/*
 * Caches the views of one item_rizsanad row, found by id once when the holder is built, so
 * PayReceiveAdapter can fill them on every bind without further lookups.
 */
package ui.document;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class PayReceiveHolder extends RecyclerView.ViewHolder {
    /**
     * backLayout is tinted with the type color, mainLayout takes the expand/collapse tap,
     * moreDetailLayout is the toggled detail section, and commissionLayout appears only for bank
     * articles.
     */
    LinearLayoutCompat backLayout, mainLayout, moreDetailLayout, commissionLayout;
    /**
     * divider is an image view that is hidden on the last row; moreIcon opens the edit/delete
     * popup when actions are shown.
     */
    AppCompatImageView moreIcon, typeIcon, coinIcon, divider;
    /**
     * followUpDateText and its title are hidden together when an article has no tracking date.
     */
    MaterialTextView titleText, accountNameText, toText, summaryText, moreDetailText, followUpDateText, followUpDateTitleText, priceText, commissionText;

    PayReceiveHolder(View itemView) {
        super(itemView);
        commissionLayout = itemView.findViewById(R.id.lin_commission);
        commissionText = itemView.findViewById(R.id.txt_commission);

        coinIcon = itemView.findViewById(R.id.document_article_coin);
        backLayout = itemView.findViewById(R.id.document_article_back_lin);
        moreIcon = itemView.findViewById(R.id.document_article_more_img);
        typeIcon = itemView.findViewById(R.id.document_article_type_img);
        divider = itemView.findViewById(R.id.document_article_divider);
        mainLayout = itemView.findViewById(R.id.document_article_main_lin);
        titleText = itemView.findViewById(R.id.document_article_txt_title);
        accountNameText = itemView.findViewById(R.id.document_article_account_name_txt);
        toText = itemView.findViewById(R.id.document_article_to_txt);
        summaryText = itemView.findViewById(R.id.document_article_summery_txt);
        priceText = itemView.findViewById(R.id.document_article_price);
        followUpDateText = itemView.findViewById(R.id.document_article_follow_up_date_txt);
        followUpDateTitleText = itemView.findViewById(R.id.document_article_follow_up_date_txt_title);
        moreDetailText = itemView.findViewById(R.id.document_article_more_detail);
        moreDetailLayout = itemView.findViewById(R.id.document_article_more_detail_lin);
    }
}
