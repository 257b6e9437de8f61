/*
 * Builds and wires the application's dependency graph for Hilt. At the top sits one application
 * component that creates and caches a Database, an ApiService and seven repositories, each on
 * first use; below it are child components for the retained-activity, activity, fragment, view and
 * view-model scopes. Callers start with builder().appModule(...).build() and then go down the
 * chain: retained component, then activity component, then fragment, view or view-model
 * components. Each builder receives the parent components it was created from and passes them on,
 * and every child reads the same cached providers from AppComponentImpl, so all screens and view
 * models share one Database and one ApiService per application component. Objects are created
 * through SwitchingProvider classes whose integer id selects a branch in get(), and fields are
 * written through static *Injector helpers, with base-class fields set before subclass fields.
 */
package online.draberex;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import common.BaseDialog;
import common.BaseDialogInjector;
import common.BaseFragment;
import common.BaseFragmentInjector;
import common.BaseView;
import common.BaseViewInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import database.Database;

import di.DataModule;
import di.ProvideAccountRepositoryFactory;
import di.ProvideApiServiceFactory;
import di.ProvideArticleRepositoryFactory;
import di.ProvideDatabaseFactory;
import di.ProvideFactorRepositoryFactory;
import di.ProvideProductRepositoryFactory;
import di.ProvideReportRepositoryFactory;
import di.ProvideSharedRepositoryFactory;
import di.ProvideTreasuryRepositoryFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import offline.controls.BaseOfflineActivity;
import offline.controls.BaseOfflineActivityInjector;
import offline.forms.ProductSearch;
import offline.forms.ProductSearchInjector;
import offline.forms.ServerConfig;
import offline.forms.ServerConfigInjector;
import offline.forms.SoftwareLockRegister;
import offline.forms.SoftwareLockRegisterInjector;
import offline.forms.basicdefinition.ActivitySelectCurrencyType;
import offline.forms.basicdefinition.ActivitySelectCurrencyTypeInjector;
import offline.forms.basicdefinition.CreateCustomCurrencyType;
import offline.forms.basicdefinition.CreateCustomCurrencyTypeInjector;
import offline.forms.factor_registration.FactorList;
import offline.forms.factor_registration.FactorListInjector;
import offline.forms.factor_registration.FactorView;
import offline.forms.factor_registration.FactorViewInjector;
import offline.forms.factor_registration.PrintFactor;
import offline.forms.factor_registration.PrintFactorInjector;
import offline.forms.factor_registration.RegisterFactorTrade;
import offline.forms.factor_registration.RegisterFactorTradeInjector;
import offline.forms.general.LanguageActivity;
import offline.forms.general.LanguageActivityInjector;
import offline.forms.general.MainShopActivity;
import offline.forms.general.MainShopActivityInjector;
import offline.forms.general.Register;
import offline.forms.general.RegisterInjector;
import offline.forms.general.RegisterLoginUserFragment;
import offline.forms.general.RegisterLoginUserFragmentInjector;
import offline.forms.general.ShopMainLoginActivity;
import offline.forms.general.ShopSplash;
import offline.forms.general.ShopSplashInjector;
import offline.forms.setting.AboutUs;
import offline.forms.setting.AboutUsInjector;
import offline.forms.setting.ActivityMainSettings;
import offline.forms.setting.ActivityMainSettingsInjector;
import offline.forms.setting.ChangeFontSize;
import offline.forms.setting.ChangeFontSizeInjector;
import offline.forms.setting.CompanyDefine;
import offline.forms.setting.CompanyDefineInjector;
import offline.forms.setting.Lock;
import offline.forms.setting.LockInjector;
import offline.forms.setting.Passcode;
import offline.forms.setting.PasscodeInjector;
import offline.forms.setting.Password;
import offline.forms.setting.PasswordInjector;
import offline.forms.setting.PrintSettings;
import offline.forms.setting.PrintSettingsInjector;
import offline.forms.setting.RegisterSms;
import offline.forms.setting.RegisterSmsInjector;
import offline.forms.setting.Security;
import offline.forms.setting.SecurityInjector;
import offline.forms.setting.SmsValidationCodeFragment;
import offline.forms.setting.SmsValidationCodeFragmentInjector;
import offline.forms.setting.TicketFragment;
import offline.forms.setting.TicketFragmentInjector;
import offline.forms.setting.UserPasswordManagement;
import offline.forms.setting.UserPasswordManagementInjector;

import online.db.DbCache;
import online.db.DbCacheInjector;
import online.db.DbHelper;
import online.db.DbHelperInjector;
import online.prirarel.VerificationByPhoneChangePassActivity;
import online.prirarel.VerificationByPhoneChangePassActivityInjector;
import online.prirarel.VerificationCodeFragment;
import online.prirarel.definition.DefinitionAddCharacterGroupActivity;
import online.prirarel.definition.DefinitionAddCharacterGroupActivityInjector;
import online.prirarel.definition.DefinitionAddYear;
import online.prirarel.definition.DefinitionAddYearInjector;
import online.prirarel.definition.DefinitionCharacterEditActivity;
import online.prirarel.definition.DefinitionCharacterEditActivityInjector;
import online.prirarel.definition.DefinitionCustomerListActivity;
import online.prirarel.definition.DefinitionCustomerListActivityInjector;
import online.prirarel.definition.DefinitionCustomerListFilterActivity;
import online.prirarel.definition.DefinitionCustomerListFilterActivityInjector;
import online.prirarel.definition.DefinitionShowCustomerActivity;
import online.prirarel.definition.DefinitionShowCustomerActivityInjector;
import online.prirarel.definition.DefinitionShowYearActivity;
import online.prirarel.definition.DefinitionShowYearActivityInjector;
import online.prirarel.definition.DefinitionUserEditActivity;
import online.prirarel.definition.DefinitionUserEditActivityInjector;
import online.prirarel.definition.DefinitionUserListActivity;
import online.prirarel.definition.DefinitionUserListActivityInjector;
import online.prirarel.definition.DefinitionUserResetPassword;
import online.prirarel.definition.DefinitionUserResetPasswordInjector;
import online.prirarel.definition.DefinitionUserShowActivity;
import online.prirarel.definition.DefinitionUserShowActivityInjector;
import online.prirarel.definition.DefinitionYearList;
import online.prirarel.definition.DefinitionYearListInjector;
import online.prirarel.definition.DefinitionsMainActivity;
import online.prirarel.definition.DefinitionsMainActivityInjector;
import online.prirarel.definition.InviteUserToCloudActivity;
import online.prirarel.definition.InviteUserToCloudActivityInjector;
import online.prirarel.general.FirstLoginActivity;
import online.prirarel.general.FirstLoginActivityInjector;
import online.prirarel.general.InternetErrorActivity;
import online.prirarel.general.InternetErrorActivityInjector;
import online.prirarel.general.LockActivity;
import online.prirarel.general.LockActivityInjector;
import online.prirarel.general.MainCloudActivity;
import online.prirarel.general.MainCloudActivityInjector;
import online.prirarel.notice.NoticeBase;
import online.prirarel.notice.NoticeBaseInjector;
import online.prirarel.notice.NoticeDetailActivity;
import online.prirarel.notice.NoticeDetailActivityInjector;
import online.prirarel.notice.NotificationActivity;
import online.prirarel.notice.NotificationActivityInjector;
import online.prirarel.notice.OrderCountAlarmFragment;
import online.prirarel.notice.OrderCountAlarmFragmentInjector;
import online.prirarel.notice.PaymentChequeAlarmFragment;
import online.prirarel.notice.PaymentChequeAlarmFragmentInjector;
import online.prirarel.notice.ReceivedChequeAlarmFragment;
import online.prirarel.notice.ReceivedChequeAlarmFragmentInjector;
import online.prirarel.register.OnlineUserListActivity;
import online.prirarel.register.OnlineUserListActivityInjector;
import online.prirarel.register.RegisterChooseDatabaseActivity;
import online.prirarel.register.RegisterChooseDatabaseActivityInjector;
import online.prirarel.register.RegisterExpireDateActivity;
import online.prirarel.register.RegisterExpireDateActivityInjector;
import online.prirarel.register.RegisterLoginActivity;
import online.prirarel.register.RegisterLoginActivityInjector;
import online.prirarel.register.RegisterLoginSettingActivity;
import online.prirarel.register.RegisterLoginSettingActivityInjector;
import online.prirarel.register.RegisterServerAddressUrlActivity;
import online.prirarel.register.RegisterServerAddressUrlActivityInjector;
import online.prirarel.register.UpgradeAppActivity;
import online.prirarel.register.UpgradeAppActivityInjector;
import online.prirarel.report.ReportMainActivity;
import online.prirarel.report.ReportMainActivityInjector;
import online.prirarel.report.ReportParameterActivity;
import online.prirarel.report.ReportParameterActivityInjector;
import online.prirarel.setting.SettingBuySailActivity;
import online.prirarel.setting.SettingBuySailActivityInjector;
import online.prirarel.setting.SettingChangePasswordActivity;
import online.prirarel.setting.SettingChangePasswordActivityInjector;
import online.prirarel.setting.SettingChangeYearActivity;
import online.prirarel.setting.SettingChangeYearActivityInjector;
import online.prirarel.setting.SettingDocumentsTypeActivity;
import online.prirarel.setting.SettingDocumentsTypeActivityInjector;
import online.prirarel.setting.SettingGeneralActivity;
import online.prirarel.setting.SettingGeneralActivityInjector;
import online.prirarel.setting.SettingLockDetailActivity;
import online.prirarel.setting.SettingLockDetailActivityInjector;
import online.prirarel.setting.SettingMainActivity;
import online.prirarel.setting.SettingMainActivityInjector;
import online.prirarel.setting.SettingOwnerDescription;
import online.prirarel.setting.SettingOwnerDescriptionInjector;
import online.prirarel.setting.SettingOwnerDetailEdit;
import online.prirarel.setting.SettingOwnerDetailEditInjector;
import online.prirarel.setting.SettingReceiptPrintActivity;
import online.prirarel.setting.SettingReceiptPrintActivityInjector;
import online.prirarel.setting.SettingRegisterUserTicketPanel;
import online.prirarel.setting.SettingRegisterUserTicketPanelInjector;
import online.prirarel.setting.SettingResetFactory;
import online.prirarel.setting.SettingResetFactoryInjector;
import online.prirarel.setting.SettingRestoreChooseActivity;
import online.prirarel.setting.SettingRestoreChooseActivityInjector;
import online.prirarel.setting.SettingRestoreProgressActivity;
import online.prirarel.setting.SettingRestoreProgressActivityInjector;
import online.prirarel.setting.SettingSecurityActivity;
import online.prirarel.setting.SettingSecurityActivityInjector;
import online.prirarel.setting.SettingTaxActivity;
import online.prirarel.setting.SettingTaxActivityInjector;
import online.prirarel.setting.SettingUserDetailActivity;
import online.prirarel.setting.SettingUserDetailActivityInjector;
import online.prirarel.setting.TicketPanel;
import online.prirarel.setting.TicketPanelInjector;
import online.prirarel.shop.ShopApiServiceFragment;
import online.prirarel.shop.ShopApiServiceFragmentInjector;
import online.prirarel.shop.ShopBankPosSelectActivity;
import online.prirarel.shop.ShopBankPosSelectActivityInjector;
import online.prirarel.shop.ShopCashDeskCloseActivity;
import online.prirarel.shop.ShopCashDeskCloseActivityInjector;
import online.prirarel.shop.ShopCashDeskCloseDetailsActivity;
import online.prirarel.shop.ShopCashDeskCloseDetailsActivityInjector;
import online.prirarel.shop.ShopDefinitionsFragment;
import online.prirarel.shop.ShopDefinitionsFragmentInjector;
import online.prirarel.shop.ShopFactorCashPayment;
import online.prirarel.shop.ShopFactorCashPaymentInjector;
import online.prirarel.shop.ShopFactorChequePaymentType;
import online.prirarel.shop.ShopFactorChequePaymentTypeInjector;
import online.prirarel.shop.ShopFactorDone;
import online.prirarel.shop.ShopFactorDoneInjector;
import online.prirarel.shop.ShopFactorDoneMoreInfo;
import online.prirarel.shop.ShopFactorDoneMoreInfoInjector;
import online.prirarel.shop.ShopFactorFilterActivity;
import online.prirarel.shop.ShopFactorFilterActivityInjector;
import online.prirarel.shop.ShopFactorListManagementFragment;
import online.prirarel.shop.ShopFactorListManagementFragmentInjector;
import online.prirarel.shop.ShopFactorPosPayment;
import online.prirarel.shop.ShopFactorPosPaymentInjector;
import online.prirarel.shop.ShopFactorRegisterActivity;
import online.prirarel.shop.ShopFactorRegisterActivityInjector;
import online.prirarel.shop.ShopFactorRegisterTabletActivity;
import online.prirarel.shop.ShopFactorRegisterTabletActivityInjector;
import online.prirarel.shop.ShopFragment;
import online.prirarel.shop.ShopFragmentInjector;
import online.prirarel.shop.ShopImportProductsFromExcel;
import online.prirarel.shop.ShopImportProductsFromExcelInjector;
import online.prirarel.shop.ShopMainReportFragment;
import online.prirarel.shop.ShopMainReportFragmentInjector;
import online.prirarel.shop.ShopOpenCashDeskActivity;
import online.prirarel.shop.ShopOpenCashDeskActivityInjector;
import online.prirarel.shop.ShopPriceEdtGrpActivity;
import online.prirarel.shop.ShopPriceEdtGrpActivityInjector;
import online.prirarel.shop.ShopPriceListActivity;
import online.prirarel.shop.ShopPriceListActivityInjector;
import online.prirarel.shop.ShopPriceListCalcActivity;
import online.prirarel.shop.ShopPriceListCalcActivityInjector;
import online.prirarel.shop.ShopProductEditActivity;
import online.prirarel.shop.ShopProductEditActivityInjector;
import online.prirarel.shop.ShopProductGroupAddProduct;
import online.prirarel.shop.ShopProductGroupAddProductInjector;
import online.prirarel.shop.ShopProductGroupingDefinition;
import online.prirarel.shop.ShopProductGroupingDefinitionInjector;
import online.prirarel.shop.ShopProductPriceActivity;
import online.prirarel.shop.ShopProductPriceActivityInjector;
import online.prirarel.shop.ShopReturnFactorListActivity;
import online.prirarel.shop.ShopReturnFactorListActivityInjector;
import online.prirarel.shop.ShopReturnFactorProductListActivity;
import online.prirarel.shop.ShopReturnFactorProductListActivityInjector;
import online.prirarel.shop.ShopReturnFactorVerifyActivity;
import online.prirarel.shop.ShopReturnFactorVerifyActivityInjector;
import online.prirarel.shop.ShopSettlementActivity;
import online.prirarel.shop.ShopSettlementActivityInjector;
import online.prirarel.shop.ShopSettlementTabletActivity;
import online.prirarel.shop.ShopSettlementTabletActivityInjector;
import online.prirarel.shop.ShopShowFactorDetailsActivity;
import online.prirarel.shop.ShopShowFactorDetailsActivityInjector;
import online.prirarel.shop.ShopTreasuryFragment;
import online.prirarel.shop.ShopTreasuryFragmentInjector;
import online.prirarel.store.StoreAddProductGrp;
import online.prirarel.store.StoreAddProductGrpInjector;
import online.prirarel.store.StoreAddProductUnit;
import online.prirarel.store.StoreAddProductUnitInjector;
import online.prirarel.store.StoreMainActivity;
import online.prirarel.store.StoreMainActivityInjector;
import online.prirarel.store.StoreProductAddEdit;
import online.prirarel.store.StoreProductAddEditInjector;
import online.prirarel.store.StoreProductDetail;
import online.prirarel.store.StoreProductDetailInjector;
import online.prirarel.store.StoreProductGrpList;
import online.prirarel.store.StoreProductGrpListInjector;
import online.prirarel.store.StoreProductList;
import online.prirarel.store.StoreProductListInjector;
import online.prirarel.store.StoreShowProduct;
import online.prirarel.store.StoreShowProductInjector;
import online.prirarel.treasury.TreasuryBankAccountDetailActivity;
import online.prirarel.treasury.TreasuryBankAccountDetailActivityInjector;
import online.prirarel.treasury.TreasuryCashDeskSaveActivity;
import online.prirarel.treasury.TreasuryCashDeskSaveActivityInjector;
import online.prirarel.treasury.TreasuryChangeStateChequeActivity;
import online.prirarel.treasury.TreasuryChangeStateChequeActivityInjector;
import online.prirarel.treasury.TreasuryChequeListActivity;
import online.prirarel.treasury.TreasuryChequeListActivityInjector;
import online.prirarel.treasury.TreasuryDefinePosDetailActivity;
import online.prirarel.treasury.TreasuryDefinePosDetailActivityInjector;
import online.prirarel.treasury.TreasuryDefinitionFragment;
import online.prirarel.treasury.TreasuryDefinitionFragmentInjector;
import online.prirarel.treasury.TreasuryFilterPayRecActivity;
import online.prirarel.treasury.TreasuryFilterPayRecActivityInjector;
import online.prirarel.treasury.TreasuryMainFragment;
import online.prirarel.treasury.TreasuryMainFragmentInjector;
import online.prirarel.treasury.TreasuryManageFragment;
import online.prirarel.treasury.TreasuryManageFragmentInjector;
import online.prirarel.treasury.TreasuryPosListActivity;
import online.prirarel.treasury.TreasuryPosListActivityInjector;
import online.prirarel.treasury.TreasuryPosSaveActivity;
import online.prirarel.treasury.TreasuryPosSaveActivityInjector;
import online.prirarel.treasury.TreasuryShowBankAccountDetail;
import online.prirarel.treasury.TreasuryShowBankAccountDetailInjector;
import online.prirarel.treasury.TreasuryShowPosDetail;
import online.prirarel.treasury.TreasuryShowPosDetailInjector;
import online.prirarel.treasury.trsarticle.TreasuryBankTypeTrsFragment;
import online.prirarel.treasury.trsarticle.TreasuryCashTypeTrsFragment;
import online.prirarel.treasury.trsarticle.TreasuryChequeTypeTrsFragment;
import online.prirarel.treasury.trsarticle.TreasuryCostTypeTrsFragment;
import online.prirarel.treasury.trsarticle.TreasuryFilterTrsArticleFragment;
import online.prirarel.treasury.trsarticle.TreasuryFilterTrsArticleFragmentInjector;
import online.prirarel.treasury.trsarticle.TreasuryIncomeTypeTrsFragment;
import online.prirarel.treasury.trsarticle.TreasurySaveArticleFragment;
import online.prirarel.treasury.trsarticle.TreasuryTrsArticleDetailsFragment;
import online.prirarel.treasury.trsarticle.TreasuryTrsArticleDetailsFragmentInjector;
import online.dorreria.PayReceiveTrsViewModel;
import online.dorreria.SettingMainViewModel;
import online.dorreria.ShopReportFactorViewModel;
import online.dorreria.VerificationCodeFragmentViewModel;
import online.dorreria.treasury.TreasuryBankTypeTrsViewModel;
import online.dorreria.treasury.TreasuryCashTypeTrsViewModel;
import online.dorreria.treasury.TreasuryChequeTypeTrsViewModel;
import online.dorreria.treasury.TreasuryCostTypeTrsViewModel;
import online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;

