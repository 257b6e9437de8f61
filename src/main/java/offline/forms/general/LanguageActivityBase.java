/*
 * The concrete activity must implement GeneratedComponentManager, because inject casts this to it.
 * The injection runs from the context-available callback, at most once for each instance.
 */
package offline.forms.general;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

/**
 * Base of the language screen. Its constructor registers a callback that runs inject() once a
 * context exists, so the stored preferences are set before LanguageActivity's onCreate reads them.
 */
abstract class LanguageActivityBase extends BaseActivity2 {
    private boolean injected = false;

    LanguageActivityBase() {
        // Registered in the constructor, so the listener exists before the activity's onCreate
        // hands out its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Set before injecting, so a second call returns without doing anything.
        if (!injected) {
            injected = true;
            ((LanguageActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLanguageActivity((LanguageActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The application's context, which outlives this screen.
     */
    protected Context getAppContext() {
        // Callers can keep this longer than the activity without holding the screen itself.
        return getApplicationContext();
    }
}
