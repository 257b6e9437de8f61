/*
 * Drives two screens under Robolectric: a multi-product chooser seeded with three products through
 * raw SQL, and the persons-groups screen reached from the character definitions fragment. The
 * helpers choose and rows build the chooser with a preset selection and read back each visible
 * row's text with a tick mark, so a test can assert the exact list after every click. The groups
 * test walks from a fragment hosted in a plain activity to the groups screen and adds two names.
 * It then rebuilds the screen from the same intent to show that the names are read back and not
 * only held by the first screen.
 */
package com.cyridex.gheyasintegrated.presentation.store;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.opened;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.presentation.characters.CharacterDefineActivity;
import com.cyridex.gheyasintegrated.presentation.characters.CharacterDefinitionsFragment;
import com.cyridex.gheyasintegrated.presentation.characters.CharacterGroupsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class StoreLeftoverScreensTest {

    /**
     * Resets the database, inserts Apple, Hammer and Hamper with codes 1 to 3, and opens the
     * chooser with the given codes as the int array extra "selected", so choose(1) starts with
     * Apple ticked.
     */
    private static ChooseMultipleProductsActivity choose(int... selected) throws Exception {
        reset().getWritableDatabase().execSQL(
                "INSERT INTO Kala (Code, Name) VALUES (1, 'Apple'), (2, 'Hammer'), (3, 'Hamper')");
        Intent intent = new Intent().putExtra("selected", selected);
        intent.setClassName("com.cyridex.shop", ChooseMultipleProductsActivity.class.getName());
        ChooseMultipleProductsActivity screen = Robolectric.buildActivity(ChooseMultipleProductsActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    /** The rows shown, newest first, each with a "+" when ticked. */
    private static List<String> rows(ChooseMultipleProductsActivity screen) throws Exception {
        settle();
        RecyclerView list = screen.binding.recyclerView;
        // Animations are switched off and the list is measured and laid out by hand at 1000 by
        // 2000, so the RecyclerView creates its row views and getChildCount sees them.
        list.setItemAnimator(null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView row = (CheckedTextView) list.getChildAt(i);
            // Each row is a CheckedTextView, and a ticked row gains "+", so a ticked Apple reads
            // as "Apple+".
            rows.add(row.getText() + (row.isChecked() ? "+" : ""));
        }
        return rows;
    }

    @Test
    public void productsChosenAmongTheSavedOnesAreHandedBack() throws Exception {
        ChooseMultipleProductsActivity screen = choose(1);
        // Rows run by code from 3 down to 1, so index 1 is Hammer. Ticking it beside the preset
        // Apple gives {1, 2}, in ascending code order rather than display order.
        assertEquals(List.of("Hamper", "Hammer", "Apple+"), rows(screen));
        screen.binding.recyclerView.getChildAt(1).performClick();
        screen.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        assertArrayEquals(new int[]{1, 2}, shadowOf(screen).getResultIntent().getIntArrayExtra("result"));
    }

    @Test
    public void choosingAllTakesWhatTheSearchFindsAndClearingTakesAllAway() throws Exception {
        ChooseMultipleProductsActivity screen = choose(1);
        // The search "Ham" keeps Hamper and Hammer and hides Apple, and select-all then ticks only
        // those two shown rows.
        screen.binding.searchInput.setText("Ham");
        assertEquals(List.of("Hamper", "Hammer"), rows(screen));
        screen.binding.selectButton.performClick();
        assertEquals(List.of("Hamper+", "Hammer+"), rows(screen));
        // Clear unticks everything, including Apple, which was ticked but hidden by the search, so
        // with the search emptied all three rows come back unticked.
        screen.binding.clearButton.performClick();
        screen.binding.searchInput.setText("");
        assertEquals(List.of("Hamper", "Hammer", "Apple"), rows(screen));
        // Tapping the same row twice ticks and then unticks it, so the result is an empty array
        // and not null.
        screen.binding.recyclerView.getChildAt(0).performClick();
        screen.binding.recyclerView.getChildAt(0).performClick();
        screen.binding.confirmButton.performClick();
        assertArrayEquals(new int[0], shadowOf(screen).getResultIntent().getIntArrayExtra("result"));
    }

    /**
     * Reads every item from the ListView adapter through toString in adapter order; no layout pass
     * is needed because the adapter is read directly.
     */
    private static List<String> groups(CharacterGroupsActivity screen) {
        ListAdapter adapter = screen.list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).toString());
        return names;
    }

    @Test
    public void theGroupsEntryLeadsToPersonsGroupsThatAreAddedAndKept() {
        reset();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CharacterDefinitionsFragment definitions = new CharacterDefinitionsFragment();
        // commitNow attaches the fragment at once, so its binding can be used on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, definitions).commitNow();
        definitions.binding.saveCourseFillAdd.performClick();
        assertEquals(CharacterDefineActivity.class.getName(), opened(host));
        RecyclerView entries = definitions.binding.recyclerView;
        entries.measure(0, 0);
        entries.layout(0, 0, 1000, 2000);
        // The definitions list holds a single entry, the one that starts the groups screen.
        assertEquals(1, entries.getChildCount());
        entries.getChildAt(0).performClick();
        Intent toGroups = shadowOf(host).getNextStartedActivity();
        assertEquals(CharacterGroupsActivity.class.getName(), toGroups.getComponent().getClassName());

        CharacterGroupsActivity screen = Robolectric.buildActivity(CharacterGroupsActivity.class, toGroups).setup().get();
        assertEquals(List.of(), groups(screen));
        // Adding with an empty name puts an error on the name layout and adds no group.
        screen.addButton.performClick();
        assertNotNull(screen.nameLayout.getError());
        assertEquals(List.of(), groups(screen));
        screen.nameInput.setText("Wholesale");
        screen.addButton.performClick();
        screen.nameInput.setText("Retail");
        screen.addButton.performClick();
        // Retail is listed before Wholesale, the reverse of the order in which they were added.
        assertEquals(List.of("Retail", "Wholesale"), groups(screen));

        // A second screen built from the same intent still lists both names, so the adds were
        // stored.
        CharacterGroupsActivity again = Robolectric.buildActivity(CharacterGroupsActivity.class, toGroups).setup().get();
        assertEquals(List.of("Retail", "Wholesale"), groups(again));
    }
}
