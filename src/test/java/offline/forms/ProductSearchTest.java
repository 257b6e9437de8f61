/*
 * Opens the product search screen over a database holding two saved products, types a prefix of
 * one name, waits past the screen's typing delay, and checks that the laid-out result list holds
 * only the matching product.
 */
package offline.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;

/** Local mode, product search: the products whose name holds the typed text are listed. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
        LocalTestSetup.savedProduct(db, "Bread", 500, 1, 0, false);
        LocalTestSetup.savedProduct(db, "Rice 10 kg", 1000, 1, 0, false);
    }

    @Test
    public void typedTextListsTheMatchingProducts() throws Exception {
        ProductSearch search = Robolectric.buildActivity(ProductSearch.class).setup().get();
        search.searchEditText.setText("Bre");
        // The 1.5 s sleep gives real time well past the stated 500 ms delay; idle() then drains
        // what was posted to the main looper.
        Thread.sleep(1500); // the search waits 500 ms after the last key
        LocalTestSetup.idle();
        RecyclerView results = search.findViewById(R.id.search_kala_recyclerview);
        LocalTestSetup.layout(results, 2000);
        // Only Bread contains "Bre"; Rice 10 kg does not, so the count is one.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(LocalTestSetup.texts(results).contains("Bread"));
    }
}
