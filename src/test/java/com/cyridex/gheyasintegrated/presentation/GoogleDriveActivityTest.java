/*
 * Drives the Drive screen through its sign-in flow. Before the screen opens, a file is saved
 * through a DriveClient for the same account, and the account chooser the screen starts is then
 * answered by hand. Work the screen runs off the main thread is awaited by polling with
 * waitUntil(). The second test answers the chooser with a cancel and checks the indicator and the
 * toast.
 */
package com.cyridex.gheyasintegrated.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.shop.R;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import z6.DriveClient;

/**
 * The Google Drive screen: after the sign-in it lists the account's files (the in-memory Drive
 * replacement), opens one, and a file it creates or uploads joins the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class GoogleDriveActivityTest {

    /**
     * One account name serves both the client built by the test and the chooser's answer, so the
     * screen sees the file saved beforehand.
     */
    private static final String ACCOUNT = "shop.owner@example.com";

    /**
     * Polls up to 200 times, 10 ms apart, about two seconds in all, idling the main looper each
     * round so that callbacks posted from background work run. The final assertTrue fails the test
     * if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSignedInAccountsFilesAreListedAndNewOnesJoin() throws Exception {
        // The data-layer instance is opened before the screen is built in both tests; later in
        // this test, the upload puts a file named after the app database on the drive.
        BllDataAccess.newInstance(RuntimeEnvironment.getApplication(), null, null, false);
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                RuntimeEnvironment.getApplication(), Collections.singletonList("drive.file"));
        credential.setSelectedAccount(new Account(ACCOUNT, "com.google"));
        DriveClient drive = new DriveClient(credential);
        // Saving into a freshly created file gives the account one file, with the content sales,
        // before the screen lists anything.
        drive.saveFile(drive.createFile(), "report.txt", "sales");

        GoogleDriveActivity screen = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        // Setup makes the screen start the account chooser for a result, and answering it with
        // RESULT_OK and the account name is what starts the listing.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
        RecyclerView list = screen.binding.recyclerView;
        // Both conditions must hold: the one saved file is listed and the loading indicator is
        // hidden.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && screen.binding.loadingIndicator.getVisibility() == View.GONE);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a file shows its content in a dialog's standard message view, and the dialog may
        // appear only after background work.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("sales", content.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Create and upload each add one file, so the count goes from 1 to 2 to 3.
        screen.binding.createButton.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        screen.binding.uploadButton.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The query returns the uploaded database file first and the file saved at the start last,
        // at index 2 of three.
        assertEquals("gheyasshop.db", drive.queryFiles().getFiles().get(0).getName());
        assertEquals("report.txt", drive.queryFiles().getFiles().get(2).getName());
    }

    @Test
    public void aCancelledSignInEndsTheLoadingAndSaysSo() {
        BllDataAccess.newInstance(RuntimeEnvironment.getApplication(), null, null, false);
        GoogleDriveActivity screen = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled chooser comes back with no data intent.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After a cancel the indicator is hidden and the operation_failed text is shown as a
        // toast.
        assertEquals(View.GONE, screen.binding.loadingIndicator.getVisibility());
        assertEquals(screen.getString(R.string.operation_failed), ShadowToast.getTextOfLatestToast());
    }
}
