/*
 * Builds the main settings menu and turns taps on its entries into navigation events that an
 * observer consumes. loadSettings must run first to fill the item list, and which entries appear
 * depends on whether the shared login info marks an admin user. onSettingClick branches on each
 * item's numeric id. It emits an activity class name, a year-change target, an external URL or a
 * logout flag, each on its own LiveData, so the screen can react differently to each kind.
 */
package online.dorreria;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyridex.shop.R;

import app.settings.model.AppSettings;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.setting.MainSettingItemModel;
import online.prirarel.setting.SettingAppDetailActivity;
import online.prirarel.setting.SettingChangeYearActivity;
import online.prirarel.setting.SettingGeneralActivity;
import online.prirarel.setting.SettingLockDetailActivity;
import online.prirarel.setting.SettingOwnerDescription;
import online.prirarel.setting.SettingRegisterUserTicketPanel;
import online.prirarel.setting.SettingResetFactory;
import online.prirarel.setting.SettingRestoreHelpActivity;
import online.prirarel.setting.SettingSecurityActivity;
import online.prirarel.setting.SettingUserDetailActivity;
import online.prirarel.setting.TicketPanel;

public class SettingMainViewModel extends ViewModel {

    /**
     * Activity class name to open for ordinary entries and for the ticket flow.
     */
    private final MutableLiveData<String> navigationClass = new MutableLiveData<>();
    private final MutableLiveData<String> navigationUrl = new MutableLiveData<>();
    /**
     * Kept apart from navigationClass so the year-change entry can be handled differently from
     * plain navigation.
     */
    private final MutableLiveData<String> navigationyear = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logout = new MutableLiveData<>();

    private final AppSettings appSettings;

    public LiveData<String> getNavigationClass() {
        return navigationClass;
    }

    public LiveData<String> getNavigationyear() {
        return navigationyear;
    }

    public LiveData<String> getNavigationUrl() {
        return navigationUrl;
    }

    public SettingMainViewModel(AppSettings settings) {
        appSettings = settings;

    }

    /**
     * Full menu list; it stays empty until loadSettings runs.
     */
    private final MutableLiveData<List<MainSettingItemModel>> settingItems = new MutableLiveData<>();


