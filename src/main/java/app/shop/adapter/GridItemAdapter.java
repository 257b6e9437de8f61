/*
 * Backs a grid of link items with an ArrayAdapter, reusing cell views and filling each with a
 * title and an image. Four image ids select fixed drawables. Any other id is passed to
 * ViewUtils.getTintedDrawable together with a blue-grey colour. A click on a cell passes its
 * GridItemModel to the ItemListener given at construction.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import online.cyvevan.GridItemModel;

import listener.ItemListener;
import app.util.ViewUtils;

public class GridItemAdapter  extends ArrayAdapter<GridItemModel> {
    Context context;
    ItemListener itemListener;

    public GridItemAdapter(Context context, List<GridItemModel> listData, ItemListener itemListener) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view creation.
        super(context, 0, listData);
        this.context = context;
        this.itemListener = itemListener;
    }

    private void onItemClicked(GridItemModel linkItem, View view) {
        itemListener.onItemSelected(linkItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; the title, image and click listener are all
        // set again below, so nothing from the previous item stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.gride_item, parent, false);
        }
        GridItemModel linkItem = getItem(position);

        MaterialTextView txt_title = convertView.findViewById(R.id.apps_cyridex_store_txt);
        AppCompatImageView image = convertView.findViewById(R.id.apps_cyridex_store_img);
        LinearLayout linear = convertView.findViewById(R.id.apps_cyridex_store_linear);

        txt_title.setText(linkItem.getItemName());
        // Example: an item with imgId 1924 shows R.drawable.blog untinted, while an id not listed
        // here goes to the default branch and is tinted.
        switch (linkItem.getImgId()) {
            case 711:
                image.setImageResource(R.drawable.eshop_panell);
                break;
            case 1923:
                image.setImageResource(R.drawable.trading);
                break;
            case 1924:
                image.setImageResource(R.drawable.blog);
                break;
            case 1925:
                image.setImageResource(R.drawable.help);
                break;
            default:
                image.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(
                        context, linkItem.getImgId(), R.color.md_blue_grey_700));
                break;
        }
        // Setting the listener on each call replaces the one left by the previous item on a
        // recycled view, so a click reports the item now shown.
        linear.setOnClickListener(v -> onItemClicked(linkItem, v));
        return convertView;
    }
}
