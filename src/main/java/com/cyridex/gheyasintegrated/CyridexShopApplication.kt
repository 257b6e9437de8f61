/*
 * Application class that lets Hilt inject its fields, gives WorkManager a configuration built
 * around the injected Hilt worker factory, and on creation activates AppMetrica analytics with
 * automatic activity tracking, then AppMetrica push.
 */
package com.cyridex.gheyasintegrated

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import javax.inject.Inject

@HiltAndroidApp
class CyridexShopApplication : Hilt_CyridexShopApplication() , Configuration.Provider{

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory
    /**
     * The getter reads the lateinit factory on each access, so WorkManager must not request this
     * configuration before injection has run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration get() =
        Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()





    override fun onCreate() {
        super.onCreate()

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this);
        AppMetricaPush.activate(applicationContext)
    }
}
