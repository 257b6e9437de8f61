/*
 * Tests the settings screens and the two background workers. run() enqueues a worker on the
 * program's WorkManager and waits for a finished state, while a local CloudStubServer, set through
 * ShopComponent.setServerAddress, records what the workers send. The settings tests change a
 * value, destroy the activity and build a new one to read it back. They also follow each entry to
 * the activity it starts, or, for the payment page, to a PaymentGatewayStub.
 */
package com.cyridex.gheyasintegrated.presentation.settings;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.di.ShopComponent;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.UUID;

import prefs.PrefsHolder;
import server.CloudStubServer;
import server.PaymentGatewayStub;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class InvoiceSettingsAndWorkersTest {

    /**
     * Polls every 25 ms, up to 200 times or about 5 seconds, and returns the first finished state:
     * SUCCEEDED, FAILED or CANCELLED. get() blocks on the future. A null info is tolerated in case
     * the work is not yet recorded.
     */
    private static WorkInfo.State run(Class<? extends ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).build();
        WorkManager manager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        manager.enqueue(request);
        UUID id = request.getId();
        for (int i = 0; i < 200; i++) {
            WorkInfo info = manager.getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) return info.getState();
            Thread.sleep(25);
        }
        throw new AssertionError("work did not end");
    }

    @Test
    public void bothWorkersSendToTheServerThroughTheProgramsWorkManager() throws Exception {
        // The stored user and the web user id "7" are what the workers send to the server.
        storeUser(reset(), 0, "Sara Ahmadi", "09120000000");
        Context context = ApplicationProvider.getApplicationContext();
        new PrefsHolder(context).getEditor().putString(PrefsHolder.KEY_WEB_USER_ID, "7").commit();
        // Port 0 lets the stub pick a free port. try-with-resources closes the server even when an
        // assertion fails.
        try (CloudStubServer server = CloudStubServer.start(0)) {
            // Points the program's calls at the stub, so both workers talk to it instead of a real
            // server.
            ShopComponent.setServerAddress(server.url() + "integratedApi/");
            // The user log is kept by the server, one record a mobile number.
            assertEquals(WorkInfo.State.SUCCEEDED, run(AbraLogWorker.class));
            // first with an always-true filter takes whichever record is there, since only one is
            // expected.
            JsonObject user = server.store().table("integratedUsers").first(u -> true);
            assertEquals("09120000000", user.get("MobileNo").getAsString());
            assertEquals("Sara Ahmadi", user.get("Name").getAsString());
            // The premium request reaches the server and is kept there, but never granted: the work fails.
            assertEquals(WorkInfo.State.FAILED, run(SubmitInvoiceWorker.class));
            // Exactly one stored request shows the worker sent it once before failing.
            assertEquals(1, server.store().table("integratedPremiumRequests").all().size());
        }
    }

    @Test
    public void aChangedInvoiceSettingIsKept() throws Exception {
        reset();
        // The controller is kept so the lifecycle can be run through to destroy. A second activity
        // is then built to prove the values outlive the first one.
        ActivityController<FactorSettingsActivity> first = Robolectric.buildActivity(FactorSettingsActivity.class).setup();
        first.get().binding.footerTextEdit.setText("Thank you for your purchase");
        first.get().binding.showLogoSwitch.setChecked(false);
        // Lets pending work finish before the activity is destroyed, so the changes can reach
        // storage.
        settle();
        first.pause().stop().destroy();

        FactorSettingsActivity again = Robolectric.buildActivity(FactorSettingsActivity.class).setup().get();
        settle();
        assertEquals("Thank you for your purchase", again.binding.footerTextEdit.getText().toString());
        assertFalse(again.binding.showLogoSwitch.isChecked());
        // The footer switch is never touched, so it is expected to keep its checked state.
        assertTrue(again.binding.showFooterSwitch.isChecked());
        // Its lists: the ways of payment, the returned invoices and the print options.
        String[] screens = {PaymentMethodsActivity.class.getName(),
                "com.cyridex.gheyasintegrated.presentation.invoicing.RefundFactorListActivity",
                "com.cyridex.gheyasintegrated.presentation.invoicing.PrintOptionsActivity"};
        // Matched to screens by index; getNextStartedActivity hands back started intents one at a
        // time, in order.
        android.view.View[] entries = {again.binding.factorPaymentList, again.binding.refundFactorList, again.binding.templateSettings};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i], shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void thePaymentPageComesFromItsServerAndLinksStayInside() throws Exception {
        reset();
        try (PaymentGatewayStub gateway = PaymentGatewayStub.start(0)) {
            // The address is set before the activity is built, so the payment URL is made from the
            // gateway's address.
            GeneralUseWebViewActivity.setPaymentAddress(gateway.address());
            GeneralUseWebViewActivity screen = Robolectric.buildActivity(GeneralUseWebViewActivity.class).setup().get();
            assertTrue(screen.getPaymentUrl().startsWith(gateway.address()));
            assertTrue(screen.binding.webView.getSettings().getJavaScriptEnabled());
            String next = gateway.address() + "?step=2";
            // Captured before the client is asked, so any load the client made would show as a
            // changed last URL.
            String loaded = shadowOf(screen.binding.webView).getLastLoadedUrl();
            // The web view follows the link itself; the client loads nothing more.
            assertFalse(new GeneralUseWebViewActivity.PaymentWebViewClient().shouldOverrideUrlLoading(screen.binding.webView, next));
            assertEquals(loaded, shadowOf(screen.binding.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void theSettingsListItsEntriesAndLeadToTheWorkStatesWhereWorkIsAdded() throws Exception {
        reset();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle();
        // The settings list is expected to hold exactly 9 entries.
        assertEquals(9, settings.binding.settingsList.getAdapter().getItemCount());
        assertTrue(settings.binding.premiumButton.isEnabled());
        assertTrue(settings.premiumPrompt.getDisableMessageWithPrompt());
        settings.binding.workStatesButton.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WorkStatesActivity.class.getName(), next.getComponent().getClassName());

        WorkStatesActivity states = Robolectric.buildActivity(WorkStatesActivity.class, next).setup().get();
        ((android.view.ViewGroup) states.layout.getChildAt(0)).getChildAt(0).performClick();
        settle();
        assertEquals(1, states.getAdapter().getItemCount());
        assertEquals(WorkInfo.State.ENQUEUED, states.getAdapter().getCurrentList().get(0).getState());
    }
}
