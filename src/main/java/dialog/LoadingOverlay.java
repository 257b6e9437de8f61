/*
 * Lays a translucent, click-catching layer with a centred progress circle over the whole window of
 * root while a LiveData flag is true, and removes it when the flag turns false or null. bind ties
 * the observation to the owner's lifecycle. waitLayer is the only state, and it is non-null
 * exactly while the layer is shown.
 */
package dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Shows a wait indicator over a screen while a loading flag is true: a click-catching layer with a
 * progress circle, laid over the window of the given root view.
 */
public class LoadingOverlay {

    private final View root;
    private FrameLayout waitLayer;

    public LoadingOverlay(View root) {
        this.root = root;
    }

    public void bind(LifecycleOwner owner, LiveData<Boolean> loading) {
        loading.observe(owner, this::showWait);
    }

    private void showWait(Boolean show) {
        if (show != null && show) {
            // A second true while the layer is shown adds nothing, so repeated loading signals
            // never stack layers.
            if (waitLayer != null)
                return;
            View top = root.getRootView();
            ViewGroup host = top instanceof ViewGroup ? (ViewGroup) top : (ViewGroup) root;
            waitLayer = new FrameLayout(root.getContext());
            // Being clickable, the layer takes the touches, so the views beneath cannot be used
            // while loading.
            waitLayer.setClickable(true);
            waitLayer.setBackgroundColor(0x55000000);
            ProgressBar progressBar = new ProgressBar(root.getContext());
            waitLayer.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            host.addView(waitLayer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (waitLayer != null) {
            if (waitLayer.getParent() instanceof ViewGroup)
                ((ViewGroup) waitLayer.getParent()).removeView(waitLayer);
            waitLayer = null;
        }
    }
}
