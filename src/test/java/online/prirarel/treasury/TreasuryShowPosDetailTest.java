/*
 * Checks how the POS page handles deleting a POS the server no longer has, and that it stays
 * usable afterwards. Setup saves an account and a POS under it. The test opens the page on the
 * fetched POS, then deletes the POS through the API behind the page's back. Next it confirms a
 * delete in the page and waits for the server's message in a toast. Finally it sends a real
 * down/up touch to the close button's centre and expects the page to finish.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

import app.api.ApiFactory;
import app.api.TreasuryApi;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A POS's page, whose callbacks override Retrofit's onResponse: deleting a POS that is already gone
 * from the server (404) shows the server's message and keeps the page, and once that answer is in
 * the wait is gone, so that a touch reaches the close button.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryShowPosDetailTest {

    private CloudStubServer server;
    private TreasuryApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        // On a fresh server this account gets code 1, which the POS below uses as its ParentCode.
        assertTrue(api.insertBankAccount(bank).execute().body().isResult());
        BankModel pos = new BankModel();
        pos.setName("Counter POS");
        pos.setParentCode(1L);
        // The POS is the second record, so it gets code 2, the code the test opens and deletes.
        assertTrue(api.insertBankAccount(pos).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void deletingAPosAlreadyGoneShowsTheServersMessageAndATouchThenReachesClose() throws Exception {
        ItemModel code = new ItemModel();
        code.setCode(2L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryShowPosDetail.class);
        // The page is given the full POS model under PosCode, fetched before the record is
        // removed.
        intent.putExtra("PosCode", api.getBankAccount(code).execute().body());
        TreasuryShowPosDetail screen = Robolectric.buildActivity(TreasuryShowPosDetail.class, intent).setup().get();
        // removed meanwhile, as from another device
        assertTrue(api.deleteBankAccount(code).execute().body().isResult());

        // The delete icon asks for confirmation; pressing the dialog's positive button sends the
        // delete request.
        screen.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 404 answer's message reaches the user as a toast, and the page must not close.
        CloudTestSupport.waitUntil("the server's message", () -> "No such bank account".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // The window is laid out so the close button has a real size and position for the touch.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        View close = screen.findViewById(R.id.img_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Half the width and height gives the centre of the button inside the window.
        float x = at[0] + close.getWidth() / 2f;
        float y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The touch is dispatched from the root view, so it must pass any overlay that still
        // covers the screen. A down and an up 50 ms apart make a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        CloudTestSupport.waitUntil("the touch did not reach the close button", screen::isFinishing);
        // Only the account is left in the table; the POS stays deleted.
        assertEquals(1, server.store().table("banks").size());
    }
}
