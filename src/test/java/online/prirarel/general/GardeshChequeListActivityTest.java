/*
 * Checks the cheque history screen, which takes everything from the intent: a list of operations,
 * the cheque model and a pay flag. The test reads the header text views. It then forces a layout
 * on the list so its rows exist, and checks the row count and the party shown in the second row.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.TrsChequeManagerModel;
import online.cyvevan.TrsChequeOperationModel;

/**
 * The course of one cheque: its header from the cheque given, and one row per operation it went
 * through, the party it went to shown in the row.
 */
@RunWith(RobolectricTestRunner.class)
public class GardeshChequeListActivityTest {

    /**
     * Fills only the fields a row shows: the operation type, the date and the party.
     */
    private static TrsChequeOperationModel operation(String type, String date, String party) {
        TrsChequeOperationModel model = new TrsChequeOperationModel();
        model.setName_SanadType(type);
        model.setRegDateM(date);
        model.setTh_Name(party);
        return model;
    }

    @Test
    public void showsTheChequeAndEachOperation() {
        List<TrsChequeOperationModel> operations = new ArrayList<>();
        operations.add(operation("دریافت", "1402/01/05", "علی رضایی"));
        operations.add(operation("واگذاری به بانک", "1402/02/10", "بانک ملت"));
        TrsChequeManagerModel cheque = new TrsChequeManagerModel();
        cheque.setChkNo("445566");
        cheque.setMablagh(2500000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GardeshChequeListActivity.class);
        // The cast selects the Serializable overload of putExtra; the ArrayList itself is
        // serializable.
        intent.putExtra("CHEQUE_LIST", (Serializable) operations);
        intent.putExtra("models", cheque);
        // IS_PAY true selects the paid-cheque title that is checked below.
        intent.putExtra("IS_PAY", true);
        GardeshChequeListActivity activity = Robolectric.buildActivity(GardeshChequeListActivity.class, intent).setup().get();

        // Each header text is a fixed label followed by a value. The amount 2500000 appears
        // without digit grouping, and the title keeps a trailing space.
        assertEquals("چک پرداختی ", ((TextView) activity.findViewById(R.id.gardesh_cheque_title)).getText().toString());
        assertEquals("شماره چک: 445566", ((TextView) activity.findViewById(R.id.gardesh_cheque_code)).getText().toString());
        assertEquals("مبلغ: 2500000", ((TextView) activity.findViewById(R.id.gardesh_cheque_price)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.gardesh_cheque_recycler_view);
        // Measuring with spec 0 (UNSPECIFIED) and then laying out at 1000 by 2000 makes the
        // RecyclerView create child views; before that, getChildAt has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second operation, because both rows fit in the 2000-pixel height.
        TextView secondParty = list.getChildAt(1).findViewById(R.id.item_cheque_operation_party_txt);
        assertEquals("بانک ملت", secondParty.getText().toString());
    }
}
