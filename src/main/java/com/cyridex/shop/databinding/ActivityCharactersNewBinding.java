/*
 * Finds the fragment container and bottom navigation bar once and tags the root. With no variables
 * or slots, the screen itself switches pages from the bar.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Data binding of activity_characters_new (see ShopDataBinding): the persons' pages and their bottom bar. */
public class ActivityCharactersNewBinding extends ShopDataBinding {

    public final FragmentContainerView container;
    public final BottomNavigationView bottomNav;

    public ActivityCharactersNewBinding(View root) {
        // Zero slots, because this binding observes nothing.
        super(root, 0);
        container = root.findViewById(R.id.container);
        bottomNav = root.findViewById(R.id.bottom_nav);
        setRootTag(root);
    }
}
