package online.draberex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import offline.controls.ControlsActivityInjector;
import offline.forms.ProductDetailInjector;
import offline.forms.ProductListInjector;
import offline.forms.ProductSearchInjector;
import offline.forms.basicdefinition.CreateCustomCurrencyTypeComponent;
import offline.forms.basicdefinition.SelectCurrencyTypeComponent;
import offline.forms.factor_registration.FactorListInjector;
import offline.forms.factor_registration.FactorViewInjector;
import offline.forms.factor_registration.PrintFactorCallback;
import offline.forms.factor_registration.RegisterFactorTradeInjector;
import offline.forms.setting.AboutUsComponent;
import offline.forms.general.OfflineHelpInjector;
import offline.forms.general.OfflineLoginInjector;
import offline.forms.general.OfflineMainInjector;
import offline.forms.general.ShopSplashInjector;
import offline.forms.setting.ActivityMainSettingsComponent;
import offline.forms.setting.BackupSettingsComponent;
import offline.forms.setting.ChangeFontSizeComponent;
import offline.forms.setting.CompanyDefineComponent;
import offline.forms.setting.LockInjector;
import offline.forms.setting.PasscodeComponent;
import offline.forms.setting.PasswordComponent;
import offline.forms.setting.PrintSettingsComponent;
import offline.forms.setting.RegisterSmsComponent;
import offline.forms.setting.SecurityComponent;
import offline.forms.setting.TicketPanelComponent;
import offline.forms.setting.UserPasswordManagementInjector;

