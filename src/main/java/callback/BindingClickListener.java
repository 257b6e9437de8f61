/*
 * Adapts one shared ClickHandler to many views: each listener keeps the handler and a fixed source
 * id and forwards both with the clicked view.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: hands each click to its handler together with the
 * source id it was made with, so one handler can serve several views.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id is fixed when the listener is built, so the handler tells views apart only by
        // this number.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
