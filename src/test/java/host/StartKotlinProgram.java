/*
 * Drives the second program's first run and then a restart. It uses a StartApp instance that
 * records into the kotlin subdirectory and a settle that also sleeps in real time, so work on
 * other threads can post back. show sets up a controller and records the screen, and follow builds
 * the screen that a given activity started. The entry loop writes one line per landing entry,
 * "entry -> class" or "-", into landing-entries.txt. The server address is set before the first
 * screen is built, and the server is stopped in the finally block.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.di.ShopComponent;
import com.cyridex.gheyasintegrated.presentation.SplashScreen;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start of the second program in the tree, the Kotlin program (README: start
 * command): boots its Application, CyridexShopApplication, and its launcher, SplashScreen, under
 * Robolectric, with its server setting pointed at the server replacement on this machine, and
 * follows the screens the program opens, as a new user would: the splash opens sign-up on a first
 * run; the user goes on with the mobile number empty (the screen marks it), then types a name, a
 * mobile number and a business name and goes on; the program opens
 * its landing screen and, on top, the registration of the mobile number, which the user sends.
 * Then the program is started again, and the splash, with a user stored, opens the landing screen,
 * whose entries the user opens one by one (listed in landing-entries.txt).
 * Screenshots and view dumps go to target/start/kotlin/ (StartApp's helpers). It decides nothing
 * for the program.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CyridexShopApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartKotlinProgram {
    /**
     * This instance's own shot counter numbers every screenshot of the run in sequence inside the
     * kotlin subdirectory.
     */
    private final StartApp host =
            new StartApp(new File(System.getProperty("start.out", "target/start"), "kotlin"));

    @Test
    public void start() throws Exception {
        // The StartApp(File) constructor does not create its directory, so it is created here
        // before anything is recorded.
        new File(System.getProperty("start.out", "target/start"), "kotlin").mkdirs();
        server.CloudStubServer server = StartServer.start();
        // The address is set before any activity is built, with "integratedApi/" appended to the
        // server's base URL.
        ShopComponent.setServerAddress(server.url() + "integratedApi/");
        try {
            Activity splash = show(Robolectric.buildActivity(SplashScreen.class));
            // follow settles first, so a start of the next screen that the splash posts with a
            // delay has already happened.
            Activity signUp = follow(splash);
            // First without a mobile number: the screen marks it and stays.
            type(signUp, "user_name_edit", "Sara Ahmadi");
            StartApp.click(signUp, "sign_in_button");
            settle();
            host.record(signUp);
            type(signUp, "mobile_edit", "09120000000");
            type(signUp, "business_name_edit", "Sara's shop");
            StartApp.click(signUp, "sign_in_button");
            Activity landing = follow(signUp);
            Activity registration = follow(landing);
            // follow returns null when the landing screen opened nothing, and then the
            // registration step is skipped.
            if (registration != null) {
                StartApp.click(registration, "registration_button");
                settle();
                host.record(registration);
            }
            // The program starts again: a user is stored now. Its landing screen's entries are
            // opened one by one (those whose screens are in the build).
            Activity again = follow(show(Robolectric.buildActivity(SplashScreen.class)));
            StringBuilder entries = new StringBuilder();
            for (String entry : ENTRIES) {
                // What the screens shown before started (e.g. permission requests) is not this entry's.
                while (shadowOf(again).getNextStartedActivity() != null) { }
                StartApp.click(again, entry);
                // Only the first intent after the click is read. Any further intents are drained
                // before the next entry is clicked.
                Intent next = shadowOf(again).getNextStartedActivity();
                String screen = next == null || next.getComponent() == null ? "-" : next.getComponent().getClassName();
                androidx.fragment.app.FragmentManager shown = ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager();
                // The looper is settled only when no activity was started, so that a fragment
                // transaction from the click can commit.
                if (next == null) settle();
                if (next == null && shown.getBackStackEntryCount() > 0) {
                    // A screen that is a fragment, shown over the landing screen.
                    screen = shown.findFragmentById(android.R.id.content).getClass().getName();
                    host.record(again);
                    // Popping the back stack returns to the landing screen, so the next entry is
                    // clicked on it.
                    shown.popBackStackImmediate();
                }
                entries.append(entry).append(" -> ").append(screen).append('\n');
                // Entries whose activity class is missing from the build are listed but not
                // opened.
                if (next != null && inBuild(screen)) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
                    try {
                        show(Robolectric.buildActivity(type, next));
                    } catch (RuntimeException e) {
                        // A failure to set up the screen is written, indented, under the entry's
                        // line, and the loop moves on to the next entry.
                        entries.append("  ").append(e).append('\n');
                    }
                }
            }
            StartApp.write(new File(new File(System.getProperty("start.out", "target/start"), "kotlin"),
                    "landing-entries.txt"), entries.toString());
        } finally {
            StartServer.stop(server);
        }
    }

    /** The landing screen's entries, in the order of its layout. */
    private static final String[] ENTRIES = {"user_image", "menu_button", "categories_button",
            "payment_methods_button", "products_button", "persons_button", "action_button", "shortcut_button",
            "feature_button", "option_button", "tool_button", "extra_button", "link_button", "premium_button"};

    /**
     * Returns false only for ClassNotFoundException; other errors from loading the class
     * propagate.
     */
    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.setup().get();
        settle();
        host.record(activity);
        return activity;
    }

    /** The screen that activity opened, shown and recorded; null when it opened none. */
    private Activity follow(Activity activity) throws Exception {
        if (activity == null) return null;
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, next));
    }

    /** Lets the program's work go on: its main looper, its server calls and animations. */
    private static void settle() throws InterruptedException {
        // Twenty rounds advance ten seconds of looper time and sleep about 400 ms in real time in
        // total, so background threads such as server calls can post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }

    private static void type(Activity activity, String idName, String text) {
        // A null activity is ignored, so type can follow a follow call that found no screen.
        if (activity == null) return;
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
