package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online settings and notices.
 *
 * Notices and alarms: GetBulletinInfo (one notice of GeneralEndpoints' "bulletins"),
 * GetCyridexMessageAlarmList ("messageAlarms": CyridexMessageAlarmModel rows, key AlarmCode),
 * GetChequeInAlarmList / GetChequeOutAlarmList (the cheques of the saved receive / payment
 * documents, TreasuryEndpoints' "payReceives", that no operation has settled yet, after the rows
 * kept in "chequeInAlarms" / "chequeOutAlarms", key AlarmCode), GetProductOrderCountAlarmList
 * (computed: each product of "products" whose order point, OrderCountAlarm, is set and whose stock,
 * ProductEndpoints.stock from the invoices saved, has fallen to it or below).
 *
 * Settings: GetLckDetail (the licence of the company of the lock serial: its online users; the
 * lock itself stays expired, see GeneralEndpoints.loginInfo), the taxes ("taxes": TaxModel rows,
 * "taxDetails": TaxDetailModel rows with TaxCode, "taxFactors": TaxCode + DocumentTypeCode;
 * GetTaxList, GetTax, InsertTax, UpdateTax, DeleteTax), the document types (ShopEndpoints'
 * "documentTypes": GetDocumentType, GetDocumentTypeParentList, InsertDocumentType,
 * UpdateDocumentType), the user's picture and signature (SaveUserImage / SaveUserSign: their FileImage kept
 * on the user of the session as PictureFile / SignFile, with HasPicThumb / HasSign), and the ticket
 * panel's web user (dynamicApi/SaveWebUser: "webUsers", one a UserName).
 *
 * RestoreDatabase (SettingResetFactory, after the user's password and an SMS code): empties the
 * company's business data, the tables in BUSINESS_TABLES; the company, its users, years, menu and
 * config stay.
 */
final class SettingsEndpoints implements Endpoints {

    static final String TAX_NAME_EMPTY = "عنوان مالیات را وارد کنید";
    static final String TAX_NO_ROW = "حداقل یک ردیف مالیات را وارد کنید";
    static final String DOCUMENT_TYPE_NAME_EMPTY = "عنوان نوع سند را وارد کنید";
    static final String NOT_FOUND = "یافت نشد";

    /** What a reset to factory state empties (the tables of the parts' endpoints). */
    static final String[] BUSINESS_TABLES = {
            "products", "factors", "factorArticles", "customers", "customerGroups", "firstInventory",
            "units", "productGroups", "prices", "priceLists", "discountLists", "discountItems",
            "localProductGroups", "posSessions", "cashDesks", "payReceives", "banks",
            "deletedChequeBooks", "costIncomeTypes", "taxes", "taxDetails", "taxFactors",
            "messageAlarms", "chequeInAlarms", "chequeOutAlarms", "alarms",
    };

    @Override
    public void register(Routes routes) {
        routes.post("generalApi/GetBulletinInfo", this::bulletinInfo);
        routes.post("generalApi/GetCyridexMessageAlarmList", req -> Request.array(req.store().table("messageAlarms", "AlarmCode").all()));
        routes.post("generalApi/GetChequeInAlarmList", req -> chequeAlarms(req, "chequeInAlarms", TreasuryEndpoints.RECEIVE));
        routes.post("generalApi/GetChequeOutAlarmList", req -> chequeAlarms(req, "chequeOutAlarms", TreasuryEndpoints.PAYMENT));
        routes.post("generalApi/GetProductOrderCountAlarmList", this::orderCountAlarms);
        routes.post("generalApi/GetLckDetail", this::lockDetail);
        routes.post("generalApi/SaveUserImage", req -> saveUserPicture(req, "PictureFile", "HasPicThumb"));
        routes.post("generalApi/SaveUserSign", req -> saveUserPicture(req, "SignFile", "HasSign"));

        routes.post("SaleApi/GetTaxList", this::taxList);
        routes.post("SaleApi/GetTax", this::tax);
        routes.post("SaleApi/InsertTax", req -> saveTax(req, false));
        routes.post("SaleApi/UpdateTax", req -> saveTax(req, true));
        routes.post("SaleApi/DeleteTax", this::deleteTax);

        routes.post("SaleApi/GetDocumentType", this::documentType);
        routes.post("SaleApi/GetDocumentTypeParentList", this::documentTypeParents);
        routes.post("SaleApi/InsertDocumentType", req -> saveDocumentType(req, false));
        routes.post("SaleApi/UpdateDocumentType", req -> saveDocumentType(req, true));

        routes.open("dynamicApi/SaveWebUser", this::saveWebUser);
        routes.post("generalApi/RestoreDatabase", this::resetData);
    }

    // ---- notices and alarms --------------------------------------------------------------

    private JsonElement bulletinInfo(Request req) {
        long code = req.lng("Code");
        JsonObject notice = req.store().table("bulletins").get(code);
        if (notice == null) {
            throw ApiError.notFound(NOT_FOUND);
        }
        return notice;
    }

    /**
     * The open cheques of the saved documents of one kind (received or paid), as alarm rows: the
     * cheque articles (TrsType CHEQUE) without a ChequeState, after the rows kept in the table.
     */
    private JsonElement chequeAlarms(Request req, String table, int operation) {
        Store store = req.store();
        List<JsonObject> out = new ArrayList<>(store.table(table, "AlarmCode").all());
        for (JsonObject doc : TreasuryEndpoints.documents(store).all()) {
            if (Request.lng(doc, "TrsOperationCode") != operation) {
                continue;
            }
            JsonArray articles = TreasuryEndpoints.articles(doc);
            for (int i = 0; i < articles.size(); i++) {
                JsonObject a = articles.get(i).getAsJsonObject();
                if (Request.lng(a, "TrsType") != TreasuryEndpoints.CHEQUE || Request.lng(a, "ChequeState") != 0) {
                    continue;
                }
                JsonObject alarm = new JsonObject();
                alarm.addProperty("AlarmCode", Request.lng(doc, "Code") * 1000 + i + 1);
                alarm.addProperty("ChequeNo", Request.str(a, "TrackingCode"));
                alarm.addProperty("ChequeDateLocal", Request.str(a, "TrackingDate"));
                alarm.addProperty("Amount", Request.lng(a, "Price"));
                alarm.addProperty("CustomerCode", Request.lng(a, "CustomerCode"));
                alarm.addProperty("CustomerName", Request.str(a, "CustomerName"));
                alarm.addProperty("BankName", Request.str(a, "ChequeBankName"));
                alarm.addProperty("ChequeBookCode", Request.lng(a, "ChequeBookCode"));
                alarm.addProperty("ChequeBookName", Request.str(a, "ChequeBookName"));
                alarm.addProperty("ChequeSummary", Request.str(a, "Summery"));
                String regDate = Request.str(doc, "RegDateLocal");
                alarm.addProperty("RegDateLocal", regDate != null ? regDate : Request.str(doc, "Date"));
                alarm.addProperty("ReceiveDateLocal", Request.str(doc, "Date"));
                alarm.addProperty("IsPinned", false);
                alarm.addProperty("IsSeen", false);
                out.add(alarm);
            }
        }
        return Request.array(out);
    }

    private JsonElement orderCountAlarms(Request req) {
        Store store = req.store();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("products").all()) {
            double orderPoint = p.has("OrderCountAlarm") && !p.get("OrderCountAlarm").isJsonNull()
                    ? p.get("OrderCountAlarm").getAsDouble() : 0;
            String id = Request.str(p, "Id");
            if (orderPoint <= 0 || id == null) {
                continue;
            }
            double stock = ProductEndpoints.stock(store, id, 0);
            if (stock > orderPoint) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("AlarmCode", Request.lng(p, "Code"));
            a.addProperty("ProductId", id);
            a.addProperty("ProductName", Request.str(p, "Name"));
            a.addProperty("ProductGroupCode", Request.lng(p, "ProductGroupCode"));
            a.addProperty("ProductGroupName", Request.str(p, "ProductGroupName"));
            a.addProperty("UnitName", Request.str(p, "UnitName"));
            a.addProperty("RemainCount", stock);
            a.addProperty("OrderCountAlarm", orderPoint);
            a.addProperty("IsPinned", false);
            a.addProperty("IsSeen", false);
            out.add(a);
        }
        return Request.array(out);
    }

    // ---- licence -------------------------------------------------------------------------

    /** What the licence of the lock serial holds; the lock's dates stay expired. */
    private JsonElement lockDetail(Request req) {
        String lockSerial = req.str("LockSerial");
        JsonObject company = req.store().table("companies").first(c ->
                lockSerial != null && lockSerial.equals(Request.str(c, "LockSerial")));
        if (company == null) {
            throw ApiError.notFound(NOT_FOUND);
        }
        JsonArray out = new JsonArray();
        JsonObject users = new JsonObject();
        users.addProperty("Code", "OnlineUser");
        users.addProperty("Name", "کاربر آنلاین");
        users.addProperty("Qty", Request.lng(company, "OnlineUser"));
        out.add(users);
        JsonObject databases = new JsonObject();
        databases.addProperty("Code", "Database");
        databases.addProperty("Name", "پایگاه داده");
        databases.addProperty("Qty", req.store().table("companies").list(c ->
                lockSerial.equals(Request.str(c, "LockSerial"))).size());
        out.add(databases);
        return out;
    }

    // ---- the user's pictures -------------------------------------------------------------

    private JsonElement saveUserPicture(Request req, String field, String flag) {
        String picture = req.str("FileImage");
        boolean has = picture != null && !picture.isEmpty();
        long userCode = req.session().userCode;
        Store.Table users = req.store().table("users", "UserCode");
        if (users.get(userCode) == null) {
            throw ApiError.notFound(NOT_FOUND);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty(field, has ? picture : null);
        fields.addProperty(flag, has);
        users.update(userCode, fields);
        return Request.result(true, null, String.valueOf(userCode));
    }

    // ---- taxes ---------------------------------------------------------------------------

    private JsonElement taxList(Request req) {
        return Request.array(req.filter(req.store().table("taxes").all(), "Code", null));
    }

    private JsonElement tax(Request req) {
        Store store = req.store();
        long code = req.lng("Code");
        JsonObject tax = store.table("taxes").get(code);
        if (tax == null) {
            throw ApiError.notFound(NOT_FOUND);
        }
        JsonObject view = new JsonObject();
        view.add("Tax", tax);
        JsonArray details = new JsonArray();
        for (JsonObject d : store.table("taxDetails", "CodeSl_Tax").list(d -> Request.lng(d, "TaxCode") == code)) {
            details.add(d);
        }
        view.add("TaxDetailList", details);
        JsonArray factors = new JsonArray();
        for (JsonObject f : store.table("taxFactors").list(f -> Request.lng(f, "TaxCode") == code)) {
            factors.add(Request.lng(f, "DocumentTypeCode"));
        }
        view.add("TaxFactorCodeList", factors);
        return view;
    }

    private JsonElement saveTax(Request req, boolean update) {
        Store store = req.store();
        JsonObject body = req.obj();
        JsonObject tax = body.has("Tax") && body.get("Tax").isJsonObject() ? body.getAsJsonObject("Tax") : new JsonObject();
        String name = Request.str(tax, "Name");
        if (name == null || name.trim().isEmpty()) {
            return Request.result(false, TAX_NAME_EMPTY, null);
        }
        JsonArray details = body.has("TaxDetailList") && body.get("TaxDetailList").isJsonArray()
                ? body.getAsJsonArray("TaxDetailList") : new JsonArray();
        if (details.size() == 0) {
            return Request.result(false, TAX_NO_ROW, null);
        }
        Store.Table taxes = store.table("taxes");
        long code;
        if (update) {
            code = Request.lng(tax, "Code");
            if (taxes.get(code) == null) {
                throw ApiError.notFound(NOT_FOUND);
            }
            taxes.update(code, tax);
            dropTaxRows(store, code);
        } else {
            JsonObject row = tax.deepCopy();
            row.remove("Code");
            code = taxes.insert(row);
        }
        Store.Table taxDetails = store.table("taxDetails", "CodeSl_Tax");
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.remove("CodeSl_Tax");
            d.addProperty("TaxCode", code);
            taxDetails.insert(d);
        }
        JsonElement factors = body.get("TaxFactorCodeList");
        if (factors != null && factors.isJsonArray()) {
            for (JsonElement f : factors.getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.addProperty("TaxCode", code);
                row.addProperty("DocumentTypeCode", f.getAsLong());
                store.table("taxFactors").insert(row);
            }
        }
        return Request.result(true, null, String.valueOf(code));
    }

    private static void dropTaxRows(Store store, long code) {
        Store.Table taxDetails = store.table("taxDetails", "CodeSl_Tax");
        for (JsonObject d : taxDetails.list(d -> Request.lng(d, "TaxCode") == code)) {
            taxDetails.delete(Request.lng(d, "CodeSl_Tax"));
        }
        Store.Table taxFactors = store.table("taxFactors");
        for (JsonObject f : taxFactors.list(f -> Request.lng(f, "TaxCode") == code)) {
            taxFactors.delete(Request.lng(f, "Code"));
        }
    }

    private JsonElement deleteTax(Request req) {
        long code = req.lng("Code");
        boolean deleted = req.store().table("taxes").delete(code);
        if (deleted) {
            dropTaxRows(req.store(), code);
        }
        return Request.result(deleted, deleted ? null : NOT_FOUND, null);
    }

    // ---- document types ------------------------------------------------------------------

    private JsonElement documentType(Request req) {
        JsonObject type = ShopEndpoints.documentTypes(req.store()).get(req.lng("Code"));
        if (type == null) {
            throw ApiError.notFound(NOT_FOUND);
        }
        return type;
    }

    /** The parent kinds (EnumLookup.FactorType), as the invoices of ShopEndpoints count them. */
    private JsonElement documentTypeParents(Request req) {
        Object[][] parents = {
                {ShopEndpoints.SALE, "فاکتور فروش", 2},
                {ShopEndpoints.BUY, "فاکتور خرید", 1},
                {ShopEndpoints.SALE_REFUND, "برگشت از فروش", 1},
                {ShopEndpoints.BUY_REFUND, "برگشت از خرید", 2},
                {ShopEndpoints.PRE_FACTOR, "پیش فاکتور", 0},
        };
        JsonArray out = new JsonArray();
        for (Object[] p : parents) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", (Integer) p[0]);
            o.addProperty("Name", (String) p[1]);
            o.addProperty("StateInOut", (Integer) p[2]);
            o.addProperty("CanSubmitDocument", true);
            out.add(o);
        }
        return out;
    }

    private JsonElement saveDocumentType(Request req, boolean update) {
        JsonObject type = req.obj().deepCopy();
        String name = Request.str(type, "Name");
        if (name == null || name.trim().isEmpty()) {
            return Request.result(false, DOCUMENT_TYPE_NAME_EMPTY, null);
        }
        Store.Table types = ShopEndpoints.documentTypes(req.store());
        long code;
        if (update) {
            code = Request.lng(type, "Code");
            if (!types.update(code, type)) {
                throw ApiError.notFound(NOT_FOUND);
            }
        } else {
            type.remove("Code");
            code = types.insert(type);
        }
        return Request.result(true, null, String.valueOf(code));
    }

    // ---- reset -----------------------------------------------------------------------------

    /** The key field the parts' endpoints give each table (made on first use with it). */
    private static String keyOf(String table) {
        switch (table) {
            case "factors":
                return "FactorSerial";
            case "costIncomeTypes":
                return "Id";
            case "messageAlarms":
            case "chequeInAlarms":
            case "chequeOutAlarms":
                return "AlarmCode";
            case "taxDetails":
                return "CodeSl_Tax";
            default:
                return "Code";
        }
    }

    private JsonElement resetData(Request req) {
        Store store = req.store();
        for (String name : BUSINESS_TABLES) {
            Store.Table t = store.table(name, keyOf(name));
            for (JsonObject row : t.all()) {
                t.delete(Request.lng(row, t.getKeyField()));
            }
        }
        return new JsonPrimitive(true);
    }

    // ---- ticket panel --------------------------------------------------------------------

    /** WebUserModel: the web user (webuser: Name, UserName, PassWord, TelNo) of the ticket panel. */
    private JsonElement saveWebUser(Request req) {
        JsonElement u = req.obj().get("webuser");
        if (u == null || !u.isJsonObject()) {
            throw ApiError.refused(NOT_FOUND);
        }
        JsonObject user = u.getAsJsonObject().deepCopy();
        String userName = Request.str(user, "UserName");
        if (userName == null || userName.trim().isEmpty()) {
            throw ApiError.refused("نام کاربری را وارد کنید");
        }
        Store.Table webUsers = req.store().table("webUsers");
        JsonObject old = webUsers.first(x -> userName.equals(Request.str(x, "UserName")));
        long code;
        if (old == null) {
            user.remove("Code");
            code = webUsers.insert(user);
        } else {
            code = Request.lng(old, "Code");
            webUsers.update(code, user);
        }
        return new JsonPrimitive(String.valueOf(code));
    }
}
