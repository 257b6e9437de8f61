/*
 * Base activity that creates its component manager lazily and injects itself once. The constructor
 * registers a context-available listener; that listener calls inject, which casts the generated
 * component to ActivityInjector and passes this activity, cast to BaseActivity, to injectActivity.
 * The default ViewModel factory is also wrapped through DefaultViewModelFactories.
 */
package online.draberex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // A second call, from the listener or from a subclass, returns without injecting again.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(
                    UnsafeCasts.<BaseActivity>unsafeCast(this));
        }
    }

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected;

    InjectableActivity() {
        _initHiltInternal();
    }

    InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering here from both constructors means injection runs once a context is
        // available, without each subclass having to call inject itself.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
