/*
 * Declares the Retrofit POST endpoints resolved against the "generalApi/" URL from ApiFactory.
 * Each method builds a fresh Call that is not sent until the caller enqueues or executes it.
 * Methods with a @Body parameter serialize that model as the JSON request body, while methods
 * without one send a POST with no body. Return types range from full models to plain Boolean,
 * String or ResultModel, and the converter the Retrofit instance was built with decodes them from
 * the response.
 */
package app.api;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Body;

import retrofit2.Call;

import online.velvanex.ConfigArrayModel;
import online.velvanex.SetConfigArrayModel;
import online.cyvevan.CheckedModel;
import online.cyvevan.CloudUser;
import online.cyvevan.ComboItem;
import online.cyvevan.ItemModel;
import online.cyvevan.LockSerialParamModel;
import online.cyvevan.OnlineUserParamModel;
import online.cyvevan.SmsModelReq;
import online.cyvevan.UserModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.accounting.UserListReqModel;
import online.cyvevan.general.AlarmModel;
import online.cyvevan.general.ChangeForgetPassword;
import online.cyvevan.general.ChangeUserImageReqModel;
import online.cyvevan.general.CitiesReqModel;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.CompanyInfoModel;
import online.cyvevan.general.CurrencyModel;
import online.cyvevan.general.CurrencyReqModel;
import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.ExcelModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.InitServerModel;
import online.cyvevan.general.JsonResult;
import online.cyvevan.general.LockDetailModel;
import online.cyvevan.general.LockDetailReqModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.NoticeModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.SearchUserAccountInfoReqModel;
import online.cyvevan.general.UserSingImageModel;
import online.cyvevan.general.YearModel;
import online.cyvevan.notice.ChequeInAlarmModel;
import online.cyvevan.notice.ChequeOutAlarmModel;
import online.cyvevan.notice.CyridexMessageAlarmModel;
import online.cyvevan.notice.ProductOrderCountAlarmModel;
import online.cyvevan.report.ReportModel;
import online.cyvevan.report.ReportParamModel;
import online.cyvevan.report.ReportParamReqModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.setting.ChangeUserPasswordReqModel;
import online.cyvevan.setting.ConfigParamModel;
import online.cyvevan.shop.BulletinsReqModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.FilterParamModel;
import online.cyvevan.unused.refund.OnlineUserModel;

public interface GeneralApi {

    /**
     * The four alarm-list endpoints in this interface all take the same FilterParamModel body and
     * differ only in path and element type.
     */
    @POST("GetProductOrderCountAlarmList")
    Call<List<ProductOrderCountAlarmModel>> getProductOrderCountAlarms(@Body FilterParamModel filterParamModel);

    @POST("ChangeForgetPassword")
    Call<Boolean> changeForgetPassword(@Body ChangeForgetPassword forgetPassword);

    @POST("InviteToCloud")
    Call<ResultModel> inviteToCloud(@Body ItemModel itemModel);

    @POST("UpdateUser")
    Call<ResultModel> updateUser(@Body LUsersModel user);

    /**
     * Sends no body, so the result depends only on the path and the headers, such as the Token
     * header ApiFactory adds when a session exists.
     */
    @POST("GetUserRoleList")
    Call<List<CheckedModel>> getUserRoles();

    /**
     * saveUser and updateUser both send LUsersModel, the same type that getUser and getUsers
     * return.
     */
    @POST("SaveUser")
    Call<ResultModel> saveUser(@Body LUsersModel user);

    @POST("UpdateCompanyInfo")
    Call<ResultModel> updateCompanyInfo(@Body CompanyInfoModel companyInfoModel);

    @POST("RestoreDatabase")
    Call<Boolean> restoreDatabase();

    @POST("GetCompanyInfo")
    Call<CompanyInfoModel> getCompanyInfo();

    @POST("UpdateCustomer")
    Call<ResultModel> updateCustomer(@Body CustomerModel customerModel);

    @POST("SearchUserAccountInfo")
    Call<List<String>> searchUserAccountInfo(@Body SearchUserAccountInfoReqModel searchUserAccountInfoReqModel);

    @POST("InsertCustomerGroup")
    Call<ResultModel> insertCustomerGroup(@Body CustomerGroupModel customerGroupModel);

    @POST("GetConfigArray")
    Call<List<ConfigParamModel>> getConfigArray(@Body ConfigArrayModel configArrayModel);

    /**
     * The code arrives as a String rather than a number, so the server's formatting of it is kept
     * as sent.
     */
    @POST("GetMaxCustomerCode")
    Call<String> getMaxCustomerCode();

    @POST("GetOnlineUser")
    Call<List<OnlineUserModel>> getOnlineUsers(@Body LockSerialParamModel lockSerialParamModel);

    @POST("ChangeUserPassword")
    Call<Boolean> changeUserPassword(@Body ChangeUserPasswordReqModel changeUserPasswordReqModel);

    @POST("SaveUserSign")
    Call<ResultModel> saveUserSign(@Body UserSingImageModel userImageModel);

    /**
     * ItemModel is the shared body type for getUser, deleteYear, deleteCustomer, getYear,
     * getBulletinInfo, deleteUser, checkSystemAccess and inviteToCloud.
     */
    @POST("GetUser")
    Call<LUsersModel> getUser(@Body ItemModel itemModel);

    @POST("DeleteYear")
    Call<ResultModel> deleteYear(@Body ItemModel itemModel);

    @POST("SaveUserImage")
    Call<ResultModel> saveUserImage(@Body ChangeUserImageReqModel changeUserImageReqModel);

    @POST("GetLckDetail")
    Call<List<LockDetailModel>> getLockDetails(@Body LockDetailReqModel lockDetailReqModel);

