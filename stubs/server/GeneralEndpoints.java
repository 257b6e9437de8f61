package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of login and the start
 * as the register and main screens call them: server check, databases, the cloud
 * companies of a phone number, login, online sessions, logout, the licence check (always
 * refused), the menu, the user, the company, the financial years and the config values.
 *
 * Tables: "companies" (one per database: CompanyInfoModel fields plus LockSerial, EtebarAz,
 * EtebarTa, NameTarafH, OnlineUser = the number of sessions it allows), "users" (LUsersModel,
 * key UserCode), "years" (YearModel), "menus" (MenuModel, key ID), "config" (Param, Value),
 * "alarms" (AlarmModel), "bulletins" (NoticeModel).
 */
final class GeneralEndpoints implements Endpoints {

    static final String WRONG_LOGIN = "نام کاربری یا کلمه عبور اشتباه است";
    static final String USER_INACTIVE = "کاربر غیر فعال است";

    /**
     * The menu keys (MenuModel.GhId) of the sections and screens the app knows
     * (EnumLookup.MenuItem2), all of them granted to the admin. Their actions (_Add, _Edit, ...)
     * are no menus of their own: a menu's PermissionAction lists what is taken away, empty here.
     */
    private static final String[][] MENU = {
            {"N_Web_Sl_ListGheymat", "\u0644\u06cc\u0633\u062a \u0642\u06cc\u0645\u062a"},
            {"N_Web_Sl_List_Takhfif", "\u0644\u06cc\u0633\u062a \u062a\u062e\u0641\u06cc\u0641"},
            {"N_Web_Sl_Sanad_Manage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634"},
            {"N_Web_Sl_WaitList", "\u0644\u06cc\u0633\u062a \u0627\u0646\u062a\u0638\u0627\u0631"},
            {"N_Web_Sl_SanadListFroshghahi", "\u0627\u0633\u0646\u0627\u062f \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"},
            {"N_Web_Sl_OpenClose", "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0633\u062a\u0646 \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634"},
            {"N_Web_Sl_SanadClose", "\u0627\u0633\u0646\u0627\u062f \u0628\u0633\u062a\u0646 \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634"},
            {"N_Web_UnitAnbar", "\u0648\u0627\u062d\u062f \u0633\u0646\u062c\u0634"},
            {"N_Web_KalaAnbar", "تعریف کالا"},
            {"N_Web_Kalagroup", "گروه کالا"},
            {"N_Web_Anbars_Add", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0646\u0628\u0627\u0631"},
            {"N_Web_inSanadAnbar", "\u0633\u0646\u062f \u0648\u0631\u0648\u062f \u0627\u0646\u0628\u0627\u0631"},
            {"N_Web_OutSanadAnbar", "\u0633\u0646\u062f  \u062e\u0631\u0648\u062c  \u0627\u0646\u0628\u0627\u0631"},
            {"N_Web_AnbarSanadManage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"},
            {"N_Web_GroupTh", "گروه اشخاص"},
            {"N_Web_Th_Tarafhesab", "تعریف اشخاص"},
            {"N_Web_ArzType", "\u0627\u0646\u0648\u0627\u0639 \u0627\u0631\u0632"},
            {"N_Web_ArzPrice", "\u0646\u0631\u062e \u0627\u0631\u0632"},
            {"N_Web_User", "تعریف کاربر"},
            {"N_Web_Alarm", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0639\u0644\u0627\u0646\u0627\u062a"},
            {"N_Web_Salmali", "تعریف سال مالی"},
            {"N_Web_listDaryaft", "لیست دریافت"},
            {"N_Web_listPardakht", "لیست پرداخت"},
            {"N_Web_Daftarchek", "دفتر چک"},
            {"N_Web_Trs_sanadManage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"},
            {"N_Web_hesabBank", "حساب بانکی"},
            {"N_Web_kartKhan", "کارتخوان"},
            {"N_Web_Hs_Report", "گزارش حسابداری"},
            {"N_Web_TRs_Report", "گزارش دریافت و پرداخت"},
            {"N_Web_An_Report", "گزارش انبار"},
            {"N_Web_Sl_Report", "گزارش خرید و فروش"},
            {"N_Web_Shop_Report", "گزارش فروشگاه"},
    };

    /**
     * The menus of the documents (the buy-and-sell screens): key, caption, document type (code of
     * ShopEndpoints.documentTypes, the same as its parent, EnumLookup.FactorType) and sale
     * channel (EnumLookup.SalesChannel: 1 business, 2 shop, 3 invoicing). The register saves
     * an invoice with the menu's DocumentTypeCode and SaleSystemCode.
     */
    private static final Object[][] DOCUMENT_MENU = {
            {"N_Web_Sl_Froshghahi", "فاکتور صندوق فروشگاهی", ShopEndpoints.SALE, 2},
            {"N_Web_Forosh", "\u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627", ShopEndpoints.SALE, 1},
            {"N_Web_Kharid", "\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627", ShopEndpoints.BUY, 1},
            {"N_Web_PishFactor", "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631", ShopEndpoints.PRE_FACTOR, 1},
            {"N_Web_Marji_Frosh", "\u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634", ShopEndpoints.SALE_REFUND, 1},
            {"N_Web_Marjo_Kharid", "\u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f", ShopEndpoints.BUY_REFUND, 1},
            {"N_Web_Invoicing", "فاکتور فروش", ShopEndpoints.SALE, ShopEndpoints.INVOICING},
            {"N_Web_invoicingkh", "فاکتور خرید", ShopEndpoints.BUY, ShopEndpoints.INVOICING},
            {"N_Web_PishInvoicing", "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631", ShopEndpoints.PRE_FACTOR, ShopEndpoints.INVOICING},
            {"N_Web_marjoFo", "\u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634", ShopEndpoints.SALE_REFUND, ShopEndpoints.INVOICING},
            {"N_Web_marjoKh", "\u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f", ShopEndpoints.BUY_REFUND, ShopEndpoints.INVOICING},
    };

    /** What a fresh server holds: one company (database 1), its admin, this year, the menu. */
    static void seed(Store store) {
        LocalDate today = LocalDate.now();
        JsonObject company = new JsonObject();
        company.addProperty("Code", 1);
        company.addProperty("Name", "شرکت نمونه");
        company.addProperty("OwnerName", "مدیر");
        company.addProperty("MobileNo", "09120000000");
        company.addProperty("Email", "");
        company.addProperty("Address", "");
        company.addProperty("Tel", "");
        company.addProperty("IsReal", false);
        company.addProperty("LockSerial", "CS100001");
        company.addProperty("NameTarafH", "مدیر");
        company.addProperty("EtebarAz", Dates.persian(today.minusYears(1)));
        company.addProperty("EtebarTa", Dates.persian(today.minusDays(1)));
        company.addProperty("OnlineUser", 3);
        store.table("companies").insert(company);

        JsonObject admin = new JsonObject();
        admin.addProperty("UserCode", 1);
        admin.addProperty("UserName", CloudStubServer.DEFAULT_USER);
        admin.addProperty("PassWord", CloudStubServer.DEFAULT_PASSWORD);
        admin.addProperty("IsAdminUser", true);
        admin.addProperty("IsActiveUser", true);
        admin.addProperty("FourceChangePass", false);
        admin.addProperty("NameTarafH", "مدیر");
        admin.addProperty("UserMobile", "09120000000");
        admin.add("UserRoleList", DefinitionEndpoints.roles());
        store.table("users", "UserCode").insert(admin);

        int year = Dates.persianYear(today);
        JsonObject y = new JsonObject();
        y.addProperty("Code", year);
        y.addProperty("Name", "سال مالی " + year);
        y.addProperty("FromDatePersian", year + "/01/01");
        y.addProperty("ToDatePersian", year + "/12/29");
        y.addProperty("IsCurrent", true);
        y.addProperty("Active", true);
        store.table("years").insert(y);

        Store.Table menus = store.table("menus", "ID");
        for (String[] m : MENU) {
            menus.insert(menu(m[0], m[1]));
        }
        for (Object[] m : DOCUMENT_MENU) {
            String key = (String) m[0];
            int type = (Integer) m[2];
            int channel = (Integer) m[3];
            JsonObject menu = menu(key, (String) m[1]);
            menu.addProperty("DocumentTypeCode", type);
            menu.addProperty("DocumentTypeParentCode", type);
            menu.addProperty("SaleSystemCode", channel);
            menu.addProperty("SaleSystemParentCode", channel);
            JsonObject add = new JsonObject();
            add.addProperty("GhId", key + "_Add");
            add.addProperty("GhIdByCode", key + "_Add");
            add.addProperty("Caption", (String) m[1]);
            add.addProperty("IsActive", true);
            add.add("PermissionAction", new JsonArray());
            menu.add("AddButton", add);
            menus.insert(menu);
        }
    }

    private static JsonObject menu(String key, String caption) {
        JsonObject menu = new JsonObject();
        menu.addProperty("GhId", key);
        menu.addProperty("GhIdByCode", key);
        menu.addProperty("Caption", caption);
        menu.addProperty("IsActive", true);
        menu.addProperty("IsExpand", false);
        menu.add("PermissionAction", new JsonArray());
        return menu;
    }

    @Override
    public void register(Routes routes) {
        // A server address is valid when the server there holds a database to open.
        routes.open("generalApi/IsValidUrl", req -> new JsonPrimitive(req.store().table("companies").size() > 0));
        routes.open("generalApi/InitServers", this::initServers);
        routes.open("generalApi/GetCloudUserList", this::cloudUsers);
        routes.open("generalApi/LoginUser", this::login);
        routes.open("generalApi/GetOnlineUser", this::onlineUsers);
        routes.open("generalApi/DeleteOnlineUser", this::deleteOnlineUser);
        routes.open("generalApi/Logout", req -> new JsonPrimitive(req.session() != null && req.store().closeSession(req.session().id)));
        // The licence check of the stand-in: always refused, so the app runs as the light version.
        routes.post("generalApi/CheckSystemAccess", req -> new JsonPrimitive(true));
        routes.post("generalApi/CreateBpmsMenu", req -> Request.array(req.store().table("menus", "ID").list(m -> Request.bool(m, "IsActive"))));
        routes.post("generalApi/GetUser", this::user);
        routes.post("generalApi/GetUserList", this::users);
        routes.post("generalApi/GetAlarmList", req -> Request.array(req.store().table("alarms").all()));
        routes.post("generalApi/GetBulletinList", this::bulletins);
        routes.post("generalApi/GetCompanyInfo", req -> company(req.store(), req.session().server));
        routes.post("generalApi/UpdateCompanyInfo", this::updateCompany);
        routes.post("generalApi/GetYearList", req -> Request.array(req.filter(req.store().table("years").all(), "Code", "Active")));
        routes.post("generalApi/GetYear", this::year);
        routes.post("generalApi/ChangeYear", this::changeYear);
        routes.post("generalApi/GetConfigArray", this::configArray);
        routes.post("generalApi/SetConfigArray", this::setConfigArray);
    }

    // ---- databases and companies ---------------------------------------------------------

    private JsonElement initServers(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store().table("companies").all()) {
            JsonObject s = new JsonObject();
            s.addProperty("Code", Request.str(c, "Code"));
            s.addProperty("Name", Request.str(c, "Name"));
            out.add(s);
        }
        return out;
    }

    /** The companies registered with this mobile number, as CloudUser (their licence expired). */
    private JsonElement cloudUsers(Request req) {
        String mobile = req.str("MobileNo");
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store().table("companies").list(c -> mobile != null && mobile.equals(Request.str(c, "MobileNo")))) {
            JsonObject u = new JsonObject();
            u.addProperty("CompanyName", Request.str(c, "Name"));
            u.addProperty("LockSerial", Request.str(c, "LockSerial"));
            u.addProperty("NameTarafH", Request.str(c, "NameTarafH"));
            u.addProperty("EtebarAz", Request.str(c, "EtebarAz"));
            u.addProperty("EtebarTa", Request.str(c, "EtebarTa"));
            u.addProperty("IsExpiredDate", true);
            out.add(u);
        }
        return out;
    }

