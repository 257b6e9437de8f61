/*
 * Gives every Kotlin screen dependency injection and a progress overlay that blocks input.
 * Injection runs in onCreate before the superclass call. The default view model factory is
 * replaced by the component's, so view models get their dependencies too.
 */
package base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cyridex.gheyasintegrated.di.ShopComponent

/**
 * Base of the Kotlin program's screens, in the place of the base Hilt generates for an
 * @AndroidEntryPoint activity: the screen's @Inject fields are filled from the program's
 * [ShopComponent] before its onCreate, and `by viewModels()` builds view models through it.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that anything super.onCreate restores, such as
        // fragments, already finds the fields filled.
        ShopComponent.of(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The overlay while it is shown, null otherwise; this keeps repeated show or hide calls from
     * adding or removing it twice.
     */
    private var loading: View? = null

    /** Covers the screen with a progress wheel while [show] is true. */
    fun showLoading(show: Boolean) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        if (show && loading == null) {
            loading = FrameLayout(this).apply {
                // Clickable, so the overlay takes the taps meant for the views under it.
                isClickable = true
                addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            // Added over the content at full size, with the wheel centred.
            content.addView(loading, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else if (!show && loading != null) {
            content.removeView(loading)
            loading = null
        }
    }

    /**
     * Every ViewModelProvider built from this activity without a factory of its own, including by
     * viewModels(), uses the component's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ShopComponent.of(this).viewModelFactory
}
