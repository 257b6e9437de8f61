package online.draberex;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scope component: it extends FragmentComponent, and the fragment injectors below are
 * gathered here.
 */
public abstract class CloudFragmentComponent implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        online.prirarel.notice.MessageAlarmFragmentInjector, online.prirarel.notice.OrderCountAlarmFragmentInjector,
        online.prirarel.notice.PaymentChequeAlarmFragmentInjector, online.prirarel.notice.ReceivedChequeAlarmFragmentInjector,
        online.prirarel.VerificationCodeFragmentInjector,
        online.prirarel.treasury.TreasuryManageFragmentComponent, online.prirarel.treasury.trsarticle.TreasuryTrsArticleDetailsInjector,
        online.prirarel.treasury.TreasuryMainFragmentComponent, online.prirarel.treasury.TreasuryDefinitionFragmentInjector,
        online.prirarel.treasury.trsarticle.TreasuryCashTypeTrsInjector, online.prirarel.treasury.trsarticle.TreasuryBankTypeTrsInjector,
        online.prirarel.treasury.trsarticle.ChequeTypeTrsFragmentInjector, online.prirarel.treasury.trsarticle.CostTypeTrsFragmentInjector,
        online.prirarel.treasury.trsarticle.TreasuryFilterTrsArticleInjector, online.prirarel.treasury.trsarticle.TreasuryIncomeTypeTrsInjector,
        online.prirarel.treasury.trsarticle.TreasurySaveArticleInjector,
        offline.forms.general.RegisterLoginUserInjector, app.notification.TransactionFragmentInjector, app.notification.DashboardFragmentInjector,
        app.notification.NotificationFragmentInjector, offline.forms.setting.SmsValidationCodeFragmentComponent,
        offline.forms.setting.TicketFragmentComponent,
        online.prirarel.shop.ShopMainReportInjector, online.prirarel.shop.ShopFactorListManagementComponent,
        online.prirarel.shop.ShopCashDeskDocFragmentComponent, online.prirarel.shop.ShopDefinitionsFragmentComponent,
        online.prirarel.shop.ShopSettlementTabletPosComponent, online.prirarel.shop.ChequeFragmentInjector {

}
