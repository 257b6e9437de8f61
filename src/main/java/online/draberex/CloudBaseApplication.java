/*
 * Records the application context at startup in a static field shared by every instance, so
 * getAppContext answers the same on any instance.
 */
package online.draberex;

import android.content.Context;

/**
 * The application. InjectableApplication builds the app-wide component and injects it before
 * onCreate's own work. The application context is kept in a static field, so that code with no
 * context at hand reads it through any instance: new CloudBaseApplication().getAppContext().
 */
public class CloudBaseApplication extends InjectableApplication {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate(), so the base class's injection has already run by then.
        appContext = getApplicationContext();
    }

    /**
     * The context of the running application; null before its onCreate.
     */
    public Context getAppContext() {
        return appContext;
    }
}
