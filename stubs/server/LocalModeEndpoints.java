/*
 * Imitates local mode's customer server from Store tables: no SMS is sent, and notices and
 * versions appear only once they have been stored there.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Stand-in for the vendor's customer server (see CloudStubServer): the endpoints of the
 * calls of local mode through api.ApiClient (api.CustomerApiService), whose base URL, the setting
 * ApiClient.baseUrl, is url() + "customerApi/" of this server. None of them needs a login.
 *
 * - customerApi/SmsSender (SmsModel: Key, MobileNo, Pattern, Parameter, Message): sends no SMS;
 *   keeps the message in "customerSms" and answers its Key, as the registration screens expect.
 *   A number that is no mobile number (the app's rule, RegisterSms: 11 digits) is refused.
 * - customerApi/SaveWebUser (WebUserModel: webuser {Name, UserName, PassWord, TelNo, AppCode},
 *   Key): keeps the web user in "webUsersLocal" (one a TelNo: a second save of the number updates
 *   it) and answers its id as text.
 * - customerApi/GetIdentityWebUser (WebUserIdentityModel: WebUserId, Key): the tracking code of a
 *   saved web user, 404 for an id the server doesn't know.
 * - customerApi/DeleteWebUser (ItemListModel: Code): removes the web user of that id, true when
 *   there was one.
 * - customerApi/SaveCustomer (CustomerModel: customer, Key): keeps the customer in
 *   "customersLocal" and answers its id as text.
 * - customerApi/SendNotify (CustomerIdentityModel): the newest of the notices the server holds in
 *   "notifies" (Notify: ID, Title, Body, Icon, BigIcon, Url), null when it holds none.
 * - customerApi/GetMobileVersion (ReqMobileVersion): the newest version the server is given in
 *   "mobileVersions" (MobileVersionModel: Version, PopupVersion, IsForced, Content, DownloadUrl,
 *   ActionUrl, Feature); before it is given one, no newer version: Version "0", no popup.
 * - customerApi/GetMobileCloudUrls: one web address, the one the app starts with (the stand-in
 *   has no web site of its own).
 */
final class LocalModeEndpoints implements Endpoints {

    static final String PREFIX = "customerApi/";

    /** The app's own start value of AppState.websiteUrl. */
    static final String WEBSITE = "https://www.acme.example/cloud/51";

    @Override
    public void register(Routes routes) {
        routes.open(PREFIX + "SmsSender", this::sendSms);
        routes.open(PREFIX + "SaveWebUser", this::saveWebUser);
        routes.open(PREFIX + "GetIdentityWebUser", this::identityOfWebUser);
        routes.open(PREFIX + "DeleteWebUser", this::deleteWebUser);
        routes.open(PREFIX + "SaveCustomer", this::saveCustomer);
        routes.open(PREFIX + "SendNotify", this::notice);
        routes.open(PREFIX + "GetMobileVersion", this::mobileVersion);
        routes.open(PREFIX + "GetMobileCloudUrls", this::cloudUrls);
    }

    private JsonElement sendSms(Request req) {
        String mobile = req.str("MobileNo");
        if (mobile == null || mobile.trim().length() != 11) {
            throw ApiError.refused("شماره موبایل معتبر نیست");
        }
        req.store().table("customerSms").insert(RegisterEndpoints.smsOf(req));
        return new JsonPrimitive(req.str("Key") == null ? "" : req.str("Key"));
    }

    private JsonElement saveWebUser(Request req) {
        JsonElement given = req.obj().get("webuser");
        if (given == null || !given.isJsonObject()) {
            throw ApiError.refused("اطلاعات کاربر ارسال نشده است");
        }
        JsonObject webUser = given.getAsJsonObject().deepCopy();
        String telNo = Request.str(webUser, "TelNo");
        if (telNo == null || telNo.trim().isEmpty()) {
            throw ApiError.refused("شماره موبایل را وارد کنید");
        }
        Store.Table users = req.store().table("webUsersLocal");
        JsonObject known = users.first(u -> telNo.equals(Request.str(u, "TelNo")));
        if (known != null) {
            long id = Request.lng(known, users.getKeyField());
            users.update(id, webUser);
            return new JsonPrimitive(String.valueOf(id));
        }
        return new JsonPrimitive(String.valueOf(users.insert(webUser)));
    }

    private JsonElement identityOfWebUser(Request req) {
        JsonObject webUser = webUser(req, req.str("WebUserId"));
        if (webUser == null) {
            throw ApiError.notFound("کاربر یافت نشد");
        }
        return new JsonPrimitive("WU" + Request.lng(webUser, req.store().table("webUsersLocal").getKeyField()));
    }

    private JsonElement deleteWebUser(Request req) {
        JsonObject webUser = webUser(req, req.str("Code"));
        return new JsonPrimitive(webUser != null && req.store().table("webUsersLocal")
                .delete(Request.lng(webUser, req.store().table("webUsersLocal").getKeyField())));
    }

    private static JsonObject webUser(Request req, String id) {
        if (id == null || !id.trim().matches("[0-9]+")) {
            return null;
        }
        return req.store().table("webUsersLocal").get(Long.parseLong(id.trim()));
    }

    private JsonElement saveCustomer(Request req) {
        JsonElement customer = req.obj().get("customer");
        JsonObject row = customer != null && customer.isJsonObject() ? customer.getAsJsonObject().deepCopy() : new JsonObject();
        row.addProperty("Key", req.str("Key"));
        return new JsonPrimitive(String.valueOf(req.store().table("customersLocal").insert(row)));
    }

    private JsonElement notice(Request req) {
        List<JsonObject> notices = req.store().table("notifies", "ID").all();
        return notices.isEmpty() ? JsonNull.INSTANCE : notices.get(notices.size() - 1);
    }

    private JsonElement mobileVersion(Request req) {
        List<JsonObject> given = req.store().table("mobileVersions").all();
        if (!given.isEmpty()) {
            return given.get(given.size() - 1);
        }
        JsonObject version = new JsonObject();
        version.addProperty("Version", "0");
        version.addProperty("PopupVersion", 0);
        version.addProperty("IsForced", false);
        version.add("Feature", new JsonArray());
        return version;
    }

    private JsonElement cloudUrls(Request req) {
        JsonArray urls = new JsonArray();
        urls.add(WEBSITE);
        return urls;
    }
}
