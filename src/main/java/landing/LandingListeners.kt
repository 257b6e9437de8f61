/*
 * Six small listener classes each switch on the index the landing screen gives them, and each ends
 * in one of two helpers. open starts an activity from a name relative to the presentation package,
 * and show stacks a fragment on top of the landing content. Screens are named by string, so a
 * misspelt or moved class fails only when its button is tapped. Any index beyond the listed ones
 * falls to the else branch.
 */
package landing

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity
import com.cyridex.gheyasintegrated.presentation.treasury.TreasuryMainFragment
import com.cyridex.gheyasintegrated.presentation.treasury.TreasuryManagerFragment
import prefs.PrefsHolder

/**
 * The landing screen's buttons, each listener class by the index the screen gives it. An entry
 * opens its screen by class name, or shows a screen that is a fragment over the landing screen.
 */
private const val PRESENTATION_PACKAGE = "com.cyridex.gheyasintegrated.presentation."

/**
 * The intent is explicit, built from a class name under PRESENTATION_PACKAGE, so
 * "invoicing.FactorRegisterActivity" resolves inside that package; no extras are passed.
 */
internal fun LandingActivity.open(screen: String) {
    startActivity(Intent().setClassName(this, PRESENTATION_PACKAGE + screen))
}

/** Shows [fragment] over the landing screen; back returns to it. */
internal fun LandingActivity.show(fragment: Fragment) {
    // add, rather than replace, keeps the landing views underneath, and addToBackStack makes back
    // pop only the fragment.
    supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
}

/** 0: the user picture (the user's details), 1: new invoice, 2: product categories. */
class LandingClickListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("UserDetailActivity")
        1 -> activity.open("invoicing.FactorRegisterActivity")
        else -> activity.open("invoicing.ProductCategoriesActivity")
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

/** 0: products, 1: report, 2: ways of receiving and paying money (the treasury's definitions). */
class LandingTapListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("store.StoreActivity")
        1 -> activity.open("report.ReportActivity")
        else -> activity.open("settings.PaymentMethodsActivity")
    }
}

/** 0: persons, 1: the treasury's articles, searched and paged. */
class LandingCardListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("characters.CharactersActivity")
        else -> activity.show(TreasuryManagerFragment())
    }
}

/** 0: definitions, 1: the treasury's articles with their balances and filter. */
class LandingMenuListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (index) {
        0 -> activity.open("DefinitionsActivity")
        else -> activity.show(TreasuryMainFragment())
    }
}

/**
 * 0: the premium button: registration while no user is registered, else the payment page; 1: the
 * backup on Google Drive.
 */
class LandingItemListener(private val activity: LandingActivity, private val index: Int) : View.OnClickListener {
    /**
     * Index 1 is tested first, so the backup entry never depends on the registration state.
     */
    override fun onClick(v: View?) = when {
        index == 1 -> activity.open("GoogleDriveActivity")
        // A new PrefsHolder is built on each tap, so the premium button follows the user id stored
        // at that moment; with no id, the user is sent to registration.
        PrefsHolder(activity).currentUserId() == null -> activity.open("settings.SmsRegistrationMainActivity")
        else -> activity.open("settings.GeneralUseWebViewActivity")
    }
}
