/*
 * Boots the launcher activity, named as a string, under Robolectric. It taps the English choice
 * and "next", then follows up to eight further screens that each screen starts. Every screen is
 * written as a numbered PNG and a view dump. settle, click and write are static and shared with
 * StartKotlinProgram. record uses this instance's out directory and shot counter, so numbering
 * runs on across every record call on one instance. The server is started first and stopped in the
 * finally block even when a step throws.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start (README: start command): boots the real Application and the launcher
 * under Robolectric, then follows the screens that the app itself opens, as a new user would on a
 * first run (choose a language, go on). For each screen it writes a PNG screenshot and a text dump of
 * its views into target/start/. It decides nothing for the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Loaded with Class.forName when start runs, so the class is resolved only at that point.
     */
    private static final String LAUNCHER = "offline.forms.general.LanguageActivity";
    private final File out;
    /**
     * Numbers the output files in order. It starts at 0, so the first file is named "01-".
     */
    private int shot;

    public StartApp() {
        // The start.out system property overrides the output directory.
        this(new File(System.getProperty("start.out", "target/start")));
    }

    /** The helpers of the start, writing into out (the Kotlin program's start uses them). */
    StartApp(File out) {
        this.out = out;
    }

    @Test
    public void start() throws Exception {
        // The directory is created before any write, because FileOutputStream fails when the
        // parent directory is missing.
        out.mkdirs();
        server.CloudStubServer server = StartServer.start();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            settle();
            record(activity);
            // A new user chooses a language and goes on.
            click(activity, "choose_english_language_radio_btn");
            click(activity, "choose_language_next_txt");
            settle();
            record(activity);
            // At most eight further screens are followed, so a chain of screens that keep opening
            // one another still ends.
            for (int i = 0; i < 8; i++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                // A screen may start the next one only after delayed work, so the test settles
                // once more before giving up.
                if (next == null) {
                    settle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // An intent without a component, such as an implicit one, ends the walk.
                if (next == null || next.getComponent() == null) break;
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
                try {
                    controller.setup();
                } catch (RuntimeException e) {
                    // The error file takes the next number: after shot 2 it is
                    // "03-<SimpleName>-error.txt".
                    write(new File(out, String.format("%02d-%s-error.txt", ++shot, type.getSimpleName())),
                            android.util.Log.getStackTraceString(e));
                    break;
                }
                activity = controller.get();
                settle();
                record(activity);
            }
        } finally {
            StartServer.stop(server);
        }
    }

    static void settle() {
        // Ten idle steps of one second advance the paused main looper by ten seconds of fake time,
        // running delayed posts in that window.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static void click(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name. The click is then skipped without any
        // error.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.findViewById(id);
        if (v != null) v.performClick();
    }

    void record(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // A view that is not yet laid out has width or height 0, which Bitmap.createBitmap
        // rejects, so the bitmap is at least 1 by 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // The dump starts with the activity's full class name, followed by one line per visible
        // view.
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(root, 0, text);
        write(new File(out, name + ".txt"), text.toString());
    }

    private static void dump(View v, int depth, StringBuilder text) {
        // Invisible and gone views are left out together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Each level of depth indents the line by two more spaces.
        text.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                text.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // Text views with empty text get no quoted part.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text.append(" \"").append(((TextView) v).getText()).append('"');
        }
        text.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, text);
        }
    }

    static void write(File file, String text) throws IOException {
        // The file is overwritten, and the text is written in the platform's default charset.
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
    }
}