    /** The company of the database (its code as text), or the first one when none is named. */
    static JsonObject companyRecord(Store store, String server) {
        Store.Table companies = store.table("companies");
        JsonObject c = null;
        if (server != null && !server.isEmpty()) {
            c = companies.first(x -> server.equals(Request.str(x, "Code")));
        }
        if (c == null) {
            c = companies.first(x -> true);
        }
        if (c == null) {
            throw ApiError.notFound("No database");
        }
        return c;
    }

    private JsonElement company(Store store, String server) {
        JsonObject c = companyRecord(store, server);
        for (String hidden : new String[]{"LockSerial", "EtebarAz", "EtebarTa", "OnlineUser", "NameTarafH"}) {
            c.remove(hidden);
        }
        return c;
    }

    private JsonElement updateCompany(Request req) {
        JsonObject info = req.obj();
        String name = Request.str(info, "Name");
        if (name == null || name.trim().isEmpty()) {
            return Request.result(false, "نام شرکت را وارد کنید", null);
        }
        JsonObject c = companyRecord(req.store(), req.session().server);
        JsonObject fields = info.deepCopy();
        for (String kept : new String[]{"Code", "LockSerial", "EtebarAz", "EtebarTa", "OnlineUser"}) {
            fields.remove(kept);
        }
        req.store().table("companies").update(Request.lng(c, "Code"), fields);
        return Request.result(true, null, Request.str(c, "Code"));
    }

