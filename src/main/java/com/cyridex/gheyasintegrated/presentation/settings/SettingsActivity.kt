package com.cyridex.gheyasintegrated.presentation.settings

import adapters.SettingsAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.data.source.local.db.model.SettingItem
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.SettingsActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivitySettingsBinding
import io.appmetrica.analytics.AppMetrica
import javax.inject.Inject
import prefs.PrefsHolder
import prompt.PremiumPrompt
import screens.BaseSettingsActivity

class SettingsActivity : BaseSettingsActivity() {

    val viewModel: SettingsActivityViewModel by viewModels()
    lateinit var premiumPrompt: PremiumPrompt
    lateinit var binding: ActivitySettingsBinding
    /**
     * Registering as a property initializer happens during construction, which the Activity Result
     * API requires: registration must come before the activity reaches STARTED.
     */
    val backupLauncher = registerForActivityResult(g.f_2()) { }
    val contentLauncher = registerForActivityResult(g.g_2()) { }

    /**
     * onCreate reads this immediately after super.onCreate, so it must be injected by then.
     */
    @Inject
    lateinit var prefManager: PrefsHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.setLifecycleOwner(this@SettingsActivity)
        // premiumPrompt is assigned only on the non-premium branch. For premium users it stays
        // unset, and reading it would throw UninitializedPropertyAccessException.
        if (prefManager.preferences.getBoolean("isPremium", false)) {
            binding.premiumButton.isEnabled = false
            binding.capacityText.text = "نامحدود"
        } else {
            val premiumPrompt = PremiumPrompt(this)
            premiumPrompt.apply {
                disableMessageWithPrompt = true
            }
            this.premiumPrompt = premiumPrompt
            premiumPrompt.setCallbackClickListener {
            }
        }

        // List order is display order. Entries whose last flag is true have no subtitle or icon,
        // unlike the rest.
        val settingItems = listOf(
            SettingItem(
                0,
                R.string.general_setting,
                "",
                null,
                null,
                null,
                null,
                false,
                true
            ) {},
            SettingItem(
                1,
                R.string.account_detail,
                "",
                R.string.app_owner_profile_setting,
                R.drawable.owner,
                null,
                null,
                false,
                false
            ) {},
            SettingItem(
                1,
                R.string.factor_settings,
                "",
                R.string.factor_settings_desc,
                R.drawable.receipt_management,
                null,
                null,
                false,
                false
            ) {},
            SettingItem(
                4,
                R.string.data_info,
                "",
                null,
                null,
                null,
                null,
                false,
                true
            ) {},
            SettingItem(
                5,
                R.string.app_backup_management,
                "",
                R.string.get_backup_from_data,
                R.drawable.backup_setting,
                null,
                null,
                false,
                false
            ) {},
            SettingItem(
                6,
                R.string.support_app,
                "",
                null,
                null,
                null,
                null,
                false,
                true
            ) {},
            SettingItem(
                7,
                R.string.contact_us,
                "",
                R.string.send_ticket,
                R.drawable.abra_new,
                null,
                null,
                false,
                false
            ) {},
            SettingItem(
                0,
                R.string.about_app,
                "",
                null,
                null,
                null,
                null,
                false,
                true
            ) {},
            SettingItem(
                3,
                R.string.upgrade_app,
                "",
                R.string.upgrade_subtitle,
                R.drawable.update_app,
                null,
                null,
                false,
                false
            ) {},
        )
        binding.settingsList.layoutManager = LinearLayoutManager(
            this,
        )
        // The adapter receives the list built above, in the same order.
        binding.settingsList.adapter = SettingsAdapter(this, settingItems)

        binding.profileButton.setOnClickListener { }

        binding.premiumButton.setOnClickListener { }

        // The app info bar unlocks the developer tools; remember that choice.
        val devtoolsActive = prefManager.preferences.getBoolean("devtoolsActive", false)
        binding.appInfoBar.apply {
            setDevtoolsActive(devtoolsActive)
            setOnDevtoolsActivated {
                val editor = prefManager.editor
                editor.putBoolean("devtoolsActive", true)
                // commit() writes synchronously, unlike apply(), so the flag is on disk when the
                // callback returns. Nothing in this class ever resets it to false.
                editor.commit()
            }
        }

        binding.workStatesButton.setOnClickListener {
            // The debug screen lists work states and can add success or failure entries.
            startActivity(Intent(this, WorkStatesActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This reports elapsed milliseconds since startTime, as a string. onDestroy also runs when
        // a configuration change recreates the activity, so one session can send several events.
        AppMetrica.reportEvent(
            "testEvent",
            mapOf("hellow" to (System.currentTimeMillis() - startTime).toString())
        )
    }
}
