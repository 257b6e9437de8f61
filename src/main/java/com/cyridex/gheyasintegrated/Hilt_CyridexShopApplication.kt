/*
 * Gives the application its one ShopComponent through hilt-android's ApplicationComponentManager.
 * At the start of onCreate it injects the application into that component, so the @Inject fields
 * are set before Application.onCreate runs.
 */
package com.cyridex.gheyasintegrated

import android.app.Application
import com.cyridex.gheyasintegrated.di.ShopComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base that Hilt's Gradle plugin would put under the @HiltAndroidApp application (there is no
 * Gradle here): it holds the program's one component, [ShopComponent], in hilt-android's
 * ApplicationComponentManager, and fills the application's @Inject fields before its onCreate work.
 */
abstract class Hilt_CyridexShopApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager { ShopComponent(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Set before inject runs, so onCreate on the same object injects only once.
     */
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as ShopComponent).inject(this)
        }
        super.onCreate()
    }
}
