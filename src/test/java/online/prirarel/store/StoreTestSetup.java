/*
 * Gathers the setup steps the store screen tests share. It starts the server with the picture
 * provider registered, inserts one group and one unit, and inserts products that point at them.
 * Each insert asserts the server's result flag, so a failed setup stops the test at once.
 */
package online.prirarel.store;

import static org.junit.Assert.assertTrue;

import org.robolectric.Robolectric;

import java.io.IOException;

import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.UnitModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/** Setup lines the cloud store screen tests share. */
final class StoreTestSetup {

    private StoreTestSetup() {
    }

    /** The server stand-in, with the picture provider the screens need in place. */
    static CloudStubServer startServer() throws IOException {
        // Registers Picasso's content provider under the app's authority, so screens that load
        // pictures can use it under Robolectric.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        return CloudTestSupport.startServer();
    }

    /** The group "Drinks" (code 1) and the unit "Box" (code 1) on the server. */
    static void addGroupAndUnit(ShopApi api) throws IOException {
        ItemModel group = new ItemModel();
        group.setName("Drinks");
        assertTrue(api.insertProductGroup(group).execute().body().isResult());
        UnitModel unit = new UnitModel();
        unit.setName("Box");
        assertTrue(api.insertUnit(unit).execute().body().isResult());
    }

    /** A product of group 1 and unit 1. */
    static void addProduct(ShopApi api, String name, String id) throws IOException {
        ProductModel p = new ProductModel();
        p.setName(name);
        p.setId(id);
        // Group 1 and unit 1 are the codes the tests expect the first inserts of addGroupAndUnit
        // to receive.
        p.setCodeGroup(1L);
        p.setUnitCode(1);
        assertTrue(api.insertProduct(p).execute().body().isResult());
    }
}
