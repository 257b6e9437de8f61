/*
 * Robolectric tests define units, groups and products through their own forms, then check the
 * store's browse, search and filter screens, the groups list, the category chooser and the editing
 * of saved products. Each test begins from `reset()`, directly or through `chooseCategories`.
 * Helpers fill and save a form as a user would, and read the new code back from the result intent.
 * Where one screen starts another, the started intent is captured, the next activity is built from
 * it, and its result is passed back with `receiveResult`. `settle()` follows actions whose effects
 * reach the views later.
 */
package com.cyridex.gheyasintegrated.presentation.store;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import offline.model.Kala;
import offline.model.Kala_Grp;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit;
import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class StoreScreensTest {

    /**
     * Saves a unit through its form and returns the `unitCode` extra of the result, which is 0 if
     * the extra is absent.
     */
    private static int defineUnit(String name) {
        AddProductUnitActivity screen = Robolectric.buildActivity(AddProductUnitActivity.class).setup().get();
        screen.binding.nameInput.setText(name);
        screen.binding.saveButton.performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent().getIntExtra("unitCode", 0);
    }

    /**
     * The group form returns the new group's code under the extra `code`.
     */
    private static int defineGroup(String name) {
        AddProductGroupActivity screen = Robolectric.buildActivity(AddProductGroupActivity.class).setup().get();
        screen.binding.nameInput.setText(name);
        screen.binding.saveButton.performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent().getIntExtra("code", 0);
    }

    /** Picks the item of the dialog now showing whose text is [text]. */
    private static void pick(String text) {
        // The latest dialog is expected to be an `AlertDialog` with a list. Its items are matched
        // by their `toString()`.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // No item with that text fails the test and names the missing text.
        throw new AssertionError("no " + text);
    }

    /**
     * The group and unit inputs each open a dialog that `pick` chooses from. The price is typed as
     * text, so a grouped form such as "1,500" can be passed.
     */
    private static void defineProduct(String name, String group, String unit, String price) {
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class).setup().get();
        screen.binding.nameInput.setText(name);
        screen.binding.groupInput.performClick();
        pick(group);
        screen.binding.unitInput.performClick();
        pick(unit);
        screen.binding.eshopPriceInput.setText(price);
        screen.binding.saveButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private static List<String> shown(RecyclerView list) {
        list.setItemAnimator(null);
        list.measure(0, 0);
        // Laying out at 1000×2000 creates child views for the rows that fit. Each row is expected
        // to be a bare `TextView`.
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static List<String> found(StoreSearchFragment search) {
        List<String> names = new ArrayList<>();
        // Reads the items the search adapter currently holds, not the laid-out rows, so no layout
        // is needed.
        for (Kala k : search.adapter.snapshot().getItems()) names.add(k.getName());
        return names;
    }

    private static Fragment current(StoreActivity store) {
        // The activity's primary navigation fragment hosts the screens, and its child manager's
        // primary navigation fragment is the one now shown.
        return store.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void twoProductsWithAGroupAndAUnitAreFoundBySearchAndByFilter() throws Exception {
        BllDataAccess bll = reset();
        defineUnit("Kilogram");
        int fruit = defineGroup("Fruit");
        int tools = defineGroup("Tools");
        defineProduct("Apple", "Fruit", "Kilogram", "1,500");
        defineProduct("Hammer", "Tools", "Kilogram", "90000");

        Kala apple = bll.select(Kala.class, null, "Name = 'Apple'", null).get(0);
        assertEquals(Integer.valueOf(fruit), apple.getCode_grp());
        // The typed "1,500" is stored as 1500.0, with the grouping separator dropped.
        assertEquals(1500.0, apple.getEshopPrice(), 0.0);
        Kala_Unit kg = bll.select(Kala_Unit.class, null, "Name = 'Kilogram'", null).get(0);
        // The product stores the unit's code, not its name.
        assertEquals(kg.getCode(), apple.getUnit());

        // The store opens on the latest products, newest first, and leads to the search.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        settle();
        MainStoreFragment main = (MainStoreFragment) current(store);
        // Each row shows the name, two spaces and the price without grouping. Hammer, defined
        // last, comes first.
        assertEquals(List.of("Hammer  90000", "Apple  1500"), shown(main.binding.recyclerView));
        main.binding.stringFactorButton.performClick();
        settle();
        StoreSearchFragment search = (StoreSearchFragment) current(store);
        settle();
        // Before any search text is entered, both products are listed.
        assertEquals(2, search.adapter.getItemCount());
        search.binding.search.setText("App");
        settle();
        assertEquals(List.of("Apple"), found(search));
        // The search is cleared so that only the filter narrows the next result.
        search.binding.search.setText("");
        settle();

        // Filter: the group Tools, chosen on the filter screen's group list, then applied.
        search.binding.filterButton.performClick();
        Intent toFilter = shadowOf(store).getNextStartedActivity();
        StoreFilterActivity filter = Robolectric.buildActivity(StoreFilterActivity.class, toFilter).setup().get();
        filter.binding.selectGroupButton.performClick();
        Intent toGroups = shadowOf(filter).getNextStartedActivity();
        StoreSelectGroupActivity groups = Robolectric.buildActivity(StoreSelectGroupActivity.class, toGroups).setup().get();
        assertEquals(2, groups.list.getCount());
        // Groups are listed as Fruit then Tools, so ticking row 1 picks Tools, as the next line
        // checks through the row's code.
        groups.list.setItemChecked(1, true);
        assertEquals(tools, groups.rows().get(1).getFirst().intValue());
        groups.findViewById(R.id.store_confirm_button).performClick();
        // Results travel back up the chain: from the group list to the filter screen, then from
        // the filter screen to the store.
        shadowOf(filter).receiveResult(toGroups, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        filter.binding.applyButton.performClick();
        shadowOf(store).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        // Only the Tools product remains after the filter is applied.
        assertEquals(List.of("Hammer"), found(search));
    }

    @Test
    public void aProductWithoutANameIsNotSaved() {
        BllDataAccess bll = reset();
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class).setup().get();
        screen.binding.buyPriceInput.setText("1000");
        screen.binding.saveButton.performClick();
        // A missing name sets an error on the name field and keeps the screen open.
        assertNotNull(screen.binding.nameInputLayout.getError());
        assertFalse(screen.isFinishing());
        // An empty where clause selects every row, so this checks that the table is still empty.
        assertEquals(0, bll.select(Kala.class, null, "", null).size());
    }

    @Test
    public void aPriceWithAZeroAfterThePointCanBeTyped() {
        reset();
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class).setup().get();
        // Typing one character at a time runs the field's formatting on each keystroke, and the
        // trailing "0" after the point must survive until "5" arrives.
        for (char c : "1250.05".toCharArray()) screen.binding.eshopPriceInput.append(String.valueOf(c));
        assertEquals("1,250.05", screen.binding.eshopPriceInput.getText().toString());
    }

    @Test
    public void theGroupsListShowsSavedGroupsAndItsSearchNarrowsThem() {
        reset();
        defineGroup("Fruit");
        defineGroup("Tools");
        ProductGroupsActivity screen = Robolectric.buildActivity(ProductGroupsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        ((TextView) screen.findViewById(R.id.edt_search)).setText("Too");
        // "Too" narrows the two groups to Tools alone.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());
        screen.findViewById(R.id.add).performClick();
        assertEquals(AddProductGroupActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSearchFiltersShownWhenTheGroupsListIsRecreatedCloseInsteadOfCrashing() throws Exception {
        reset();
        ActivityController<ProductGroupsActivity> controller = Robolectric.buildActivity(ProductGroupsActivity.class).setup();
        // The search field's start icon opens a `SelectItemDialog`.
        controller.get().findViewById(R.id.search_layout).findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        settle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(d -> d instanceof SelectItemDialog));

        controller.recreate();
        settle();

        // Its flags and OK listener were the screen's and are gone, so it closes.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(d -> d instanceof SelectItemDialog));
    }

    /** The categories Drinks (1, ticked) and Snacks (2) to choose from. */
    private ChooseCategoriesActivity chooseCategories() {
        BllDataAccess bll = reset();
        // Rows are written with raw SQL, so their codes are exactly 1 and 2.
        bll.getWritableDatabase().execSQL("INSERT INTO Kala_Category (Code, Name) VALUES (1, 'Drinks'), (2, 'Snacks')");
        // The `selectedCategories` extra marks Drinks, code 1, as ticked when the screen opens.
        Intent opened = new Intent().putExtra("selectedCategories", new int[]{1});
        opened.setClassName("com.cyridex.shop", ChooseCategoriesActivity.class.getName());
        ChooseCategoriesActivity screen = Robolectric.buildActivity(ChooseCategoriesActivity.class, opened).setup().get();
        return screen;
    }

    @Test
    public void categoriesAreTickedAndTheTickedOnesReturned() {
        ChooseCategoriesActivity screen = chooseCategories();
        RecyclerView list = screen.binding.categoriesRecyclerView;
        list.setItemAnimator(null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        // Tapping Snacks adds code 2 to the one already ticked, so {1, 2} is returned.
        list.getChildAt(1).performClick();
        screen.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        org.junit.Assert.assertArrayEquals(new int[]{1, 2}, shadowOf(screen).getResultIntent().getIntArrayExtra("selectedCategories"));
    }

    @Test
    public void clearUnticksTheShownCategoriesAndATappedOneShowsItsTick() {
        ChooseCategoriesActivity screen = chooseCategories();
        RecyclerView list = screen.binding.categoriesRecyclerView;
        // Lays out the list, so its rows exist before they are clicked.
        shown(list);
        list.getChildAt(1).performClick();
        // A second layout rebinds the tapped row, so its view shows the new tick state.
        shown(list);
        assertTrue(((CheckedTextView) list.getChildAt(1)).isChecked());
        // Next clears every tick, and the next layout shows both rows unticked.
        screen.binding.nextButton.performClick();
        shown(list);
        assertFalse(((CheckedTextView) list.getChildAt(0)).isChecked());
        assertFalse(((CheckedTextView) list.getChildAt(1)).isChecked());
    }

    @Test
    public void aProductSavedWithoutAGroupOrUnitOpensForEditing() {
        BllDataAccess bll = reset();
        ProductDefineActivity form = Robolectric.buildActivity(ProductDefineActivity.class).setup().get();
        form.binding.nameInput.setText("Nails");
        form.binding.saveButton.performClick();
        assertTrue(form.isFinishing());
        // The only saved product is Nails, and `kalaId` opens it for editing.
        Intent opened = new Intent().putExtra("kalaId", bll.select(Kala.class, null, "", null).get(0).getCode());
        opened.setClassName("com.cyridex.shop", ProductDefineActivity.class.getName());
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class, opened).setup().get();
        assertEquals("Nails", screen.binding.nameInput.getText().toString());
        // A product with no group or unit opens with both fields blank.
        assertEquals("", screen.binding.groupInput.getText().toString());
        assertEquals("", screen.binding.unitInput.getText().toString());
    }

    @Test
    public void aProductTakenOutOfAnOpenedGroupLeavesItOnSave() {
        BllDataAccess bll = reset();
        defineUnit("Box");
        int group = defineGroup("Tools");
        defineProduct("Hammer", "Tools", "Box", "90000");
        Intent opened = new Intent().putExtra("code", group);
        opened.setClassName("com.cyridex.shop", AddProductGroupActivity.class.getName());
        AddProductGroupActivity screen = Robolectric.buildActivity(AddProductGroupActivity.class, opened).setup().get();
        RecyclerView list = screen.binding.productsRecyclerView;
        // The opened group lists its one product, Hammer.
        assertEquals(1, shown(list).size());
        // Tapping the product takes it out of the group. Saving then clears its group code.
        list.getChildAt(0).performClick();
        screen.binding.saveButton.performClick();
        assertTrue(screen.isFinishing());
        assertNull(bll.select(Kala.class, null, "", null).get(0).getCode_grp());
    }

    @Test
    public void aProductPutInAShownScreenShowsItsName() throws Exception {
        reset();
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class).setup().get();
        settle();
        Kala hammer = new Kala();
        hammer.setName("Hammer");
        // The product is set straight on the view model after the screen is shown, and the name
        // field follows it.
        screen.getViewModel().getProduct().setValue(hammer);
        settle();
        assertEquals("Hammer", screen.binding.nameInput.getText().toString());
    }

    @Test
    public void anOpenedProductShowsItsGroupAndUnitAndIsSavedInItsPlace() {
        BllDataAccess bll = reset();
        defineUnit("Box");
        defineGroup("Tools");
        defineProduct("Hammer", "Tools", "Box", "90000");
        int code = bll.select(Kala.class, null, "", null).get(0).getCode();
        Intent opened = new Intent().putExtra("kalaId", code);
        opened.setClassName("com.cyridex.shop", ProductDefineActivity.class.getName());
        ProductDefineActivity screen = Robolectric.buildActivity(ProductDefineActivity.class, opened).setup().get();
        assertEquals("Tools", screen.binding.groupInput.getText().toString());
        assertEquals("Box", screen.binding.unitInput.getText().toString());
        assertEquals("Hammer", screen.binding.nameInput.getText().toString());
        screen.binding.nameInput.setText("Claw hammer");
        screen.binding.saveButton.performClick();
        assertTrue(screen.isFinishing());
        List<Kala> all = bll.select(Kala.class, null, "", null);
        // Saving an opened product updates its row in place instead of adding a second one.
        assertEquals(1, all.size());
        assertEquals("Claw hammer", all.get(0).getName());
        // The price, which this edit did not touch, keeps its saved value of 90000.
        assertEquals(90000.0, all.get(0).getEshopPrice(), 0.0);
    }
}
