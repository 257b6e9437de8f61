/*
 * Runs SettingRestoreProgressActivity over rows written straight into the local SQLite database
 * and checks what reaches the stub server. restore starts the activity with a
 * SelectedRestoreModel, waits until it opens SettingRestoreInfoActivity for a result, and returns
 * the SyncModel handed to that screen. restoreOneProduct empties three tables, seeds one unit, one
 * group and one product, restores all three kinds and returns the server's products for the
 * product tests to inspect. The units test checks both the SyncModel counts and the list the sale
 * API returns afterwards.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import app.api.ApiFactory;
import app.database.ShopDbHelper;
import online.cyvevan.cyridex_shop_convert.FactorModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.SyncModel;
import online.cyvevan.setting.SelectedRestoreModel;
import online.cyvevan.shop.UnitModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Restoring the local (offline) data to the cloud: the chosen kind of data is cleared on the
 * server, the rows of the local database are converted and sent, the server lists them back, and
 * the report screen counts what was taken; products arrive naming the groups and units restored
 * with them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRestoreProgressActivityTest {

    /**
     * Started per test so the units and products tables begin empty, apart from what a test
     * inserts.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Writes one unit row with an empty Tozihat; the insert result is not checked.
     */
    private static void localUnit(SQLiteDatabase db, int code, String name, int type) {
        ContentValues row = new ContentValues();
        row.put("Code", code);
        row.put("Name", name);
        row.put("Type", type);
        row.put("Tozihat", "");
        db.insert("Kala_Unit", null, row);
    }

    /** Runs the restore of the chosen kinds of data and answers the report that it opens. */
    private static SyncModel restore(SelectedRestoreModel chosen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingRestoreProgressActivity.class);
        intent.putExtra("SELECTED_RESTORE_MODEL", chosen);
        SettingRestoreProgressActivity screen = Robolectric.buildActivity(SettingRestoreProgressActivity.class, intent).setup().get();

        // The report is opened with startActivityForResult, so that queue is the one watched.
        CloudTestSupport.waitUntil("the restore did not finish",
                () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent report = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingRestoreInfoActivity.class.getName(), report.getComponent().getClassName());
        // The cast fails with ClassCastException if the extra holds anything other than a
        // SyncModel.
        return (SyncModel) report.getSerializableExtra("SYNC_MODEL");
    }

    /**
     * Restores the units, groups and products of a local unit 11, group 21 and one product 31
     * (of group 21, or of none), and answers the products the server then holds.
     */
    private List<JsonObject> restoreOneProduct(boolean inTheGroup) {
        SQLiteDatabase local = ShopDbHelper.getInstance().getWritableDatabase();
        // Emptied first so the restore sees only the rows inserted below.
        for (String table : new String[]{"Kala", "Kala_Grp", "Kala_Unit"}) {
            local.delete(table, null, null);
        }
        localUnit(local, 11, "کارتن", 1);
        ContentValues group = new ContentValues();
        group.put("Code", 21);
        group.put("Name", "نوشیدنی");
        local.insert("Kala_Grp", null, group);
        ContentValues product = new ContentValues();
        product.put("Code", 31);
        product.put("Name", "آب معدنی");
        // Without this, Code_grp stays null and the product belongs to no group.
        if (inTheGroup)
            product.put("Code_grp", 21);
        // Names unit 11, the unit inserted above, so the server can give the product that unit's
        // name.
        product.put("Unit", 11);
        local.insert("Kala", null, product);

        SelectedRestoreModel chosen = new SelectedRestoreModel();
        chosen.getProductUnit().setSelected(true);
        chosen.getProductGrp().setSelected(true);
        chosen.getProducts().setSelected(true);
        restore(chosen);
        // The server's products after the restore, not the local rows.
        return server.store().table("products").all();
    }

    @Test
    public void theLocalProductsArriveWithTheGroupAndUnitTheyName() throws Exception {
        List<JsonObject> products = restoreOneProduct(true);
        assertEquals(1, products.size());
        assertEquals("آب معدنی", products.get(0).get("Name").getAsString());
        assertEquals("نوشیدنی", products.get(0).get("NameGroup").getAsString());
        assertEquals("کارتن", products.get(0).get("UnitName").getAsString());
    }

    @Test
    public void aProductWithoutAGroupArrivesInTheOnlyGroup() throws Exception {
        List<JsonObject> products = restoreOneProduct(false);
        assertEquals(1, products.size());
        assertEquals("نوشیدنی", products.get(0).get("NameGroup").getAsString());
    }

    @Test
    public void theLocalUnitsReplaceTheServersAndAreListedBack() throws Exception {
        // on the server: a unit the restore clears
        JsonObject old = new JsonObject();
        old.addProperty("Code", 1);
        old.addProperty("Name", "واحد قدیمی");
        // Code 1 differs from the local codes, so finding it later would mean the restore did not
        // clear it.
        server.store().table("units").insert(old);
        // in the local database: the units to restore
        SQLiteDatabase local = ShopDbHelper.getInstance().getWritableDatabase();
        local.delete("Kala_Unit", null, null);
        localUnit(local, 11, "کارتن", 1);
        localUnit(local, 12, "کیلوگرم", 2);

        SelectedRestoreModel chosen = new SelectedRestoreModel();
        chosen.getProductUnit().setSelected(true);
        SyncModel sync = restore(chosen);
        // Both local units are reported as inserted and none as failed.
        assertEquals(2, sync.getInsertUnitSuccess().size());
        assertEquals(0, sync.getInsertUnitFailure().size());

        List<UnitModel> units = new ApiFactory(CloudTestSupport.settings()).getSaleApi()
                .getUnitList(new FilterModel()).execute().body();
        List<String> names = units.stream().map(UnitModel::getName).collect(Collectors.toList());
        // Exactly two names: the old unit is gone, so the server's units were replaced, not added
        // to.
        assertEquals(2, names.size());
        // The list itself is the failure message, so a miss shows every name.
        assertTrue(names.toString(), names.contains("کارتن"));
        assertTrue(names.toString(), names.contains("کیلوگرم"));
    }

    @Test
    public void aLocalFactorWithoutTollReportsNoToll() {
        // A new FactorModel reports null for this amount, not zero.
        assertNull(new FactorModel().getMablaghAvarez());
    }
}