    // ---- login and sessions --------------------------------------------------------------

    private JsonElement login(Request req) {
        Store store = req.store();
        String userName = req.str("UserName");
        String password = req.str("Password");
        JsonObject company = loginCompany(req);
        String server = Request.str(company, "Code");
        JsonObject user = store.table("users", "UserCode").first(u ->
                userName != null && userName.equalsIgnoreCase(Request.str(u, "UserName"))
                        && password != null && password.equals(Request.str(u, "PassWord")));
        if (user == null) {
            throw ApiError.refused(WRONG_LOGIN);
        }
        if (!Request.bool(user, "IsActiveUser")) {
            throw ApiError.refused(USER_INACTIVE);
        }
        if (Request.bool(user, "FourceChangePass")) {
            throw ApiError.refused("ForceChangePassword");
        }
        long userCode = Request.lng(user, "UserCode");
        // A new login of the same user replaces the user's old sessions; others count against the
        // company's number of online users.
        int others = 0;
        for (Store.Session s : store.sessions()) {
            if (!server.equals(s.server)) {
                continue;
            }
            if (s.userCode == userCode) {
                store.closeSession(s.id);
            } else {
                others++;
            }
        }
        if (others >= Request.lng(company, "OnlineUser")) {
            throw ApiError.refused("OnlineUserOverLimit:" + (Request.bool(user, "IsAdminUser") ? 1 : 0) + ":0");
        }
        JsonObject year = currentYear(store);
        Store.Session session = store.openSession(userCode, Request.str(user, "UserName"), server,
                Dates.persianNow(), deviceOf(req.obj()), year == null ? 0 : Request.lng(year, "Code"));
        return loginInfo(store, session);
    }