    /**
     * getFactorPrint and getExportedReport return their result as a single String rather than a
     * model.
     */
    @POST("GetFactorPrint")
    Call<String> getFactorPrint(@Body ReportPrintFactorModel reportPrintFactorModel);

    @POST("GetChequeOutAlarmList")
    Call<List<ChequeOutAlarmModel>> getChequeOutAlarms(@Body FilterParamModel filterParamModel);

    @POST("DeleteCustomer")
    Call<ResultModel> deleteCustomer(@Body ItemModel itemModel);

    @POST("GetProvinceList")
    Call<List<ItemModel>> getProvinces();

    @POST("UpdateCustomerGroup")
    Call<ResultModel> updateCustomerGroup(@Body CustomerGroupModel customerGroupModel);

    @POST("SetConfigArray")
    Call<ResultModel> setConfigArray(@Body SetConfigArrayModel configArrayModel);

    @POST("GetExportedReport")
    Call<String> getExportedReport(@Body ExportReportReqModel exportReportReqModel);

    /**
     * Returns a LoginInfoModel, the same type loginUser returns, rather than the ResultModel that
     * most change calls return.
     */
    @POST("ChangeYear")
    Call<LoginInfoModel> changeYear(@Body CodeModel codeModel);

    @POST("GetReportList")
    Call<List<ReportModel>> getReports();

    /**
     * Bodyless; any Token header that ApiFactory attached is the only input the client sends.
     */
    @POST("Logout")
    Call<Boolean> logout();

    @POST("GetBulletinList")
    Call<List<NoticeModel>> getBulletins(@Body BulletinsReqModel bulletinsReqModel);

    @POST("IsValidUrl")
    Call<Boolean> isValidUrl();

    @POST("GetCloudUserList")
    Call<List<CloudUser>> getCloudUsers(@Body SmsModelReq smsModelReq);

    @POST("GetCustomerList")
    Call<List<CustomerModel>> getCustomers(@Body CustomerReq customerReq);

    /**
     * JsonResult is returned only here; the other write calls answer with ResultModel or Boolean.
     */
    @POST("ImportExcel")
    Call<JsonResult> importExcel(@Body ExcelModel excelModel);

    /**
     * Returns LoginInfoModel; ApiFactory adds the Token header only when a session id already
     * exists.
     */
    @POST("LoginUser")
    Call<LoginInfoModel> loginUser(@Body UserModel userModel);

    @POST("GetCityList")
    Call<List<ItemModel>> getCities(@Body CitiesReqModel citiesReqModel);

    /**
     * getCustomerGroups and getYears take FilterModel, a different type from the FilterParamModel
     * taken by the alarm lists.
     */
    @POST("GetCustomerGroupList")
    Call<List<CustomerGroupModel>> getCustomerGroups(@Body FilterModel filterParamModel);

    @POST("CreateBpmsMenu")
    Call<List<MenuModel>> createBpmsMenu();

    /**
     * Sends a whole CustomerModel as the body and gets one CustomerModel back, unlike the getters
     * keyed by ItemModel.
     */
    @POST("GetCustomer")
    Call<CustomerModel> getCustomer(@Body CustomerModel customerModel);


    @POST("GetCyridexMessageAlarmList")
    Call<List<CyridexMessageAlarmModel>> getMessageAlarms(@Body FilterParamModel filterParamModel);

    @POST("GetYear")
    Call<YearModel> getYear(@Body ItemModel itemModel);

    /**
     * updateYear and insertYear send the same YearModel body and differ only in path.
     */
    @POST("UpdateYear")
    Call<ResultModel> updateYear(@Body YearModel YearModel);

    @POST("GetUserList")
    Call<List<LUsersModel>> getUsers(@Body UserListReqModel userListReqModel);

    @POST("GetCustomerPriceList")
    Call<List<CustomerPriceModel>> getCustomerPrices(@Body CustomerPriceListReqModel customerPriceReqModel);

    @POST("GetChequeInAlarmList")
    Call<List<ChequeInAlarmModel>> getChequeInAlarms(@Body FilterParamModel filterParamModel);

    /**
     * A bodyless list call, like getReports, getAlarms and getShobehUsers.
     */
    @POST("InitServers")
    Call<List<InitServerModel>> initServers();

    /**
     * insertCustomer and updateCustomer likewise share CustomerModel, just as the customer group
     * pair shares CustomerGroupModel.
     */
    @POST("InsertCustomer")
    Call<ResultModel> insertCustomer(@Body CustomerModel customerModel);

    @POST("GetAlarmList")
    Call<List<AlarmModel>> getAlarms();

    @POST("DeleteOnlineUser")
    Call<ResultModel> deleteOnlineUser(@Body OnlineUserParamModel onlineUserParamModel);

    @POST("GetShobehUserList")
    Call<List<ComboItem>> getShobehUsers();

    @POST("GetCurrencyList")
    Call<List<CurrencyModel>> getCurrencies(@Body CurrencyReqModel currencyReqModel);

    @POST("DeleteCustomerGroup")
    Call<ResultModel> deleteCustomerGroup(@Body ItemModel itemModel);

    @POST("GetReportParams")
    Call<ReportParamModel> getReportParams(@Body ReportParamReqModel reportParamReqModel);

    @POST("InsertYear")
    Call<ResultModel> insertYear(@Body YearModel YearModel);

    @POST("GetYearList")
    Call<List<YearModel>> getYears(@Body FilterModel filterParamModel);

    @POST("GetBulletinInfo")
    Call<NoticeModel> getBulletinInfo(@Body ItemModel itemModel);

    @POST("DeleteUser")
    Call<ResultModel> deleteUser(@Body ItemModel itemModel);

    @POST("CheckSystemAccess")
    Call<Boolean> checkSystemAccess(@Body ItemModel itemModel);

}
