package online.db;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base activity that injects its members once a context is available.
 */
abstract class HiltBaseActivity extends ComponentActivity implements e8.c_2 {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManagerCache;
    private boolean injected = false;

    /**
     * Registering here, in the constructor, makes injection run as soon as the activity's context
     * becomes available, ahead of onCreate.
     */
    HiltBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets the manager be created once and seen by
     * every thread without locking on later calls.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c8.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps a repeated context callback from injecting a second time.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ItemFactoryListener) generatedComponent()).onFactoryReady(e8.e_2.a(this));
        }
    }
}
