/*
 * Checks the report screen that ends a restore. It needs no server. The test builds a SyncModel
 * with success and failure lists, passes it under "SYNC_MODEL" and reads the name, success and
 * failure texts of each kind's row. Each count is the size of the matching list. Pressing back
 * then finishes the screen with RESULT_OK.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import online.cyvevan.general.FailureModel;
import online.cyvevan.general.SyncModel;

/**
 * The report at the end of a restore to the cloud: for each kind of data, how many rows the server
 * took and how many it refused; leaving it answers OK so the restore screen closes too.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRestoreInfoActivityTest {

    private static String row(SettingRestoreInfoActivity screen, int rowId, int textId) {
        // Every kind's row holds children with the same ids, so the lookup is scoped to the row's
        // layout first.
        View row = screen.findViewById(rowId);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    @Test
    public void eachKindShowsItsSavedAndRefusedRows() {
        // Expected counts: units 3 and 0, products 2 and 1, persons 1, and invoices 0 because
        // their lists are never filled. Kinds without a list show "0".
        SyncModel sync = new SyncModel();
        sync.setInsertUnitSuccess(new ArrayList<>(Arrays.asList(1L, 2L, 3L)));
        sync.setInsertProductSuccess(new ArrayList<>(Arrays.asList(10L, 11L)));
        sync.setInsertProductFailure(new ArrayList<>(Arrays.asList(new FailureModel())));
        sync.setInsertPersonSuccess(new ArrayList<>(Arrays.asList(5L)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingRestoreInfoActivity.class);
        intent.putExtra("SYNC_MODEL", sync);

        SettingRestoreInfoActivity screen = Robolectric.buildActivity(SettingRestoreInfoActivity.class, intent).setup().get();

        assertEquals(screen.getString(R.string.product_unit), row(screen, R.id.setting_restore_unit_lay, R.id.restore_info_item_name_txt));
        assertEquals("3", row(screen, R.id.setting_restore_unit_lay, R.id.restore_info_item_success_txt));
        assertEquals("0", row(screen, R.id.setting_restore_unit_lay, R.id.restore_info_item_failure_txt));
        assertEquals("2", row(screen, R.id.setting_restore_product_lay, R.id.restore_info_item_success_txt));
        assertEquals("1", row(screen, R.id.setting_restore_product_lay, R.id.restore_info_item_failure_txt));
        // The person success list is counted on the customer row.
        assertEquals("1", row(screen, R.id.setting_restore_customer_lay, R.id.restore_info_item_success_txt));
        assertEquals("0", row(screen, R.id.setting_restore_factor_lay, R.id.restore_info_item_success_txt));

        // The screen was opened for a result by the progress screen, so the RESULT_OK set on back
        // is what lets that screen close as well.
        screen.onBackPressed();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
