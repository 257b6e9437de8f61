/*
 * Base Application that owns one component manager, created with the instance, and injects itself
 * in onCreate. The manager's supplier builds a CloudAppComponent with an ApplicationContextModule
 * wrapping this application. inject casts the resulting generated component to ApplicationInjector
 * and hands it this application, cast to CloudBaseApplication.
 */
package online.draberex;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;

public abstract class InjectableApplication
        extends Application
        implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The injected flag turns any later call into a no-op, so fields are assigned once.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(
                    UnsafeCasts.<CloudBaseApplication>unsafeCast(this));
        }
    }

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return
                            CloudAppComponent.builder()
                                    .applicationContextModule(new ApplicationContextModule(InjectableApplication.this))
                                    .build();
                }
            });

    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so injected fields are already set when Application's
        // onCreate runs.
        inject();
        super.onCreate();
    }
}
