/*
 * Robolectric tests drive the navigation graph inside the registration activity. They read the
 * current step from its NavController and the shown step's view from the NavHostFragment's primary
 * navigation fragment. open builds the activity and idles the main looper, so the start step's
 * fragment is attached before any view is looked up. One test walks from the support step to the
 * phone step and back. The other stores a web user id so the support step shows its web view, then
 * passes a data link holding a PNG to its WebViewClient and checks the image dialog.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.shop.PrefStore;

/**
 * The support and web-user registration screen of the settings: without a registered web user it
 * offers the registration, whose phone step refuses an empty number and can be skipped back.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRegistrationMainActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
    }

    private SmsRegistrationMainActivity open() {
        SmsRegistrationMainActivity screen = Robolectric.buildActivity(SmsRegistrationMainActivity.class,
                new Intent(context, SmsRegistrationMainActivity.class)).setup().get();
        // Fragment transactions are posted to the main looper; idling lets the start step attach
        // before a test reads its view.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Finds the host by its container id; the host's primary navigation fragment is the step
     * currently shown.
     */
    private static Fragment shownStep(SmsRegistrationMainActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void withoutAWebUserTheRegistrationIsOfferedAndItsPhoneStepChecksTheNumber() {
        SmsRegistrationMainActivity screen = open();
        NavController steps = Navigation.findNavController(screen, R.id.main_nav_controller);
        // With no web user id in preferences, the graph sits on the support step.
        assertEquals(R.id.ticketFragment, steps.getCurrentDestination().getId());
        View ticket = shownStep(screen).getView();
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.rel_not_registerd).getVisibility());
        assertEquals(View.GONE, ticket.findViewById(R.id.web_view).getVisibility());

        ticket.findViewById(R.id.btn_validation).performClick();
        // Idling completes the navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.registerPhoneFragment, steps.getCurrentDestination().getId());

        // no number: refused on the spot
        View phone = shownStep(screen).getView();
        phone.findViewById(R.id.register_phone_send_btn).performClick();
        TextInputLayout layout = phone.findViewById(R.id.register_phone_mobile_layout);
        assertEquals(context.getString(R.string.bad_phone), String.valueOf(layout.getError()));
        // The destination is unchanged, which shows the empty number kept the step from advancing.
        assertEquals(R.id.registerPhoneFragment, steps.getCurrentDestination().getId());

        // skipping goes back to the support page
        phone.findViewById(R.id.register_phone_skip_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.ticketFragment, steps.getCurrentDestination().getId());
        // Skipping pops back inside the graph and does not finish the activity.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aFileLinkOfTheSupportPageShowsItsImage() throws Exception {
        // A stored web user id makes the support step show its web page instead of the
        // registration offer.
        new PrefStore(context).setWebUserId("7");
        WebView page = shownStep(open()).getView().findViewById(R.id.web_view);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 PNG: the dialog's bitmap width is checked against 4, and unequal sides would
        // reveal swapped dimensions.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        // Calling the client directly acts like the page following a file link. The base64 text is
        // URL-encoded, so the client has to decode the link to get a width of 4.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "data:text/plain;charset=utf-8;base64," + URLEncoder.encode(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "UTF-8"));

        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // The appcompat custom frame holds the view given to the dialog; its first child is the
        // ImageView.
        ImageView image = (ImageView) ((ViewGroup) shown.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
