/*
 * Test helpers that bring the treasury screens up against the stub server and move them the way a
 * user would. The expected order is to start the server first, since that also registers the
 * picture provider, then seed data, then open the activity, and only after that open a document
 * and choose its article kind. Every helper that changes what is shown ends by calling
 * CloudTestSupport.settle(), so a test can assert on the screen as soon as the helper returns. The
 * navigation and view-model helpers act on the same fragments the activity uses, so what they do
 * counts as if the screen had done it.
 */
package online.prirarel.treasury.trsarticle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import app.settings.model.EnumLookup;
import online.cyvevan.ItemModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/** Setup lines the treasury article screen tests share. */
final class TrsArticleTestSetup {

    private TrsArticleTestSetup() {
    }

    /** The server stand-in, with the picture provider the screens need in place. */
    static CloudStubServer startServer() throws Exception {
        // The provider is registered under this authority before any screen asks Picasso for a
        // picture, which is why this comes ahead of starting the server.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        return CloudTestSupport.startServer();
    }

    /** One customer, "Ali", on the server. */
    static void addCustomer(CloudStubServer server) {
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", "Ali");
        customer.addProperty("IsCustomer", true);
        // The row goes into the "customers" table of the server's store, with IsCustomer set to
        // true.
        server.store().table("customers").insert(customer);
    }

    static TreasuryMainActivity openTreasury() {
        TreasuryMainActivity activity = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        // The settle after setup lets the activity's first loads finish before the caller looks at
        // it.
        CloudTestSupport.settle();
        return activity;
    }

    /** Opens a new document of the kind (payment or receipt), as the transaction tab does. */
    static void openDocument(NavController nav, int operation) {
        Bundle args = new Bundle();
        args.putInt("TRS_OPERATION_TYPE", operation);
        // The date is a fixed string and goes to the document unchanged.
        args.putString("DATE", "1404/09/20");
        nav.navigate(R.id.action_treasury_menu_transact_tab_to_nav_trs, args);
        CloudTestSupport.settle();
    }

    /** Chooses the article kind on the document screen, as its "to form" list does. */
    static void chooseType(Fragment document, EnumLookup.PaymentMethod method) {
        ItemModel type = new ItemModel();
        type.setCode((long) method.getCode());
        type.setName(method.getTitle());
        // A ViewModelProvider on the document fragment returns the view model scoped to that
        // fragment, the same instance the screen reads, so this selection acts as the screen's own
        // choice.
        new ViewModelProvider(document).get(TreasurySaveTrsArticleViewModel.class).selectTrsType(type);
        CloudTestSupport.settle();
    }

    /** The screen the treasury's navigation host shows now. */
    static Fragment current(TreasuryMainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        // The host's primary navigation fragment is the destination on top now; if the host id is
        // not found, host is null and this line throws.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