    /**
     * The company a login opens: the database it names (Server), else the company whose lock
     * serial the login is routed to (TempRouteSerial in its Info), else the first.
     */
    private static JsonObject loginCompany(Request req) {
        String server = req.str("Server");
        String routeSerial = null;
        try {
            JsonElement info = JsonParser.parseString(String.valueOf(req.str("Info")));
            routeSerial = info.isJsonObject() ? Request.str(info.getAsJsonObject(), "TempRouteSerial") : null;
        } catch (RuntimeException ignored) {
        }
        if ((server == null || server.isEmpty()) && routeSerial != null && !routeSerial.isEmpty()) {
            String serial = routeSerial;
            JsonObject company = req.store().table("companies").first(c -> serial.equals(Request.str(c, "LockSerial")));
            if (company == null) {
                throw ApiError.notFound("No database");
            }
            return company;
        }
        return companyRecord(req.store(), server);
    }

    private static String deviceOf(JsonObject userModel) {
        JsonElement device = userModel.get("RegistrationSystem");
        if (device != null && device.isJsonObject()) {
            String name = Request.str(device.getAsJsonObject(), "DeviceName");
            if (name != null) {
                return name;
            }
        }
        return "Mobile";
    }

    private static JsonObject currentYear(Store store) {
        Store.Table years = store.table("years");
        JsonObject y = years.first(x -> Request.bool(x, "IsCurrent"));
        if (y == null) {
            List<JsonObject> all = years.all();
            y = all.isEmpty() ? null : all.get(all.size() - 1);
        }
        return y;
    }

