/*
 * Tests FullModuleListRenderer on a RecyclerView that fills a themed activity. bindRow creates and
 * binds a holder directly through the adapter, so rows exist without any measure or layout pass.
 * The first test feeds ItemModel rows and expects clicks to deliver FullModuleItemListModel values
 * that carry the code as text. The second test feeds FullModuleItemListModel rows and expects the
 * same instance back. JUnit builds a new test instance for each test, so chosen starts empty every
 * time.
 */
package com.example.fullmodulelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

import online.cyvevan.ItemModel;

@RunWith(RobolectricTestRunner.class)
public class FullModuleListRendererTest {
    private RecyclerView recyclerView;
    /**
     * Collects whatever the click or select listener receives, in order.
     */
    private final List<FullModuleItemListModel> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private RecyclerView.ViewHolder bindRow(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void itemModelRowsComeBackWithTheirCodeAsText() {
        List<ItemModel> items = new ArrayList<>();
        // Row 0 has code 5 and an explicit id. Row 1 has code 7 and no id, so the two rows
        // exercise both cases of the second line.
        ItemModel password = new ItemModel(5L, "Change password");
        password.setId("Login password");
        items.add(password);
        items.add(new ItemModel(7L, "Fingerprint"));

        new FullModuleListRenderer(items, recyclerView)
                .setEnabled(true)
                .setOnItemClickListener(chosen::add)
                .render();

        assertEquals(2, recyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = bindRow(1);
        second.itemView.performClick();

        assertEquals(1, chosen.size());
        // The long code 7L comes back as the string "7".
        assertEquals("7", chosen.get(0).getCode());
        assertEquals("Fingerprint", chosen.get(0).getName());
        // A row without an id shows its code on the second line.
        assertEquals("7", ((FullModuleViewHolder) second).idText.getText().toString());
        // Row 0 has an id, so its second line shows "Login password" rather than its code 5.
        assertEquals("Login password", ((TextView) ((FullModuleViewHolder) bindRow(0)).idText).getText().toString());
    }

    @Test
    public void ownRowsAreHandedBackUnchanged() {
        List<FullModuleItemListModel> rows = new ArrayList<>();
        FullModuleItemListModel row = new FullModuleItemListModel();
        row.setCode("12");
        row.setName("Store");
        rows.add(row);

        new FullModuleListRenderer(rows, recyclerView)
                .setClickable(true)
                .setSelectListener(chosen::add)
                .attach();
        // No layout has happened, so the clicked view comes from bindRow rather than from the
        // list's own children.
        bindRow(0).itemView.performClick();

        assertEquals(1, chosen.size());
        assertSame(row, chosen.get(0));
    }
}
