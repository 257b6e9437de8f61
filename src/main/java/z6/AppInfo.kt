package z6

import android.annotation.SuppressLint
import android.provider.Settings
import com.cyridex.gheyasintegrated.di.ShopComponent

/** Facts of the device the Kotlin program runs on. */
object AppInfo {
    /** The device's id (ANDROID_ID), which the premium check sends. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(ShopComponent.running.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