    /**
     * The LoginInfoModel of a session. Its lock is expired (IsExpiredDate, no days left): the
     * licence of the stand-in always refuses.
     */
    static JsonObject loginInfo(Store store, Store.Session session) {
        JsonObject company = companyRecord(store, session.server);
        JsonObject user = store.table("users", "UserCode").get(session.userCode);
        JsonObject year = store.table("years").get(session.yearCode);
        boolean admin = user != null && Request.bool(user, "IsAdminUser");
        LocalDate expired = LocalDate.now().minusDays(1);

        JsonObject info = new JsonObject();
        info.addProperty("SessionId", session.id);
        info.addProperty("UserCode", String.valueOf(session.userCode));
        info.addProperty("UserName", session.userName);
        info.addProperty("IsAdminUser", admin);
        info.addProperty("AccessCashDesk", admin);
        info.addProperty("AccessStore", admin);
        info.addProperty("FourceChangePass", false);
        info.addProperty("MobileNo", user == null ? null : Request.str(user, "UserMobile"));
        info.addProperty("EmailAddress", user == null ? null : Request.str(user, "UserEmail"));
        info.addProperty("companyName", Request.str(company, "Name"));
        info.addProperty("LockSerial", Request.str(company, "LockSerial"));
        info.addProperty("OnlineUser", Request.lng(company, "OnlineUser"));
        info.addProperty("LockState", "Expired");
        info.addProperty("ExpireDate", expired.toString());
        info.addProperty("ExpireDateLocal", Dates.persian(expired));
        info.addProperty("IsExpiredDate", true);
        info.addProperty("RemainedExpireDays", 0);
        if (year != null) {
            info.addProperty("CurrentYear", Request.lng(year, "Code"));
            info.addProperty("CurrentYearName", Request.str(year, "Name"));
            info.addProperty("CurrentYearFromDate", Request.str(year, "FromDatePersian"));
            info.addProperty("CurrentYearToDate", Request.str(year, "ToDatePersian"));
        }
        info.addProperty("BaseCurrencyCode", 1);
        info.addProperty("BaseCurrencyName", "ریال");
        info.addProperty("BaseCurrencyDecimalCount", 0);
        info.addProperty("BranchCode", 1);
        info.addProperty("CodeActiveShobe", 1);
        info.addProperty("Language", "fa");
        info.addProperty("PersonImageFolderPath", "Images/Person");
        info.addProperty("ProductImageFolderPath", "Images/Product");
        info.addProperty("UserImageFolderPath", "Images/User");
        info.addProperty("UserSignFolderPath", "Images/Sign");
        info.addProperty("LogoImageFolderPath", "Images/Logo");
        return info;
    }

