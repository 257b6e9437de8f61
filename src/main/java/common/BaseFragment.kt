/*
 * Gives subclasses field injection and view model creation from the component found through the
 * context.
 */
package common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyridex.gheyasintegrated.di.ShopComponent

/**
 * Base of the Kotlin program's fragments, in the place of the base Hilt generates for an
 * @AndroidEntryPoint fragment: @Inject fields are filled from the program's [ShopComponent] when
 * the fragment is attached, and `by viewModels()` builds view models through it.
 */
abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach runs.
        ShopComponent.of(context).inject(this)
        super.onAttach(context)
    }

    /**
     * requireContext throws before the fragment is attached, so view models can be made only after
     * attaching.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ShopComponent.of(requireContext()).viewModelFactory
}
