/*
 * Robolectric tests of the person page against a local stub server. setUp registers Picasso's
 * provider, starts the server, logs in and inserts two customers; the tests open code 1 expecting
 * the first name and code 2 expecting the second. document posts a one-line cash document for
 * customer 1. open starts the page with the CustomerCode extra. The page loads over the network,
 * so each test waits until the name appears before it acts. tearDown stops the server.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A person's page: it shows the person and the balance of the saved documents (a payment of 700
 * to him and a receipt of 200 from him leave him owing 500); the email button of a person without
 * email says so; a person without documents is deleted after the confirmation, one with a document
 * stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionShowCustomerActivityTest {

    private CloudStubServer server;
    private ApiFactory api;

    @Before
    public void setUp() throws Exception {
        // Robolectric does not start content providers by itself, so Picasso's provider is
        // registered before any screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // The client uses the test support's settings, so its requests go to the stub server.
        api = new ApiFactory(CloudTestSupport.settings());
        for (String name : new String[] {"Ali", "Sara"}) {
            CustomerModel customer = new CustomerModel();
            customer.setName(name);
            customer.setCustomer(true);
            // isResult true means the server accepted each insert.
            assertTrue(api.getGeneralApi().insertCustomer(customer).execute().body().isResult());
        }
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * operation is the transaction kind code and price the amount of the single cash line.
     */
    private void document(int operation, long price) throws Exception {
        PayReceiveArticleModel cash = new PayReceiveArticleModel();
        cash.setTrsOperationType(operation);
        cash.setTrsType(EnumLookup.PaymentMethod.Cash.getCode());
        cash.setCashDeskCode(1L);
        // Every document is tied to customer code 1, the first person inserted.
        cash.setCustomerCode(1L);
        cash.setPrice(price);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(cash));
        // Only HTTP success is checked here, not the body.
        assertTrue(api.getTreasuryApi().insertPayReceive(doc).execute().isSuccessful());
    }

    private static DefinitionShowCustomerActivity open(long code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionShowCustomerActivity.class);
        // Put as a long extra under "CustomerCode".
        intent.putExtra("CustomerCode", code);
        return Robolectric.buildActivity(DefinitionShowCustomerActivity.class, intent).setup().get();
    }

    @Test
    public void thePersonIsShownWithHisBalance() throws Exception {
        document(EnumLookup.TransactionKind.Payment.getCode(), 700);
        document(EnumLookup.TransactionKind.Receive.getCode(), 200);
        DefinitionShowCustomerActivity screen = open(1);
        TextView name = screen.findViewById(R.id.txt_character_name);
        // Waits for the page's load, since the name is filled in only after the server replies.
        CloudTestSupport.waitUntil("person", () -> "Ali".contentEquals(name.getText()));
        // The sign comes after the number: 700 paid out minus 200 received is 500, shown as
        // "500-".
        assertEquals("500-", ((TextView) screen.findViewById(R.id.txt_remain_price)).getText().toString());
    }

    @Test
    public void aPersonWithoutEmailIsToldSoOnTheEmailButton() {
        DefinitionShowCustomerActivity screen = open(1);
        TextView name = screen.findViewById(R.id.txt_character_name);
        CloudTestSupport.waitUntil("person", () -> "Ali".contentEquals(name.getText()));
        screen.findViewById(R.id.img_email).performClick();
        // The toast on the email button uses the no_phone_number string.
        assertEquals(screen.getString(R.string.no_phone_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPersonIsDeletedAfterTheConfirmation() {
        // Code 2 has no documents, so the delete is allowed.
        DefinitionShowCustomerActivity screen = open(2);
        TextView name = screen.findViewById(R.id.txt_character_name);
        CloudTestSupport.waitUntil("person", () -> "Sara".contentEquals(name.getText()));
        screen.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page finishes only after the server confirms the delete.
        CloudTestSupport.waitUntil("deleted", screen::isFinishing);
        // One of the two customers is left in the server's table.
        assertEquals(1, server.store().table("customers").size());
    }

    @Test
    public void aPersonWithADocumentIsNotDeletedAndThePageStays() throws Exception {
        document(EnumLookup.TransactionKind.Payment.getCode(), 700);
        DefinitionShowCustomerActivity screen = open(1);
        TextView name = screen.findViewById(R.id.txt_character_name);
        CloudTestSupport.waitUntil("person", () -> "Ali".contentEquals(name.getText()));
        screen.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // There is no finish to wait for, so settle lets the reply be handled before the checks.
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        // Both customers are still in the server's table.
        assertEquals(2, server.store().table("customers").size());
    }
}
