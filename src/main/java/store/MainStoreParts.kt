/*
 * Parts used by MainStoreFragment: a list adapter that uses the shared productRow, show and
 * ProductDiff, a click handler, an observer of loaded products, and an insets listener.
 */
package store

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import offline.model.Kala
import com.cyridex.gheyasintegrated.presentation.store.MainStoreFragment
import com.cyridex.gheyasintegrated.presentation.store.ProductDefineActivity

/** The latest products. */
class MainStoreAdapter(private val onClick: (Kala) -> Unit) : ListAdapter<Kala, ProductRowHolder>(ProductDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = productRow(parent)
    /**
     * show() sets the row's text and click listener on each bind.
     */
    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) = holder.show(getItem(position), onClick)
}

/** A product of the list opens for editing. */
class MainStoreItemHandler(private val fragment: MainStoreFragment) : (Kala) -> Unit {
    /**
     * The product's code is passed as the kalaId extra, and ProductDefineActivity opens on that
     * product.
     */
    override fun invoke(product: Kala) {
        fragment.startActivity(
            Intent(fragment.requireContext(), ProductDefineActivity::class.java).putExtra("kalaId", product.code)
        )
    }
}

/** Hands the loaded products to the list. */
class ProductListHandler(private val fragment: MainStoreFragment) : Observer<List<Kala>> {
    /**
     * submitList compares the new list with the old through ProductDiff, so only changed rows are
     * redrawn.
     */
    override fun onChanged(value: List<Kala>) = fragment.adapter.submitList(value)
}

/** Keeps the store's content clear of the system bars. */
class WindowInsetsHandler(private val root: View, private val fragment: MainStoreFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Each time insets arrive, the root's padding on all four sides is replaced by the bar
        // sizes.
        root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
