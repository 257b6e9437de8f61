package online.draberex;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import fragments.DocInfoComponent;
import fragments.ItemDetailComponent;
import fragments.OrderListMainComponent;

import offline.forms.general.ModalBottomRemoveComponent;
import offline.forms.setting.SettingDetailFragmentInjector;
import offline.forms.setting.SettingListFragmentInjector;

import online.prirarel.VerificationCodeFragmentInjector;
import online.prirarel.notice.NoticeDetailFragmentInjector;
import online.prirarel.notice.ShowTicketDetailComponent;
import offline.forms.setting.TicketFragmentComponent;
import online.prirarel.notice.TicketIndexComponent;
import online.prirarel.shop.ShopCashDeskDocFragmentListener;
import online.prirarel.shop.ShopFactorFilterListener;
import online.prirarel.shop.ShopFactorListManagementListener;
import online.prirarel.shop.ShopMainMenuFragmentComponent;
import online.prirarel.shop.ShopMainReportInjector;
import online.prirarel.shop.ShopPaymentSelectionListener;
import online.prirarel.treasury.TreasuryDefinitionFragmentInjector;
import online.prirarel.treasury.TreasuryMainFragmentComponent;
import online.prirarel.treasury.TreasuryManageFragmentComponent;
import online.prirarel.shop.ChequeFragmentInjector;
import online.prirarel.treasury.trsarticle.ChequeTypeTrsFragmentInjector;
import online.prirarel.treasury.trsarticle.FragmentPayRecListInjector;
import online.prirarel.treasury.trsarticle.MasrafListFragmentInjector;
import online.prirarel.treasury.trsarticle.ShowTreasuryPayRecFragmentInjector;
import online.prirarel.treasury.trsarticle.TreasuryBankTypeTrsInjector;
import online.prirarel.treasury.trsarticle.TreasuryCashTypeTrsInjector;
import online.prirarel.treasury.trsarticle.TreasuryTrsArticleDetailsInjector;

/**
 * Fragment-scope component, whatever the class name suggests: it extends FragmentComponent, and
 * the fragment injectors and listeners below are gathered here.
 */
public abstract class ExtendedBaseActivity implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        OrderListMainComponent,
        DocInfoComponent,
        ItemDetailComponent,
        ModalBottomRemoveComponent,
        SettingListFragmentInjector,
        SettingDetailFragmentInjector,
        VerificationCodeFragmentInjector,
        TicketFragmentComponent,
        ShowTicketDetailComponent,
        TicketIndexComponent,
        NoticeDetailFragmentInjector,
        ShopFactorListManagementListener,
        ShopPaymentSelectionListener,
        ShopMainReportInjector,
        ShopMainMenuFragmentComponent,
        ShopFactorFilterListener,
        ShopCashDeskDocFragmentListener,
        TreasuryMainFragmentComponent,
        TreasuryManageFragmentComponent,
        TreasuryDefinitionFragmentInjector,
        TreasuryCashTypeTrsInjector,
        TreasuryBankTypeTrsInjector,
        ChequeTypeTrsFragmentInjector,
        TreasuryTrsArticleDetailsInjector,
        ChequeFragmentInjector,
        ShowTreasuryPayRecFragmentInjector,
        FragmentPayRecListInjector,
        MasrafListFragmentInjector {

}
