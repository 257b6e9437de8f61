package controls.bottombar;

import androidx.annotation.IdRes;

/**
 * Interceptor that can prevent tab selection from occurring.
 */
public interface TabSelectionInterceptor {

    /**
     * Return true to intercept the tab selection and prevent it from occurring.
     *
     * @param oldTabId the previously selected tab id
     * @param newTabId the tab id that we're trying to select
     *
     * @return True to block the tab selection and prevent it from happening.
     */
    boolean shouldInterceptTabSelection(@IdRes int oldTabId, @IdRes int newTabId);
}
