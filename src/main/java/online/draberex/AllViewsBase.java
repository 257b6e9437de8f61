package online.draberex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import offline.forms.general.ShopSplashInjector;

import online.db.SaleDocumentComponent;
import online.db.ItemFactoryListener;
import offline.forms.general.LanguageActivityInjector;

/**
 * Activity-scope component. It extends ActivityComponent, and each interface after
 * GeneratedComponent adds the inject or callback methods for one activity-level screen, drawn from
 * both the offline and online packages.
 */
public abstract class AllViewsBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent, offline.controls.ActivityInjector,
        ShopSplashInjector,
        ActivityInjector, ItemFactoryListener, SaleDocumentComponent,
        LanguageActivityInjector {
}
