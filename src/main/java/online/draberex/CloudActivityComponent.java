package online.draberex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import offline.forms.general.ShopSplashInjector;

import offline.forms.general.LanguageActivityInjector;

/**
 * Activity-scope component. It extends ActivityComponent, and each interface after
 * GeneratedComponent adds the inject method for one activity-level screen, drawn from
 * both the offline and online packages.
 */
public abstract class CloudActivityComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent, offline.controls.ActivityInjector, ActivityInjector,
        ShopSplashInjector,
        online.prirarel.register.RegisterServerAddressUrlInjector, online.prirarel.register.RegisterChooseDatabaseInjector,
        online.prirarel.register.OnlineUserListInjector, online.prirarel.register.UpgradeAppInjector,
        online.prirarel.general.FirstLoginInjector, online.prirarel.general.LockActivityInjector,
        online.prirarel.general.InternetErrorActivityInjector,
        online.prirarel.register.RegisterLoginInjector, online.prirarel.register.RegisterExpireDateInjector,
        online.prirarel.register.RegisterLoginSettingInjector, online.prirarel.VerificationByPhoneChangePassInjector,
        online.prirarel.setting.ChangePasswordInjector, online.prirarel.setting.SettingOwnerDetailEditComponent,
        online.prirarel.notice.NoticeDetailActivityInjector, online.prirarel.notice.NotificationActivityInjector,
        online.prirarel.setting.SettingMainActivityComponent, online.prirarel.setting.SettingBuySailActivityComponent,
        online.prirarel.setting.SettingReceiptPrintActivityComponent, online.prirarel.setting.SettingDocumentsTypeActivityComponent,
        online.prirarel.setting.SettingLockDetailActivityComponent, online.prirarel.setting.SettingResetFactoryComponent,
        online.prirarel.setting.RestoreChooseInjector, online.prirarel.setting.SettingRestoreProgressActivityComponent,
        online.prirarel.setting.SettingTaxActivityComponent, online.prirarel.setting.UserDetailInjector,
        online.prirarel.setting.TicketPanelInjector, online.prirarel.setting.RegisterTicketPanelInjector,
        online.prirarel.setting.SettingChangeYearActivityComponent,
        online.prirarel.general.MainCloudInjector, online.prirarel.setting.GeneralInjector,
        online.prirarel.setting.OwnerDescriptionInjector, online.prirarel.setting.SettingSecurityActivityComponent,
        offline.forms.general.ShopMainLoginInjector, offline.forms.general.MainShopActivityInjector,
        offline.forms.general.RegisterInjector, offline.forms.setting.AboutUsComponent,
        offline.forms.setting.ActivityMainSettingsComponent, offline.forms.setting.ChangeFontSizeComponent,
        offline.forms.setting.CompanyDefineComponent, offline.forms.setting.LockInjector,
        offline.forms.setting.PasscodeComponent, offline.forms.setting.PasswordComponent,
        offline.forms.setting.PrintSettingsComponent, offline.forms.setting.RegisterSmsComponent,
        offline.forms.setting.SecurityComponent, offline.forms.setting.TicketPanelComponent,
        offline.forms.setting.UserPasswordManagementInjector,
        online.prirarel.definition.AddCharacterGroupInjector, online.prirarel.definition.AddYearInjector,
        online.prirarel.definition.CustomerListFilterInjector, online.prirarel.definition.CustomerListInjector,
        online.prirarel.definition.InviteUserToCloudInjector, online.prirarel.definition.ShowCustomerInjector,
        online.prirarel.definition.ShowYearInjector, online.prirarel.definition.UserListInjector,
        online.prirarel.definition.UserResetPasswordInjector, online.prirarel.definition.UserShowInjector,
        online.prirarel.definition.YearListInjector, online.prirarel.report.ReportMainComponent,
        online.prirarel.store.StoreProductGrpListComponent, online.prirarel.store.StoreAddProductGrpComponent,
        online.prirarel.store.StoreAddProductUnitComponent, online.prirarel.store.StoreMainActivityComponent,
        online.prirarel.store.StoreProductListComponent, online.prirarel.store.StoreShowProductComponent,
        online.prirarel.treasury.TreasuryBankAccountDetailActivityComponent, online.prirarel.treasury.TreasuryCashDeskSaveActivityComponent,
        online.prirarel.treasury.TreasuryDefinePosDetailActivityComponent, online.prirarel.treasury.TreasuryFilterPayRecActivityComponent,
        online.prirarel.treasury.TreasuryPosListActivityComponent, online.prirarel.treasury.TreasuryShowBankAccountDetailComponent,
        online.prirarel.treasury.TreasuryShowPosDetailComponent, online.prirarel.treasury.ChangeStateChequeActivityInjector,
        online.prirarel.definition.CharacterEditInjector, online.prirarel.definition.DefinitionsMainInjector,
        online.prirarel.definition.UserEditInjector, online.prirarel.report.ReportParameterComponent,
        online.prirarel.store.StoreProductDetailComponent,
        online.prirarel.store.StoreProductAddEditComponent, online.prirarel.treasury.TreasuryChequeListActivityComponent,
        online.prirarel.treasury.trsarticle.TreasuryIncomeTypeTrsInjector, online.prirarel.treasury.PosSaveActivityInjector,
        online.prirarel.treasury.trsarticle.TreasurySaveArticleInjector,
        online.prirarel.shop.ShopBankPosSelectComponent,
        online.prirarel.shop.ShopCashDeskCloseActivityInjector, online.prirarel.shop.ShopCashDeskCloseDetailsInjector,
        online.prirarel.shop.ShopFactorCashPaymentInjector, online.prirarel.shop.ShopFactorChequePaymentTypeComponent,
        online.prirarel.shop.ShopFactorDoneComponent, online.prirarel.shop.ShopFactorDoneMoreInfoInjector,
        online.prirarel.shop.ShopFactorFilterComponent, online.prirarel.shop.ShopFactorPosPaymentComponent,
        online.prirarel.shop.ShopFactorRegisterComponent, online.prirarel.shop.ShopFactorRegisterTabletComponent,
        online.prirarel.shop.ShopImportProductsFromExcelComponent,
        online.prirarel.shop.ShopOpenCashDeskInjector, online.prirarel.shop.ShopPriceEdtGrpComponent,
        online.prirarel.shop.ShopPriceListCalcInjector, online.prirarel.shop.ShopPriceListComponent,
        online.prirarel.shop.ShopProductEditComponent, online.prirarel.shop.ShopProductGroupAddComponent,
        online.prirarel.shop.ShopProductGroupingDefinitionComponent, online.prirarel.shop.ShopProductPriceComponent,
        online.prirarel.shop.ShopReturnFactorListComponent, online.prirarel.shop.ShopReturnFactorProductListInjector,
        online.prirarel.shop.ShopReturnFactorVerifyComponent, online.prirarel.shop.ShopSettlementComponent,
        online.prirarel.shop.ShopSettlementTabletComponent, online.prirarel.shop.ShopShowFactorDetailsComponent,
        offline.forms.ProductSearchInjector, offline.forms.ServerConfigInjector,
        offline.forms.SoftwareLockRegisterInjector, offline.forms.basicdefinition.SelectCurrencyTypeComponent,
        offline.forms.basicdefinition.CreateCustomCurrencyTypeComponent, offline.forms.factor_registration.FactorListInjector,
        offline.forms.factor_registration.FactorViewInjector, offline.forms.factor_registration.PrintFactorComponent,
        offline.forms.factor_registration.RegisterFactorTradeInjector,
        LanguageActivityInjector {
}
