/*
 * Binds a LoadingOverlay to a MutableLiveData in a started AppCompatActivity. It checks that the
 * window's root view gains exactly one clickable child while the value is true, and loses it again
 * when the value turns false.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    @Test
    public void waitLayerFollowsTheLoadingFlag() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        // setup happens before bind, so the activity is already resumed. LiveData delivers only to
        // observers whose owner is active, and setValue then dispatches synchronously.
        controller.setup();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);

        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        new LoadingOverlay(content).bind(activity, loading);
        // The layer is counted on the root view, not on content, and before holds the child count
        // from before any layer was added.
        ViewGroup window = (ViewGroup) content.getRootView();
        int before = window.getChildCount();

        loading.setValue(true);
        assertEquals(before + 1, window.getChildCount());
        View layer = window.getChildAt(window.getChildCount() - 1);
        // Being clickable, the layer takes taps meant for the views beneath it.
        assertTrue(layer.isClickable());

        // A second "true" does not stack another layer.
        loading.setValue(true);
        assertEquals(before + 1, window.getChildCount());

        loading.setValue(false);
        assertEquals(before, window.getChildCount());
    }
}