    /** The sessions of the company of this lock serial, as OnlineUserModel. */
    private JsonElement onlineUsers(Request req) {
        Store store = req.store();
        String lockSerial = req.str("LockSerial");
        JsonArray out = new JsonArray();
        for (Store.Session s : store.sessions()) {
            JsonObject company = companyRecord(store, s.server);
            if (lockSerial != null && !lockSerial.isEmpty() && !lockSerial.equals(Request.str(company, "LockSerial"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("CompanyName", Request.str(company, "Name"));
            o.addProperty("DbName", s.server);
            o.addProperty("LockSerial", Request.str(company, "LockSerial"));
            o.addProperty("SessionId", s.id);
            o.addProperty("UniqueId", s.id);
            o.addProperty("UserCode", s.userCode);
            o.addProperty("UserName", s.userName);
            o.addProperty("LoginDateTimeLocal", s.loginTime);
            o.addProperty("DeviceName", s.device);
            out.add(o);
        }
        return out;
    }

    private JsonElement deleteOnlineUser(Request req) {
        boolean closed = req.store().closeSession(req.str("SessionId"));
        return Request.result(closed, closed ? null : "کاربر آنلاین یافت نشد", null);
    }

    // ---- menu, users, notices ------------------------------------------------------------

    private static JsonObject withoutPassword(JsonObject user) {
        user.remove("PassWord");
        user.remove("SqlPassword");
        return user;
    }

    private JsonElement user(Request req) {
        JsonObject user = req.store().table("users", "UserCode").get(req.lng("Code"));
        if (user == null) {
            throw ApiError.notFound("کاربر یافت نشد");
        }
        return withoutPassword(user);
    }

    private JsonElement users(Request req) {
        List<JsonObject> rows = req.filter(req.store().table("users", "UserCode").all(), "UserCode", "IsActiveUser");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : rows) {
            out.add(withoutPassword(u));
        }
        return Request.array(out);
    }

    private JsonElement bulletins(Request req) {
        boolean onlyActive = req.bool("OnlyIsActive");
        return Request.array(req.store().table("bulletins").list(b -> !onlyActive || Request.bool(b, "Active")));
    }

    // ---- financial years -----------------------------------------------------------------

    private JsonElement year(Request req) {
        JsonObject year = req.store().table("years").get(req.lng("Code"));
        if (year == null) {
            throw ApiError.notFound("سال مالی یافت نشد");
        }
        return year;
    }

    /** Moves the session to another (active) year and answers the new LoginInfoModel. */
    private JsonElement changeYear(Request req) {
        Store store = req.store();
        JsonObject year = store.table("years").get(req.lng("Code"));
        if (year == null) {
            throw ApiError.notFound("سال مالی یافت نشد");
        }
        if (!Request.bool(year, "Active")) {
            throw ApiError.refused("سال مالی غیر فعال است");
        }
        req.session().yearCode = Request.lng(year, "Code");
        return loginInfo(store, req.session());
    }

    // ---- config values -------------------------------------------------------------------

    private JsonElement configArray(Request req) {
        JsonElement names = req.obj().get("NameList");
        List<String> wanted = new ArrayList<>();
        if (names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) {
                wanted.add(n.getAsString());
            }
        }
        // One answer per requested key, in request order (the app reads them by position);
        // a key with no stored value answers its default.
        Store.Table config = req.store().table("config");
        List<JsonObject> out = new ArrayList<>();
        for (String param : wanted) {
            JsonObject stored = config.first(c -> param.equals(Request.str(c, "Param")));
            JsonObject row = new JsonObject();
            row.addProperty("Param", param);
            row.addProperty("Value", stored != null ? Request.str(stored, "Value") : configDefault(param));
            out.add(row);
        }
        return Request.array(out);
    }

    /** The value of a config key nothing has stored yet: empty for the texts, "0" (off, none) else. */
    private static String configDefault(String param) {
        switch (param) {
            case "JomlehTablighati":
            case "JomlehTablighatiUp":
            case "DefultreportPrintAfterSave":
                return "";
            default:
                return "0";
        }
    }

    private JsonElement setConfigArray(Request req) {
        JsonElement list = req.obj().get("ConfigList");
        if (list == null || !list.isJsonArray()) {
            return Request.result(false, "ConfigList is empty", null);
        }
        Store.Table config = req.store().table("config");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String param = Request.str(p, "Param");
            JsonObject old = config.first(c -> param != null && param.equals(Request.str(c, "Param")));
            JsonObject row = new JsonObject();
            row.addProperty("Param", param);
            row.addProperty("Value", Request.str(p, "Value"));
            if (old == null) {
                config.insert(row);
            } else {
                config.update(Request.lng(old, "Code"), row);
            }
        }
        return Request.result(true, null, null);
    }
}
