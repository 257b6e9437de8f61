/*
 * A "basic definitions" tab that shows six tappable rows, each leading to one master-data list:
 * units, groups, products, customers, categories and taxes. Initialize runs from
 * onActivityCreated. It looks up the views, applies the app font and wires each row to an open
 * method, and each of those methods starts the matching activity. Every list except the tax list
 * is opened with STATE_EDIT set to true.
 */
package forms.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyridex.shop.R;

import forms.CustomerList;
import forms.ProductCategoryList;
import forms.ProductGroupList;
import forms.ProductList;
import forms.ProductUnitList;
import forms.TaxList;

import tools.Events;

public class ActivityMainDefines extends Fragment {

    /**
     * Set in Initialize and used by every open method to build its Intent, so those methods must
     * not run before onActivityCreated.
     */
    private FragmentActivity context;


    public static ActivityMainDefines newInstance() {
        return new ActivityMainDefines();
    }

    public ActivityMainDefines() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main_defines, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Initialize();
    }

    /**
     * Takes over the host's action bar with this fragment's toolbar. This needs getView() to be
     * non-null and the host to be an AppCompatActivity.
     */
    private void Initialize() {

        context = getActivity();
        Events event = Events.getInstance(context);

        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.main_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        // The back arrow is removed from this toolbar, so the screen offers no back button of its
        // own.
        back.setVisibility(View.GONE);
        TextView txtTitle = (TextView) getView().findViewById(R.id.toolbar_title);

        LinearLayout productUnitLinearlayout = (LinearLayout) getView().findViewById(R.id.define_product_unit_linearlayout);
        TextView productUnitTitle = (TextView) getView().findViewById(R.id.define_product_unit_title);
        // Each definition row is a LinearLayout that takes the tap, with a title and a description
        // TextView inside it.
        TextView productUnitDescription = (TextView) getView().findViewById(R.id.define_product_unit_description);


        LinearLayout productGroupLinearlayout = (LinearLayout) getView().findViewById(R.id.define_product_group_linearlayout);
        TextView productGroupTitle = (TextView) getView().findViewById(R.id.define_product_group_title);
        TextView productGroupDescription = (TextView) getView().findViewById(R.id.define_product_group_description);


        LinearLayout productLinearlayout = (LinearLayout) getView().findViewById(R.id.define_product_linearlayout);
        TextView productTitle = (TextView) getView().findViewById(R.id.define_product_title);
        TextView productDescription = (TextView) getView().findViewById(R.id.define_product_description);

        LinearLayout customerLinearlayout = (LinearLayout) getView().findViewById(R.id.define_customer_linearlayout);
        TextView customerTitle = (TextView) getView().findViewById(R.id.define_customer_title);
        TextView customerDescription = (TextView) getView().findViewById(R.id.define_customer_description);

        LinearLayout productCategoryLinearlayout = (LinearLayout) getView().findViewById(R.id.define_product_category_linearlayout);
        TextView productCategoryTitle = (TextView) getView().findViewById(R.id.define_product_category_title);
        TextView productCategoryDescription = (TextView) getView().findViewById(R.id.define_product_category_description);

        LinearLayout productTaxLinearlayout = (LinearLayout) getView().findViewById(R.id.define_tax_linearlayout);
        TextView productTaxTitle = (TextView) getView().findViewById(R.id.define_tax_title);
        TextView productTaxDescription = (TextView) getView().findViewById(R.id.define_tax_description);

//        خطوط

        event.changeFont(txtTitle, 15);

        // The same sizes are used for every row: 13 for titles and 11 for descriptions, while the
        // screen title gets 15.
        event.changeFont(productGroupTitle, 13);
        event.changeFont(productGroupDescription, 11);

        event.changeFont(productUnitTitle, 13);
        event.changeFont(productUnitDescription, 11);

        event.changeFont(productTitle, 13);
        event.changeFont(productDescription, 11);

        event.changeFont(customerTitle, 13);
        event.changeFont(customerDescription, 11);

        event.changeFont(productCategoryTitle, 13);
        event.changeFont(productCategoryDescription, 11);

        event.changeFont(productTaxTitle, 13);
        event.changeFont(productTaxDescription, 11);


        // Overrides whatever text the layout gives the shared toolbar title.
        txtTitle.setText("تعاریف پایه");

        // باز شدن صفحه واحد شمارش کالا
        productUnitLinearlayout.setOnClickListener(new View.OnClickListener() {
            // Each row's click listener only delegates to a public open method, so the same
            // screens can also be opened by calling those methods directly.
            @Override
            public void onClick(View v) {
                openProductUnitList();
            }
        });

        // باز شدن صفحه گروه کالا
        productGroupLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductGroupList();
            }
        });
        // باز شدن صفحه کالا
        productLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductList();
            }
        });
        // باز شدن صفحه مشتریان
        customerLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomerList();
            }
        });
        // باز شدن صفحه دسته بندی کالا
        productCategoryLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductCategoryList();
            }
        });
        //  باز شدن لیست مالیات و عوارض
        productTaxLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTaxList();
            }
        });
    }

    /**
     * This and the next four open methods differ only in the target activity. Each one passes
     * STATE_EDIT = true and starts the activity from the fragment, so the fragment must be
     * attached when it is called.
     */
    public void openProductUnitList() {
        Intent intent = new Intent(context, ProductUnitList.class);
        intent.putExtra("STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductGroupList() {
        Intent intent = new Intent(context, ProductGroupList.class);
        intent.putExtra("STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductList() {
        Intent intent = new Intent(context, ProductList.class);
        intent.putExtra("STATE_EDIT", true);
        startActivity(intent);
    }

    public void openCustomerList() {
        Intent intent = new Intent(context, CustomerList.class);
        intent.putExtra("STATE_EDIT", true);
        startActivity(intent);
    }

    public void openProductCategoryList() {
        Intent intent = new Intent(context, ProductCategoryList.class);
        intent.putExtra("STATE_EDIT", true);
        startActivity(intent);
    }

    /**
     * Unlike the other open methods, this one passes no STATE_EDIT extra, so TaxList reads no such
     * extra from this screen.
     */
    public void openTaxList() {
        Intent intent = new Intent(context, TaxList.class);
        startActivity(intent);
    }
}
