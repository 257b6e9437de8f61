/*
 * Base activity that wires up Hilt dependency injection. The constructor registers a
 * context-available listener, which calls inject once the activity has a context. inject gets the
 * generated component through a lazily created ActivityComponentManager, casts it to
 * ActivityInjector and passes this activity in as a BaseActivity2, so concrete subclasses must be
 * BaseActivity2. ViewModel creation goes through Hilt's activity factory.
 */
package offline.controls;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created on first use by componentManager. It is volatile so the double-checked lock
     * publishes a fully built instance to other threads.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object lock = new Object();
    private boolean injected = false;

    BaseHiltActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null)
                    componentManagerInstance = createComponentManager();
            }
        }
        return componentManagerInstance;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes injection run at most once, even if the context-available callback fires
        // again.
        if (!injected) {
            injected = true;
            ActivityInjector injector = ((ActivityInjector) this.generatedComponent());
            injector.inject((BaseActivity2) UnsafeCasts.unsafeCast(this));
        }
    }
}
