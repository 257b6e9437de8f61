package api;

import java.util.List;

import jg.o_2;

import offline.model.CustomerIdentityModel;
import offline.model.CustomerModel;
import offline.model.ItemListModel;
import offline.model.MobileVersionModel;
import offline.model.Notify;
import offline.model.ReqMobileVersion;
import offline.model.SmsModel;
import offline.model.WebUserIdentityModel;
import offline.model.WebUserModel;

public interface CustomerApiService
{
    @o_2("SaveCustomer")
    gg.b_2<String> saveCustomer(@jg.a_2 CustomerModel customerModel);

    @o_2("DeleteWebUser")
    gg.b_2<Boolean> deleteWebUser(@jg.a_2 ItemListModel customerModel);

    // اطلاع رسانی
    @o_2("SendNotify")
    gg.b_2<Notify> sendNotify(@jg.a_2 CustomerIdentityModel customerModel);

    @o_2("GetIdentityWebUser")
    gg.b_2<String> getIdentityWebUser(@jg.a_2 WebUserIdentityModel model);

    @o_2("SaveWebUser")
    gg.b_2<String> saveWebUser(@jg.a_2 WebUserModel model);

    @o_2("GetMobileVersion")
    gg.b_2<MobileVersionModel> getMobileVersion(@jg.a_2 ReqMobileVersion req);

    @o_2("GetMobileCloudUrls")
    gg.b_2<List<String>> getMobileCloudUrls();

    // ارسال پیغام کوتاه
    @o_2("SmsSender")
    gg.b_2<String> sendSms(@jg.a_2 SmsModel model);
}
