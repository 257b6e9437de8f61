package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online
 * definitions (customers and their groups, financial years, users) and the store (product groups,
 * units, products, their first inventory and stock), as those screens call them.
 *
 * Tables: "customers" (CustomerModel, key Code), "customerGroups" (CustomerGroupModel),
 * "productGroups" (ItemModel), "units" (UnitModel), "products" (ProductModel, key Code, with its
 * Id), "firstInventory" (ProductFirstInventoryModel rows with their ProductId), "stores"
 * (StoreModel, one seeded), "invitations" (UserCode); taxes are SettingsEndpoints' "taxes". Users and
 * years are GeneralEndpoints' tables "users" (key UserCode) and "years"; the treasury documents
 * (TreasuryEndpoints' "payReceives") give the customers' debit and credit, the sale invoices
 * (ShopEndpoints' "factorArticles") and the first inventory a product's stock.
 */
final class DefinitionEndpoints implements Endpoints {

    static final String NO_NAME = "The name is required";
    static final String DUPLICATE_NAME = "This name is already defined";
    static final String IN_USE = "It is used elsewhere and can't be deleted";
    static final String CURRENT_YEAR = "The current year can't be deleted";
    static final String BAD_YEAR = "The year's dates are not valid";
    static final String DUPLICATE_USER = "This user name is already defined";

    @Override
    public void register(Routes routes) {
        // Customers and their groups.
        add(routes, "generalApi/GetCustomerList", this::customers);
        add(routes, "generalApi/GetCustomer", this::customer);
        add(routes, "generalApi/InsertCustomer", req -> saveCustomer(req, false));
        add(routes, "generalApi/UpdateCustomer", req -> saveCustomer(req, true));
        add(routes, "generalApi/DeleteCustomer", this::deleteCustomer);
        add(routes, "generalApi/GetMaxCustomerCode", req -> new JsonPrimitive(String.valueOf(maxCode(req.store().table("customers")) + 1)));
        add(routes, "generalApi/GetCustomerGroupList", req -> Request.array(req.filter(req.store().table("customerGroups").all(), "Code", null)));
        add(routes, "generalApi/InsertCustomerGroup", req -> saveNamed(req, "customerGroups", false));
        add(routes, "generalApi/UpdateCustomerGroup", req -> saveNamed(req, "customerGroups", true));
        add(routes, "generalApi/DeleteCustomerGroup", this::deleteCustomerGroup);
        add(routes, "generalApi/GetProvinceList", req -> provinces());
        add(routes, "api/v2/general/correspondent/getsetting", req -> customerSettings());
        add(routes, "generalApi/GetCityList", this::cities);
        // Financial years.
        add(routes, "generalApi/InsertYear", req -> saveYear(req, false));
        add(routes, "generalApi/UpdateYear", req -> saveYear(req, true));
        add(routes, "generalApi/DeleteYear", this::deleteYear);
        // Users.
        add(routes, "generalApi/SaveUser", req -> saveUser(req, false));
        add(routes, "generalApi/UpdateUser", req -> saveUser(req, true));
        add(routes, "generalApi/DeleteUser", this::deleteUser);
        add(routes, "generalApi/GetUserRoleList", req -> roles());
        add(routes, "generalApi/InviteToCloud", this::invite);
        // Store: product groups, units, taxes, products, stock.
        add(routes, "SaleApi/GetProductGroupList", req -> Request.array(req.filter(req.store().table("productGroups").all(), "Code", null)));
        add(routes, "SaleApi/InsertProductGroup", req -> saveNamed(req, "productGroups", false));
        add(routes, "SaleApi/UpdateProductGroup", req -> saveNamed(req, "productGroups", true));
        add(routes, "SaleApi/DeleteProductGroup", req -> deleteUnused(req, "productGroups", req.lng("Code"), "CodeGroup"));
        add(routes, "SaleApi/GetUnitList", req -> Request.array(req.filter(req.store().table("units").all(), "Code", null)));
        add(routes, "SaleApi/InsertUnit", req -> saveNamed(req, "units", false));
        add(routes, "SaleApi/UpdateUnit", req -> saveNamed(req, "units", true));
        add(routes, "SaleApi/DeleteUnit", req -> deleteUnused(req, "units", req.lng("Code"), "UnitCode"));
        add(routes, "SaleApi/GetProductList", this::products);
        add(routes, "SaleApi/GetProduct", this::product);
        add(routes, "SaleApi/InsertProduct", req -> saveProduct(req, false));
        add(routes, "SaleApi/UpdateProduct", req -> saveProduct(req, true));
        add(routes, "SaleApi/DeleteProduct", this::deleteProduct);
        add(routes, "SaleApi/GetProductFirstInventory", this::firstInventory);
        add(routes, "SaleApi/SaveProductFirstInventory", this::saveFirstInventory);
        add(routes, "SaleApi/GetStoreList", req -> Request.array(req.filter(stores(req.store()).all(), "Code", null)));
        add(routes, "SaleApi/GetStoreStockByProperty", this::stock);
        add(routes, "api/V2/warehouse/product/getmaxid", this::maxProductId);
    }

    private static void add(Routes routes, String path, Handler handler) {
        TreasuryEndpoints.add(routes, path, handler);
    }

    static long maxCode(Store.Table t) {
        long max = 0;
        for (JsonObject r : t.all()) {
            max = Math.max(max, Request.lng(r, t.getKeyField()));
        }
        return max;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Inserts or updates a record that needs a name unique in its table (groups, units). */
    private JsonElement saveNamed(Request req, String table, boolean update) {
        JsonObject row = req.obj().deepCopy();
        String name = Request.str(row, "Name");
        if (blank(name)) {
            return Request.result(false, NO_NAME, null);
        }
        Store.Table t = req.store().table(table);
        long code = Request.lng(row, "Code");
        JsonObject same = t.first(r -> name.trim().equals(Request.str(r, "Name")) && Request.lng(r, "Code") != code);
        if (same != null) {
            return Request.result(false, DUPLICATE_NAME, null);
        }
        row.addProperty("Name", name.trim());
        if (update) {
            if (!t.update(code, row)) {
                throw ApiError.notFound("Not found");
            }
            return Request.result(true, "", String.valueOf(code));
        }
        // A code the record brings (a restore sends its own, which its products name) is kept
        // while it is free; otherwise the record gets the next one.
        if (code <= 0 || t.get(code) != null) {
            row.remove("Code");
        }
        return Request.result(true, "", String.valueOf(t.insert(row)));
    }

    /** Deletes a record unless a product still points at it through the given field. */
    private JsonElement deleteUnused(Request req, String table, long code, String productField) {
        Store.Table t = req.store().table(table);
        if (t.get(code) == null) {
            throw ApiError.notFound("Not found");
        }
        if (req.store().table("products").first(p -> Request.lng(p, productField) == code) != null) {
            return Request.result(false, IN_USE, null);
        }
        t.delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    // ---- customers -------------------------------------------------------------------------------

    /** Debit minus credit of a customer: payments to him less receipts from him. */
    static long balance(Store store, long customer) {
        long debit = 0, credit = 0;
        for (JsonObject doc : TreasuryEndpoints.documents(store).all()) {
            long op = Request.lng(doc, "TrsOperationCode");
            for (JsonElement e : TreasuryEndpoints.articles(doc)) {
                JsonObject a = e.getAsJsonObject();
                if (Request.lng(a, "CustomerCode") != customer) continue;
                if (op == TreasuryEndpoints.PAYMENT) debit += Request.lng(a, "Price");
                else if (op == TreasuryEndpoints.RECEIVE) credit += Request.lng(a, "Price");
            }
        }
        return debit - credit;
    }

    private static JsonObject withBalance(Store store, JsonObject c) {
        long balance = balance(store, Request.lng(c, "Code"));
        c.addProperty("Debit", Math.max(balance, 0));
        c.addProperty("Credit", Math.max(-balance, 0));
        c.addProperty("AccountStatus", balance > 0 ? 2 : balance < 0 ? 1 : 0); // as the list's filter names them: 1 creditor, 2 debtor
        return c;
    }

    /**
     * CustomerReq: Search (any field), SelectedCode, Type (EnumLookup.PartyType: 1 marketers,
     * 2 personnel, 3 suppliers, 4 customers; -1 all), Filter ("CustomerGroupCode=..", "AccountStatus=.."), PageNo.
     */
    private JsonElement customers(Request req) {
        Store store = req.store();
        long type = req.lng("Type");
        java.util.Map<String, String> f = TreasuryEndpoints.query(req.str("Filter"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("customers").all()) {
            withBalance(store, c);
            if (type == 1 && !Request.bool(c, "IsMarketer")) continue;
            if (type == 2 && !Request.bool(c, "IsPersonnel")) continue;
            if (type == 3 && !Request.bool(c, "IsSupplier")) continue;
            if (type == 4 && !Request.bool(c, "IsCustomer")) continue;
            if (f.containsKey("CustomerGroupCode") && !f.get("CustomerGroupCode").equals("0") // 0: all
                    && !f.get("CustomerGroupCode").equals(String.valueOf(Request.lng(c, "CustomerGroupCode")))) continue;
            if (f.containsKey("AccountStatus") && !f.get("AccountStatus").equals("0") // 0: all
                    && !f.get("AccountStatus").equals(String.valueOf(Request.lng(c, "AccountStatus")))) continue;
            rows.add(c);
        }
        rows = req.filter(rows, "Code", null);
        TreasuryEndpoints.sort(rows, req.str("Sort"));
        for (JsonObject r : rows) {
            r.addProperty("__RC", rows.size());
        }
        return Request.array(rows);
    }

    private JsonElement customer(Request req) {
        JsonObject c = req.store().table("customers").get(req.lng("Code"));
        if (c == null) {
            throw ApiError.notFound("No such customer");
        }
        return withBalance(req.store(), c);
    }

    private JsonElement saveCustomer(Request req, boolean update) {
        JsonObject c = req.obj().deepCopy();
        if (blank(Request.str(c, "Name")) && blank(Request.str(c, "FamilyName"))) {
            return Request.result(false, NO_NAME, null);
        }
        if (!Request.bool(c, "IsCustomer") && !Request.bool(c, "IsSupplier") && !Request.bool(c, "IsPersonnel") && !Request.bool(c, "IsMarketer")) {
            c.addProperty("IsCustomer", true);
        }
        Store store = req.store();
        JsonObject group = store.table("customerGroups").get(Request.lng(c, "CustomerGroupCode"));
        if (group != null) {
            c.addProperty("CustomerGroupName", Request.str(group, "Name"));
        }
        c.remove("Debit");
        c.remove("Credit");
        Store.Table t = store.table("customers");
        long code = Request.lng(c, "Code");
        if (update) {
            if (!t.update(code, c)) {
                throw ApiError.notFound("No such customer");
            }
        } else {
            if (code > 0 && t.get(code) != null) {
                return Request.result(false, "This code is already defined", null);
            }
            code = t.insert(c);
            JsonObject keys = new JsonObject();
            keys.addProperty("Id", String.valueOf(code));
            keys.addProperty("TafsilCode", 3000 + code);
            keys.addProperty("TafsilName", TreasuryEndpoints.fullName(c));
            t.update(code, keys);
        }
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement deleteCustomer(Request req) {
        long code = req.lng("Code");
        Store store = req.store();
        if (store.table("customers").get(code) == null) {
            throw ApiError.notFound("No such customer");
        }
        for (JsonObject doc : TreasuryEndpoints.documents(store).all()) {
            for (JsonElement e : TreasuryEndpoints.articles(doc)) {
                if (Request.lng(e.getAsJsonObject(), "CustomerCode") == code) {
                    return Request.result(false, IN_USE, null);
                }
            }
        }
        if (store.table("factors", "FactorSerial").first(f -> Request.lng(f, "CustomerCode") == code) != null) {
            return Request.result(false, IN_USE, null);
        }
        store.table("customers").delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement deleteCustomerGroup(Request req) {
        long code = req.lng("Code");
        Store store = req.store();
        if (store.table("customerGroups").get(code) == null) {
            throw ApiError.notFound("No such group");
        }
        if (store.table("customers").first(c -> Request.lng(c, "CustomerGroupCode") == code) != null) {
            return Request.result(false, IN_USE, null);
        }
        store.table("customerGroups").delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    /** The person settings (GetSettingsResponse): new persons get a tafsil of group 1 (persons). */
    private static JsonObject customerSettings() {
        JsonObject data = new JsonObject();
        data.addProperty("DefaultCorrespondentGroup", "");
        data.addProperty("DefaultDetailAccountGroup", 1);
        data.addProperty("IsAllowedDuplicatedNationalId", false);
        data.addProperty("IsNationalIdRequired", false);
        JsonObject out = new JsonObject();
        out.add("Data", data);
        out.addProperty("Error", false);
        out.addProperty("Message", "");
        return out;
    }

    private static JsonArray provinces() {
        JsonArray out = new JsonArray();
        String[] names = {"تهران", "اصفهان", "فارس", "خراسان رضوی"};
        for (int i = 0; i < names.length; i++) {
            out.add(TreasuryEndpoints.item(i + 1, names[i]));
        }
        return out;
    }

    private JsonElement cities(Request req) {
        String[][] cities = {{"تهران", "ری"}, {"اصفهان", "کاشان"}, {"شیراز", "مرودشت"}, {"مشهد", "نیشابور"}};
        long province = req.lng("ProvinceCode");
        JsonArray out = new JsonArray();
        if (province >= 1 && province <= cities.length) {
            for (int i = 0; i < cities[(int) province - 1].length; i++) {
                out.add(TreasuryEndpoints.item(province * 100 + i + 1, cities[(int) province - 1][i]));
            }
        }
        return out;
    }

    // ---- years -----------------------------------------------------------------------------------

    /** YearModel: Code (the year number), Name, FromDatePersian before ToDatePersian. */
    private JsonElement saveYear(Request req, boolean update) {
        JsonObject y = req.obj().deepCopy();
        String from = Request.str(y, "FromDatePersian"), to = Request.str(y, "ToDatePersian");
        if (blank(from) || blank(to) || from.compareTo(to) >= 0) {
            return Request.result(false, BAD_YEAR, null);
        }
        Store.Table years = req.store().table("years");
        long code = Request.lng(y, "Code");
        if (code <= 0) {
            code = Long.parseLong(from.substring(0, 4));
            y.addProperty("Code", code);
        }
        if (blank(Request.str(y, "Name"))) {
            y.addProperty("Name", "سال مالی " + code);
        }
        if (update) {
            if (!years.update(code, y)) {
                throw ApiError.notFound("No such year");
            }
            return Request.result(true, "", String.valueOf(code));
        }
        if (years.get(code) != null) {
            return Request.result(false, "This year is already defined", null);
        }
        for (JsonObject other : years.all()) {
            if (from.compareTo(Request.str(other, "ToDatePersian")) <= 0 && to.compareTo(Request.str(other, "FromDatePersian")) >= 0) {
                return Request.result(false, BAD_YEAR, null);
            }
        }
        y.addProperty("IsCurrent", false);
        if (!y.has("Active")) {
            y.addProperty("Active", true);
        }
        years.insert(y);
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement deleteYear(Request req) {
        long code = req.lng("Code");
        Store.Table years = req.store().table("years");
        JsonObject y = years.get(code);
        if (y == null) {
            throw ApiError.notFound("No such year");
        }
        if (Request.bool(y, "IsCurrent") || (req.session() != null && req.session().yearCode == code)) {
            return Request.result(false, CURRENT_YEAR, null);
        }
        years.delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    // ---- users -----------------------------------------------------------------------------------

    /** LUsersModel: UserName unique; a new user needs a password (PassWord). */
    private JsonElement saveUser(Request req, boolean update) {
        JsonObject u = req.obj().deepCopy();
        Store.Table users = req.store().table("users", "UserCode");
        long code = Request.lng(u, "UserCode");
        String name = Request.str(u, "UserName");
        if (!update || !blank(name)) {
            if (blank(name)) {
                return Request.result(false, NO_NAME, null);
            }
            JsonObject same = users.first(r -> name.trim().equalsIgnoreCase(Request.str(r, "UserName")) && Request.lng(r, "UserCode") != code);
            if (same != null) {
                return Request.result(false, DUPLICATE_USER, null);
            }
        }
        if (update) {
            if (blank(Request.str(u, "PassWord"))) {
                u.remove("PassWord");
            }
            if (!users.update(code, u)) {
                throw ApiError.notFound("No such user");
            }
            return Request.result(true, "", String.valueOf(code));
        }
        if (blank(Request.str(u, "PassWord"))) {
            return Request.result(false, "The password is required", null);
        }
        u.remove("UserCode");
        return Request.result(true, "", String.valueOf(users.insert(u)));
    }

    private JsonElement deleteUser(Request req) {
        long code = req.lng("Code");
        Store.Table users = req.store().table("users", "UserCode");
        if (users.get(code) == null) {
            throw ApiError.notFound("No such user");
        }
        if (req.session() != null && req.session().userCode == code) {
            return Request.result(false, "You can't delete yourself", null);
        }
        users.delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    static JsonArray roles() {
        String[] names = {"فروشنده", "انباردار", "حسابدار", "صندوقدار"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject r = TreasuryEndpoints.item(i + 1, names[i]);
            r.addProperty("Checked", false);
            r.addProperty("Enabled", true);
            out.add(r);
        }
        return out;
    }

    private JsonElement invite(Request req) {
        long code = req.lng("Code");
        JsonObject user = req.store().table("users", "UserCode").get(code);
        if (user == null) {
            throw ApiError.notFound("No such user");
        }
        if (blank(Request.str(user, "UserMobile"))) {
            return Request.result(false, "The user has no mobile number", null);
        }
        JsonObject i = new JsonObject();
        i.addProperty("UserCode", code);
        i.addProperty("MobileNo", Request.str(user, "UserMobile"));
        req.store().table("invitations").insert(i);
        return Request.result(true, "", String.valueOf(code));
    }

    // ---- products and stock ----------------------------------------------------------------------

    static Store.Table stores(Store store) {
        Store.Table t = store.table("stores");
        if (t.size() == 0) {
            JsonObject s = new JsonObject();
            s.addProperty("Code", 1);
            s.addProperty("Name", "انبار مرکزی");
            s.addProperty("StoreType", 1);
            t.insert(s);
        }
        return t;
    }

    /** FilterModel plus ProductGroupCode: the products, searched by any field, with their stock. */
    private JsonElement products(Request req) {
        long group = req.lng("ProductGroupCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store().table("products").all()) {
            if (group > 0 && Request.lng(p, "CodeGroup") != group) continue;
            p.addProperty("Stock", stockOf(req.store(), Request.str(p, "Id"), 0));
            rows.add(p);
        }
        rows = req.filter(rows, "Code", null);
        TreasuryEndpoints.sort(rows, req.str("Sort"));
        for (JsonObject r : rows) {
            r.addProperty("__RC", rows.size());
        }
        return Request.array(rows);
    }

    private JsonElement product(Request req) {
        JsonObject p = req.store().table("products").get(req.lng("Code"));
        if (p == null && req.str("Id") != null && !req.str("Id").isEmpty()) {
            p = ShopEndpoints.product(req.store(), req.str("Id"));
        }
        if (p == null) {
            throw ApiError.notFound("No such product");
        }
        for (String list : new String[] {"SecondUnits", "Barcodes", "Stores"}) {
            if (!p.has(list) || !p.get(list).isJsonArray()) {
                p.add(list, new JsonArray());
            }
        }
        return p;
    }

    private JsonElement saveProduct(Request req, boolean update) {
        JsonObject p = req.obj().deepCopy();
        if (blank(Request.str(p, "Name"))) {
            return Request.result(false, NO_NAME, null);
        }
        Store store = req.store();
        JsonObject group = store.table("productGroups").get(Request.lng(p, "CodeGroup"));
        if (group == null) {
            return Request.result(false, "The product group is required", null);
        }
        JsonObject unit = store.table("units").get(Request.lng(p, "UnitCode"));
        if (unit == null) {
            return Request.result(false, "The unit is required", null);
        }
        p.addProperty("NameGroup", Request.str(group, "Name"));
        p.addProperty("UnitName", Request.str(unit, "Name"));
        JsonObject tax = store.table("taxes").get(Request.lng(p, "TaxTypeCode"));
        if (tax != null) {
            p.addProperty("TaxTypeName", Request.str(tax, "Name"));
        }
        Store.Table products = store.table("products");
        String id = Request.str(p, "Id");
        long code = Request.lng(p, "Code");
        if (update) {
            if (products.get(code) == null) {
                throw ApiError.notFound("No such product");
            }
            p.remove("Id");
            products.update(code, p);
            return Request.result(true, "", String.valueOf(code));
        }
        if (!blank(id) && ShopEndpoints.product(store, id) != null) {
            return Request.result(false, "This product code is already defined", null);
        }
        p.remove("Code");
        code = products.insert(p);
        if (blank(id)) {
            JsonObject keys = new JsonObject();
            keys.addProperty("Id", String.valueOf(code));
            products.update(code, keys);
            id = String.valueOf(code);
        }
        return Request.result(true, "", id);
    }

    private JsonElement deleteProduct(Request req) {
        long code = req.lng("Code");
        Store store = req.store();
        JsonObject p = store.table("products").get(code);
        if (p == null) {
            throw ApiError.notFound("No such product");
        }
        String id = Request.str(p, "Id");
        if (store.table("factorArticles").first(a -> id != null && (id.equals(Request.str(a, "ProductId")) || code == Request.lng(a, "ProductCode"))) != null) {
            return Request.result(false, IN_USE, null);
        }
        store.table("products").delete(code);
        for (JsonObject inv : store.table("firstInventory").list(i -> id != null && id.equals(Request.str(i, "ProductId")))) {
            store.table("firstInventory").delete(Request.lng(inv, "Code"));
        }
        return Request.result(true, "", String.valueOf(code));
    }

    /** ItemModel Id (or Code): the product's first inventory rows. */
    private JsonElement firstInventory(Request req) {
        String id = productId(req);
        List<JsonObject> rows = req.store().table("firstInventory").list(i -> id != null && id.equals(Request.str(i, "ProductId")));
        return Request.array(rows);
    }

    private static String productId(Request req) {
        String id = req.str("Id");
        if (blank(id)) {
            JsonObject p = req.store().table("products").get(req.lng("Code"));
            id = p == null ? null : Request.str(p, "Id");
        }
        return id;
    }

    /** ProductFirstInventoryParamModel: replaces the product's first inventory; amounts can't be negative. */
    private JsonElement saveFirstInventory(Request req) {
        String id = req.str("ProductId");
        Store store = req.store();
        if (blank(id) || ShopEndpoints.product(store, id) == null) {
            throw ApiError.notFound("No such product");
        }
        JsonArray rows = ShopEndpoints.array(req.obj(), "ProductInventory");
        for (JsonElement e : rows) {
            if (Request.lng(e.getAsJsonObject(), "Amount") < 0) {
                return Request.result(false, "An amount can't be less than zero", null);
            }
        }
        Store.Table t = store.table("firstInventory");
        for (JsonObject old : t.list(i -> id.equals(Request.str(i, "ProductId")))) {
            t.delete(Request.lng(old, "Code"));
        }
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.remove("Code");
            r.addProperty("ProductId", id);
            JsonObject s = stores(store).get(Request.lng(r, "StoreCode"));
            if (s != null) {
                r.addProperty("StoreName", Request.str(s, "Name"));
            }
            t.insert(r);
        }
        return Request.result(true, "", String.valueOf(rows.size()));
    }

    /** A product's stock in a store (0: all stores): first inventory less what the saved invoices took out. */
    static double stockOf(Store store, String productId, long storeCode) {
        if (productId == null) {
            return 0;
        }
        double amount = 0;
        for (JsonObject i : store.table("firstInventory").list(r -> productId.equals(Request.str(r, "ProductId")))) {
            if (storeCode <= 0 || Request.lng(i, "StoreCode") == storeCode) {
                amount += Request.lng(i, "Amount");
            }
        }
        for (JsonObject a : store.table("factorArticles").list(r -> productId.equals(Request.str(r, "ProductId")))) {
            if (storeCode > 0 && Request.lng(a, "StoreCode") > 0 && Request.lng(a, "StoreCode") != storeCode) continue;
            double count = a.has("Amount") ? a.get("Amount").getAsDouble() : a.has("Count") ? a.get("Count").getAsDouble() : 0;
            amount += Request.bool(a, "IsReturn") ? count : -count;
        }
        return amount;
    }

    /** ProductByPropertyParamModel: the product's stock in each store that holds some (ProductStockGrpStore). */
    private JsonElement stock(Request req) {
        String id = req.str("ProductId");
        Store store = req.store();
        JsonObject p = ShopEndpoints.product(store, id);
        if (p == null) {
            throw ApiError.notFound("No such product");
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : stores(store).all()) {
            long storeCode = Request.lng(s, "Code");
            double amount = stockOf(store, id, storeCode);
            if (amount == 0) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("ProductId", id);
            r.addProperty("ProductCode", Request.str(p, "Code"));
            r.addProperty("StoreCode", storeCode);
            r.addProperty("StoreName", Request.str(s, "Name"));
            r.addProperty("UnitCode", Request.lng(p, "UnitCode"));
            r.addProperty("UnitName", Request.str(p, "UnitName"));
            r.addProperty("Amount", amount);
            r.addProperty("PreInvoiceAmount", 0);
            out.add(r);
        }
        return out;
    }

    /** GetMaxIdRequest (productGroupCode): the next product code of that group, the group's code and a serial. */
    private JsonElement maxProductId(Request req) {
        String group = req.str("productGroupCode");
        long next = 1;
        for (JsonObject p : req.store().table("products").all()) {
            String id = Request.str(p, "Id");
            if (group != null && id != null && id.startsWith(group) && id.length() > group.length()) {
                try {
                    next = Math.max(next, Long.parseLong(id.substring(group.length())) + 1);
                } catch (NumberFormatException ignored) {
                    // not a serial of this group
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Data", (group == null ? "" : group) + String.format(java.util.Locale.ROOT, "%03d", next));
        out.addProperty("Error", false);
        out.addProperty("Message", "");
        return out;
    }
}
