package landing

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity
import prefs.PrefsHolder

/**
 * The landing screen's buttons, each listener class by the index the screen gives it. An entry
 * opens its screen by class name: the screens of the other parts of the program join the build
 * part by part.
 */
private const val P = "com.cyridex.gheyasintegrated.presentation."

internal fun LandingActivity.open(screen: String) {
    startActivity(Intent().setClassName(this, P + screen))
}

/** 0: the user picture (the user's details), 1: new invoice, 2: categories and discounts. */
class LandingClickListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("UserDetailActivity")
        1 -> activity.open("invoicing.FactorRegisterActivity")
        else -> activity.open("DefinitionsActivity")
    }
}

/** 0: menu (settings), 1: invoice settings, 2: closes the notice popup. */
class LandingViewListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("settings.SettingsActivity")
        1 -> activity.open("settings.FactorSettingsActivity")
        else -> activity.findViewById<View>(com.cyridex.shop.R.id.ads_popup).visibility = View.GONE
    }
}

/** 0: products, 1: report, 2: ways of payment (cash desks). */
class LandingTapListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("store.StoreActivity")
        1 -> activity.open("report.ReportActivity")
        else -> activity.open("treasury.CashDesksActivity")
    }
}

/** 0: persons, 1: returned invoices. */
class LandingCardListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("characters.CharactersActivity")
        else -> activity.open("invoicing.RefundFactorListActivity")
    }
}

/** 0: definitions, 1: banks. */
class LandingMenuListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("DefinitionsActivity")
        else -> activity.open("treasury.BanksActivity")
    }
}

/**
 * 0: the premium button: registration while no user is registered, else the payment page; 1: the
 * backup on Google Drive.
 */
class LandingItemListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when {
        index == 1 -> activity.open("GoogleDriveActivity")
        PrefsHolder(activity).currentUserId() == null -> activity.open("settings.SmsRegistrationMainActivity")
        else -> activity.open("settings.GeneralUseWebViewActivity")
    }
}
