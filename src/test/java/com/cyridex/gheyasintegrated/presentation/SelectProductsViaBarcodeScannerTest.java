package com.cyridex.gheyasintegrated.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.KotlinProgramTestSetup;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala;
import com.cyridex.shop.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import enums.InvoiceStatusColor;
import invoice.InvoiceType;

/**
 * Products picked by their barcode: the camera is a device, so the test hands each read code to
 * the decoder callback that the screen registered on the camera view; the products come from the
 * local database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class SelectProductsViaBarcodeScannerTest {

    private static final String TEA = "6260100200305";

    private ActivityController<SelectProductsViaBarcodeScanner> start(InvoiceStatusColor invoiceType) {
        BllDataAccess bll = KotlinProgramTestSetup.reset();
        Kala tea = new Kala();
        tea.setCode(7);
        tea.setName("Tea");
        tea.setNo_Fany(TEA);
        tea.setBuyPrice(900.0);
        tea.setEshopPrice(1200.0);
        tea.setCanSale(true);
        assertTrue(bll.Error, bll.insert(tea));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The speaker is a device too: the read's beep plays a sound of no content.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProductsViaBarcodeScanner.class)
                .putExtra("invoiceType", new InvoiceType(invoiceType));
        return Robolectric.buildActivity(SelectProductsViaBarcodeScanner.class, intent).setup();
    }

    private static void read(SelectProductsViaBarcodeScanner screen, String code) throws Exception {
        BarcodeView camera = ((DecoratedBarcodeView) screen.findViewById(R.id.barcode_scanner)).getBarcodeView();
        Field decoded = BarcodeView.class.getDeclaredField("callback");
        decoded.setAccessible(true);
        ((BarcodeCallback) decoded.get(camera)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(RecyclerView list, int position, int view) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void aSavedProductIsListedByItsBarcodeAndAnUnknownCodeIsReported() throws Exception {
        ActivityController<SelectProductsViaBarcodeScanner> controller = start(InvoiceStatusColor.SaleFactor);
        SelectProductsViaBarcodeScanner screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.products_list);

        read(screen, TEA);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tea", row(list, 0, android.R.id.text1));
        assertEquals(TEA + "   1 × 1200", row(list, 0, android.R.id.text2));

        read(screen, "1111111111116");
        assertEquals(screen.getString(R.string.searched_item_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void theSameCodeCountsAgainOnlyAfterATapAndAPurchaseShowsTheBuyingPrice() throws Exception {
        ActivityController<SelectProductsViaBarcodeScanner> controller = start(InvoiceStatusColor.BuyFactor);
        SelectProductsViaBarcodeScanner screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.products_list);

        read(screen, TEA);
        read(screen, TEA);
        assertEquals(TEA + "   1 × 900", row(list, 0, android.R.id.text2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        read(screen, TEA);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(TEA + "   2 × 900", row(list, 0, android.R.id.text2));
        controller.pause().stop().destroy();
    }
}
