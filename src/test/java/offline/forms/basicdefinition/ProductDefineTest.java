/*
 * Products are defined through the real screens. defineGroup saves a group on ProductGroupDefine
 * and returns it from the result intent. pick clicks a picker field and answers the list screen it
 * started with a chosen item, without running that screen. defineProduct fills ProductDefine and
 * saves, then the test reads the row back and checks the product list and its search. The second
 * test leaves the name empty and expects a field error and no saved product.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.database.ShopDbHelper;
import app.factor.KalaUnitRepo;
import app.shop.AppState;
import offline.model.Kala;
import offline.model.Kala_Grp;
import offline.model.Kala_Unit;
import offline.model.Money;
import offline.forms.LocalTestSetup;

/**
 * Local mode, product definitions: a group is defined, then two products in it, and both come back
 * in the product list, whose search narrows to the one typed; a product without a name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDefineTest {

    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    /**
     * The group is returned from the screen's result intent, not from the database, and is later
     * passed back to the product form as the picked group.
     */
    private Kala_Grp defineGroup(String name) {
        ProductGroupDefine screen = Robolectric.buildActivity(ProductGroupDefine.class).setup().get();
        ((EditText) screen.findViewById(R.id.product_group_define_name_title)).setText(name);
        screen.findViewById(R.id.activity_product_group_define_save_txt).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(screen.isFinishing());
        return (Kala_Grp) shadow.getResultIntent().getSerializableExtra("item");
    }

    /** Answers the picker that a click on the field started, the way the picked list screen does. */
    private static void pick(Activity screen, int fieldId, Class<?> listScreen, java.io.Serializable item) {
        screen.findViewById(fieldId).performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(listScreen.getName(), started.getComponent().getClassName());
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("item", item));
        idle();
    }

    private ProductDefine openProductForm() {
        ProductDefine screen = Robolectric.buildActivity(ProductDefine.class).setup().get();
        idle();
        return screen;
    }

    /**
     * Name and price are typed before the pickers are answered. taxed sets the tax/toll switch,
     * and the saved Kala is taken from the result; a missing result item fails assertNotNull.
     */
    private Kala defineProduct(Kala_Grp group, Kala_Unit unit, String name, String price, boolean taxed) {
        ProductDefine screen = openProductForm();
        ((EditText) screen.findViewById(R.id.edt_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_price)).setText(price);
        pick(screen, R.id.edt_product_group, ProductGroupList.class, group);
        pick(screen, R.id.edt_unit, ProductUnitList.class, unit);
        ((android.widget.CompoundButton) screen.findViewById(R.id.switch_tax_toll)).setChecked(taxed);

        screen.findViewById(R.id.txt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Kala saved = (Kala) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertNotNull(saved);
        return saved;
    }

    private static List<String> rowTexts(RecyclerView list) {
        LocalTestSetup.layout(list, 4000);
        return LocalTestSetup.texts(list);
    }

    @Test
    public void definedProductsAreSavedAndFoundInTheProductList() {
        Kala_Grp drinks = defineGroup("Drinks");
        // The unit with code "1" from KalaUnitRepo is used, so the stored unit below is expected
        // to be 1.
        Kala_Unit piece = KalaUnitRepo.getKalaUnitByCode("1");

        Kala tea = defineProduct(drinks, piece, "Green tea", "25000", true);
        defineProduct(drinks, piece, "Orange juice", "40000", false);

        // The saved product's code is used to read the row again, so the checks run against the
        // stored values.
        List<Kala> rows = db.findWhere(Kala.class, "Code=" + tea.getCode());
        assertEquals(1, rows.size());
        Kala stored = rows.get(0);
        assertEquals("Green tea", stored.getName());
        assertEquals(25000.0, stored.getEshopPrice(), 0.001);
        assertEquals(drinks.getCode(), stored.getCode_grp());
        assertEquals(Integer.valueOf(1), stored.getUnit());
        // The tea is defined with taxed true, so Mashmol_Avarez must be stored as true.
        assertTrue(stored.getMashmol_Avarez());
        // the form's for-sale switch starts on: a product defined with it is for sale
        assertTrue(stored.getCanSale());
        // the suggested identifier of the first product is 1, of the next one 2
        assertEquals("1", stored.getShenaseh());

        ProductList list = Robolectric.buildActivity(ProductList.class).setup().get();
        idle();
        RecyclerView recycler = list.findViewById(R.id.recycler_item);
        // The database is new for each test, so exactly the two products defined here are listed.
        assertEquals(2, recycler.getAdapter().getItemCount());
        List<String> texts = rowTexts(recycler);
        assertTrue(texts.toString(), texts.contains("Green tea"));
        assertTrue(texts.toString(), texts.contains("Orange juice"));

        ((EditText) list.findViewById(R.id.edt_search)).setText("juice");
        idle();
        // The RecyclerView is looked up again after the search text changes.
        recycler = list.findViewById(R.id.recycler_item);
        assertEquals(1, recycler.getAdapter().getItemCount());
        // rowTexts lays the list out again on each call, so these checks read the filtered rows.
        assertTrue(rowTexts(recycler).contains("Orange juice"));
        assertFalse(rowTexts(recycler).contains("Green tea"));
    }

    @Test
    public void aProductWithoutANameIsRefused() {
        Kala_Grp drinks = defineGroup("Drinks");
        ProductDefine screen = openProductForm();
        ((EditText) screen.findViewById(R.id.edt_price)).setText("1000");
        pick(screen, R.id.edt_product_group, ProductGroupList.class, drinks);
        pick(screen, R.id.edt_unit, ProductUnitList.class, KalaUnitRepo.getKalaUnitByCode("1"));

        screen.findViewById(R.id.txt_save).performClick();

        // A null filter counts every Kala row, so no product at all was saved.
        assertEquals(0, db.count("Kala", null));
        assertFalse(screen.isFinishing());
        TextInputLayout nameLayout = screen.findViewById(R.id.product_define_name_lay);
        // getError returns a CharSequence, possibly null; String.valueOf turns null into "null" so
        // the comparison fails instead of throwing.
        assertEquals(screen.getString(R.string.field_error), String.valueOf(nameLayout.getError()));
    }
}
