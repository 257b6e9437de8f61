/*
 * Builds its own container view in code and, on first creation, places a NavHostFragment for the
 * store graph inside it. The view model is scoped to this activity.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.StoreProductListActivityViewModel
import com.cyridex.shop.R

/**
 * The store: the host of the store's navigation graph, which starts at the latest products
 * (MainStoreFragment) and leads to the product search (StoreSearchFragment) and to the returned
 * invoices. Opened from the landing screen and the definitions hub.
 */
class StoreActivity : BaseActivity() {

    val viewModel: StoreProductListActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id so the transaction can place the host into it and so it can be
        // restored after recreation.
        val container = FragmentContainerView(this).apply { id = R.id.store_container }
        setContentView(container)
        // Reading the lazy delegate creates the view model now, before any fragment asks for it.
        viewModel
        if (savedInstanceState == null) {
            // setPrimaryNavigationFragment lets the host handle back presses. commitNow adds the
            // host synchronously, so it exists by the time onCreate returns.
            val host = NavHostFragment.create(R.xml.store_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(container.id, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
