/*
 * Robolectric tests drive the product category list, category definition, product categorizing and
 * product discount screens against a database that `reset()` empties before each test. Helpers
 * seed rows straight through `bll`, using the next free code, and read what a `RecyclerView`
 * displays after forcing a layout. Screens are chained as the system would chain them: the intent
 * the first screen starts for a result is captured, the next activity is built from it, and its
 * outcome is passed back with `receiveResult`. `settle()` follows each action whose effect reaches
 * the views later.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import offline.model.Kala;
import offline.model.Kala_Category;

/**
 * Product categories: one is defined from the list and listed, one is deleted from the list, and
 * products are chosen for one and saved in it. A product's discount typed as a percentage is
 * applied to its total price and handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class ProductCategoryScreensTest {

    /**
     * Data access returned by `reset()`, used both to seed rows and to check what the screens
     * saved.
     */
    private BllDataAccess bll;

    @Before
    public void setUp() {
        bll = reset();
    }

    private int nextCode(String table) {
        // The highest `Code` in the table, or null when the table has no rows.
        Object max = bll.Max(table, "Code", int.class);
        // An empty table gives 0 + 1 = 1, and a table whose highest code is 3 gives 4.
        return (max == null ? 0 : (Integer) max) + 1;
    }

    private int category(String name) {
        Kala_Category category = new Kala_Category();
        category.setCode(nextCode("Kala_Category"));
        category.setName(name);
        // A failed insert throws with `bll.Error` as its message, so a broken setup fails the test
        // with the database's reason.
        if (!bll.insert(category)) throw new AssertionError(bll.Error);
        return category.getCode();
    }

    private int product(String name, Integer parentCode) {
        Kala product = new Kala();
        product.setCode(nextCode("Kala"));
        product.setName(name);
        // Passing null creates a product that belongs to no category, as Saw does below.
        product.setParentCode(parentCode);
        if (!bll.insert(product)) throw new AssertionError(bll.Error);
        return product.getCode();
    }

    private static List<View> rows(RecyclerView list) {
        // With no item animator, changes to the adapter apply at once instead of over an
        // animation.
        list.setItemAnimator(null);
        list.measure(0, 0);
        // Measuring and laying out at 1000×4000 makes the list create child views for the items
        // that fit, so only those items are returned.
        list.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            // A row may be a group whose first child is the name, or a bare `TextView` that is the
            // name itself.
            TextView name = row instanceof ViewGroup ? (TextView) ((ViewGroup) row).getChildAt(0) : (TextView) row;
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void aCategoryDefinedFromTheListIsSavedAndListed() throws InterruptedException {
        // Taken before anything is saved, so the category the screen creates is expected to
        // receive this code.
        int code = nextCode("Kala_Category");
        ProductCategoriesActivity list = Robolectric.buildActivity(ProductCategoriesActivity.class).setup().get();
        list.binding.addButton.performClick();
        // The add button starts the define screen for a result, and the captured intent is what
        // builds that screen.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(DefineProductCategoryActivity.class.getName(), opened.intent.getComponent().getClassName());

        DefineProductCategoryActivity define =
                Robolectric.buildActivity(DefineProductCategoryActivity.class, opened.intent).setup().get();
        define.binding.nameInput.setText("Drinks");
        define.binding.nextButton.performClick();
        // A finishing screen shows the save went through.
        assertTrue(define.isFinishing());

        // Handing the result to the list, as the system would on return, lets the list reload and
        // show the new name.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        settle();
        assertTrue(names(list.binding.recyclerView).contains("Drinks"));
        Kala_Category saved = bll.select(Kala_Category.class, null, "Code = " + code, null).get(0);
        assertEquals("Drinks", saved.getName());
    }

    @Test
    public void aCategoryIsDeletedFromTheList() throws InterruptedException {
        category("Fruit");
        int tools = category("Tools");
        ProductCategoriesActivity list = Robolectric.buildActivity(ProductCategoriesActivity.class).setup().get();
        settle();
        for (View row : rows(list.binding.recyclerView)) {
            // The second child of the row that reads Tools is the control that deletes it.
            if (((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString().equals("Tools")) {
                ((ViewGroup) row).getChildAt(1).performClick();
            }
        }
        settle();
        List<String> shown = names(list.binding.recyclerView);
        assertTrue(shown.contains("Fruit"));
        assertTrue(!shown.contains("Tools"));
        // The category must be gone from the table, not only from the list.
        assertTrue(bll.select(Kala_Category.class, null, "Code = " + tools, null).isEmpty());
    }

    @Test
    public void productsChosenForACategoryAreSavedInIt() throws InterruptedException {
        int tools = category("Tools");
        int hammer = product("Hammer", tools);
        int saw = product("Saw", null);
        // The `categoryId` extra opens the screen on an existing category, so its name and its
        // products, here only Hammer, are shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefineProductCategoryActivity.class)
                .putExtra("categoryId", tools);
        DefineProductCategoryActivity define =
                Robolectric.buildActivity(DefineProductCategoryActivity.class, intent).setup().get();
        assertEquals("Tools", define.binding.nameInput.getText().toString());
        assertEquals(List.of("Hammer"), names(define.binding.recyclerView));

        define.binding.addButton.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(define).getNextStartedActivityForResult();
        CategorizeProductsActivity categorize =
                Robolectric.buildActivity(CategorizeProductsActivity.class, opened.intent).setup().get();
        // "a" matches both Hammer and Saw, so both rows are shown.
        categorize.getBinding().search.setText("a");
        settle();
        for (View row : rows(categorize.getBinding().recyclerView)) {
            CheckBox box = (CheckBox) row;
            // Only Hammer, already in the category, starts ticked. Clicking Saw ticks it too.
            assertEquals(box.getText().toString().equals("Hammer"), box.isChecked());
            if (box.getText().toString().equals("Saw")) box.performClick();
        }
        categorize.getBinding().confirmButton.performClick();
        Intent chosen = shadowOf(categorize).getResultIntent();
        // The result lists the ticked product codes, Hammer's first and then Saw's.
        assertArrayEquals(new int[]{hammer, saw}, chosen.getIntArrayExtra("selectedIds"));

        // The chosen products reach the define screen before Next, so the save includes Saw.
        shadowOf(define).receiveResult(opened.intent, Activity.RESULT_OK, chosen);
        define.binding.nextButton.performClick();
        assertTrue(define.isFinishing());
        Kala savedSaw = bll.select(Kala.class, null, "Code = " + saw, null).get(0);
        // Saw now has the Tools code as its parent code.
        assertEquals(Integer.valueOf(tools), savedSaw.getParentCode());
    }

    @Test
    public void aCategoryLoadedIntoAShownScreenShowsItsName() throws InterruptedException {
        int tools = category("Tools");
        DefineProductCategoryActivity define =
                Robolectric.buildActivity(DefineProductCategoryActivity.class).setup().get();
        settle();
        // The category is loaded after the screen is already showing and was opened without an
        // extra, and the name field still follows it.
        define.getViewModel().loadCategory(tools);
        settle();
        assertEquals("Tools", define.binding.nameInput.getText().toString());
    }

    @Test
    public void aPercentDiscountIsAppliedToTheTotalPriceAndHandedBack() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDiscountActivity.class)
                .putExtra("totalPrice", 50000.0).putExtra("discount", 2000.0);
        ProductDiscountActivity screen = Robolectric.buildActivity(ProductDiscountActivity.class, intent).setup().get();
        settle();
        assertEquals("2,000", screen.binding.amountEditText.getText().toString());

        screen.binding.percentButton.performClick();
        screen.binding.discountEditText.setText("10");
        screen.binding.applyButton.performClick();
        settle();
        // In percent mode, 10 is 10% of 50000, that is 5000, shown as "5,000".
        assertEquals("5,000", screen.binding.amountEditText.getText().toString());
        screen.binding.okButton.performClick();
        assertTrue(screen.isFinishing());
        // OK returns the amount, 5000, not the 10 percent, as the `discount` extra.
        assertEquals(5000.0, shadowOf(screen).getResultIntent().getDoubleExtra("discount", 0), 0.001);
    }
}
