/*
 * Robolectric tests of the sub-unit form, which is opened with an intent that carries two units,
 * with the first one set as the main unit. One test leaves the count empty and presses record; it
 * expects an error on the quantity field and the activity to stay open. The other fills in the sub
 * unit and the count and expects the activity to finish with RESULT_OK and a LinkKalaUnitModel
 * under "SubUnit" that carries code 2, ratio 12 and the sub unit's name.
 */
package online.prirarel.unusedView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.shop.LinkKalaUnitModel;
import online.cyvevan.shop.UnitModel;

/**
 * The sub unit of a product, as the product form asks for it: the main unit is shown, the count
 * and the sub unit are both required, and the filled form answers OK with the sub unit and how
 * many of it make one main unit.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSubUnitTest {

    /**
     * Builds a unit with only a code and a name set, which is all these tests need.
     */
    private static UnitModel unit(long code, String name) {
        UnitModel u = new UnitModel();
        u.setCode(code);
        u.setName(name);
        return u;
    }

    /**
     * Each test opens a fresh activity through setup(), so no state carries over from one test to
     * the next.
     */
    private static ProductSubUnit open() {
        List<UnitModel> units = new ArrayList<>();
        units.add(unit(1, "کارتن"));
        units.add(unit(2, "عدد"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSubUnit.class);
        // The cast to Serializable picks the putExtra overload for Serializable values, and
        // ArrayList is serializable.
        intent.putExtra("CodeNameModelList", (Serializable) units);
        // The main unit is units.get(0), code 1 "کارتن", and the first test expects exactly that
        // name in the main-unit text.
        intent.putExtra("SelectedMainUnit", units.get(0));
        return Robolectric.buildActivity(ProductSubUnit.class, intent).setup().get();
    }

    @Test
    public void aMissingCountIsMarkedAndNothingIsAnswered() {
        ProductSubUnit screen = open();
        assertEquals("کارتن", ((TextView) screen.findViewById(R.id.product_main_unit_txt)).getText().toString());

        screen.findViewById(R.id.product_sub_unit_record).performClick();

        // A non-null error on the quantity layout shows that the empty count was caught, and
        // because the activity is not finishing, no result was sent back.
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.product_sub_unit_quantity_layout)).getError());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theFilledFormAnswersTheSubUnitAndItsCount() {
        ProductSubUnit screen = open();
        EditText subUnit = screen.findViewById(R.id.product_sub_unit_dropdown_edt);
        // what the unit list puts in the field when "عدد" is chosen
        subUnit.setText("عدد");
        // The tag holds the chosen code as a string next to the shown name; the test expects code
        // 2 back, alongside the name from the text.
        subUnit.setTag("2");
        ((EditText) screen.findViewById(R.id.product_sub_unit_quantity_edt)).setText("12");

        screen.findViewById(R.id.product_sub_unit_record).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        LinkKalaUnitModel answer = (LinkKalaUnitModel) shadowOf(screen).getResultIntent().getSerializableExtra("SubUnit");
        assertEquals(2, answer.getCodeUnit());
        // The ratio comes from the quantity field's "12", which means 12 sub units make one main
        // unit.
        assertEquals(12, answer.getRatio());
        assertEquals("عدد", answer.getNameUnit());
    }
}
