/*
 * Binds one row of ItemListAdapter inside a RecyclerView placed on a themed activity, then checks
 * the row's two text lines and its click callback. The row at position 1 is created and bound by
 * hand, without a layout pass. Its click must hand the list's own model object, not a copy, to the
 * callback.
 */
package app.shop.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.general.CodeNameModel;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because the activity's views take their theme when they
        // are created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list is made the content view so that it is attached to the activity.
        activity.setContentView(recyclerView);
    }

    private static CodeNameModel model(String code, String name) {
        CodeNameModel model = new CodeNameModel();
        model.setCode(code);
        model.setName(name);
        return model;
    }

    @Test
    public void rowShowsNameAndCodeAndClickHandsBackTheSourceObject() {
        List<CodeNameModel> rows = new ArrayList<>();
        rows.add(model("4", "Cash desk"));
        rows.add(model("9", "Bank"));
        List<Object> chosen = new ArrayList<>();

        // The last argument receives whatever a row click hands back; here it appends to chosen.
        ItemListAdapter adapter = new ItemListAdapter(rows, null, null, true, false, false, null, chosen::add);
        recyclerView.setAdapter(adapter);
        // The view type for position 1 is asked first, as the list itself would.
        TwoLineViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);

        assertEquals("Bank", holder.lineOneText.getText().toString());
        // With no id, the second line shows the code.
        assertEquals("9", holder.lineTwoText.getText().toString());

        holder.itemView.performClick();
        assertEquals(1, chosen.size());
        // assertSame checks identity: the callback got the very object stored in rows.
        assertSame(rows.get(1), chosen.get(0));
    }
}
