/*
 * Startup screen that loads the first stored LUsers row, optionally reports the saved customer to
 * the server, plays an intro animation and then routes onward. When a non-blank CustomerID is
 * stored, a request is launched on the IO dispatcher without waiting for it. It holds customer
 * details and a key built from a random UUID plus a generated string. The animation's end calls
 * navigateNext, which opens SignUpActivity when no user is stored and LandingActivity otherwise,
 * finishing the splash either way.
 */
package com.cyridex.gheyasintegrated.presentation

import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveCustomerRequest
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity
import offline.model.Customer
import com.cyridex.shop.R
import common.CharCodec
import dagger.hilt.android.AndroidEntryPoint
import com.cyridex.shop.databinding.SplashScreenBinding
import db.AppDatabase
import java.util.UUID
import javax.inject.Inject
import key.ApiKeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PrefsHolder
import screen.BaseSplashActivity

@AndroidEntryPoint
class SplashScreen : BaseSplashActivity() {
    private lateinit var binding: SplashScreenBinding

    @Inject
    lateinit var localDatabase: AppDatabase

    @Inject
    lateinit var pref: PrefsHolder

    @Inject
    lateinit var bll: BllDataAccess

    private var user: LUsers? = null

    companion object {
        private fun navigateNext(screen: SplashScreen) {
            val user = screen.user
            if (user == null) {
                screen.startActivity(Intent(screen, SignUpActivity::class.java))
                screen.finish()
            } else {
                // A user whose userCode is 1 causes every LUsers row with UserCode 1 to be reset
                // to 0 before the landing screen opens.
                if (user.userCode == 1) {
                    screen.bll.executeNonQuery("UPDATE LUsers SET UserCode = 0 WHERE UserCode = 1")
                }

                screen.startActivity(Intent(screen, LandingActivity::class.java))
                screen.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val splashActivityBinding = SplashScreenBinding.inflate(layoutInflater)

        setContentView(splashActivityBinding.root)

        binding = splashActivityBinding

        // Keeps only the first row the query returns; a null result or no rows leaves user null,
        // which later leads to sign-up.
        user = bll.select(LUsers::class.java, null, "", null)?.firstOrNull()

        // Send the stored customer's details and app version to the server
        if (pref.preferences.getString("CustomerID", "").isNullOrBlank().not()) {
            val customerData = Customer()
            customerData.customerID = pref.preferences.getString("CustomerID", "")
            customerData.name = pref.preferences.getString("Name", null)
            customerData.telNo = user?.userTelNo
            // Joins manufacturer, SDK level and version name with its dots removed, so version
            // 2.1.0 on SDK 33 gives "<maker> | 33 | 210".
            customerData.phoneModel =
                "${Build.MANUFACTURER} | " +
                        "${Build.VERSION.SDK_INT} | " +
                        packageManager.getPackageInfo(packageName, 0).versionName.replace(".", "")

            // Encode each character as a fixed-width code, then append the width
            var apiKey = ""
            val keySource = UUID.randomUUID().toString() + ApiKeyGenerator().generate()
            if (keySource.isNotEmpty()) {
                val length = keySource.length
                var maxChar = '\u0000'
                for (index in 0 until length) {
                    val ch = keySource[index]
                    if (maxChar < ch) {
                        maxChar = ch
                    }
                }
                // Every character is written at the code width of the largest character found
                // above.
                val width = CharCodec.encode(maxChar).length
                val total = length * width
                val chars = CharArray(total)
                for (index in 0 until length) {
                    // Each code is left-padded with three zeros and cut to its last width
                    // characters, so with a width of 3 a code of "7" becomes "007".
                    val padded = "000" + CharCodec.encode(keySource[index])
                    val digits = padded.substring(padded.length - width)
                    // Character index i fills slots i*width through i*width+width-1; with width 3,
                    // index 2 fills slots 6 to 8.
                    val start = index * width + 1
                    for (offset in 0 until width) {
                        chars[start + offset - 1] = digits[offset]
                    }
                }
                for (index in 0 until total) {
                    apiKey += chars[index]
                }
                // The width's decimal digits end the key, after the length*width code characters.
                apiKey += width
            }

            val saveCustomerRequest = SaveCustomerRequest(customerData, apiKey)
            lifecycleScope.launch(Dispatchers.IO) {
                BaseSplashActivity.saveCustomer(this@SplashScreen, saveCustomerRequest)
            }
        }

        // First run, when the flag is false or absent: play the intro, start the celebrate
        // animation 3 s after it begins, and on its end navigate and then store the flag.
        if (!pref.preferences.getBoolean("NewAbraLayoutShown", false)) {
            binding.abraIntro.playAnimation()

            binding.abraIntro.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    lifecycleScope.launch {
                        delay(3000L)

                        binding.celebrate.playAnimation()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    navigateNext(this@SplashScreen)

                    val editor = pref.editor
                    editor.putBoolean("NewAbraLayoutShown", true)
                    // commit writes synchronously, so the flag is saved before this callback
                    // returns.
                    editor.commit()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            // Converts 100 dp to pixels with the screen density for every side, e.g. 275 px at a
            // density of 2.75.
            binding.abraIntro.setPadding(
                (100 * resources.displayMetrics.density).toInt(),
                (100 * resources.displayMetrics.density).toInt(),
                (100 * resources.displayMetrics.density).toInt(),
                (100 * resources.displayMetrics.density).toInt(),
            )

            binding.abraIntro.setAnimation(R.raw.abra)

            binding.abraIntro.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    navigateNext(this@SplashScreen)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            binding.abraIntro.playAnimation()
        }
    }
}
