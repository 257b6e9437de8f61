/*
 * Drives the unit-of-measure define form and the unit list through Robolectric against a fresh
 * local database. One test saves a unit, reads it back through KalaUnitRepo, finds it in the list,
 * then renames it on the same form reopened with the unit's code under the "id" extra. The other
 * test saves with no name and checks that nothing is written. The Kala_Unit returned under "item"
 * in the form's result intent carries the code that ties the define, list and edit steps together.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.factor.KalaUnitRepo;
import offline.model.Kala_Unit;
import offline.forms.LocalTestSetup;

/**
 * Local mode, units of measure: a new unit is saved with the countable type the form starts on,
 * comes back in the unit list, and is renamed on the same form opened for it; a unit needs a name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductUnitDefineTest {

    /**
     * Handle from LocalTestSetup.freshDb, used for row counts that check writes without going
     * through the repository.
     */
    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so neither test sees rows left by the other.
        db = LocalTestSetup.freshDb();
    }

    private static List<String> texts(RecyclerView list) {
        // Lays the list out 4000 high before reading, because RecyclerView only binds the rows it
        // has laid out; rows beyond that height would be missing from the texts.
        LocalTestSetup.layout(list, 4000);
        return LocalTestSetup.texts(list);
    }

    @Test
    public void aNewUnitIsSavedListedAndRenamed() {
        ProductUnitDefine form = Robolectric.buildActivity(ProductUnitDefine.class).setup().get();
        // The type field starts on the counting-measurement string, and saving without touching it
        // stores type 1, as checked below.
        assertEquals(form.getString(R.string.counting_measurement),
                ((EditText) form.findViewById(R.id.product_unit_measurement_type_edt)).getText().toString());
        ((EditText) form.findViewById(R.id.product_unit_define_name_edt)).setText("Box");
        form.findViewById(R.id.activity_product_unite_define_save_txt).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The code comes from the result intent, so the lookup, list and edit steps all key on the
        // row this form wrote.
        Kala_Unit saved = (Kala_Unit) shadowOf(form).getResultIntent().getSerializableExtra("item");
        Kala_Unit stored = KalaUnitRepo.getKalaUnitByCode(String.valueOf(saved.getCode()));
        assertEquals("Box", stored.getName());
        assertEquals(Integer.valueOf(1), stored.getType());

        ProductUnitList list = Robolectric.buildActivity(ProductUnitList.class).setup().get();
        // Lets queued main-looper work finish so the list's adapter has loaded before the rows are
        // read.
        LocalTestSetup.idle();
        List<String> shown = texts(list.findViewById(R.id.recycler_item));
        assertTrue(shown.toString(), shown.contains("Box"));

        // Passing the code as a String "id" extra opens the same form in edit mode, filled from
        // the stored row.
        ProductUnitDefine edit = Robolectric.buildActivity(ProductUnitDefine.class,
                new Intent().putExtra("id", String.valueOf(saved.getCode()))).setup().get();
        EditText name = edit.findViewById(R.id.product_unit_define_name_edt);
        assertEquals("Box", name.getText().toString());
        name.setText("Carton");
        edit.findViewById(R.id.activity_product_unite_define_save_txt).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Carton", KalaUnitRepo.getKalaUnitByCode(String.valueOf(saved.getCode())).getName());
        // No row named Box remains, which shows the rename updated the existing row rather than
        // adding a second one.
        assertEquals(0, db.count("Kala_Unit", "Name='Box'"));
    }

    @Test
    public void aUnitWithoutANameIsRefused() {
        // Counting every row (null condition) before and after shows that the refused save wrote
        // nothing.
        int before = db.count("Kala_Unit", null);
        ProductUnitDefine form = Robolectric.buildActivity(ProductUnitDefine.class).setup().get();
        form.findViewById(R.id.activity_product_unite_define_save_txt).performClick();

        // A refused save keeps the form open; a finishing form would mean the save went through.
        assertFalse(form.isFinishing());
        assertEquals(before, db.count("Kala_Unit", null));
    }
}