import online.db.DatabaseBackupInjector;
import online.db.ItemFactoryListener;
import online.prirarel.VerificationByPhoneChangePassInjector;
import online.prirarel.definition.AddCharacterGroupInjector;
import online.prirarel.definition.AddYearInjector;
import online.prirarel.definition.CharacterEditInjector;
import online.prirarel.definition.CustomerListFilterInjector;
import online.prirarel.definition.CustomerListInjector;
import online.prirarel.definition.DefinitionsMainInjector;
import online.prirarel.definition.InviteUserToCloudInjector;
import online.prirarel.definition.ShowCustomerInjector;
import online.prirarel.definition.ShowYearInjector;
import online.prirarel.definition.UserEditInjector;
import online.prirarel.definition.UserListInjector;
import online.prirarel.definition.UserResetPasswordInjector;
import online.prirarel.definition.UserShowInjector;
import online.prirarel.definition.YearListInjector;
import online.prirarel.general.FirstLoginInjector;
import offline.forms.general.LanguageActivityInjector;
import online.prirarel.general.LockActivityInjector;
import online.prirarel.general.SimpleLoginDialogInjector;
import online.prirarel.notice.NoticeListInjector;
import online.prirarel.notice.PaymentNotificationInjector;
import online.prirarel.register.InvitationCodeInjector;
import online.prirarel.register.RegisterDetailInjector;
import online.prirarel.register.RegisterLoginInjector;
import online.prirarel.register.RegisterLoginSettingInjector;
import online.prirarel.register.RegisterServerAddressUrlInjector;
import online.prirarel.register.RemoteControlInjector;
import online.prirarel.register.UpgradeAppInjector;
import online.prirarel.report.ReportMainComponent;
import online.prirarel.report.ReportParameterComponent;
import online.prirarel.setting.ChangeCompanyInjector;
import online.prirarel.setting.EditAccountingYearComponent;
import online.prirarel.setting.GeneralInjector;
import online.prirarel.setting.OwnerDescriptionInjector;
import online.prirarel.setting.RegisterTicketPanelInjector;
import online.prirarel.setting.RestoreChooseInjector;
import online.prirarel.setting.SettingBuySailActivityComponent;
import online.prirarel.setting.SettingDocumentsTypeActivityComponent;
import online.prirarel.setting.SettingLockDetailActivityComponent;
import online.prirarel.setting.SettingMainActivityComponent;
import online.prirarel.setting.SettingOwnerDetailEditComponent;
import online.prirarel.setting.SettingReceiptPrintActivityComponent;
import online.prirarel.setting.SettingResetFactoryComponent;
import online.prirarel.setting.SettingRestoreProgressActivityComponent;
import online.prirarel.setting.SettingSecurityActivityComponent;
import online.prirarel.setting.SettingTaxActivityComponent;
import online.prirarel.setting.TicketPanelInjector;
import online.prirarel.setting.UserDetailInjector;
import online.prirarel.shop.ShopBankPosSelectComponent;
import online.prirarel.shop.ShopCashDeskCloseActivityInjector;
import online.prirarel.shop.ShopCashDeskDefineComponent;
import online.prirarel.shop.ShopFactorCashPaymentInjector;
import online.prirarel.shop.ShopFactorChequePaymentTypeComponent;
import online.prirarel.shop.ShopFactorDoneMoreInfoInjector;
import online.prirarel.shop.ShopFactorPosPaymentListener;
import online.prirarel.shop.ShopFactorRegisterComponent;
import online.prirarel.shop.ShopFactorRegisterTabletComponent;
import online.prirarel.shop.ShopImportProductsFromExcelComponent;
import online.prirarel.shop.ShopMainKeypadInjector;
import offline.forms.general.ShopMainLoginInjector;
import online.prirarel.shop.ShopOpenCashDeskInjector;
import online.prirarel.shop.ShopPriceEdtGrpListener;
import online.prirarel.shop.ShopPriceListCalcInjector;
import online.prirarel.shop.ShopPriceListComponent;
import online.prirarel.shop.ShopProductEditComponent;
import online.prirarel.shop.ShopProductGroupAddListener;
import online.prirarel.shop.ShopProductGroupingDefinitionComponent;
import online.prirarel.shop.ShopProductPriceListener;
import online.prirarel.shop.ShopReturnFactorListComponent;
import online.prirarel.shop.ShopReturnFactorProductListInjector;
import online.prirarel.shop.ShopReturnFactorVerifyComponent;
import online.prirarel.shop.ShopSettlementListener;
import online.prirarel.shop.ShopSettlementTabletComponent;
import online.prirarel.shop.ShopShowFactorDetailsComponent;
import online.prirarel.store.GroupListCallback;
import online.prirarel.store.InventoryDetailInjector;
import online.prirarel.store.StoreAddProductGrpComponent;
import online.prirarel.store.StoreAddProductUnitComponent;
import online.prirarel.store.StoreMainActivityComponent;
import online.prirarel.store.StoreProductDetailComponent;
import online.prirarel.store.StoreProductListComponent;
import online.prirarel.store.StoreShowProductComponent;
import online.prirarel.treasury.TreasuryBankAccountDetailActivityComponent;
import online.prirarel.treasury.TreasuryCashDeskSaveActivityComponent;
import online.prirarel.treasury.TreasuryChequeListActivityComponent;
import online.prirarel.treasury.TreasuryDefinePosDetailActivityComponent;
import online.prirarel.treasury.TreasuryFilterPayRecActivityComponent;
import online.prirarel.treasury.TreasuryPosListActivityComponent;
import online.prirarel.treasury.TreasuryProfitTypeInjector;
import online.prirarel.treasury.trsarticle.TreasurySaveArticleInjector;
import online.prirarel.treasury.TreasuryShowBankAccountDetailComponent;
import online.prirarel.treasury.TreasuryShowPosDetailComponent;

/**
 * Activity-scope component. It extends ActivityComponent, and each interface after
 * GeneratedComponent adds the inject or callback methods for one activity-level screen, drawn from
 * both the offline and online packages.
 */
