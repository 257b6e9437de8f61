/*
 * Robolectric tests for a generic list fragment that shows code/name items. The first test shows
 * the fragment with a subtitle, an anchor field and a menu listener, drains the main looper so the
 * fragment's view exists, then lays out the list and clicks a row to check what the anchor and the
 * listener receive. The second test recreates the host activity and checks that the shown fragment
 * is gone afterwards rather than restored.
 */
package com.example.fullmodulelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.CodeNameModel;

@RunWith(RobolectricTestRunner.class)
public class FullModuleListFragmentTest {

    /**
     * Builds a model with only its code and name set, the two values the list shows and writes
     * back into the anchor.
     */
    private static CodeNameModel model(String code, String name) {
        CodeNameModel model = new CodeNameModel();
        model.setCode(code);
        model.setName(name);
        return model;
    }

    @Test
    public void choosingARowFillsTheAnchorAndReturnsTheSourceItem() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the activity and the fragment's views
        // are inflated under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        EditText anchor = new EditText(activity);

        List<CodeNameModel> groups = new ArrayList<>();
        groups.add(model("1", "Wholesale"));
        groups.add(model("2", "Retail"));
        List<Object> results = new ArrayList<>();

        FullModuleListFragment<CodeNameModel> fragment = new FullModuleListFragment<>(groups);
        // Each setter returns the fragment, so the configuration chains straight into show() with
        // a tag used to find the fragment later.
        fragment.setSubtitle("Customer groups")
                .setAnchorView(anchor)
                .setMenuListener(results::add)
                .show(activity.getSupportFragmentManager(), "groups");
        // show() commits a fragment transaction that runs only when the main looper is drained;
        // before this idle getView() would still be null.
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.getView();
        assertNotNull(root);
        assertEquals("Customer groups", ((TextView) root.findViewById(FullModuleIds.titleText)).getText().toString());
        // With no action listener and no filter flag, the action button stays hidden.
        assertEquals(View.GONE, root.findViewById(FullModuleIds.actionButton).getVisibility());

        RecyclerView list = root.findViewById(FullModuleIds.listRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out; with an exact
        // 480x800 size both rows fit, so position 1 has a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder retail = list.findViewHolderForAdapterPosition(1);
        assertNotNull(retail);
        retail.itemView.performClick();

        assertEquals("Retail", anchor.getText().toString());
        // The anchor's tag carries the chosen item's code, here the string "2" of the second
        // model, while its text carries the name.
        assertEquals("2", anchor.getTag());
        assertEquals(1, results.size());
        // assertSame checks that the listener got the very element of the caller's list, not a
        // copy with equal fields.
        assertSame(groups.get(1), results.get(0));
        // The list stays open for further choices unless it was opened as a search.
        assertTrue(fragment.isAdded());
    }

    @Test
    public void aListShownWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<CodeNameModel> groups = new ArrayList<>();
        groups.add(model("1", "Wholesale"));
        new FullModuleListFragment<>(groups).show(controller.get().getSupportFragmentManager(), "groups");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity; idling afterwards lets any transaction
        // posted during the rebuild run before the fragment manager is searched by tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Its items and listeners were the caller's and are gone, so it closes.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("groups"));
    }
}
