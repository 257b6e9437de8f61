package online.draberex;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scope component, whatever the class name suggests: it extends FragmentComponent, and
 * the fragment injectors and listeners below are gathered here.
 */
public abstract class ExtendedBaseActivity implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        online.prirarel.notice.MessageAlarmFragmentInjector, online.prirarel.notice.OrderCountAlarmFragmentInjector,
        online.prirarel.notice.PaymentChequeAlarmFragmentInjector, online.prirarel.notice.ReceivedChequeAlarmFragmentInjector {

}
