/*
 * Tests ListPickerDialog with two ItemModel rows: one with a numeric code, and one with only a
 * name and an id. showAndPick opens the dialog, takes it as the latest dialog shown, checks the
 * list and clicks a row. It then idles the main looper so work posted by the click, such as the
 * dismissal, has run. The last test uses builder() with a CodeNameModel whose code is text.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;
import online.cyvevan.general.CodeNameModel;

@RunWith(RobolectricTestRunner.class)
public class ListPickerDialogTest {
    private ContextThemeWrapper context;
    private List<ItemModel> items;
    private EditText anchor;
    /**
     * picked[0] stays null unless a listener ran, which is what
     * withoutListenerOnlyTheAnchorChanges relies on.
     */
    private final Object[] picked = new Object[1];

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
        items = new ArrayList<>();
        items.add(new ItemModel(3L, "Melli"));
        // This row has no code, only a name and an id, so the anchor's tag must come from the id
        // "S-9".
        ItemModel noCode = new ItemModel();
        noCode.setName("Saman");
        noCode.setId("S-9");
        items.add(noCode);
        anchor = new EditText(context);
    }

    private AlertDialog showAndPick(int row, boolean withListener) {
        ListPickerDialog.getInstance().show(context, items, anchor, "Banks",
                withListener ? item -> picked[0] = item : null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AlertDialog alert = (AlertDialog) dialog;
        ListView list = alert.getListView();
        assertEquals(items.size(), list.getAdapter().getCount());
        // The adapter's items render as their names, so row 1 reads "Saman".
        assertEquals("Saman", list.getAdapter().getItem(1).toString());
        // The row view is passed as null, and the row number serves as both position and id.
        list.performItemClick(null, row, row);
        ShadowLooper.idleMainLooper();
        return alert;
    }

    @Test
    public void chosenRowFillsAnchorAndHandsBackTheOriginalModel() {
        showAndPick(0, true);

        assertEquals("Melli", anchor.getText().toString());
        assertEquals("3", anchor.getTag());
        assertSame(items.get(0), picked[0]);
    }

    @Test
    public void rowWithoutCodeTagsAnchorWithItsId() {
        showAndPick(1, true);

        assertEquals("Saman", anchor.getText().toString());
        assertEquals("S-9", anchor.getTag());
        assertSame(items.get(1), picked[0]);
    }

    @Test
    public void withoutListenerOnlyTheAnchorChanges() {
        AlertDialog alert = showAndPick(1, false);

        assertEquals("Saman", anchor.getText().toString());
        assertNull(picked[0]);
        // The dialog closes after a pick even though no listener was given.
        assertEquals(false, alert.isShowing());
    }

    @Test
    public void modelsWithTextCodesAreListedByNameToo() {
        CodeNameModel database = new CodeNameModel();
        database.setCode("ShopDb-2024");
        database.setName("Main database");
        List<CodeNameModel> databases = new ArrayList<>();
        databases.add(database);

        // The code "ShopDb-2024" is not a number, and the assertions below expect it to become the
        // anchor's tag unchanged.
        ListPickerDialog.builder().show(context, databases, anchor, "Databases", item -> picked[0] = item);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("Main database", anchor.getText().toString());
        assertEquals("ShopDb-2024", anchor.getTag());
        assertSame(database, picked[0]);
    }
}
