/*
 * Resolves the views of one item_price_list row in the constructor and keeps them in
 * package-private fields for PriceListAdapter. The header view holds the product image container
 * and the code, name, base price and unit texts. Each of the six numbered sub-layouts holds a name
 * text and a price text. bodyLayout is the part the adapter shows or hides, and editLayout is
 * wired to editing.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class PriceListViewHolder extends RecyclerView.ViewHolder {

    LinearLayout iconLayout;
    LinearLayoutCompat bodyLayout, editLayout, headerLayout;

    AppCompatImageView productImage, moreImage;

    MaterialTextView codeText, nameText, unitText, priceText,
            priceName1, priceValue1, priceName2, priceValue2,
            priceName3, priceValue3, priceName4, priceValue4,
            priceName5, priceValue5, priceName6, priceValue6;

    public PriceListViewHolder(View itemView) {
        super(itemView);

        // Lookups are nested: the image container is found inside the header, then the image and
        // its tinted layout inside that container.
        View header = itemView.findViewById(R.id.price_list_header_view);
        View imgLayout = header.findViewById(R.id.price_list_product_img);

        productImage = imgLayout.findViewById(R.id.icon_img);
        iconLayout = imgLayout.findViewById(R.id.icon_img_lay);

        codeText = header.findViewById(R.id.price_list_product_code_txt);
        nameText = header.findViewById(R.id.shop_price_List_edt_name_txt);
        priceText = header.findViewById(R.id.shop_price_list_edt_price_txt);
        unitText = header.findViewById(R.id.price_list_product_unit_txt);

        moreImage = itemView.findViewById(R.id.price_list_product_more_img);

        // The six price sub-layouts reuse the same inner ids, so each name and value is searched
        // inside its own sub-layout. Searching from itemView would return the first match, the
        // views of sub-layout one, every time.
        View layout1 = itemView.findViewById(R.id.price_list_one_view);
        View layout2 = itemView.findViewById(R.id.price_list_two_view);
        View layout3 = itemView.findViewById(R.id.price_list_three_view);
        View layout4 = itemView.findViewById(R.id.price_list_four_view);
        View layout5 = itemView.findViewById(R.id.price_list_five_view);
        View layout6 = itemView.findViewById(R.id.price_list_six_view);

        priceName1 = layout1.findViewById(R.id.price_list_name_txt);
        priceValue1 = layout1.findViewById(R.id.price_list_item_price_txt);
        priceName2 = layout2.findViewById(R.id.price_list_name_txt);
        priceValue2 = layout2.findViewById(R.id.price_list_item_price_txt);
        priceName3 = layout3.findViewById(R.id.price_list_name_txt);
        priceValue3 = layout3.findViewById(R.id.price_list_item_price_txt);
        priceName4 = layout4.findViewById(R.id.price_list_name_txt);
        priceValue4 = layout4.findViewById(R.id.price_list_item_price_txt);
        priceName5 = layout5.findViewById(R.id.price_list_name_txt);
        priceValue5 = layout5.findViewById(R.id.price_list_item_price_txt);
        priceName6 = layout6.findViewById(R.id.price_list_name_txt);
        priceValue6 = layout6.findViewById(R.id.price_list_item_price_txt);

        editLayout = itemView.findViewById(R.id.price_list_edit_linear);

        headerLayout = itemView.findViewById(R.id.price_list_header_lin);
        bodyLayout = itemView.findViewById(R.id.price_list_body_lin);
    }
}
