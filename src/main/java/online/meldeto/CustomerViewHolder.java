/*
 * Holds the views of one customer row, each looked up once by id in its constructor so that
 * binding does not search the layout again. The fields are package-private and are read and
 * written directly by the customer adapter in the same package. The adapter hides the balance view
 * and its title together in light mode and reads the balance view's default text colors from the
 * first holder it creates.
 */
package online.meldeto;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class CustomerViewHolder extends RecyclerView.ViewHolder {

    LinearLayoutCompat imgBackgroundLayout;
    MaterialTextView nameText;
    MaterialTextView codeText;
    MaterialTextView groupNameText;
    MaterialTextView remainPriceText;
    AppCompatImageView customerImage;
    MaterialTextView remainPriceTitleText;

    public CustomerViewHolder(View itemView) {
        super(itemView);
        imgBackgroundLayout = itemView.findViewById(R.id.customer_list_item_img_background_lin);
        nameText = itemView.findViewById(R.id.customer_list_item_txt_name);
        codeText = itemView.findViewById(R.id.customer_list_item_txt_code);
        groupNameText = itemView.findViewById(R.id.customer_list_item_txt_group_name);
        remainPriceText = itemView.findViewById(R.id.customer_list_item_txt_remain_price);
        customerImage = itemView.findViewById(R.id.customer_list_item_img_customer);
        remainPriceTitleText = itemView.findViewById(R.id.customer_list_item_txt_remain_price_title);
    }
}
