/*
 * Exposes the views of the invoice's product list screen as used for refunding an invoice. The
 * constructor finds the bar, help and list views directly. It wraps the included header in
 * FactorInfo, whose five text fields are looked up inside that header's own root. Nothing is bound
 * from variables; the screen fills every field itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout online_activity_shop_factor_product_list as the Kotlin program's refund of
 * an invoice (RefundAnInvoiceActivity) takes it: the bar, the invoice's header (factorInfo), the help
 * (the layout's own) and the list of its lines; no variables.
 */
public class OnlineActivityShopFactorProductListBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final FactorInfo factorInfo;
    public final online.ellalix.HelpComponent helpComponent;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View statusBarView;
    public final View toolbar;

    public OnlineActivityShopFactorProductListBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        // The layout must contain factor_info, or FactorInfo's constructor fails with a
        // NullPointerException when it searches inside a null root.
        factorInfo = new FactorInfo(root.findViewById(R.id.factor_info));
        helpComponent = root.findViewById(R.id.shop_show_factor_help);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusBarView = root.findViewById(R.id.status_bar_view);
        toolbar = root.findViewById(R.id.toolbar);
        // Drops the layout tag before the binding is stored on the root.
        root.setTag(null);
        setRootTag(root);
    }

    /** The header of the invoice: party, number, sum, last edit time and date. */
    public static final class FactorInfo {
        /**
         * The header's own root, inside which the five texts are searched, so ids of the same name
         * elsewhere in the screen are not matched.
         */
        public final View root;
        public final com.google.android.material.textview.MaterialTextView nameText;
        public final com.google.android.material.textview.MaterialTextView codeText;
        public final com.google.android.material.textview.MaterialTextView sumText;
        public final com.google.android.material.textview.MaterialTextView editTimeText;
        public final com.google.android.material.textview.MaterialTextView dateText;

        /**
         * Package-private, so only the outer binding builds a header.
         */
        FactorInfo(View root) {
            this.root = root;
            nameText = root.findViewById(R.id.name_text);
            codeText = root.findViewById(R.id.code_text);
            sumText = root.findViewById(R.id.sum_text);
            editTimeText = root.findViewById(R.id.edit_time_text);
            dateText = root.findViewById(R.id.date_text);
        }
    }
}
