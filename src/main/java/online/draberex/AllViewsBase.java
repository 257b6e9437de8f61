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
 * GeneratedComponent adds the inject or callback methods for one activity-level screen, drawn from
 * both the offline and online packages.
 */
public abstract class AllViewsBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent, offline.controls.ActivityInjector,
        ShopSplashInjector,
        online.prirarel.register.RegisterServerAddressUrlInjector, online.prirarel.register.RegisterChooseDatabaseInjector,
        online.prirarel.register.OnlineUserListInjector, online.prirarel.register.UpgradeAppInjector,
        online.prirarel.general.FirstLoginInjector, online.prirarel.general.LockActivityInjector,
        online.prirarel.general.InternetErrorActivityInjector,
        online.prirarel.notice.NoticeDetailActivityInjector, online.prirarel.notice.NotificationActivityInjector,
        online.prirarel.setting.SettingMainActivityComponent, online.prirarel.setting.SettingBuySailActivityComponent,
        online.prirarel.setting.SettingReceiptPrintActivityComponent, online.prirarel.setting.SettingDocumentsTypeActivityComponent,
        online.prirarel.setting.SettingLockDetailActivityComponent, online.prirarel.setting.SettingResetFactoryComponent,
        online.prirarel.setting.RestoreChooseInjector, online.prirarel.setting.SettingRestoreProgressActivityComponent,
        online.prirarel.setting.SettingTaxActivityComponent, online.prirarel.setting.UserDetailInjector,
        online.prirarel.setting.TicketPanelInjector, online.prirarel.setting.RegisterTicketPanelInjector,
        online.prirarel.setting.SettingChangeYearActivityComponent,
        offline.forms.general.ShopMainLoginInjector, offline.forms.general.OfflineMainInjector,
        offline.forms.general.OfflineLoginInjector, offline.forms.setting.AboutUsComponent,
        offline.forms.setting.ActivityMainSettingsComponent, offline.forms.setting.ChangeFontSizeComponent,
        offline.forms.setting.CompanyDefineComponent, offline.forms.setting.LockInjector,
        offline.forms.setting.PasscodeComponent, offline.forms.setting.PasswordComponent,
        offline.forms.setting.PrintSettingsComponent, offline.forms.setting.RegisterSmsComponent,
        offline.forms.setting.SecurityComponent, offline.forms.setting.TicketPanelComponent,
        offline.forms.setting.UserPasswordManagementInjector,
        LanguageActivityInjector {
}