public abstract class AllViewsBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent, ControlsActivityInjector, ProductSearchInjector, ProductListInjector, ProductDetailInjector,
        SelectCurrencyTypeComponent, CreateCustomCurrencyTypeComponent, FactorListInjector, FactorViewInjector,
        PrintFactorCallback, RegisterFactorTradeInjector, AboutUsComponent, OfflineLoginInjector, OfflineMainInjector,
        OfflineHelpInjector, ShopSplashInjector, BackupSettingsComponent, ActivityMainSettingsComponent,
        ChangeFontSizeComponent, CompanyDefineComponent, LockInjector, PasscodeComponent, PasswordComponent,
        PrintSettingsComponent, RegisterSmsComponent, SecurityComponent, TicketPanelComponent,
        UserPasswordManagementInjector, ActivityInjector, ItemFactoryListener, DatabaseBackupInjector,
        VerificationByPhoneChangePassInjector, AddYearInjector, UserListInjector, CustomerListInjector,
        CharacterEditInjector, ShowYearInjector, DefinitionsMainInjector, CustomerListFilterInjector, YearListInjector,
        ShowCustomerInjector, UserResetPasswordInjector, InviteUserToCloudInjector, AddCharacterGroupInjector,
        UserShowInjector, UserEditInjector, FirstLoginInjector, LanguageActivityInjector, LockActivityInjector,
        SimpleLoginDialogInjector, PaymentNotificationInjector, NoticeListInjector, RegisterServerAddressUrlInjector,
        RegisterDetailInjector, InvitationCodeInjector, RegisterLoginInjector, RegisterLoginSettingInjector,
        RemoteControlInjector, UpgradeAppInjector, ReportMainComponent, ReportParameterComponent,
        SettingBuySailActivityComponent, SettingReceiptPrintActivityComponent, ChangeCompanyInjector,
        SettingDocumentsTypeActivityComponent, GeneralInjector, SettingLockDetailActivityComponent,
        SettingMainActivityComponent, OwnerDescriptionInjector, SettingOwnerDetailEditComponent,
        EditAccountingYearComponent, RegisterTicketPanelInjector, SettingResetFactoryComponent, RestoreChooseInjector,
        SettingRestoreProgressActivityComponent, SettingSecurityActivityComponent, SettingTaxActivityComponent,
        UserDetailInjector, TicketPanelInjector, ShopBankPosSelectComponent, ShopCashDeskCloseActivityInjector,
        ShopMainLoginInjector, ShopFactorCashPaymentInjector, ShopFactorChequePaymentTypeComponent,
        ShopFactorDoneMoreInfoInjector, ShopMainKeypadInjector, ShopCashDeskDefineComponent,
        ShopFactorPosPaymentListener, ShopFactorRegisterComponent, ShopFactorRegisterTabletComponent,
        ShopImportProductsFromExcelComponent, ShopOpenCashDeskInjector, ShopPriceEdtGrpListener,
        ShopPriceListComponent, ShopPriceListCalcInjector, ShopProductEditComponent, ShopProductGroupAddListener,
        ShopProductGroupingDefinitionComponent, ShopProductPriceListener, ShopReturnFactorListComponent,
        ShopReturnFactorProductListInjector, ShopReturnFactorVerifyComponent, ShopSettlementListener,
        ShopSettlementTabletComponent, ShopShowFactorDetailsComponent, StoreMainActivityComponent,
        StoreAddProductUnitComponent, StoreAddProductGrpComponent, InventoryDetailInjector,
        StoreProductDetailComponent, GroupListCallback, StoreProductListComponent, StoreShowProductComponent,
        TreasuryBankAccountDetailActivityComponent, TreasuryCashDeskSaveActivityComponent,
        TreasuryChequeListActivityComponent, TreasuryFilterPayRecActivityComponent,
        TreasuryDefinePosDetailActivityComponent, TreasuryProfitTypeInjector, TreasuryPosListActivityComponent,
        TreasurySaveArticleInjector, TreasuryShowBankAccountDetailComponent, TreasuryShowPosDetailComponent {
}
