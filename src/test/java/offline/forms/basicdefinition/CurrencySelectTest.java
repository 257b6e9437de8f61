/*
 * setUp makes the already active currency AppState.money, so the test shows the choice replacing
 * it. The test walks two screens: a row click on the selection list starts the create form for a
 * result. The form is then built from that same intent, its symbol is edited and it is saved.
 * Finally the form's OK is handed back to the list, which marks a currency as selected and
 * finishes.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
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
import androidx.test.core.app.ApplicationProvider;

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
import app.shop.AppState;
import app.shop.PrefStore;
import offline.model.Money;
import offline.forms.LocalTestSetup;

/**
 * Choosing the currency of the local books: a currency picked from the list is saved, with its
 * name, symbol and decimals as edited on the form, as the only active currency and becomes the
 * app's currency.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencySelectTest {

    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
    }

    private static List<String> texts(View view) {
        return LocalTestSetup.texts(view);
    }

    @Test
    public void aPickedCurrencyBecomesTheOnlyActiveOne() {
        ActivitySelectCurrencyType select = Robolectric.buildActivity(ActivitySelectCurrencyType.class).setup().get();
        LocalTestSetup.idle();
        // Index 2 of the currency_name array is the entry picked; the same string is expected in
        // the form and in the database.
        String dollar = select.getResources().getStringArray(R.array.currency_name)[2];
        RecyclerView list = select.findViewById(R.id.recycler_currency_type);
        // Laid out 6000 tall so the row for that entry is bound even if it sits far down the list.
        LocalTestSetup.layout(list, 6000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // If several rows contained the name, the last one would be kept.
            if (texts(list.getChildAt(i)).contains(dollar)) row = list.getChildAt(i);
        }
        assertTrue(texts(list).toString(), row != null);
        row.findViewById(R.id.lin_currency_item).performClick();

        Intent form = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(CreateCustomCurrencyType.class.getName(), form.getComponent().getClassName());
        // Built from the started intent so the form receives the same extras that the list put in
        // it.
        CreateCustomCurrencyType create = Robolectric.buildActivity(CreateCustomCurrencyType.class, form).setup().get();
        assertEquals(dollar, ((EditText) create.findViewById(R.id.edt_currency_name)).getText().toString());
        // The form prefills 2 decimals for this entry.
        assertEquals("2", ((EditText) create.findViewById(R.id.edt_decimal_count)).getText().toString());
        ((EditText) create.findViewById(R.id.edt_currency_symbol)).setText("USD");
        create.findViewById(R.id.txt_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        List<Money> active = db.findWhere(Money.class, "IsActive=1");
        // Exactly one active row remains, so the currency that was active before was switched off.
        assertEquals(1, active.size());
        assertEquals(dollar, active.get(0).getName());
        assertEquals("USD", active.get(0).getSymbol());
        assertEquals(dollar, AppState.money.getName());
        // The decimal count is also written to PrefStore, not only to the Money row.
        assertEquals(2, new PrefStore(ApplicationProvider.getApplicationContext()).getCurrencyDecimalCount());

        // The list gets the form's OK with no data; only then is the currency marked selected and
        // the list finished.
        shadowOf(select).receiveResult(form, Activity.RESULT_OK, null);
        assertTrue(new PrefStore(ApplicationProvider.getApplicationContext()).isCurrencySelected());
        assertTrue(select.isFinishing());
    }
}