    /**
     * Admin users get seven extra entries ahead of the common ones, so the list has 13 items for
     * an admin and 6 otherwise. The first constructor argument is the id that onSettingClick
     * matches on.
     */
    public void loadSettings() {
        List<MainSettingItemModel> items = new ArrayList<>();


        if (StaticManagerCloud.loginInfoModel.isAdminUser()) {
            items.add(new MainSettingItemModel(13, R.string.general_setting, "", R.string.general_buy_sale_description, SettingGeneralActivity.class.getName(), R.drawable.settings, R.string.general_setting, 1, false));
            items.add(new MainSettingItemModel(6, R.string.import_cyridex_shop_line_one, "", R.string.import_cyridex_shop_line_two, SettingRestoreHelpActivity.class.getName(), R.drawable.import_backup, R.string.data_info, 4, true));
            items.add(new MainSettingItemModel(7, R.string.delete_all_data, "", R.string.restore_data_default, SettingResetFactory.class.getName(), R.drawable.delete_forever, R.string.data_info, 4, false));
            items.add(new MainSettingItemModel(10, R.string.owner_description, "", R.string.edit_owner_detail_info, SettingOwnerDescription.class.getName(), R.drawable.owner, R.string.account_detail, 3, false));
            items.add(new MainSettingItemModel(8, R.string.lock_details, StaticManagerCloud.loginInfoModel.getLockSerial(), R.string.your_lock_details_is, SettingLockDetailActivity.class.getName(), R.drawable.lock, R.string.account_detail, 3, false));
            // The URL stored here goes where other entries keep a class name. onSettingClick
            // builds its own URL for ids 12 and 14 and does not read the stored string for them.
            items.add(new MainSettingItemModel(12, R.string.credit_extending, StaticManagerCloud.loginInfoModel.getExpireDateLocal(), R.string.credit_date, "https://www.cloudshop.example/cloud/extendsetting?lockSerial=", R.drawable.credit, R.string.credit_support, 2, true));
            items.add(new MainSettingItemModel(14, R.string.upgrade_app, String.valueOf(StaticManagerCloud.loginInfoModel.getOnlineUser()), R.string.upgrade_app_description, "https://www.cloudshop.example/cloud/addonlineuser?lockSerial=", R.drawable.update_app, R.string.credit_support, 2, false));
        }

        // These entries are added for every user, after any admin-only ones.
        items.add(new MainSettingItemModel(1, R.string.change_year, StaticManagerCloud.loginInfoModel.getCurrentYearName(), R.string.selected_year_is, SettingChangeYearActivity.class.getName(), R.drawable.year, R.string.general_setting, 1, true));
        items.add(new MainSettingItemModel(16, R.string.security_setting, "", R.string.security_desc, SettingSecurityActivity.class.getName(), R.drawable.security_setting, R.string.general_setting, 1, false));

        items.add(new MainSettingItemModel(9, R.string.user_detail, "", R.string.edit_user_password_add_profile_pic, SettingUserDetailActivity.class.getName(), R.drawable.account_box, R.string.account_detail, 3, true));
        // The empty class name does no harm, because id 17 is caught in onSettingClick before the
        // class-name fallback.
        items.add(new MainSettingItemModel(17, R.string.log_out, "", R.string.log_out_desc, "", R.drawable.logout, R.string.account_detail, 3, false));


        items.add(new MainSettingItemModel(11, R.string.about_software, "", R.string.about_software_description, SettingAppDetailActivity.class.getName(), R.drawable.about_app, R.string.account_detail, 3, false));

        items.add(new MainSettingItemModel(15, R.string.send_ticket, "", R.string.send_report_bug_ticket, TicketPanel.class.getName(), R.drawable.ticket_pannel, R.string.credit_support, 2, false));
        // setValue delivers synchronously, so it must be called on the main thread.
        settingItems.setValue(items);
    }


    public LiveData<Boolean> getLogout() {
        return logout;
    }

    public LiveData<List<MainSettingItemModel>> getSettingItems() {
        return settingItems;
    }


    /**
     * getId() is compared with equals against int literals, which are boxed, so the id must be a
     * non-null boxed integer. Ids not listed here fall through to navigating to the item's stored
     * class name.
     */
    public void onSettingClick(MainSettingItemModel item ) {

        if (item.getId().equals(15)){
            // A missing ticket user id, or the value "0", counts as not registered, so the user
            // goes to the registration panel instead of the ticket panel. These branches use
            // postValue, so delivery happens later on the main thread rather than at once.
            if (appSettings.getTicketUserId()==null||appSettings.getTicketUserId().equals("0")) {
                navigationClass.postValue(SettingRegisterUserTicketPanel.class.getName());
            } else
                navigationClass.postValue(TicketPanel.class.getName());
        } else if (item.getId().equals(14))
            navigationUrl.setValue("https://www.cloudshop.example/cloud/addonlineuser?lockSerial=" + StaticManagerCloud.loginInfoModel.getOnlineUser());
        else if (item.getId().equals(12))
            navigationUrl.setValue("https://www.cloudshop.example/cloud/extendsetting?lockSerial=" + StaticManagerCloud.loginInfoModel.getExpireDateLocal());
        else if (item.getId().equals(17))     //NOTE خروج از حساب کاربری
            logout.setValue(true);
        else if (item.getId().equals(1)) {    //NOTE Change Year
            // The year-change item's class name travels on its own LiveData rather than
            // navigationClass.
            navigationyear.setValue(item.getClassName());
        } else navigationClass.setValue(item.getClassName());
    }


}
