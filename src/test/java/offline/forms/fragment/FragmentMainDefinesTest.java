/*
 * Opens the local main screen on a forgotten database, switches the bottom bar to the definitions
 * tab and clicks its rows. Each editable definition row must start its list activity with
 * IS_STATE_EDIT set to true. The user row must start nothing and show a dialog instead. Every
 * click is checked through the next intent Robolectric recorded as started.
 */
package offline.forms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import offline.forms.basicdefinition.CustomerList;
import offline.forms.basicdefinition.ProductCategoryList;
import offline.forms.basicdefinition.ProductGroupList;
import offline.forms.basicdefinition.ProductList;
import offline.forms.basicdefinition.ProductUnitList;
import offline.forms.basicdefinition.TaxList;
import offline.forms.general.MainShopActivity;
import offline.forms.LocalTestSetup;

/**
 * The definitions tab of the local-mode main screen opens each definition list for editing; the
 * rows of the full version only show their information dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentMainDefinesTest {

    /**
     * Rebuilt in setUp, so every test starts on a freshly selected definitions tab.
     */
    private MainShopActivity main;

    @Before
    public void setUp() throws Exception {
        // Forgetting the local database first makes the main screen open without a database held
        // over from another test.
        LocalTestSetup.forgetLocalDb();
        main = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_define);
        // The tab swap must run on the looper before the definitions fragment's rows can be found
        // by id.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpens(int row, Class<?> screen) {
        main.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertOpens call sees only
        // the intent its own click started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("IS_STATE_EDIT", false));
    }

    @Test
    public void eachDefinitionRowOpensItsListForEditing() {
        // Checks first that the definitions fragment holds the container, so the row ids clicked
        // below belong to that tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FragmentMainDefines);
        assertOpens(R.id.lin_product, ProductList.class);
        assertOpens(R.id.lin_product_group, ProductGroupList.class);
        assertOpens(R.id.lin_product_unit, ProductUnitList.class);
        assertOpens(R.id.lin_product_category, ProductCategoryList.class);
        assertOpens(R.id.lin_customer, CustomerList.class);
        assertOpens(R.id.lin_tax_toll, TaxList.class);
    }

    @Test
    public void aFullVersionRowOnlyShowsItsInformation() {
        main.findViewById(R.id.lin_user).performClick();
        idle();

        // Null means the click started no activity, so the information dialog is the whole
        // response.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
