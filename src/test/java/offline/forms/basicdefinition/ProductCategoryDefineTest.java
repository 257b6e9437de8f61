/*
 * setUp gives each test a fresh database with an active currency, an empty product list in
 * AppState, one group and two sellable products, keeping the tea's code for later checks. The
 * first test walks across four screens, handing result intents between them by hand through
 * Robolectric's shadows. The other two insert categories straight into the table and check the
 * visibility rule for tabs and the search filter of the category list. The helpers wrap
 * LocalTestSetup with the layout height this file uses.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.forms.factor_registration.ProductsActivity;
import offline.model.An_MarketKalaList;
import offline.model.FactorTypes;
import offline.model.Kala;
import offline.model.Kala_Category;
import offline.model.Money;
import offline.forms.LocalTestSetup;

/**
 * Local mode, product categories: a category is defined with a product picked from the product
 * list; it is listed, and the product screen of a sale invoice shows it as a tab holding that
 * product.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoryDefineTest {

    private ShopDbHelper db;
    private int tea;
    private int groupCode;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
        // Reset, so the screens start from an empty product list rather than one kept from an
        // earlier test in the same process.
        AppState.products = new ArrayList<>();
        // products are defined in a group
        offline.model.Kala_Grp group = new offline.model.Kala_Grp();
        group.setName("Groceries");
        assertTrue(db.lastError, db.insert(group));
        groupCode = db.lastInsertId;
        tea = product("Green tea");
        product("Bread");
    }

    /**
     * Each product gets unit 1, price 1000, the setUp group and setCanSale(true); the code
     * returned is the row's insert id.
     */
    private int product(String name) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        kala.setCode_grp(groupCode);
        kala.setEshopPrice(1000);
        kala.setCanSale(true);
        assertTrue(db.lastError, db.insert(kala));
        return db.lastInsertId;
    }

    /** The product screen of a sale invoice. */
    private ProductsActivity openSaleProducts() {
        // The factor type with CodeMoadel 1 is taken as the sale type; it is both placed in
        // AppState and passed as an extra, and get(0) throws if the fresh database lacks it.
        FactorTypes sale = (FactorTypes) db.findWhere(FactorTypes.class, "CodeMoadel=1").get(0);
        AppState.factorType = sale;
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class,
                new Intent().putExtra("IS_SALE_FACTOR", true).putExtra("factor_type", sale)).setup().get();
        idle();
        return products;
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    private static void layout(View view) {
        // The 6000-pixel height is passed on because the tests read rows only from child views, so
        // every row they look for must fit in it.
        LocalTestSetup.layout(view, 6000);
    }

    private static List<String> texts(View view) {
        return LocalTestSetup.texts(view);
    }

    @Test
    public void aCategoryWithAPickedProductIsSavedListedAndShownAsATab() {
        ProductCategoryDefine form = Robolectric.buildActivity(ProductCategoryDefine.class).setup().get();
        idle();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Drinks");
        ((CompoundButton) form.findViewById(R.id.switch_visible)).setChecked(true);

        // the product picker is the product list in its choosing state
        form.findViewById(R.id.lin_add_product).performClick();
        // The add-product click starts ProductList for a result; that same intent builds the
        // picker, so the picker sees the extras the form sent.
        Intent pickIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ProductList.class.getName(), pickIntent.getComponent().getClassName());
        ProductList picker = Robolectric.buildActivity(ProductList.class, pickIntent).setup().get();
        idle();
        RecyclerView rows = picker.findViewById(R.id.recycler_item);
        layout(rows);
        // Rows are matched by the text they show, and only the one holding Green tea is clicked
        // before the picker's save.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("Green tea")) rows.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.txt_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is handed back to the form by hand, since no activity stack
        // links the two here.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();

        form.findViewById(R.id.txt_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form returns the saved category as the serializable extra named item; its code is
        // used to look up the stored row and the product link.
        Kala_Category saved = (Kala_Category) shadowOf(form).getResultIntent().getSerializableExtra("item");
        List<Kala_Category> stored = db.findWhere(Kala_Category.class, "Code=" + saved.getCode());
        assertEquals("Drinks", stored.get(0).getName());
        // Exactly one An_MarketKalaList row must tie the tea's code to the new category's code.
        List<An_MarketKalaList> links = db.findWhere(An_MarketKalaList.class, "CodeKala=" + tea);
        assertEquals(1, links.size());
        assertEquals(saved.getCode(), links.get(0).getCodeCategory());

        ProductCategoryList list = Robolectric.buildActivity(ProductCategoryList.class).setup().get();
        idle();
        RecyclerView categories = list.findViewById(R.id.recycler_item);
        layout(categories);
        assertTrue(texts(categories).toString(), texts(categories).contains("Drinks"));

        // the product screen of a sale invoice: a "Drinks" tab that holds the tea only
        ProductsActivity products = openSaleProducts();
        // Tabs are found by their text; selecting the Drinks tab refills the product list, which
        // is laid out again before it is read.
        TabLayout tabs = products.findViewById(R.id.tab_category);
        TabLayout.Tab drinks = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Drinks".contentEquals(tabs.getTabAt(i).getText())) drinks = tabs.getTabAt(i);
        }
        assertTrue(drinks != null);
        drinks.select();
        idle();
        RecyclerView shown = products.findViewById(R.id.recycler_products);
        layout(shown);
        assertTrue(texts(shown).toString(), texts(shown).contains("Green tea"));
        // Bread is in the same group but not in the category, so its absence shows that the tab
        // filters by category.
        assertTrue(texts(shown).toString(), !texts(shown).contains("Bread"));
    }

    @Test
    public void aHiddenCategoryGetsNoTabOnTheProductScreen() {
        // New codes start above the current maximum, so they cannot clash with category rows the
        // fresh database already holds.
        int code = (int) db.maxValue("Kala_Category", "Code", int.class);
        Kala_Category drinks = new Kala_Category();
        drinks.setCode(code + 1);
        drinks.setName("Drinks");
        drinks.setIsVisible(true);
        assertTrue(db.lastError, db.insert(drinks));
        Kala_Category oldStock = new Kala_Category();
        oldStock.setCode(code + 2);
        oldStock.setName("Old stock");
        oldStock.setIsVisible(false);
        assertTrue(db.lastError, db.insert(oldStock));

        ProductsActivity products = openSaleProducts();
        TabLayout tabs = products.findViewById(R.id.tab_category);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertTrue(names.toString(), names.contains("Drinks"));
        assertTrue(names.toString(), !names.contains("Old stock"));
    }

    @Test
    public void aSearchMatchingNoCategoryEmptiesTheList() {
        Kala_Category drinks = new Kala_Category();
        drinks.setCode((int) db.maxValue("Kala_Category", "Code", int.class) + 1);
        drinks.setName("Drinks");
        drinks.setIsVisible(true);
        assertTrue(db.lastError, db.insert(drinks));

        ProductCategoryList list = Robolectric.buildActivity(ProductCategoryList.class).setup().get();
        idle();
        RecyclerView categories = list.findViewById(R.id.recycler_item);
        // A positive count first shows the list is loaded, so the zero after the search comes from
        // the filter and not from an empty table.
        assertTrue(categories.getAdapter().getItemCount() > 0);

        ((EditText) list.findViewById(R.id.edt_search)).setText("Coffee");
        // Setting the text triggers the list's filtering; idle runs anything it posted to the main
        // looper before the count is read.
        idle();
        assertEquals(0, list.<RecyclerView>findViewById(R.id.recycler_item).getAdapter().getItemCount());
    }
}
