package base

import android.os.Bundle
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
        ShopComponent.of(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ShopComponent.of(this).viewModelFactory
}
