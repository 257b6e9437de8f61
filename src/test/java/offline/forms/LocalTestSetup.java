/*
 * Holds static helpers the offline screen tests share. freshDb clears ShopDbHelper's single
 * instance by reflection so getInstance builds a new one. savedProduct inserts a Kala and returns
 * a ProductModel that refers to it. layout and texts make a RecyclerView bind rows and let a test
 * read what they show.
 */
package offline.forms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.model.Kala;
import offline.model.Money;
import offline.model.ProductModel;

/** Setup lines the tests of the local (offline) screens share. */
public final class LocalTestSetup {

    private LocalTestSetup() {
    }

    /** Forgets the local database of an earlier test (the helper keeps one instance for the process). */
    public static void forgetLocalDb() throws Exception {
        // The name must match ShopDbHelper's private static field exactly; after a rename
        // getDeclaredField throws NoSuchFieldException.
        Field instance = ShopDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static; nulling it makes the next getInstance
        // call create a new helper.
        instance.set(null, null);
    }

    /** A new local database for the test. */
    public static ShopDbHelper freshDb() throws Exception {
        forgetLocalDb();
        return ShopDbHelper.getInstance();
    }

    /** A product saved to the database and taken into an invoice at the given price, count and discount. */
    public static ProductModel savedProduct(ShopDbHelper db, String name, double price, double count, double discount, boolean toll) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        kala.setMashmol_Avarez(toll);
        assertTrue(db.lastError, db.insert(kala));
        ProductModel p = new ProductModel();
        // Takes the id of the Kala inserted just above, so the model refers to the saved row; the
        // currency code is the string "1".
        p.setCode(db.lastInsertId);
        p.setName(name);
        p.setPrice(price);
        p.setCount(count);
        p.setDiscount(discount);
        p.setMoneyCode("1");
        p.setMashmol_Avarez(toll);
        return p;
    }

    /** What the main screen sets on start: the active currency. */
    public static void useActiveCurrency(ShopDbHelper db) {
        // Takes the first row with IsActive = 1; get(0) throws IndexOutOfBoundsException if no
        // currency is active.
        AppState.money = (Money) db.findWhere(Money.class, "IsActive= 1").get(0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a phone-wide screen of at most the given height, so lists bind rows. */
    public static void layout(View view, int height) {
        // The width is exactly 1080 and the height at most the given value, then layout fills the
        // full height. A RecyclerView binds only the rows that fit, so a row far down the list may
        // be missing from a small height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, height);
    }

    /** The texts the view and its children show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Walks the tree depth-first, parent before children. Subclasses of TextView such as
        // EditText and Button are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