import repository.AccountRepository;
import repository.ArticleRepository;
import repository.FactorRepository;
import repository.ProductRepository;
import repository.ReportRepository;
import repository.SharedRepository;
import repository.TreasuryRepository;

import treasuryviewmodelkeys.TreasuryBankTypeTrsViewModelKey;
import treasuryviewmodelkeys.TreasuryCashTypeTrsViewModelKey;
import treasuryviewmodelkeys.TreasuryChequeTypeTrsViewModelKey;
import treasuryviewmodelkeys.TreasuryCostTypeTrsViewModelKey;
import treasuryviewmodelkeys.TreasuryIncomeTypeTrsViewModelKey;
import treasuryviewmodelkeys.TreasurySaveTrsArticleViewModelKey;

import viewmodelkeys.PayReceiveTrsViewModelKey;
import viewmodelkeys.SettingMainViewModelKey;
import viewmodelkeys.ShopReportFactorViewModelKey;
import viewmodelkeys.VerificationCodeFragmentViewModelKey;

/**
 * Only builder() is reachable from outside. Every component and builder below is a private final
 * nested class, so callers see them only through the App*Component and Hilt builder types they
 * extend or implement. The unchecked, rawtypes and cast warnings are suppressed because the
 * switching providers return through unchecked (T) casts, and the view-model map is filled with
 * raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Returns a new Builder on every call and nothing is cached here, so two built graphs are fully
  // independent and each has its own Database, ApiService and repositories.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for AppComponentImpl. appModule is mandatory. The data module is filled
  // in with a default when the builder finishes.
  public static final class Builder {
    /**
     * Set only through appModule(...). It later supplies the application Context that the Database
     * and ApiService factories receive.
     */
    private ApplicationContextModule appModule;

    /**
     * Starts null and no Builder method assigns it, so build() always ends up creating a
     * DataModule here. That one module object is then passed to every provide* factory in
     * AppComponentImpl.
     */
    private DataModule retainedModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull instead of deferring the
     * failure to build(). It returns this so the calls can be chained, and calling it twice keeps
     * the last module.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule when appModule(...) was never
     * called. Otherwise it returns a new AppComponentImpl; its providers are created here but
     * build nothing until their first get().
     */
    public AppSingletonComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // The default DataModule is stored back into the field, so calling build() again on the same
      // Builder reuses that module object even though it returns a second component.
      if (retainedModule == null) {
        this.retainedModule = new DataModule();
      }
      return new AppComponentImpl(appModule, retainedModule);
    }
  }

  // One instance per retained-activity scope, made by RetainedComponentBuilder. It keeps the
  // parent AppComponentImpl and one cached lifecycle object, and it becomes the parent of every
  // ActivityComponentImpl and ViewModelComponentImpl created below it.
  private static final class RetainedComponentImpl extends AppActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned to this by the field initialiser, which runs before the constructor body.
     * initialize() and the builders it hands out therefore already see a non-null reference.
     */
    private final RetainedComponentImpl retainedComponentImpl = this;

    /**
     * Held as a raw Provider wrapped in DoubleCheck, so the lifecycle object is produced on the
     * first get() and reused for the life of this component. The raw type is why the getter has to
     * cast.
     */
    private Provider activityRetainedLifecycleProvider;

    private RetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Must run after appComponentImpl is assigned, because the SwitchingProvider created inside
      // initialize() captures that field's value.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only id the nested SwitchingProvider accepts. DoubleCheck caches the first
      // result, so later calls never reach the switch again.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, retainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed only because the provider field is declared raw. It returns the same
      // object on every call for this retained component.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder getActivityComponentBuilder() {
      // Makes a new builder on each call, carrying both this retained component and the
      // application component. Every activity built through it therefore shares the same parent
      // and the same application-wide singletons.
      return new ActivityComponentBuilderImpl(appComponentImpl, retainedComponentImpl);
    }

    /**
     * Defers creation until get() and uses id to choose the branch. Only id 0 has a branch here;
     * any other id ends in AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final RetainedComponentImpl retainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          RetainedComponentImpl retainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Returns the result of the call below, cast to T. Because the DoubleCheck wrapper
          // caches the value, this call runs at most once per retained component.
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          // Reached only if a provider is built with an id other than 0. The AssertionError
          // carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // A new instance is made each time ViewModelComponentBuilderImpl.build() runs. It exposes ten
  // view-model providers keyed by class name, and every view model it builds takes its
  // repositories or ApiService from the cached providers of AppComponentImpl.
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    /**
     * Self reference set before the constructor body runs, so initialize() can pass a non-null
     * component to each switching provider.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Unlike the application-level providers, none of these ten is wrapped in DoubleCheck, so
     * every get() constructs a new view model. Any reuse has to come from the caller keeping the
     * instance it received.
     */
    private Provider<PayReceiveTrsViewModel> payReceiveTrsViewModelProvider;

    private Provider<SettingMainViewModel> settingMainViewModelProvider;

    private Provider<ShopReportFactorViewModel> shopReportFactorViewModelProvider;

    private Provider<TreasuryBankTypeTrsViewModel> treasuryBankTypeTrsViewModelProvider;

    private Provider<TreasuryCashTypeTrsViewModel> treasuryCashTypeTrsViewModelProvider;

    private Provider<TreasuryChequeTypeTrsViewModel> treasuryChequeTypeTrsViewModelProvider;

    private Provider<TreasuryCostTypeTrsViewModel> treasuryCostTypeTrsViewModelProvider;

    private Provider<TreasuryIncomeTypeTrsViewModel> treasuryIncomeTypeTrsViewModelProvider;

    private Provider<TreasurySaveTrsArticleViewModel> treasurySaveTrsArticleViewModelProvider;

    private Provider<VerificationCodeFragmentViewModel> verificationCodeFragmentViewModelProvider;

    /**
     * Stores both parents before initialize(), because the switching providers made there capture
     * the current values of these fields.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;

      // Runs inside the constructor, so all ten provider fields are set before getHiltViewModelMap
      // can read them.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The ids 0 to 9 here must match the case numbers in the nested SwitchingProvider.get(). If
      // an id were swapped, a field would silently return a view model of another class, because
      // the erased (T) cast does not check the type; the error would surface only where the caller
      // uses the object.
      this.payReceiveTrsViewModelProvider = new SwitchingProvider<PayReceiveTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 0);
      this.settingMainViewModelProvider = new SwitchingProvider<SettingMainViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 1);
      this.shopReportFactorViewModelProvider = new SwitchingProvider<ShopReportFactorViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 2);
      this.treasuryBankTypeTrsViewModelProvider = new SwitchingProvider<TreasuryBankTypeTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 3);
      this.treasuryCashTypeTrsViewModelProvider = new SwitchingProvider<TreasuryCashTypeTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 4);
      this.treasuryChequeTypeTrsViewModelProvider = new SwitchingProvider<TreasuryChequeTypeTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 5);
      this.treasuryCostTypeTrsViewModelProvider = new SwitchingProvider<TreasuryCostTypeTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 6);
      this.treasuryIncomeTypeTrsViewModelProvider = new SwitchingProvider<TreasuryIncomeTypeTrsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 7);
      this.treasurySaveTrsArticleViewModelProvider = new SwitchingProvider<TreasurySaveTrsArticleViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 8);
      this.verificationCodeFragmentViewModelProvider = new SwitchingProvider<VerificationCodeFragmentViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names as plain strings. Each provider is cast to a raw
      // Provider because Provider<PayReceiveTrsViewModel> is not a subtype of Provider<ViewModel>
      // under Java generics. MapBuilder is sized for exactly the ten entries, and a new map is
      // built on each call while the providers inside stay the same field objects.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("online.dorreria.PayReceiveTrsViewModel", ((Provider) payReceiveTrsViewModelProvider)).put("online.dorreria.SettingMainViewModel", ((Provider) settingMainViewModelProvider)).put("online.dorreria.ShopReportFactorViewModel", ((Provider) shopReportFactorViewModelProvider)).put("online.dorreria.treasury.TreasuryBankTypeTrsViewModel", ((Provider) treasuryBankTypeTrsViewModelProvider)).put("online.dorreria.treasury.TreasuryCashTypeTrsViewModel", ((Provider) treasuryCashTypeTrsViewModelProvider)).put("online.dorreria.treasury.TreasuryChequeTypeTrsViewModel", ((Provider) treasuryChequeTypeTrsViewModelProvider)).put("online.dorreria.treasury.TreasuryCostTypeTrsViewModel", ((Provider) treasuryCostTypeTrsViewModelProvider)).put("online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel", ((Provider) treasuryIncomeTypeTrsViewModelProvider)).put("online.dorreria.treasury.TreasurySaveTrsArticleViewModel", ((Provider) treasurySaveTrsArticleViewModelProvider)).put("online.dorreria.VerificationCodeFragmentViewModel", ((Provider) verificationCodeFragmentViewModelProvider)).build();
    }

    /**
     * Holds all three enclosing components so get() can reach the application singletons. The id
     * alone decides which view model class is constructed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final RetainedComponentImpl retainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          RetainedComponentImpl retainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // online.dorreria.PayReceiveTrsViewModel 
          // Reads the cached TreasuryRepository, so two PayReceiveTrsViewModel instances built one
          // after the other share one repository object.
          return (T) new PayReceiveTrsViewModel(appComponentImpl.treasuryRepositoryProvider.get());

          case 1: // online.dorreria.SettingMainViewModel 
          // This is the same ApiService singleton that the activity injectors write into
          // SettingMainActivity and other screens.
          return (T) new SettingMainViewModel(appComponentImpl.apiServiceProvider.get());

          case 2: // online.dorreria.ShopReportFactorViewModel 
          // FactorRepository is the only dependency. It is the same instance that shop activities
          // such as ShopFactorRegisterActivity receive.
          return (T) new ShopReportFactorViewModel(appComponentImpl.factorRepositoryProvider.get());

          case 3: // online.dorreria.treasury.TreasuryBankTypeTrsViewModel 
          // Treasury then article repository. The argument order must follow each constructor's
          // parameter list, and the treasury view models differ here: case 4 takes the article
          // repository first.
          return (T) new TreasuryBankTypeTrsViewModel(appComponentImpl.treasuryRepositoryProvider.get(), appComponentImpl.articleRepositoryProvider.get());

          case 4: // online.dorreria.treasury.TreasuryCashTypeTrsViewModel 
          // Article repository comes first here, the reverse of cases 3, 5, 6 and 7.
          return (T) new TreasuryCashTypeTrsViewModel(appComponentImpl.articleRepositoryProvider.get(), appComponentImpl.treasuryRepositoryProvider.get());

          case 5: // online.dorreria.treasury.TreasuryChequeTypeTrsViewModel 
          // Same treasury-then-article order as cases 3, 6 and 7.
          return (T) new TreasuryChequeTypeTrsViewModel(appComponentImpl.treasuryRepositoryProvider.get(), appComponentImpl.articleRepositoryProvider.get());

          case 6: // online.dorreria.treasury.TreasuryCostTypeTrsViewModel 
          return (T) new TreasuryCostTypeTrsViewModel(appComponentImpl.treasuryRepositoryProvider.get(), appComponentImpl.articleRepositoryProvider.get());

          case 7: // online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel 
          return (T) new TreasuryIncomeTypeTrsViewModel(appComponentImpl.treasuryRepositoryProvider.get(), appComponentImpl.articleRepositoryProvider.get());

          case 8: // online.dorreria.treasury.TreasurySaveTrsArticleViewModel 
          // Takes only the treasury repository, whereas cases 3 to 7 each also receive
          // ArticleRepository.
          return (T) new TreasurySaveTrsArticleViewModel(appComponentImpl.treasuryRepositoryProvider.get());

          case 9: // online.dorreria.VerificationCodeFragmentViewModel 
          // Like case 1, it receives the shared ApiService and no repository.
          return (T) new VerificationCodeFragmentViewModel(appComponentImpl.apiServiceProvider.get());

          // Reached only by an id outside 0 to 9, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component made by ActivityComponentBuilderImpl. Its public inject methods forward
  // to private injectMembers overloads, which write cached singletons into fields through the
  // *Injector helpers. It also hands out builders for view and fragment components and the
  // view-model factory.
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    /**
     * Self reference initialised before the constructor body, so the builders created in
     * getViewComponentBuilder and getFragmentComponentBuilder receive a non-null parent.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Keeps only the two parent components; every injector call below reads its singletons through
     * appComponentImpl.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;


    }

    /**
     * Every public inject method here only forwards its argument. Which fields are filled is
     * decided by the injectMembers overload Java selects for the declared parameter type.
     */
    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity) {
      injectMembers(noticeDetailActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectMembers(notificationActivity);
    }

    @Override
    public void injectRegisterLoginActivity(RegisterLoginActivity registerLoginActivity) {
      injectMembers(registerLoginActivity);
    }

    @Override
    public void injectRegisterChooseDatabaseActivity(RegisterChooseDatabaseActivity registerChooseDatabaseActivity) {
      injectMembers(registerChooseDatabaseActivity);
    }

    @Override
    public void injectUpgradeAppActivity(UpgradeAppActivity upgradeAppActivity) {
      injectMembers(upgradeAppActivity);
    }

    @Override
    public void injectRegisterExpireDateActivity(RegisterExpireDateActivity registerExpireDateActivity) {
      injectMembers(registerExpireDateActivity);
    }

    @Override
    public void injectRegisterLoginSettingActivity(RegisterLoginSettingActivity registerLoginSettingActivity) {
      injectMembers(registerLoginSettingActivity);
    }

    @Override
    public void injectRegisterServerAddressUrlActivity(RegisterServerAddressUrlActivity registerServerAddressUrlActivity) {
      injectMembers(registerServerAddressUrlActivity);
    }

    @Override
    public void injectFirstLoginActivity(FirstLoginActivity firstLoginActivity) {
      injectMembers(firstLoginActivity);
    }

    @Override
    public void injectOnlineUserListActivity(OnlineUserListActivity onlineUserListActivity) {
      injectMembers(onlineUserListActivity);
    }

    @Override
    public void injectInviteUserToCloudActivity(InviteUserToCloudActivity inviteUserToCloudActivity) {
      injectMembers(inviteUserToCloudActivity);
    }

    @Override
    public void injectVerificationByPhoneChangePassActivity(VerificationByPhoneChangePassActivity verificationByPhoneChangePassActivity) {
      injectMembers(verificationByPhoneChangePassActivity);
    }

    @Override
    public void injectStoreMainActivity(StoreMainActivity storeMainActivity) {
      injectMembers(storeMainActivity);
    }

    @Override
    public void injectStoreAddProductGrp(StoreAddProductGrp storeAddProductGrp) {
      injectMembers(storeAddProductGrp);
    }

    @Override
    public void injectStoreProductGrpList(StoreProductGrpList storeProductGrpList) {
      injectMembers(storeProductGrpList);
    }

    @Override
    public void injectStoreProductList(StoreProductList storeProductList) {
      injectMembers(storeProductList);
    }

    @Override
    public void injectStoreProductAddEdit(StoreProductAddEdit storeProductAddEdit) {
      injectMembers(storeProductAddEdit);
    }

    @Override
    public void injectStoreShowProduct(StoreShowProduct storeShowProduct) {
      injectMembers(storeShowProduct);
    }

    @Override
    public void injectStoreAddProductUnit(StoreAddProductUnit storeAddProductUnit) {
      injectMembers(storeAddProductUnit);
    }

    @Override
    public void injectStoreProductDetail(StoreProductDetail storeProductDetail) {
      injectMembers(storeProductDetail);
    }

    @Override
    public void injectShopFactorRegisterActivity(ShopFactorRegisterActivity shopFactorRegisterActivity) {
      injectMembers(shopFactorRegisterActivity);
    }

    @Override
    public void injectTreasuryFilterPayRecActivity(TreasuryFilterPayRecActivity treasuryFilterPayRecActivity) {
      injectMembers(treasuryFilterPayRecActivity);
    }

    @Override
    public void injectTreasuryPosListActivity(TreasuryPosListActivity treasuryPosListActivity) {
      injectMembers(treasuryPosListActivity);
    }

    @Override
    public void injectShopCashDeskCloseActivity(ShopCashDeskCloseActivity shopCashDeskCloseActivity) {
      injectMembers(shopCashDeskCloseActivity);
    }

    @Override
    public void injectShopCashDeskCloseDetailsActivity(ShopCashDeskCloseDetailsActivity shopCashDeskCloseDetailsActivity) {
      injectMembers(shopCashDeskCloseDetailsActivity);
    }

    @Override
    public void injectShopSettlementActivity(ShopSettlementActivity shopSettlementActivity) {
      injectMembers(shopSettlementActivity);
    }

    @Override
    public void injectShopSettlementTabletActivity(ShopSettlementTabletActivity shopSettlementTabletActivity) {
      injectMembers(shopSettlementTabletActivity);
    }

    @Override
    public void injectShopShowFactorDetailsActivity(ShopShowFactorDetailsActivity shopShowFactorDetailsActivity) {
      injectMembers(shopShowFactorDetailsActivity);
    }

    @Override
    public void injectShopFactorRegisterTabletActivity(ShopFactorRegisterTabletActivity shopFactorRegisterTabletActivity) {
      injectMembers(shopFactorRegisterTabletActivity);
    }

    @Override
    public void injectTreasuryCashDeskSaveActivity(TreasuryCashDeskSaveActivity treasuryCashDeskSaveActivity) {
      injectMembers(treasuryCashDeskSaveActivity);
    }

    @Override
    public void injectShopProductGroupingDefinition(ShopProductGroupingDefinition shopProductGroupingDefinition) {
      injectMembers(shopProductGroupingDefinition);
    }

    @Override
    public void injectShopOpenCashDeskActivity(ShopOpenCashDeskActivity shopOpenCashDeskActivity) {
      injectMembers(shopOpenCashDeskActivity);
    }

    @Override
    public void injectShopFactorCashPayment(ShopFactorCashPayment shopFactorCashPayment) {
      injectMembers(shopFactorCashPayment);
    }

    @Override
    public void injectShopFactorPosPayment(ShopFactorPosPayment shopFactorPosPayment) {
      injectMembers(shopFactorPosPayment);
    }

    @Override
    public void injectTreasuryPosSaveActivity(TreasuryPosSaveActivity treasuryPosSaveActivity) {
      injectMembers(treasuryPosSaveActivity);
    }

    @Override
    public void injectShopBankPosSelectActivity(ShopBankPosSelectActivity shopBankPosSelectActivity) {
      injectMembers(shopBankPosSelectActivity);
    }

    @Override
    public void injectShopFactorDone(ShopFactorDone shopFactorDone) {
      injectMembers(shopFactorDone);
    }

    @Override
    public void injectShopFactorDoneMoreInfo(ShopFactorDoneMoreInfo shopFactorDoneMoreInfo) {
      injectMembers(shopFactorDoneMoreInfo);
    }

    @Override
    public void injectDefinitionCustomerListActivity(DefinitionCustomerListActivity definitionCustomerListActivity) {
      injectMembers(definitionCustomerListActivity);
    }

    @Override
    public void injectDefinitionShowCustomerActivity(DefinitionShowCustomerActivity definitionShowCustomerActivity) {
      injectMembers(definitionShowCustomerActivity);
    }

    @Override
    public void injectDefinitionCustomerListFilterActivity(DefinitionCustomerListFilterActivity definitionCustomerListFilterActivity) {
      injectMembers(definitionCustomerListFilterActivity);
    }

    @Override
    public void injectTreasuryChequeListActivity(TreasuryChequeListActivity treasuryChequeListActivity) {
      injectMembers(treasuryChequeListActivity);
    }

    @Override
    public void injectDefinitionsMainActivity(DefinitionsMainActivity definitionsMainActivity) {
      injectMembers(definitionsMainActivity);
    }

    @Override
    public void injectTreasuryChangeStateChequeActivity(TreasuryChangeStateChequeActivity treasuryChangeStateChequeActivity) {
      injectMembers(treasuryChangeStateChequeActivity);
    }

    @Override
    public void injectTreasuryBankAccountDetailActivity(TreasuryBankAccountDetailActivity treasuryBankAccountDetailActivity) {
      injectMembers(treasuryBankAccountDetailActivity);
    }

    @Override
    public void injectTreasuryDefinePosDetailActivity(TreasuryDefinePosDetailActivity treasuryDefinePosDetailActivity) {
      injectMembers(treasuryDefinePosDetailActivity);
    }

    @Override
    public void injectDefinitionAddCharacterGroupActivity(DefinitionAddCharacterGroupActivity definitionAddCharacterGroupActivity) {
      injectMembers(definitionAddCharacterGroupActivity);
    }

    @Override
    public void injectDefinitionAddYear(DefinitionAddYear definitionAddYear) {
      injectMembers(definitionAddYear);
    }

    @Override
    public void injectDefinitionYearList(DefinitionYearList definitionYearList) {
      injectMembers(definitionYearList);
    }

    @Override
    public void injectDefinitionShowYearActivity(DefinitionShowYearActivity definitionShowYearActivity) {
      injectMembers(definitionShowYearActivity);
    }

    @Override
    public void injectDefinitionCharacterEditActivity(DefinitionCharacterEditActivity definitionCharacterEditActivity) {
      injectMembers(definitionCharacterEditActivity);
    }

    @Override
    public void injectDefinitionUserListActivity(DefinitionUserListActivity definitionUserListActivity) {
      injectMembers(definitionUserListActivity);
    }

    @Override
    public void injectDefinitionUserShowActivity(DefinitionUserShowActivity definitionUserShowActivity) {
      injectMembers(definitionUserShowActivity);
    }

    @Override
    public void injectReportMainActivity(ReportMainActivity reportMainActivity) {
      injectMembers(reportMainActivity);
    }

    @Override
    public void injectReportParameterActivity(ReportParameterActivity reportParameterActivity) {
      injectMembers(reportParameterActivity);
    }

    @Override
    public void injectShopImportProductsFromExcel(ShopImportProductsFromExcel shopImportProductsFromExcel) {
      injectMembers(shopImportProductsFromExcel);
    }

    /**
     * Binds to the overload for online.prirarel.setting.TicketPanel, which writes only the
     * ApiService field.
     */
    @Override
    public void injectTicketPanel(TicketPanel ticketPanel) {
      injectMembers(ticketPanel);
    }

    @Override
    public void injectSettingMainActivity(SettingMainActivity settingMainActivity) {
      injectMembers(settingMainActivity);
    }

    @Override
    public void injectSettingTaxActivity(SettingTaxActivity settingTaxActivity) {
      injectMembers(settingTaxActivity);
    }

    @Override
    public void injectSettingLockDetailActivity(SettingLockDetailActivity settingLockDetailActivity) {
      injectMembers(settingLockDetailActivity);
    }

    @Override
    public void injectSettingRegisterUserTicketPanel(SettingRegisterUserTicketPanel settingRegisterUserTicketPanel) {
      injectMembers(settingRegisterUserTicketPanel);
    }

    @Override
    public void injectSettingReceiptPrintActivity(SettingReceiptPrintActivity settingReceiptPrintActivity) {
      injectMembers(settingReceiptPrintActivity);
    }

    @Override
    public void injectSettingOwnerDescription(SettingOwnerDescription settingOwnerDescription) {
      injectMembers(settingOwnerDescription);
    }

    @Override
    public void injectSettingOwnerDetailEdit(SettingOwnerDetailEdit settingOwnerDetailEdit) {
      injectMembers(settingOwnerDetailEdit);
    }

    @Override
    public void injectSettingUserDetailActivity(SettingUserDetailActivity settingUserDetailActivity) {
      injectMembers(settingUserDetailActivity);
    }

    @Override
    public void injectSettingChangePasswordActivity(SettingChangePasswordActivity settingChangePasswordActivity) {
      injectMembers(settingChangePasswordActivity);
    }

    @Override
    public void injectSettingSecurityActivity(SettingSecurityActivity settingSecurityActivity) {
      injectMembers(settingSecurityActivity);
    }

    @Override
    public void injectSettingResetFactory(SettingResetFactory settingResetFactory) {
      injectMembers(settingResetFactory);
    }

    @Override
    public void injectSettingBuySailActivity(SettingBuySailActivity settingBuySailActivity) {
      injectMembers(settingBuySailActivity);
    }

    @Override
    public void injectSettingChangeYearActivity(SettingChangeYearActivity settingChangeYearActivity) {
      injectMembers(settingChangeYearActivity);
    }

    @Override
    public void injectSettingDocumentsTypeActivity(SettingDocumentsTypeActivity settingDocumentsTypeActivity) {
      injectMembers(settingDocumentsTypeActivity);
    }

    @Override
    public void injectSettingRestoreChooseActivity(SettingRestoreChooseActivity settingRestoreChooseActivity) {
      injectMembers(settingRestoreChooseActivity);
    }

    @Override
    public void injectSettingRestoreProgressActivity(SettingRestoreProgressActivity settingRestoreProgressActivity) {
      injectMembers(settingRestoreProgressActivity);
    }

    @Override
    public void injectDefinitionUserResetPassword(DefinitionUserResetPassword definitionUserResetPassword) {
      injectMembers(definitionUserResetPassword);
    }

    @Override
    public void injectDefinitionUserEditActivity(DefinitionUserEditActivity definitionUserEditActivity) {
      injectMembers(definitionUserEditActivity);
    }

    /**
     * Two classes share the simple name TicketPanel. The imported one is
     * online.prirarel.setting.TicketPanel, and this method takes the offline.forms.setting class. That
     * is why the type is written out in full here and in its injectMembers overload. Shortening it
     * to TicketPanel would bind this method to the online class instead.
     */
    @Override
    public void injectTicketPanelOffline(offline.forms.setting.TicketPanel ticketPanel) {
      injectMembers(ticketPanel);
    }

    @Override
    public void injectProductSearch(ProductSearch productSearch) {
      injectMembers(productSearch);
    }

    @Override
    public void injectFactorList(FactorList factorList) {
      injectMembers(factorList);
    }

    @Override
    public void injectFactorView(FactorView factorView) {
      injectMembers(factorView);
    }

    @Override
    public void injectRegisterFactorTrade(RegisterFactorTrade registerFactorTrade) {
      injectMembers(registerFactorTrade);
    }

    @Override
    public void injectServerConfig(ServerConfig serverConfig) {
      injectMembers(serverConfig);
    }

    @Override
    public void injectRegister(Register register) {
      injectMembers(register);
    }

    @Override
    public void injectSoftwareLockRegister(SoftwareLockRegister softwareLockRegister) {
      injectMembers(softwareLockRegister);
    }

    @Override
    public void injectMainShopActivity(MainShopActivity mainShopActivity) {
      injectMembers(mainShopActivity);
    }

    @Override
    public void injectShopSplash(ShopSplash shopSplash) {
      injectMembers(shopSplash);
    }

    @Override
    public void injectCreateCustomCurrencyType(CreateCustomCurrencyType createCustomCurrencyType) {
      injectMembers(createCustomCurrencyType);
    }

    @Override
    public void injectPrintSettings(PrintSettings printSettings) {
      injectMembers(printSettings);
    }

    @Override
    public void injectLockActivity(LockActivity lockActivity) {
      injectMembers(lockActivity);
    }

    @Override
    public void injectInternetErrorActivity(InternetErrorActivity internetErrorActivity) {
      injectMembers(internetErrorActivity);
    }

    @Override
    public void injectShopMainLoginActivity(ShopMainLoginActivity shopMainLoginActivity) {
      injectMembers(shopMainLoginActivity);
    }

    @Override
    public void injectPrintFactor(PrintFactor printFactor) {
      injectMembers(printFactor);
    }

    @Override
    public void injectShopFactorFilterActivity(ShopFactorFilterActivity shopFactorFilterActivity) {
      injectMembers(shopFactorFilterActivity);
    }

    @Override
    public void injectTreasuryShowBankAccountDetail(TreasuryShowBankAccountDetail treasuryShowBankAccountDetail) {
      injectMembers(treasuryShowBankAccountDetail);
    }

    @Override
    public void injectTreasuryShowPosDetail(TreasuryShowPosDetail treasuryShowPosDetail) {
      injectMembers(treasuryShowPosDetail);
    }

    @Override
    public void injectShopPriceListActivity(ShopPriceListActivity shopPriceListActivity) {
      injectMembers(shopPriceListActivity);
    }

    @Override
    public void injectShopPriceListCalcActivity(ShopPriceListCalcActivity shopPriceListCalcActivity) {
      injectMembers(shopPriceListCalcActivity);
    }

    @Override
    public void injectShopReturnFactorListActivity(ShopReturnFactorListActivity shopReturnFactorListActivity) {
      injectMembers(shopReturnFactorListActivity);
    }

    @Override
    public void injectShopReturnFactorProductListActivity(ShopReturnFactorProductListActivity shopReturnFactorProductListActivity) {
      injectMembers(shopReturnFactorProductListActivity);
    }

    @Override
    public void injectShopReturnFactorVerifyActivity(ShopReturnFactorVerifyActivity shopReturnFactorVerifyActivity) {
      injectMembers(shopReturnFactorVerifyActivity);
    }

    @Override
    public void injectShopPriceEdtGrpActivity(ShopPriceEdtGrpActivity shopPriceEdtGrpActivity) {
      injectMembers(shopPriceEdtGrpActivity);
    }

    @Override
    public void injectShopProductPriceActivity(ShopProductPriceActivity shopProductPriceActivity) {
      injectMembers(shopProductPriceActivity);
    }

    @Override
    public void injectShopProductEditActivity(ShopProductEditActivity shopProductEditActivity) {
      injectMembers(shopProductEditActivity);
    }

    @Override
    public void injectShopProductGroupAddProduct(ShopProductGroupAddProduct shopProductGroupAddProduct) {
      injectMembers(shopProductGroupAddProduct);
    }

    @Override
    public void injectCompanyDefine(CompanyDefine companyDefine) {
      injectMembers(companyDefine);
    }

    @Override
    public void injectPasscode(Passcode passcode) {
      injectMembers(passcode);
    }

    @Override
    public void injectPassword(Password password) {
      injectMembers(password);
    }

    @Override
    public void injectActivityMainSettings(ActivityMainSettings activityMainSettings) {
      injectMembers(activityMainSettings);
    }

    @Override
    public void injectAboutUs(AboutUs aboutUs) {
      injectMembers(aboutUs);
    }

    @Override
    public void injectChangeFontSize(ChangeFontSize changeFontSize) {
      injectMembers(changeFontSize);
    }

    @Override
    public void injectSecurity(Security security) {
      injectMembers(security);
    }

    @Override
    public void injectUserPasswordManagement(UserPasswordManagement userPasswordManagement) {
      injectMembers(userPasswordManagement);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectMembers(languageActivity);
    }

    @Override
    public void injectRegisterSms(RegisterSms registerSms) {
      injectMembers(registerSms);
    }

    @Override
    public void injectActivitySelectCurrencyType(ActivitySelectCurrencyType activitySelectCurrencyType) {
      injectMembers(activitySelectCurrencyType);
    }

    @Override
    public void injectLock(Lock lock) {
      injectMembers(lock);
    }

    /**
     * No injectMembers overload here takes SettingGeneralActivity itself, so Java picks the most
     * specific overload declared for one of its supertypes.
     */
    @Override
    public void injectSettingGeneralActivity(SettingGeneralActivity settingGeneralActivity) {
      injectMembers(settingGeneralActivity);
    }

    /**
     * DbHelper is injected through this activity component, so it shares the application-wide
     * FactorRepository with the activities.
     */
    @Override
    public void injectDbHelper(DbHelper dbHelper) {
      injectMembers(dbHelper);
    }

    /**
     * Forwards to the DbCache overload, which sets only ApiService.
     */
    @Override
    public void injectDbCache(DbCache dbCache) {
      injectMembers(dbCache);
    }

    /**
     * Overloads are chosen at compile time from the declared parameter type. An object passed here
     * therefore gets only the base Database field, even if its runtime class has a more specific
     * overload below.
     */
    @Override
    public void injectBaseOfflineActivity(BaseOfflineActivity baseOfflineActivity) {
      injectMembers(baseOfflineActivity);
    }

    /**
     * As with injectBaseOfflineActivity, the static type BaseActivity picks the three-field base
     * overload, whatever the runtime class of the argument.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectMembers(baseActivity);
    }

    @Override
    public void injectMainCloudActivity(MainCloudActivity mainCloudActivity) {
      injectMembers(mainCloudActivity);
    }

    @Override
    public void injectShopFactorChequePaymentType(ShopFactorChequePaymentType shopFactorChequePaymentType) {
      injectMembers(shopFactorChequePaymentType);
    }

    @Override
    public ViewComponentBuilder getViewComponentBuilder() {
      // Passes this activity component as the parent, so the view component's builder can require
      // a View and then produce a ViewComponentImpl below this activity.
      return new ViewComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public FragmentComponentBuilder getFragmentComponentBuilder() {
      // A new builder is made per call. Each fragment component it builds keeps this activity and
      // the shared retained component as its parents.
      return new FragmentComponentBuilderImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelBuilder() {
      // Each call creates a new factory holding the ten view-model keys and a fresh
      // ViewModelComponentBuilderImpl tied to this activity's retained component. View models
      // built through it therefore use the same application singletons as the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, retainedComponentImpl));
    }

    /**
     * Sets only the base Database field. The offline-screen overloads below repeat this call as
     * their first step instead of calling this method, so a change to the base fields has to be
     * made in each of them.
     */
    private BaseOfflineActivity injectMembers(BaseOfflineActivity instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * The base field and ChangeFontSize's own Database field both receive databaseProvider.get().
     * That provider is cached, so the two references point to one Database object.
     */
    private ChangeFontSize injectMembers(ChangeFontSize instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ChangeFontSizeInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Superclass field first, then the subclass field, both from the cached Database provider. On
     * the first call in the graph this is where the Database is created, from DataModule and the
     * application Context.
     */
    private MainShopActivity injectMembers(MainShopActivity instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      MainShopActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Register receives the shared Database twice, base field then its own. Database creation does
     * not depend on ApiService, so injecting this screen never forces ApiService to be built.
     */
    private Register injectMembers(Register instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      RegisterInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Writes only the ApiService field through TicketPanelInjector. No base injector runs in this
     * overload.
     */
    private TicketPanel injectMembers(TicketPanel instance) {
      TicketPanelInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * The first three calls fill the base-activity fields in a fixed order: ApiService, then a
     * Lazy account repository that is resolved only on its first get(), then SharedRepository. The
     * subclass then receives FactorRepository. Both repository gets build ApiService first if it
     * is not cached yet.
     */
    private StoreProductGrpList injectMembers(StoreProductGrpList instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreProductGrpListInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * The base field holds a Lazy account repository, while the subclass field gets
     * accountRepositoryProvider.get() directly. That eager call builds AccountRepository at
     * injection time if it is not cached, and both routes end at the same singleton.
     */
    private SettingChangePasswordActivity injectMembers(SettingChangePasswordActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingChangePasswordActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Database goes into the base field and then into FactorList's own field; both receive the
     * same cached instance.
     */
    private FactorList injectMembers(FactorList instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      FactorListInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Mirrors the FactorList overload: two Database writes from one provider, superclass field
     * before subclass field.
     */
    private FactorView injectMembers(FactorView instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      FactorViewInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * The base trio comes first, then an eager AccountRepository for the subclass. This keeps the
     * superclass-first order that every overload here with a base injector follows.
     */
    private DefinitionAddCharacterGroupActivity injectMembers(
        DefinitionAddCharacterGroupActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionAddCharacterGroupActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Besides the base trio, this screen needs account, article and product repositories. On a
     * fresh graph this one call creates ApiService and up to four repositories (shared, account,
     * article, product), each built around that single ApiService.
     */
    private DefinitionCharacterEditActivity injectMembers(DefinitionCharacterEditActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionCharacterEditActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionCharacterEditActivityInjector.injectArticleRepository(instance, appComponentImpl.articleRepositoryProvider.get());
      DefinitionCharacterEditActivityInjector.injectProductRepository(instance, appComponentImpl.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Database is written to the base offline field and then to this class's own field; both
     * receive the one cached instance.
     */
    private offline.forms.setting.TicketPanel injectMembers(offline.forms.setting.TicketPanel instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      offline.forms.setting.TicketPanelInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * After the base trio, the subclass takes account and factor repositories, both fetched
     * eagerly. If an earlier screen already built FactorRepository, the cached one is reused.
     */
    private ShopFactorFilterActivity injectMembers(ShopFactorFilterActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorFilterActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopFactorFilterActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds only TreasuryRepository beyond the base trio. It is the same instance that the treasury
     * view models in ViewModelComponentImpl receive.
     */
    private TreasuryShowBankAccountDetail injectMembers(
        TreasuryShowBankAccountDetail instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryShowBankAccountDetailInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Same shape as the TreasuryShowBankAccountDetail overload: the base trio, then
     * TreasuryRepository from the shared cached provider.
     */
    private TreasuryShowPosDetail injectMembers(TreasuryShowPosDetail instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryShowPosDetailInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * FactorRepository is set before AccountRepository for the subclass. The order does not change
     * the values, since neither provider depends on the other; both depend only on ApiService.
     */
    private ShopPriceListActivity injectMembers(ShopPriceListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopPriceListActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopPriceListActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio plus an eager AccountRepository. Unlike ShopPriceListActivity, it gets no
     * FactorRepository.
     */
    private ShopPriceListCalcActivity injectMembers(ShopPriceListCalcActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopPriceListCalcActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * ApiService is written twice, to the base field and then to the subclass field; both receive
     * the same cached object.
     */
    private RegisterChooseDatabaseActivity injectMembers(
        RegisterChooseDatabaseActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      RegisterChooseDatabaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account and treasury repositories. Either one is built from the shared ApiService the
     * first time it is requested.
     */
    private DefinitionUserEditActivity injectMembers(DefinitionUserEditActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionUserEditActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionUserEditActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio plus an eager AccountRepository, the same shape as the
     * SettingChangePasswordActivity overload.
     */
    private SettingUserDetailActivity injectMembers(SettingUserDetailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingUserDetailActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository for the subclass; the base Lazy and this field resolve to
     * one instance.
     */
    private DefinitionAddYear injectMembers(DefinitionAddYear instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionAddYearInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * No base injector runs for this type. It receives ApiService and Database through its own
     * injector, so, like RegisterLoginActivity and ShopSplash, it holds both the network service
     * and the Database.
     */
    private InternetErrorActivity injectMembers(InternetErrorActivity instance) {
      InternetErrorActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      InternetErrorActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Both the base field and the subclass field get a Lazy account repository, so this overload
     * never builds AccountRepository itself. ApiService is still built, because it is written to
     * both levels.
     */
    private OnlineUserListActivity injectMembers(OnlineUserListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      OnlineUserListActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      OnlineUserListActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      return instance;
    }

    /**
     * Base trio, then FactorRepository. This is the same dependency set as the StoreProductGrpList
     * overload.
     */
    private StoreProductList injectMembers(StoreProductList instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreProductListInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * ApiService reaches both the base field and the subclass field from one cached provider.
     */
    private RegisterServerAddressUrlActivity injectMembers(
        RegisterServerAddressUrlActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      RegisterServerAddressUrlActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account and report repositories. ReportRepository is otherwise requested only by the
     * SettingRegisterUserTicketPanel and MainCloudActivity overloads.
     */
    private SettingResetFactory injectMembers(SettingResetFactory instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingResetFactoryInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      SettingResetFactoryInjector.injectReportRepository(instance, appComponentImpl.reportRepositoryProvider.get());
      return instance;
    }

    /**
     * Two Database writes, base then CompanyDefine's own field, sharing one cached instance.
     */
    private CompanyDefine injectMembers(CompanyDefine instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      CompanyDefineInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Offline pattern: BaseOfflineActivityInjector first, then PasscodeInjector, both with the
     * same Database.
     */
    private Passcode injectMembers(Passcode instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      PasscodeInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base offline field first, then ActivityMainSettings' own Database field; both see the same
     * object.
     */
    private ActivityMainSettings injectMembers(ActivityMainSettings instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ActivityMainSettingsInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Same two-step Database injection, superclass first; no network dependency is touched.
     */
    private ActivitySelectCurrencyType injectMembers(ActivitySelectCurrencyType instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ActivitySelectCurrencyTypeInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository for the year list.
     */
    private DefinitionYearList injectMembers(DefinitionYearList instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionYearListInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base offline Database field, then PrintFactor's own, from one provider.
     */
    private PrintFactor injectMembers(PrintFactor instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      PrintFactorInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Database written at both class levels; the second call does not create a new instance
     * because the provider is cached.
     */
    private CreateCustomCurrencyType injectMembers(CreateCustomCurrencyType instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      CreateCustomCurrencyTypeInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * After the base trio it sets treasury, factor, account and product repositories. A first
     * launch on a fresh graph therefore builds ApiService and every repository except the article
     * and report repositories.
     */
    private ShopFactorRegisterActivity injectMembers(ShopFactorRegisterActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorRegisterActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      ShopFactorRegisterActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopFactorRegisterActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopFactorRegisterActivityInjector.injectProductRepository(instance, appComponentImpl.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes only the three base fields. Subclass overloads repeat these three calls rather than
     * calling this method, so a change to the base fields must be made in each of them.
     */
    private BaseActivity injectMembers(BaseActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      return instance;
    }

    /**
     * Base offline Database field, then LanguageActivity's own, both from the cached provider.
     */
    private LanguageActivity injectMembers(LanguageActivity instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      LanguageActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository for the notification screen.
     */
    private NotificationActivity injectMembers(NotificationActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      NotificationActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds ReportRepository and a second ApiService write. Both ApiService fields point to the
     * same object, and that object is also what ReportRepository was built with.
     */
    private SettingRegisterUserTicketPanel injectMembers(
        SettingRegisterUserTicketPanel instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingRegisterUserTicketPanelInjector.injectReportRepository(instance, appComponentImpl.reportRepositoryProvider.get());
      SettingRegisterUserTicketPanelInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Password screen: base offline field first, then its own Database field.
     */
    private Password injectMembers(Password instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      PasswordInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Needs account, article and treasury repositories beyond the base trio. Each is fetched
     * eagerly, so all three exist after this call.
     */
    private TreasuryCashDeskSaveActivity injectMembers(TreasuryCashDeskSaveActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryCashDeskSaveActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      TreasuryCashDeskSaveActivityInjector.injectArticleRepository(instance, appComponentImpl.articleRepositoryProvider.get());
      TreasuryCashDeskSaveActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then account and treasury repositories, both eager.
     */
    private TreasuryFilterPayRecActivity injectMembers(TreasuryFilterPayRecActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryFilterPayRecActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      TreasuryFilterPayRecActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio plus an eager AccountRepository for receipt printing settings.
     */
    private SettingReceiptPrintActivity injectMembers(SettingReceiptPrintActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingReceiptPrintActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds FactorRepository and a second ApiService write. This ApiService is the same object
     * SettingMainViewModel receives from ViewModelComponentImpl.
     */
    private SettingMainActivity injectMembers(SettingMainActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingMainActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      SettingMainActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Two-step Database injection, base field before subclass field.
     */
    private SoftwareLockRegister injectMembers(SoftwareLockRegister instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      SoftwareLockRegisterInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Adds factor and article repositories after the base trio.
     */
    private SettingDocumentsTypeActivity injectMembers(SettingDocumentsTypeActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingDocumentsTypeActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      SettingDocumentsTypeActivityInjector.injectArticleRepository(instance, appComponentImpl.articleRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository only.
     */
    private SettingRestoreChooseActivity injectMembers(SettingRestoreChooseActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingRestoreChooseActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository; the same shape as the SettingRestoreChooseActivity
     * overload.
     */
    private SettingTaxActivity injectMembers(SettingTaxActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingTaxActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository.
     */
    private SettingLockDetailActivity injectMembers(SettingLockDetailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingLockDetailActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Lock screen: base offline field, then LockInjector's field, both the cached Database.
     */
    private Lock injectMembers(Lock instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      LockInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Same offline two-step pattern; injecting AboutUs never builds ApiService.
     */
    private AboutUs injectMembers(AboutUs instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      AboutUsInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base offline Database field, then Security's own field.
     */
    private Security injectMembers(Security instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      SecurityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Adds factor and account repositories and a second ApiService write, each from its cached
     * provider.
     */
    private SettingBuySailActivity injectMembers(SettingBuySailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingBuySailActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      SettingBuySailActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      SettingBuySailActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again for the subclass field.
     */
    private SettingSecurityActivity injectMembers(SettingSecurityActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingSecurityActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Database into the base offline field, then into UserPasswordManagement's own field.
     */
    private UserPasswordManagement injectMembers(UserPasswordManagement instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      UserPasswordManagementInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Only ApiService, through DbCacheInjector. No base injector is involved, so DbCache gets
     * nothing else from this component.
     */
    private DbCache injectMembers(DbCache instance) {
      DbCacheInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account repository and ApiService at subclass level after the base trio.
     */
    private DefinitionUserListActivity injectMembers(DefinitionUserListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionUserListActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionUserListActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository for cash payment.
     */
    private ShopFactorCashPayment injectMembers(ShopFactorCashPayment instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorCashPaymentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds ApiService and TreasuryRepository at subclass level; both reuse the cached objects if
     * already built.
     */
    private ShopBankPosSelectActivity injectMembers(ShopBankPosSelectActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopBankPosSelectActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      ShopBankPosSelectActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository, the same shape as the cash and POS payment overloads.
     */
    private ShopFactorChequePaymentType injectMembers(ShopFactorChequePaymentType instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorChequePaymentTypeInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds account and factor repositories, both fetched eagerly.
     */
    private ShopFactorDone injectMembers(ShopFactorDone instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorDoneInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopFactorDoneInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository only.
     */
    private ShopFactorDoneMoreInfo injectMembers(ShopFactorDoneMoreInfo instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorDoneMoreInfoInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository. The phone ShopSettlementActivity overload takes account
     * and treasury repositories instead.
     */
    private ShopSettlementTabletActivity injectMembers(ShopSettlementTabletActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopSettlementTabletActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds AccountRepository and a second ApiService write after the base trio.
     */
    private DefinitionCustomerListActivity injectMembers(
        DefinitionCustomerListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionCustomerListActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionCustomerListActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds FactorRepository and ApiService at subclass level.
     */
    private ShopProductGroupAddProduct injectMembers(ShopProductGroupAddProduct instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopProductGroupAddProductInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopProductGroupAddProductInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account and factor repositories. The phone ShopFactorRegisterActivity overload also
     * sets treasury and product repositories.
     */
    private ShopFactorRegisterTabletActivity injectMembers(
        ShopFactorRegisterTabletActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorRegisterTabletActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopFactorRegisterTabletActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base offline Database field, then RegisterSms' own field.
     */
    private RegisterSms injectMembers(RegisterSms instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      RegisterSmsInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Mixes both families of fields: after the base trio it writes ApiService again, the Database,
     * and a second Lazy account repository. Because the account field stays lazy at both levels,
     * injection alone builds ApiService, SharedRepository and Database but not AccountRepository.
     */
    private RegisterLoginActivity injectMembers(RegisterLoginActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      RegisterLoginActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      RegisterLoginActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      RegisterLoginActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository for cheque state changes.
     */
    private TreasuryChangeStateChequeActivity injectMembers(
        TreasuryChangeStateChequeActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryChangeStateChequeActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository, the same as the cheque state overload.
     */
    private TreasuryChequeListActivity injectMembers(TreasuryChequeListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryChequeListActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private StoreAddProductUnit injectMembers(StoreAddProductUnit instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreAddProductUnitInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds factor and product repositories. ProductRepository is otherwise requested only by the
     * DefinitionCharacterEditActivity and ShopFactorRegisterActivity overloads.
     */
    private StoreProductAddEdit injectMembers(StoreProductAddEdit instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreProductAddEditInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      StoreProductAddEditInjector.injectProductRepository(instance, appComponentImpl.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private StoreShowProduct injectMembers(StoreShowProduct instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreShowProductInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again at subclass level.
     */
    private RegisterLoginSettingActivity injectMembers(RegisterLoginSettingActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      RegisterLoginSettingActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository for the store main screen.
     */
    private StoreMainActivity injectMembers(StoreMainActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreMainActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds AccountRepository and a subclass ApiService write.
     */
    private SettingChangeYearActivity injectMembers(SettingChangeYearActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingChangeYearActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      SettingChangeYearActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository.
     */
    private TreasuryPosListActivity injectMembers(TreasuryPosListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryPosListActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository.
     */
    private DefinitionCustomerListFilterActivity injectMembers(
        DefinitionCustomerListFilterActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionCustomerListFilterActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Same shape as the customer list filter overload: base trio plus AccountRepository.
     */
    private DefinitionShowCustomerActivity injectMembers(
        DefinitionShowCustomerActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionShowCustomerActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository.
     */
    private DefinitionShowYearActivity injectMembers(DefinitionShowYearActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionShowYearActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds AccountRepository and ApiService at subclass level.
     */
    private DefinitionUserShowActivity injectMembers(DefinitionUserShowActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionUserShowActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionUserShowActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository.
     */
    private DefinitionUserResetPassword injectMembers(DefinitionUserResetPassword instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionUserResetPasswordInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private StoreAddProductGrp injectMembers(StoreAddProductGrp instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreAddProductGrpInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository.
     */
    private TreasuryDefinePosDetailActivity injectMembers(
        TreasuryDefinePosDetailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryDefinePosDetailActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Only FactorRepository, through DbHelperInjector. Fetching it builds ApiService too if
     * neither exists yet.
     */
    private DbHelper injectMembers(DbHelper instance) {
      DbHelperInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds treasury and factor repositories after the base trio.
     */
    private ShopCashDeskCloseActivity injectMembers(ShopCashDeskCloseActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopCashDeskCloseActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      ShopCashDeskCloseActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds account and factor repositories and a subclass ApiService write.
     */
    private ShopReturnFactorListActivity injectMembers(ShopReturnFactorListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopReturnFactorListActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopReturnFactorListActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopReturnFactorListActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account and factor repositories, both eager.
     */
    private ShopProductEditActivity injectMembers(ShopProductEditActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopProductEditActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopProductEditActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private ShopProductGroupingDefinition injectMembers(ShopProductGroupingDefinition instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopProductGroupingDefinitionInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds FactorRepository and ApiService at subclass level.
     */
    private ShopProductPriceActivity injectMembers(ShopProductPriceActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopProductPriceActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopProductPriceActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds factor then account repository after the base trio.
     */
    private ShopPriceEdtGrpActivity injectMembers(ShopPriceEdtGrpActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopPriceEdtGrpActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopPriceEdtGrpActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds FactorRepository and ApiService at subclass level, the same set as the
     * ShopProductPriceActivity overload.
     */
    private ShopReturnFactorProductListActivity injectMembers(
        ShopReturnFactorProductListActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopReturnFactorProductListActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopReturnFactorProductListActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account and treasury repositories. The tablet settlement overload takes
     * FactorRepository instead.
     */
    private ShopSettlementActivity injectMembers(ShopSettlementActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopSettlementActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopSettlementActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private ShopCashDeskCloseDetailsActivity injectMembers(
        ShopCashDeskCloseDetailsActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopCashDeskCloseDetailsActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository for opening the cash desk.
     */
    private ShopOpenCashDeskActivity injectMembers(ShopOpenCashDeskActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopOpenCashDeskActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds factor and treasury repositories after the base trio.
     */
    private ShopReturnFactorVerifyActivity injectMembers(ShopReturnFactorVerifyActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopReturnFactorVerifyActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopReturnFactorVerifyActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository for the Excel import screen.
     */
    private ShopImportProductsFromExcel injectMembers(ShopImportProductsFromExcel instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopImportProductsFromExcelInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds account and treasury repositories, both eager.
     */
    private TreasuryBankAccountDetailActivity injectMembers(
        TreasuryBankAccountDetailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryBankAccountDetailActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      TreasuryBankAccountDetailActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository.
     */
    private SettingOwnerDescription injectMembers(SettingOwnerDescription instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingOwnerDescriptionInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository, the same as the owner description overload.
     */
    private SettingOwnerDetailEdit injectMembers(SettingOwnerDetailEdit instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingOwnerDetailEditInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository.
     */
    private TreasuryPosSaveActivity injectMembers(TreasuryPosSaveActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      TreasuryPosSaveActivityInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds factor and account repositories after the base trio.
     */
    private SettingRestoreProgressActivity injectMembers(SettingRestoreProgressActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      SettingRestoreProgressActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      SettingRestoreProgressActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again at subclass level.
     */
    private UpgradeAppActivity injectMembers(UpgradeAppActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      UpgradeAppActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then a subclass ApiService write from the same cached provider.
     */
    private VerificationByPhoneChangePassActivity injectMembers(
        VerificationByPhoneChangePassActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      VerificationByPhoneChangePassActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds AccountRepository and ApiService at subclass level.
     */
    private DefinitionsMainActivity injectMembers(DefinitionsMainActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      DefinitionsMainActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      DefinitionsMainActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again.
     */
    private FirstLoginActivity injectMembers(FirstLoginActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      FirstLoginActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then an eager AccountRepository.
     */
    private InviteUserToCloudActivity injectMembers(InviteUserToCloudActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      InviteUserToCloudActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then TreasuryRepository, the same as the cash payment overload.
     */
    private ShopFactorPosPayment injectMembers(ShopFactorPosPayment instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopFactorPosPaymentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again at subclass level.
     */
    private LockActivity injectMembers(LockActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      LockActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Adds account, factor and report repositories plus ApiService. On a fresh graph this one call
     * builds ApiService and four repositories: shared, account, factor and report.
     */
    private MainCloudActivity injectMembers(MainCloudActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      MainCloudActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      MainCloudActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      MainCloudActivityInjector.injectReportRepository(instance, appComponentImpl.reportRepositoryProvider.get());
      MainCloudActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the base offline Database field. Unlike the other offline screens here, no
     * class-specific Database call follows.
     */
    private ShopMainLoginActivity injectMembers(ShopMainLoginActivity instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository.
     */
    private NoticeDetailActivity injectMembers(NoticeDetailActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      NoticeDetailActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base offline field, then PrintSettings' own Database field.
     */
    private PrintSettings injectMembers(PrintSettings instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      PrintSettingsInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Database at both class levels, same instance.
     */
    private ProductSearch injectMembers(ProductSearch instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ProductSearchInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base trio, then ApiService again.
     */
    private RegisterExpireDateActivity injectMembers(RegisterExpireDateActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      RegisterExpireDateActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base offline field, then RegisterFactorTrade's own Database field.
     */
    private RegisterFactorTrade injectMembers(RegisterFactorTrade instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      RegisterFactorTradeInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Adds factor then account repository after the base trio.
     */
    private ShopShowFactorDetailsActivity injectMembers(ShopShowFactorDetailsActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ShopShowFactorDetailsActivityInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopShowFactorDetailsActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes the base offline Database field, then its own Database and ApiService fields. This is
     * the only offline overload that also touches ApiService, so injecting the splash screen
     * builds both the Database and ApiService.
     */
    private ShopSplash injectMembers(ShopSplash instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ShopSplashInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ShopSplashInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository.
     */
    private ReportMainActivity injectMembers(ReportMainActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ReportMainActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base trio, then AccountRepository, the same as ReportMainActivity.
     */
    private ReportParameterActivity injectMembers(ReportParameterActivity instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      ReportParameterActivityInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Base offline field, then ServerConfig's own Database field.
     */
    private ServerConfig injectMembers(ServerConfig instance) {
      BaseOfflineActivityInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      ServerConfigInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Base trio, then FactorRepository.
     */
    private StoreProductDetail injectMembers(StoreProductDetail instance) {
      BaseActivityInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      BaseActivityInjector.injectAccountRepository(instance, DoubleCheck.lazy(appComponentImpl.accountRepositoryProvider));
      BaseActivityInjector.injectSharedRepository(instance, appComponentImpl.sharedRepositoryProvider.get());
      StoreProductDetailInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    public Set<String> getViewModelKeys() {
      // A new set on each call, built from the ten *ViewModelKey.provide() values. It is what
      // getHiltViewModelBuilder hands to the factory alongside the view-model component builder.
      return SetBuilder.<String>newSetBuilder(10).add(PayReceiveTrsViewModelKey.provide()).add(SettingMainViewModelKey.provide()).add(ShopReportFactorViewModelKey.provide()).add(TreasuryBankTypeTrsViewModelKey.provide()).add(TreasuryCashTypeTrsViewModelKey.provide()).add(TreasuryChequeTypeTrsViewModelKey.provide()).add(TreasuryCostTypeTrsViewModelKey.provide()).add(TreasuryIncomeTypeTrsViewModelKey.provide()).add(TreasurySaveTrsArticleViewModelKey.provide()).add(VerificationCodeFragmentViewModelKey.provide()).build();
    }
  }

  // Per-view component made by ViewComponentBuilderImpl. It keeps references to its three parents
  // and declares no methods of its own.
  private static final class ViewComponentImpl extends AppViewComponent {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    /**
     * Stores the three parents; its lifetime is bounded by the ActivityComponentImpl that built
     * it.
     */
    private ViewComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  // Per-fragment component made by FragmentComponentBuilderImpl. Its inject methods forward to
  // private injectMembers overloads that write singletons from AppComponentImpl, and it also
  // serves BaseView, BaseDialog, BaseFragment and NoticeBase injection.
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self reference ready before the constructor body, so getFragmentViewComponentBuilder can
     * pass a non-null parent.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Stores its three parents; the fragment argument is required by the builder before this
     * constructor is reached.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Forwards to the overload that sets account and treasury repositories.
     */
    @Override
    public void injectTreasuryFilterTrsArticleFragment(
        TreasuryFilterTrsArticleFragment treasuryFilterTrsArticleFragment) {
      injectMembers(treasuryFilterTrsArticleFragment);
    }

    @Override
    public void injectTreasuryCostTypeTrsFragment(
        TreasuryCostTypeTrsFragment treasuryCostTypeTrsFragment) {
    }

    @Override
    public void injectTreasuryIncomeTypeTrsFragment(
        TreasuryIncomeTypeTrsFragment treasuryIncomeTypeTrsFragment) {
    }

    /**
     * Forwards to the overload that writes only the Database.
     */
    @Override
    public void injectSmsValidationCodeFragment(
        SmsValidationCodeFragment smsValidationCodeFragment) {
      injectMembers(smsValidationCodeFragment);
    }

    @Override
    public void injectTreasuryBankTypeTrsFragment(
        TreasuryBankTypeTrsFragment treasuryBankTypeTrsFragment) {
    }

    /**
     * Resolves to the ReceivedChequeAlarmFragment overload, which sets only AccountRepository.
     */
    @Override
    public void injectReceivedChequeAlarmFragment(
        ReceivedChequeAlarmFragment receivedChequeAlarmFragment) {
      injectMembers(receivedChequeAlarmFragment);
    }

    @Override
    public void injectTreasuryCashTypeTrsFragment(
        TreasuryCashTypeTrsFragment treasuryCashTypeTrsFragment) {
    }

    @Override
    public void injectTreasuryChequeTypeTrsFragment(
        TreasuryChequeTypeTrsFragment treasuryChequeTypeTrsFragment) {
    }

    /**
     * Forwards to the overload with account and factor repositories.
     */
    @Override
    public void injectShopFactorListManagementFragment(
        ShopFactorListManagementFragment shopFactorListManagementFragment) {
      injectMembers(shopFactorListManagementFragment);
    }

    @Override
    public void injectTreasuryDefinitionFragment(
        TreasuryDefinitionFragment treasuryDefinitionFragment) {
      injectMembers(treasuryDefinitionFragment);
    }

    @Override
    public void injectPaymentChequeAlarmFragment(
        PaymentChequeAlarmFragment paymentChequeAlarmFragment) {
      injectMembers(paymentChequeAlarmFragment);
    }

    /**
     * Forwards to the overload that writes only ApiService.
     */
    @Override
    public void injectShopApiServiceFragment(ShopApiServiceFragment shopApiServiceFragment) {
      injectMembers(shopApiServiceFragment);
    }

    @Override
    public void injectShopTreasuryFragment(ShopTreasuryFragment shopTreasuryFragment) {
      injectMembers(shopTreasuryFragment);
    }

    @Override
    public void injectTreasuryTrsArticleDetailsFragment(
        TreasuryTrsArticleDetailsFragment treasuryTrsArticleDetailsFragment) {
      injectMembers(treasuryTrsArticleDetailsFragment);
    }

    @Override
    public void injectVerificationCodeFragment(
        VerificationCodeFragment verificationCodeFragment) {
    }

    /**
     * Forwards to the overload that writes only FactorRepository.
     */
    @Override
    public void injectShopFragment(ShopFragment shopFragment) {
      injectMembers(shopFragment);
    }

    /**
     * Binds to the OrderCountAlarmFragment overload, not to the NoticeBase one, because Java picks
     * the most specific declared type.
     */
    @Override
    public void injectOrderCountAlarmFragment(
        OrderCountAlarmFragment orderCountAlarmFragment) {
      injectMembers(orderCountAlarmFragment);
    }

    @Override
    public void injectTicketFragment(TicketFragment ticketFragment) {
      injectMembers(ticketFragment);
    }

    @Override
    public void injectTreasuryManageFragment(TreasuryManageFragment treasuryManageFragment) {
      injectMembers(treasuryManageFragment);
    }

    @Override
    public void injectTreasurySaveArticleFragment(
        TreasurySaveArticleFragment treasurySaveArticleFragment) {
    }

    @Override
    public void injectTreasuryMainFragment(TreasuryMainFragment treasuryMainFragment) {
      injectMembers(treasuryMainFragment);
    }

    @Override
    public void injectShopMainReportFragment(ShopMainReportFragment shopMainReportFragment) {
      injectMembers(shopMainReportFragment);
    }

    @Override
    public void injectShopDefinitionsFragment(ShopDefinitionsFragment shopDefinitionsFragment) {
      injectMembers(shopDefinitionsFragment);
    }

    /**
     * Forwards to the overload that writes Database and ApiService.
     */
    @Override
    public void injectRegisterLoginUserFragment(
        RegisterLoginUserFragment registerLoginUserFragment) {
      injectMembers(registerLoginUserFragment);
    }

    /**
     * Only the Database, through the fragment's own injector; no base-fragment call precedes it,
     * unlike the activity overloads.
     */
    private SmsValidationCodeFragment injectMembers(SmsValidationCodeFragment instance) {
      SmsValidationCodeFragmentInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Writes the cached Database into TicketFragment's field and nothing else.
     */
    private TicketFragment injectMembers(TicketFragment instance) {
      TicketFragmentInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Sets only AccountRepository. It is reached through injectNoticeBase, where the declared type
     * NoticeBase decides the overload.
     */
    private NoticeBase injectMembers(NoticeBase instance) {
      NoticeBaseInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Only FactorRepository; the same instance the shop activities receive.
     */
    private ShopFragment injectMembers(ShopFragment instance) {
      ShopFragmentInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes only ApiService. No repository is built unless ApiService has to be created first,
     * which needs nothing else.
     */
    private ShopApiServiceFragment injectMembers(ShopApiServiceFragment instance) {
      ShopApiServiceFragmentInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Account repository first, then factor repository, both eager.
     */
    private ShopFactorListManagementFragment injectMembers(
        ShopFactorListManagementFragment instance) {
      ShopFactorListManagementFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      ShopFactorListManagementFragmentInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Factor then account repository, the reverse order of the list management overload; the
     * values are unaffected.
     */
    private ShopMainReportFragment injectMembers(ShopMainReportFragment instance) {
      ShopMainReportFragmentInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      ShopMainReportFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Only FactorRepository.
     */
    private ShopDefinitionsFragment injectMembers(ShopDefinitionsFragment instance) {
      ShopDefinitionsFragmentInjector.injectFactorRepository(instance, appComponentImpl.factorRepositoryProvider.get());
      return instance;
    }

    /**
     * Only TreasuryRepository.
     */
    private TreasuryDefinitionFragment injectMembers(TreasuryDefinitionFragment instance) {
      TreasuryDefinitionFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * ApiService and TreasuryRepository. Fetching the repository reuses the ApiService written
     * just before.
     */
    private ShopTreasuryFragment injectMembers(ShopTreasuryFragment instance) {
      ShopTreasuryFragmentInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      ShopTreasuryFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Database first, then ApiService. It is the only fragment overload that holds both.
     */
    private RegisterLoginUserFragment injectMembers(RegisterLoginUserFragment instance) {
      RegisterLoginUserFragmentInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      RegisterLoginUserFragmentInjector.injectApiService(instance, appComponentImpl.apiServiceProvider.get());
      return instance;
    }

    /**
     * Only AccountRepository, fetched eagerly.
     */
    private OrderCountAlarmFragment injectMembers(OrderCountAlarmFragment instance) {
      OrderCountAlarmFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Dialogs are injected through this fragment component and receive only the Database.
     */
    private BaseDialog injectMembers(BaseDialog instance) {
      BaseDialogInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Plain BaseFragment injection sets only the Database, through BaseFragmentInjector.
     */
    private BaseFragment injectMembers(BaseFragment instance) {
      BaseFragmentInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Writes only the Database into a BaseView.
     */
    private BaseView injectMembers(BaseView instance) {
      BaseViewInjector.injectDatabase(instance, appComponentImpl.databaseProvider.get());
      return instance;
    }

    /**
     * Same as the OrderCountAlarmFragment overload: only AccountRepository.
     */
    private ReceivedChequeAlarmFragment injectMembers(ReceivedChequeAlarmFragment instance) {
      ReceivedChequeAlarmFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Only AccountRepository, matching the other two alarm fragment overloads.
     */
    private PaymentChequeAlarmFragment injectMembers(PaymentChequeAlarmFragment instance) {
      PaymentChequeAlarmFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      return instance;
    }

    /**
     * Account repository, then treasury repository, both eager.
     */
    private TreasuryFilterTrsArticleFragment injectMembers(
        TreasuryFilterTrsArticleFragment instance) {
      TreasuryFilterTrsArticleFragmentInjector.injectAccountRepository(instance, appComponentImpl.accountRepositoryProvider.get());
      TreasuryFilterTrsArticleFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Only TreasuryRepository.
     */
    private TreasuryMainFragment injectMembers(TreasuryMainFragment instance) {
      TreasuryMainFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Only TreasuryRepository, the same as TreasuryMainFragment.
     */
    private TreasuryTrsArticleDetailsFragment injectMembers(
        TreasuryTrsArticleDetailsFragment instance) {
      TreasuryTrsArticleDetailsFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    /**
     * Only TreasuryRepository.
     */
    private TreasuryManageFragment injectMembers(TreasuryManageFragment instance) {
      TreasuryManageFragmentInjector.injectTreasuryRepository(instance, appComponentImpl.treasuryRepositoryProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelBuilder() {
      // Reuses the activity's factory method, so a view model requested from a fragment gets the
      // same key set and the same retained component as one requested from its activity. Each call
      // still makes a new factory.
      return activityComponentImpl.getHiltViewModelBuilder();
    }

    @Override
    public void injectBaseView(BaseView baseView) {
      // BaseView injection is declared on this fragment component; ViewComponentImpl declares no
      // inject method.
      injectMembers(baseView);
    }

    @Override
    public void injectBaseDialog(BaseDialog baseDialog) {
      injectMembers(baseDialog);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectMembers(baseFragment);
    }

    @Override
    public void injectNoticeBase(NoticeBase noticeBase) {
      // The declared type NoticeBase selects the NoticeBase overload, so only AccountRepository is
      // written, whatever subclass is passed in.
      injectMembers(noticeBase);
    }

    @Override
    public ViewWithFragmentComponentBuilder getFragmentViewComponentBuilder() {
      // Passes this fragment component along, so a view created for the fragment sits below it,
      // its activity and the retained component.
      return new FragmentViewComponentBuilder(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }
  }

  // Per-view component for views tied to a fragment, made by FragmentViewComponentBuilder. It
  // keeps references to all four parents and declares no methods of its own.
  private static final class FragmentViewComponentImpl extends AppViewWithFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final FragmentViewComponentImpl fragmentViewComponentImpl = this;

    /**
     * Stores the four parents; the View itself is only checked by the builder.
     */
    private FragmentViewComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }

  // Collects the View for a new ViewComponentImpl. Its three parent references are fixed when
  // ActivityComponentImpl.getViewComponentBuilder creates it.
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until view(...) is called; build() refuses to continue while it is null.
     */
    private View view;

    private ViewComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // Rejects null immediately with a NullPointerException; a second call replaces the earlier
      // View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      // Throws IllegalStateException naming View when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, view);
    }
  }

  // Like ViewComponentBuilderImpl, but also carries the fragment component, so the resulting view
  // component sits under a fragment.
  private static final class FragmentViewComponentBuilder implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private FragmentViewComponentBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public FragmentViewComponentBuilder view(View view) {
      // Null is refused at once; a repeated call keeps only the last View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewWithFragmentComponent build() {
      // Fails with IllegalStateException when no View was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new FragmentViewComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Collects the Fragment for a new FragmentComponentImpl under the activity component that
  // created this builder.
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Rejects a null Fragment immediately; a second call overwrites the first.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      // Throws IllegalStateException naming Fragment when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // Created fresh by each ActivityComponentImpl.getHiltViewModelBuilder call and handed to the
  // view-model factory. A SavedStateHandle must be set before build().
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once; the last handle supplied wins.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AppViewModelComponent build() {
      // Fails with IllegalStateException naming SavedStateHandle if the setter was not called.
      // Each successful build makes a new ViewModelComponentImpl whose ten providers create new
      // view models on every get.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponentImpl, retainedComponentImpl, savedStateHandle);
    }
  }

  // Collects the Activity for a new ActivityComponentImpl under the retained component that
  // created this builder.
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final RetainedComponentImpl retainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Rejects a null Activity immediately; a second call overwrites the first.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, retainedComponentImpl, activity);
    }
  }

  // Root component. It owns the two modules and nine cached providers, and every child component
  // keeps a reference to it and reads those providers directly as fields.
  private static final class AppComponentImpl extends AppSingletonComponent {
    /**
     * Read only by the Database and ApiService branches, which turn it into the application
     * Context through provideContext.
     */
    private final ApplicationContextModule appModule;

    /**
     * Passed as the first argument to every provide* factory call in the switching provider.
     */
    private final DataModule retainedModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * DoubleCheck-wrapped in initialize(), so at most one Database exists per component, shared by
     * every injectDatabase call in the child components.
     */
    private Provider<Database> databaseProvider;

    /**
     * Also the dependency of all seven repository providers, so the first repository request
     * creates the ApiService if nothing has yet.
     */
    private Provider<ApiService> apiServiceProvider;

    /**
     * Used both eagerly through get() and lazily through DoubleCheck.lazy by the activity
     * injectors; both routes reach the same cached instance.
     */
    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<SharedRepository> sharedRepositoryProvider;

    private Provider<FactorRepository> factorRepositoryProvider;

    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<TreasuryRepository> treasuryRepositoryProvider;

    private Provider<ReportRepository> reportRepositoryProvider;

    /**
     * The modules are stored before initialize() because the switching providers read appModule
     * and retainedModule from this object when get() first runs.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam, DataModule retainedModuleParam) {
      this.appModule = appModuleParam;
      this.retainedModule = retainedModuleParam;

      initialize(appModuleParam, retainedModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule appModuleParam, final DataModule retainedModuleParam) {
      // The order of these nine assignments does not matter for construction, because
      // SwitchingProvider only stores its id. What matters is that all nine are set before any
      // get(), which the constructor ensures by running initialize() first.
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(appComponentImpl, 0));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 1));
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(appComponentImpl, 2));
      this.sharedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SharedRepository>(appComponentImpl, 3));
      this.factorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FactorRepository>(appComponentImpl, 4));
      this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleRepository>(appComponentImpl, 5));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(appComponentImpl, 6));
      this.treasuryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TreasuryRepository>(appComponentImpl, 7));
      this.reportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(appComponentImpl, 8));
    }

    @Override
    public void injectCloudBaseApplication(CloudBaseApplication cloudBaseApplication) {
    }

    @Override
    public Set<Boolean> getDisabledFlags() {
      // Returns the shared empty set from Collections.emptySet, so the same immutable instance
      // comes back on every call.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder getRetainedComponentBuilder() {
      // A new builder per call. Each build() from it yields a separate RetainedComponentImpl with
      // its own lifecycle object, while all of them share this component's singletons.
      return new RetainedComponentBuilder(appComponentImpl);
    }

    /**
     * The id picks one of nine branches; DoubleCheck around each instance ensures its branch runs
     * at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Database 
          // Database and ApiService are the two branches built only from DataModule and the
          // application Context; neither reads another provider.
          return (T) ProvideDatabaseFactory.provideDatabase(appComponentImpl.retainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 1: // ApiService 
          // Every repository branch below calls back into this branch through apiServiceProvider,
          // so the ApiService created here is the one all repositories share.
          return (T) ProvideApiServiceFactory.provideApiService(appComponentImpl.retainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 2: // AccountRepository 
          // Trace of the first accountRepositoryProvider.get(): DoubleCheck finds no cached value
          // and calls this provider with id 2. apiServiceProvider.get() then runs case 1 unless
          // ApiService is already cached, and provideAccountRepository receives the DataModule and
          // that ApiService. DoubleCheck stores the result, so later gets, including those made
          // through DoubleCheck.lazy, return it without reaching this switch.
          return (T) ProvideAccountRepositoryFactory.provideAccountRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 3: // SharedRepository 
          // Same pattern as case 2: module plus the cached ApiService. SharedRepository is fetched
          // by every BaseActivity-style injection.
          return (T) ProvideSharedRepositoryFactory.provideSharedRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 4: // FactorRepository 
          // FactorRepository is built from the module and the same ApiService as every other
          // repository.
          return (T) ProvideFactorRepositoryFactory.provideFactorRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 5: // ArticleRepository 
          // ArticleRepository follows the same module-plus-ApiService pattern.
          return (T) ProvideArticleRepositoryFactory.provideArticleRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 6: // ProductRepository 
          // ProductRepository is created only when first requested.
          return (T) ProvideProductRepositoryFactory.provideProductRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 7: // TreasuryRepository 
          // TreasuryRepository serves both activity injectors and several view models in
          // ViewModelComponentImpl.
          return (T) ProvideTreasuryRepositoryFactory.provideTreasuryRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          case 8: // ReportRepository 
          // ReportRepository follows the same pattern and is created only when first requested.
          return (T) ProvideReportRepositoryFactory.provideReportRepository(appComponentImpl.retainedModule, appComponentImpl.apiServiceProvider.get());

          // Reached only by an id outside 0 to 8, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs no input of its own; it only carries the application component into each new retained
  // component.
  private static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // Returns a new RetainedComponentImpl on every call, each with its own cached lifecycle
      // object but the same application singletons.
      return new RetainedComponentImpl(appComponentImpl);
    }
  }
}
