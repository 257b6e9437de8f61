/*
 * Imitates the program's integrated endpoints from Store tables, so every answer comes from what
 * earlier calls saved or what was added through store(), not from a real account.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the calls of the
 * Kotlin program (com.cyridex.gheyasintegrated, its Retrofit interfaces api.ApiService and
 * remote.RemoteApi, bodies in data/source/remote/obj). Their base URL is url() + PREFIX of this
 * server (the program's server address setting). None of them needs a login. Saves answer the
 * program's GenericResponse: {"Result":..., "Message":..., "ErrorCode":..., "Data":null}.
 *
 * - integratedApi/SaveCustomer (SaveCustomerRequest: customer {CustomerID, Name, TelNo,
 *   PhoneModel, ...}, Key): keeps the customer in "integratedCustomers", one a CustomerID (a
 *   second save of the id updates it); a customer without CustomerID is refused.
 * - integratedApi/SaveWebUser (SaveWebUserRequest: Key, webuser {Name, UserName, TelNo, ...}):
 *   keeps the web user in "integratedWebUsers", one a TelNo; answers its id in Message. An empty
 *   mobile number is refused.
 * - integratedApi/UpsertAbraUser (AbraUser: MobileNo, Name, FreeInvoiceCount, BusinessName, ...):
 *   keeps the user in "integratedUsers", one a MobileNo (a second save updates it).
 * - integratedApi/GetAbraUser (GetAbraUserBody: MobileNo, Key): that user as saved, 404 for a
 *   number the server doesn't know.
 * - integratedApi/HasPremium (HasPremiumRequest): never premium: Result false.
 * - integratedApi/SetPremium (SetPremiumRequest): kept in "integratedPremiumRequests" as sent,
 *   and refused (Result false, ErrorCode 403); it grants nothing, so HasPremium stays false.
 * - integratedApi/SendNotify (SendNotifyRequest: CustomerId, AppCode, WebUserId, IsBanner): the
 *   newest notice of "integratedNotices" (ID, Title, Body, Icon, BigIcon, Url, IsBanner, AppCode)
 *   of that banner kind and app (a notice without AppCode is for every app) that this web user
 *   has not been sent yet, marked as sent to it; null when there is none. The server starts with
 *   no notice: whoever runs it adds them through store().
 */
final class IntegratedEndpoints implements Endpoints {

    static final String PREFIX = "integratedApi/";

    static final String NO_CUSTOMER = "شناسه مشتری ارسال نشده است";
    static final String NO_MOBILE = "شماره موبایل را وارد کنید";
    static final String NO_SUCH_USER = "کاربر یافت نشد";
    static final String NOT_PREMIUM = "نسخه نامحدود فعال نیست";

    @Override
    public void register(Routes routes) {
        routes.open(PREFIX + "SaveCustomer", this::saveCustomer);
        routes.open(PREFIX + "SaveWebUser", this::saveWebUser);
        routes.open(PREFIX + "UpsertAbraUser", this::upsertUser);
        routes.open(PREFIX + "GetAbraUser", this::user);
        routes.open(PREFIX + "HasPremium", req -> answer(false, NOT_PREMIUM, null));
        routes.open(PREFIX + "SetPremium", req -> {
            req.store().table("integratedPremiumRequests").insert(req.obj().deepCopy());
            return answer(false, NOT_PREMIUM, 403);
        });
        routes.open(PREFIX + "SendNotify", this::notice);
    }

    static JsonObject answer(boolean ok, String message, Integer errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", ok);
        o.addProperty("Message", message);
        o.addProperty("ErrorCode", errorCode);
        o.add("Data", JsonNull.INSTANCE);
        return o;
    }

    /** Saves the record, updating the one whose field has the same value. Answers its id. */
    private static long keep(Store.Table table, JsonObject row, String field) {
        String value = Request.str(row, field);
        JsonObject known = table.first(r -> value.equals(Request.str(r, field)));
        if (known == null) {
            return table.insert(row);
        }
        long id = Request.lng(known, table.getKeyField());
        table.update(id, row);
        return id;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private JsonElement saveCustomer(Request req) {
        JsonElement given = req.obj().get("customer");
        JsonObject customer = given != null && given.isJsonObject() ? given.getAsJsonObject().deepCopy() : null;
        if (customer == null || blank(Request.str(customer, "CustomerID"))) {
            throw ApiError.refused(NO_CUSTOMER);
        }
        customer.addProperty("Key", req.str("Key"));
        long id = keep(req.store().table("integratedCustomers"), customer, "CustomerID");
        return answer(true, String.valueOf(id), null);
    }

    private JsonElement saveWebUser(Request req) {
        JsonElement given = req.obj().get("webuser");
        JsonObject webUser = given != null && given.isJsonObject() ? given.getAsJsonObject().deepCopy() : new JsonObject();
        if (blank(Request.str(webUser, "TelNo"))) {
            throw ApiError.refused(NO_MOBILE);
        }
        long id = keep(req.store().table("integratedWebUsers"), webUser, "TelNo");
        return answer(true, String.valueOf(id), null);
    }

    private JsonElement upsertUser(Request req) {
        JsonObject user = req.obj().deepCopy();
        if (blank(Request.str(user, "MobileNo"))) {
            throw ApiError.refused(NO_MOBILE);
        }
        user.remove("Key");
        long id = keep(req.store().table("integratedUsers"), user, "MobileNo");
        return answer(true, String.valueOf(id), null);
    }

    private JsonElement user(Request req) {
        String mobile = req.str("MobileNo");
        JsonObject user = blank(mobile) ? null
                : req.store().table("integratedUsers").first(u -> mobile.equals(Request.str(u, "MobileNo")));
        if (user == null) {
            throw ApiError.notFound(NO_SUCH_USER);
        }
        return user;
    }

    private JsonElement notice(Request req) {
        String webUser = String.valueOf(req.str("WebUserId"));
        String app = req.str("AppCode");
        boolean banner = req.bool("IsBanner");
        Store.Table notices = req.store().table("integratedNotices", "ID");
        Store.Table sent = req.store().table("integratedNoticesSent");
        JsonObject newest = null;
        for (JsonObject n : notices.all()) {
            String id = Request.str(n, "ID");
            String forApp = Request.str(n, "AppCode");
            if (Request.bool(n, "IsBanner") != banner || (!blank(forApp) && !forApp.equals(app))
                    || sent.first(s -> id.equals(Request.str(s, "ID")) && webUser.equals(Request.str(s, "WebUserId"))) != null) {
                continue;
            }
            if (newest == null || Request.lng(n, "ID") > Request.lng(newest, "ID")) {
                newest = n;
            }
        }
        if (newest == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("ID", Request.str(newest, "ID"));
        mark.addProperty("WebUserId", webUser);
        sent.insert(mark);
        return newest;
    }
}
