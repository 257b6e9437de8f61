/*
 * Answers the shop's product, price-list, cash-desk and Excel-import requests by routing each path
 * in register to a handler that reads and writes the shared Store tables. Prices are kept per
 * product and unit as seven slots Price0..Price6 in "prices", and a sale price falls back to the
 * product's SalePrice when a slot is 0 or the row is missing. Stock, average prices and last
 * prices are recomputed on every call by scanning all saved invoices and their articles: buys and
 * sale refunds count in, sales and buy refunds count out. A user has at most one open cash-desk
 * session at a time. A session's sums come from the invoices whose PosSystemCode equals its code,
 * and closing it stores the counted cash and returns the shortfall against the expected cash. The
 * Excel import and the price-list writes check every row before they write any of them, so a
 * refused row leaves the tables unchanged.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online shop:
 * products, prices and the shop's cash desk.
 *
 * Tables: "priceLists" (the customer price lists, Code 0..6: the price Price0..Price6 of a
 * price row), "prices" (PriceModel rows: ProductCode, UnitCode, Price0..Price6), "discountLists"
 * and "discountItems" (ProductDiscountModel rows of a list), "localProductGroups", "posSessions"
 * (one opened cash desk of the shop: PosOpenCloseAnswerModel fields). Products are read from
 * "products" (ProductModel rows, key Code, filled by the product endpoints and by ImportExcel),
 * invoices from ShopEndpoints' "factors" and "factorArticles": a product's stock and a cash
 * desk's sums are computed from the invoices saved.
 */
final class ProductEndpoints implements Endpoints {

    static final String CASH_DESK_OPEN = "The cash desk is already open";
    static final String CASH_DESK_CLOSED = "The cash desk is closed";
    static final String NEGATIVE_PRICE = "A price can't be less than zero";

    /** Payment kinds (EnumLookup.PaymentMethod codes). */
    static final int CASH = 0, BANK = 1, CHEQUE = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void register(Routes routes) {
        routes.post("generalApi/GetCustomerPriceList", this::customerPriceLists);
        routes.post("SaleApi/GetPriceList", this::priceList);
        routes.post("SaleApi/SavePriceList", this::savePriceList);
        routes.post("SaleApi/CopyPriceList", this::copyPriceList);
        routes.post("SaleApi/GetProductPrices", this::productPrices);
        routes.post("SaleApi/GetProductPricesWithStock", this::productPrices);
        routes.post("SaleApi/GetDiscountList", this::discountLists);
        routes.post("SaleApi/GetProductShopDetailCurrency", this::productShopDetail);
        routes.post("SaleApi/GetLocalProductGroupList", this::localGroups);
        routes.post("SaleApi/InsertLocalProductGroup", req -> saveLocalGroup(req, false));
        routes.post("SaleApi/UpdateLocalProductGroup", req -> saveLocalGroup(req, true));
        routes.post("SaleApi/DeleteLocalProductGroup", this::deleteLocalGroup);
        routes.post("SaleApi/IsOpenCashDesk", this::openCashDeskInfo);
        routes.post("SaleApi/OpenCashDesk", this::openCashDesk);
        routes.post("SaleApi/GetCashDeskDetails", this::cashDeskDetails);
        routes.post("SaleApi/closePos", this::closeCashDesk);
        routes.post("SaleApi/GetDataRizSanad", this::cashDeskPayments);
        routes.post("SaleApi/GetRound", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("RoundStatus", "1".equals(config(req.store(), "AllowRoundingLimit")));
            r.addProperty("RoundValue", String.valueOf(digits(config(req.store(), "RoundingLimit"))));
            return r;
        });
        routes.post("generalApi/ImportExcel", this::importExcel);
    }

    // ---- price lists ---------------------------------------------------------------------------

    /** The seven price lists: Code 0 the base price (Price0), 1 to 6 the other prices of a row. */
    static Store.Table priceLists(Store store) {
        Store.Table t = store.table("priceLists", "Row");
        synchronized (t) {
            if (t.size() == 0) {
                for (int i = 0; i <= 6; i++) {
                    JsonObject l = new JsonObject();
                    l.addProperty("Row", i + 1);
                    l.addProperty("Code", i);
                    l.addProperty("Name", i == 0 ? "Base price" : "Price list " + i);
                    l.addProperty("IsRequire", false);
                    t.insert(l);
                }
            }
        }
        return t;
    }

    /**
     * The price lists of a customer (CustomerCode): the base price and each list the customer has
     * (HasPriceList1..6); with no customer named, all of them.
     */
    private JsonElement customerPriceLists(Request req) {
        long code = req.lng("CustomerCode");
        if (code <= 0) {
            return Request.array(priceLists(req.store()).all());
        }
        JsonObject customer = req.store().table("customers").get(code);
        return Request.array(priceLists(req.store()).list(l -> Request.lng(l, "Code") == 0
                || customer != null && Request.bool(customer, "HasPriceList" + Request.lng(l, "Code"))));
    }

    /** A value the settings saved ("config": Param, Value, see GeneralEndpoints), or null. */
    static String config(Store store, String param) {
        JsonObject row = store.table("config").first(c -> param.equals(Request.str(c, "Param")));
        return row == null ? null : Request.str(row, "Value");
    }

    /** The number a setting's text holds, in any digits and with its thousands separators; 0 for none. */
    static long digits(String text) {
        long n = 0;
        for (char c : (text == null ? "" : text).toCharArray()) {
            if (Character.isDigit(c)) {
                n = n * 10 + Character.digit(c, 10);
            }
        }
        return n;
    }

    /** The rounding limit the buy/sale settings saved (RoundingLimit), 0 while rounding is off. */
    static long roundingLimit(Store store) {
        return "1".equals(config(store, "AllowRoundingLimit")) ? digits(config(store, "RoundingLimit")) : 0;
    }

    /** The price row of a product and unit, or null. */
    static JsonObject priceRow(Store store, long productCode, long unitCode) {
        return store.table("prices").first(p -> Request.lng(p, "ProductCode") == productCode
                && (unitCode <= 0 || Request.lng(p, "UnitCode") == unitCode));
    }

    /** The sale price of a product in a price list: its PriceN, or the product's own price. */
    static long salePrice(Store store, JsonObject product, long priceListCode) {
        JsonObject row = priceRow(store, Request.lng(product, "Code"), Request.lng(product, "UnitCode"));
        if (row != null && priceListCode >= 0 && priceListCode <= 6) {
            long p = Request.lng(row, "Price" + priceListCode);
            if (p > 0) {
                return p;
            }
        }
        return Request.lng(product, "SalePrice");
    }

    private JsonElement priceList(Request req) {
        JsonObject q = req.obj();
        long productCode = Request.lng(q, "ProductCode");
        long groupCode = Request.lng(q, "ProductGroupCode");
        String search = Request.str(q, "Search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : req.store().table("products").all()) {
            if (productCode > 0 && Request.lng(p, "Code") != productCode) continue;
            if (groupCode > 0 && Request.lng(p, "CodeGroup") != groupCode) continue;
            if (!Request.contains(p, search)) continue;
            JsonObject row = priceRow(req.store(), Request.lng(p, "Code"), Request.lng(p, "UnitCode"));
            JsonObject v = new JsonObject();
            v.addProperty("ProductCode", Request.lng(p, "Code"));
            v.addProperty("UnitCode", Request.lng(p, "UnitCode"));
            v.addProperty("CodePartProperty", -1);
            for (int i = 0; i <= 6; i++) {
                long price = row != null ? Request.lng(row, "Price" + i) : (i == 0 ? Request.lng(p, "SalePrice") : 0);
                v.addProperty("Price" + i, price);
            }
            v.addProperty("ProductGroupCode", Request.lng(p, "CodeGroup"));
            v.addProperty("ProductId", Request.str(p, "Id"));
            v.addProperty("ProductName", Request.str(p, "Name"));
            v.addProperty("UnitName", Request.str(p, "UnitName"));
            out.add(v);
        }
        long page = Request.lng(q, "PageNo");
        if (page > 0) {
            int start = (int) Math.min(out.size(), (page - 1) * Request.PAGE_SIZE);
            out = new ArrayList<>(out.subList(start, (int) Math.min(out.size(), start + Request.PAGE_SIZE)));
        }
        return Request.array(out);
    }

    private JsonElement savePriceList(Request req) {
        JsonArray rows = ShopEndpoints.array(req.obj(), "PriceList");
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            for (int i = 0; i <= 6; i++) {
                if (Request.lng(r, "Price" + i) < 0) {
                    throw ApiError.refused(NEGATIVE_PRICE);
                }
            }
        }
        for (JsonElement e : rows) {
            putPrices(req.store(), e.getAsJsonObject());
        }
        return Request.result(true, "", String.valueOf(rows.size()));
    }

    private static void putPrices(Store store, JsonObject r) {
        Store.Table prices = store.table("prices");
        JsonObject old = priceRow(store, Request.lng(r, "ProductCode"), Request.lng(r, "UnitCode"));
        JsonObject row = new JsonObject();
        row.addProperty("ProductCode", Request.lng(r, "ProductCode"));
        row.addProperty("UnitCode", Request.lng(r, "UnitCode"));
        for (int i = 0; i <= 6; i++) {
            row.addProperty("Price" + i, Request.lng(r, "Price" + i));
        }
        if (old != null) {
            prices.update(Request.lng(old, "Code"), row);
        } else {
            prices.insert(row);
        }
    }

    /**
     * Writes price list B from price list A of each product (of a group or one product, when
     * named): A less or plus a percent of it or an amount (EnumLookup.PriceChangeType: 0 percent
     * less, 1 amount less, 2 percent more, 3 amount more).
     */
    private JsonElement copyPriceList(Request req) {
        JsonObject q = req.obj();
        int a = (int) Request.lng(q, "PriceListA");
        int b = (int) Request.lng(q, "PriceListB");
        int type = (int) Request.lng(q, "ChangeType");
        long value = Request.lng(q, "Value");
        long group = Request.lng(q, "GroupCode");
        long productCode = Request.lng(q, "ProductCode");
        if (a < 0 || a > 6 || b < 0 || b > 6) {
            throw ApiError.refused("No such price list");
        }
        if (value < 0 || (type == 0 && value > 100)) {
            throw ApiError.refused(NEGATIVE_PRICE);
        }
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject p : req.store().table("products").all()) {
            if (group > 0 && Request.lng(p, "CodeGroup") != group) continue;
            if (productCode > 0 && Request.lng(p, "Code") != productCode) continue;
            JsonObject row = priceRow(req.store(), Request.lng(p, "Code"), Request.lng(p, "UnitCode"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ProductCode", Request.lng(p, "Code"));
                row.addProperty("UnitCode", Request.lng(p, "UnitCode"));
                row.addProperty("Price0", Request.lng(p, "SalePrice"));
            }
            long from = Request.lng(row, "Price" + a);
            long to = changedPrice(from, type, value);
            if (to < 0) {
                throw ApiError.refused(NEGATIVE_PRICE);
            }
            row.addProperty("Price" + b, to);
            changed.add(row);
        }
        for (JsonObject row : changed) {
            putPrices(req.store(), row);
        }
        return Request.result(true, "", String.valueOf(changed.size()));
    }

    static long changedPrice(long price, int type, long value) {
        switch (type) {
            case 0:
                return price - Math.round(price * value / 100.0);
            case 1:
                return price - value;
            case 2:
                return price + Math.round(price * value / 100.0);
            case 3:
                return price + value;
            default:
                throw ApiError.refused("No such change type " + type);
        }
    }

    // ---- product prices and stock --------------------------------------------------------------

    /** Stock of a product: its first inventory plus what buy invoices brought and sales took. */
    static double stock(Store store, String productId, long storeCode) {
        JsonObject product = ShopEndpoints.product(store, productId);
        double stock = product == null ? 0 : product.has("Stock") ? product.get("Stock").getAsDouble() : 0;
        // The first inventory that the product definition records (DefinitionEndpoints).
        for (JsonObject i : store.table("firstInventory").list(r -> productId.equals(Request.str(r, "ProductId")))) {
            if (storeCode <= 0 || Request.lng(i, "StoreCode") == storeCode) {
                stock += Request.lng(i, "Amount");
            }
        }
        for (JsonObject f : store.table("factors", "FactorSerial").all()) {
            if (storeCode > 0 && Request.lng(f, "StoreCode") > 0 && Request.lng(f, "StoreCode") != storeCode) continue;
            long parent = Request.lng(f, "DocumentTypeParentCode");
            int sign = parent == ShopEndpoints.BUY || parent == ShopEndpoints.SALE_REFUND ? 1
                    : parent == ShopEndpoints.SALE || parent == ShopEndpoints.BUY_REFUND ? -1 : 0;
            if (sign == 0) continue;
            long serial = Request.lng(f, "FactorSerial");
            for (JsonObject a : store.table("factorArticles").list(x -> Request.lng(x, "FactorSerial") == serial)) {
                if (productId.equals(Request.str(a, "ProductId"))) {
                    stock += sign * a.get("Amount").getAsDouble();
                }
            }
        }
        return stock;
    }

    private JsonElement productPrices(Request req) {
        JsonObject q = req.obj();
        long priceList = Request.lng(q, "PriceListCode");
        long discountList = Request.lng(q, "DiscountListCode");
        long storeCode = Request.lng(q, "StoreCode");
        String search = Request.str(q, "Search");
        String barcode = Request.str(q, "Barcode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : req.store().table("products").all()) {
            if (!Request.contains(p, search)) continue;
            if (barcode != null && !barcode.isEmpty() && !hasBarcode(p, barcode)) continue;
            if (q.has("CanSale") && Request.bool(q, "CanSale") && p.has("CanSale") && !Request.bool(p, "CanSale")) continue;
            String id = Request.str(p, "Id");
            JsonObject m = new JsonObject();
            m.addProperty("Code", Request.lng(p, "Code"));
            m.addProperty("Id", id);
            m.addProperty("Name", Request.str(p, "Name"));
            m.addProperty("SalePrice", salePrice(req.store(), p, priceList));
            m.addProperty("BuyPrice", Request.lng(p, "BuyPrice"));
            m.addProperty("UnitCode", Request.lng(p, "UnitCode"));
            m.addProperty("UnitName", Request.str(p, "UnitName"));
            m.addProperty("UnitDecimalCount", Request.lng(p, "UnitDecimalCount"));
            long taxType = Request.lng(p, "TaxTypeCode");
            m.addProperty("TaxTypeCode", taxType <= 0 ? 1 : taxType);
            m.addProperty("Tax", Request.lng(p, "Tax"));
            m.addProperty("Toll", Request.lng(p, "Toll"));
            m.addProperty("TaxInPrice", Request.bool(p, "TaxInPrice"));
            m.addProperty("Stock", Math.round(stock(req.store(), id, storeCode)));
            m.addProperty("RemainAmount", (float) stock(req.store(), id, storeCode));
            m.add("Barcodes", p.has("Barcodes") ? p.get("Barcodes").deepCopy() : new JsonArray());
            m.addProperty("IsWeightBarcode", false);
            m.addProperty("Discount", 0);
            m.addProperty("DiscountType", 0);
            JsonArray discounts = new JsonArray();
            if (discountList > 0) {
                for (JsonObject d : req.store().table("discountItems").list(d -> Request.lng(d, "ListCode") == discountList
                        && Request.lng(d, "ProductCode") == Request.lng(p, "Code"))) {
                    discounts.add(d);
                    m.addProperty("Discount", Request.lng(d, "Discount"));
                    m.addProperty("DiscountType", Request.lng(d, "DiscountType"));
                    m.addProperty("DiscountName", Request.str(d, "Name"));
                }
            }
            m.add("DiscountList", discounts);
            out.add(m);
        }
        return Request.array(out);
    }

    private static boolean hasBarcode(JsonObject product, String barcode) {
        if (barcode.equals(Request.str(product, "Id"))) {
            return true;
        }
        for (JsonElement b : ShopEndpoints.array(product, "Barcodes")) {
            if (b.isJsonObject() && barcode.equals(Request.str(b.getAsJsonObject(), "Barcode"))) {
                return true;
            }
        }
        return false;
    }

    /** The discount lists of a price list that are in force on the given date. */
    private JsonElement discountLists(Request req) {
        long priceList = req.lng("PriceListCode");
        String date = req.str("Date");
        List<JsonObject> out = req.store().table("discountLists").list(d ->
                (Request.lng(d, "PriceListCode") <= 0 || Request.lng(d, "PriceListCode") == priceList)
                        && (date == null || date.isEmpty()
                        || ((Request.str(d, "FromDatePersian") == null || Request.str(d, "FromDatePersian").compareTo(date) <= 0)
                        && (Request.str(d, "ToDatePersian") == null || Request.str(d, "ToDatePersian").compareTo(date) >= 0))));
        return Request.array(out);
    }

    /** Stock, last prices and average prices of a product, from the invoices saved. */
    private JsonElement productShopDetail(Request req) {
        String id = req.str("ProductId");
        long customer = req.lng("CustomerCode");
        JsonObject product = ShopEndpoints.product(req.store(), id);
        JsonObject d = new JsonObject();
        d.addProperty("StoreStock", (float) stock(req.store(), id == null ? "" : id, req.lng("StoreCode")));
        d.addProperty("UnitName", product == null ? null : Request.str(product, "UnitName"));
        d.addProperty("UnitCode", product == null ? 0 : Request.lng(product, "UnitCode"));
        double inSum = 0, inAmount = 0, outSum = 0, outAmount = 0;
        JsonObject lastIn = null, lastOut = null, lastCustomer = null;
        for (JsonObject f : req.store().table("factors", "FactorSerial").all()) {
            long parent = Request.lng(f, "DocumentTypeParentCode");
            long serial = Request.lng(f, "FactorSerial");
            for (JsonObject a : req.store().table("factorArticles").list(x -> Request.lng(x, "FactorSerial") == serial)) {
                if (id == null || !id.equals(Request.str(a, "ProductId"))) continue;
                JsonObject last = lastPrice(f, a);
                double amount = a.get("Amount").getAsDouble();
                if (parent == ShopEndpoints.BUY) {
                    inSum += Request.lng(a, "SumPrice");
                    inAmount += amount;
                    lastIn = last;
                } else if (parent == ShopEndpoints.SALE) {
                    outSum += Request.lng(a, "SumPrice");
                    outAmount += amount;
                    lastOut = last;
                    if (customer > 0 && Request.lng(f, "CustomerCode") == customer) {
                        lastCustomer = last;
                    }
                }
            }
        }
        d.addProperty("AvgPriceIn", inAmount > 0 ? (float) (inSum / inAmount) : 0f);
        d.addProperty("AvgPriceOut", outAmount > 0 ? (float) (outSum / outAmount) : 0f);
        // A product never bought or sold has last prices of 0 (the screen reads them directly).
        d.add("LastPriceIn", lastIn == null ? noPrice() : lastIn);
        d.add("LastPriceOut", lastOut == null ? noPrice() : lastOut);
        d.add("LastFi", lastOut == null ? noPrice() : lastOut);
        d.add("LastPriceCustomer", lastCustomer == null ? noPrice() : lastCustomer);
        return d;
    }

    private static JsonObject noPrice() {
        JsonObject l = new JsonObject();
        l.addProperty("Fi", 0);
        l.addProperty("CustomerCode", 0);
        l.addProperty("CurrencyRate", 1);
        return l;
    }

    private static JsonObject lastPrice(JsonObject factor, JsonObject article) {
        JsonObject l = new JsonObject();
        l.addProperty("Fi", Request.lng(article, "Price"));
        l.addProperty("CustomerCode", Request.lng(factor, "CustomerCode"));
        l.addProperty("DateLocal", Request.str(factor, "FactorDatePersian"));
        l.addProperty("Date", Request.str(factor, "FactorDatePersian"));
        l.addProperty("Time", Request.str(factor, "FactorTime"));
        l.addProperty("CurrencyRate", 1);
        return l;
    }

    // ---- the user's groups of products ---------------------------------------------------------

    private JsonElement localGroups(Request req) {
        JsonArray out = new JsonArray();
        long user = req.session().userCode;
        for (JsonObject g : req.store().table("localProductGroups").list(g -> Request.lng(g, "UserCode") == user)) {
            JsonObject v = new JsonObject();
            v.addProperty("Code", String.valueOf(Request.lng(g, "Code")));
            v.addProperty("GroupName", Request.str(g, "GroupName"));
            v.addProperty("Name", Request.str(g, "GroupName"));
            v.addProperty("UserCode", String.valueOf(user));
            // The group's products (codes of "products") as ItemModel rows.
            JsonArray products = new JsonArray();
            for (JsonElement c : ShopEndpoints.array(g, "Products")) {
                JsonObject p = req.store().table("products").get(c.getAsLong());
                if (p == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("Code", Request.lng(p, "Code"));
                item.addProperty("Id", Request.str(p, "Id"));
                item.addProperty("Name", Request.str(p, "Name"));
                products.add(item);
            }
            v.add("Products", products);
            out.add(v);
        }
        return out;
    }

    /** A group of the user is known by its name (LocalProductGroupModel has no code). */
    private static JsonObject groupNamed(Request req, String name) {
        long user = req.session().userCode;
        return req.store().table("localProductGroups").first(g -> Request.lng(g, "UserCode") == user
                && name != null && name.equals(Request.str(g, "GroupName")));
    }

    private JsonElement saveLocalGroup(Request req, boolean update) {
        JsonObject g = req.obj().deepCopy();
        String name = Request.str(g, "GroupName");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.refused("The group has no name");
        }
        g.addProperty("UserCode", req.session().userCode);
        g.remove("Code");
        Store.Table t = req.store().table("localProductGroups");
        JsonObject old = groupNamed(req, name);
        long code;
        if (update) {
            if (old == null) {
                throw ApiError.notFound("No group " + name);
            }
            code = Request.lng(old, "Code");
            t.update(code, g);
        } else {
            if (old != null) {
                throw ApiError.refused("A group of this name exists already");
            }
            code = t.insert(g);
        }
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement deleteLocalGroup(Request req) {
        JsonObject old = groupNamed(req, req.str("GroupName"));
        boolean ok = old != null && req.store().table("localProductGroups").delete(Request.lng(old, "Code"));
        return Request.result(ok, ok ? "" : "No such group", null);
    }

    // ---- the shop's cash desk ------------------------------------------------------------------

    private static JsonObject openSession(Store store, long user) {
        return store.table("posSessions").first(s -> Request.lng(s, "UserCode") == user && !Request.bool(s, "IsClosed"));
    }

    private JsonElement openCashDeskInfo(Request req) {
        JsonObject s = openSession(req.store(), req.session().userCode);
        JsonObject info = new JsonObject();
        if (s == null) {
            // No desk open: the answer is there, without a desk (PosOpenClose null).
            info.add("PosOpenClose", JsonNull.INSTANCE);
            return info;
        }
        info.addProperty("Code", Request.lng(s, "Code"));
        info.addProperty("CodeAnbar", Request.lng(s, "StoreCode"));
        info.addProperty("CodeSaleCenter", "1");
        info.addProperty("CodeSanadSale", ShopEndpoints.SALE);
        info.addProperty("CodeSanadSaleRet", ShopEndpoints.SALE_REFUND);
        info.addProperty("StartBalance", String.valueOf(Request.lng(s, "StartBalance")));
        info.addProperty("StartDate", Request.str(s, "StartDatePersian"));
        info.add("PosOpenClose", sessionDetails(req.store(), s));
        return info;
    }

    private JsonElement openCashDesk(Request req) {
        long user = req.session().userCode;
        if (openSession(req.store(), user) != null) {
            throw ApiError.refused(CASH_DESK_OPEN);
        }
        long start = req.lng("Price");
        if (start < 0) {
            throw ApiError.refused(NEGATIVE_PRICE);
        }
        JsonObject s = new JsonObject();
        s.addProperty("UserCode", user);
        s.addProperty("UserName", req.session().userName);
        s.addProperty("StartBalance", start);
        s.addProperty("StoreCode", req.lng("StoreCode"));
        s.addProperty("Description", req.str("Description"));
        s.addProperty("StartDatePersian", Dates.persian(LocalDate.now()));
        s.addProperty("TimeStartDate", LocalTime.now().format(TIME));
        s.addProperty("IsClosed", false);
        long code = req.store().table("posSessions").insert(s);
        return Request.result(true, "", String.valueOf(code));
    }

    /** One cash desk session with the sums of the invoices sold through it. */
    static JsonObject sessionDetails(Store store, JsonObject s) {
        long code = Request.lng(s, "Code");
        long cash = 0, bank = 0, cheque = 0, sales = 0, returns = 0, cashOut = 0;
        int countCash = 0, countBank = 0, countCheque = 0, countSales = 0, countReturns = 0;
        for (JsonObject f : store.table("factors", "FactorSerial").list(f -> Request.lng(f, "PosSystemCode") == code)) {
            long parent = Request.lng(f, "DocumentTypeParentCode");
            boolean isReturn = parent == ShopEndpoints.SALE_REFUND;
            if (isReturn) {
                returns += Request.lng(f, "SumNetPrice");
                countReturns++;
            } else {
                sales += Request.lng(f, "SumNetPrice");
                countSales++;
            }
            for (JsonElement e : ShopEndpoints.array(f, "TrsArtikles")) {
                JsonObject p = e.getAsJsonObject();
                long price = Request.lng(p, "Price");
                int type = (int) Request.lng(p, "TrsType");
                if (type == CASH) {
                    if (isReturn) {
                        cashOut += price;
                    } else {
                        cash += price;
                        countCash++;
                    }
                } else if (type == BANK) {
                    bank += price;
                    countBank++;
                } else if (type == CHEQUE) {
                    cheque += price;
                    countCheque++;
                }
            }
        }
        long start = Request.lng(s, "StartBalance");
        // Cash that should be in the desk, and everything the desk should account for.
        long expected = start + cash - cashOut;
        long expectedAll = expected + bank + cheque;
        JsonObject d = new JsonObject();
        d.addProperty("Code", code);
        d.addProperty("UserName", Request.str(s, "UserName"));
        d.addProperty("Description", Request.str(s, "Description"));
        d.addProperty("StartBalance", start);
        d.addProperty("StartDate", Request.str(s, "StartDatePersian"));
        d.addProperty("StartDatePersian", Request.str(s, "StartDatePersian"));
        d.addProperty("TimeStartDate", Request.str(s, "TimeStartDate"));
        d.addProperty("FinishDate", Request.str(s, "FinishDatePersian"));
        d.addProperty("FinishDatePersian", Request.str(s, "FinishDatePersian"));
        d.addProperty("TimeFinishDate", Request.str(s, "TimeFinishDate"));
        d.addProperty("IsClosed", Request.bool(s, "IsClosed"));
        JsonObject storeRow = store.table("stores").get(Request.lng(s, "StoreCode"));
        d.addProperty("NameAnbar", storeRow == null ? null : Request.str(storeRow, "Name"));
        d.addProperty("SumFrosh", sales);
        d.addProperty("CountFrosh", countSales);
        d.addProperty("SumRetFrosh", (int) returns);
        d.addProperty("CountRetFrosh", countReturns);
        d.addProperty("NaghdFrosh", cash);
        d.addProperty("CountNaghdFrosh", countCash);
        d.addProperty("VarizFrosh", bank);
        d.addProperty("CountVarizFrosh", countBank);
        d.addProperty("ChequFrosh", cheque);
        d.addProperty("CountChequFrosh", countCheque);
        d.addProperty("MablaghIn", cash);
        d.addProperty("MablaghOut", cashOut);
        d.addProperty("MoredeEntezar", expectedAll);
        boolean closed = Request.bool(s, "IsClosed");
        long counted = closed ? Request.lng(s, "CashSum") : 0;
        d.addProperty("ShomareshShode", counted);
        d.addProperty("Naghd_Inclose", counted);
        // What is missing from the desk (negative: more cash than expected).
        d.addProperty("Ekhtelaf", closed ? expected - counted : 0);
        d.addProperty("NameState", closed ? "Closed" : "Open");
        return d;
    }

    private JsonElement cashDeskDetails(Request req) {
        JsonObject q = req.obj();
        long user = Request.lng(q, "UserCode");
        String from = Request.str(q, "AzDate");
        String to = Request.str(q, "TaDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : req.store().table("posSessions").all()) {
            if (user > 0 && Request.lng(s, "UserCode") != user) continue;
            String date = Request.str(s, "StartDatePersian");
            if (from != null && !from.isEmpty() && date.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && date.compareTo(to) > 0) continue;
            out.add(sessionDetails(req.store(), s));
        }
        out.sort((x, y) -> Long.compare(Request.lng(y, "Code"), Request.lng(x, "Code")));
        return Request.array(out);
    }

    /** Closes a cash desk with the cash counted in it; what is missing from the expected cash is kept. */
    private JsonElement closeCashDesk(Request req) {
        long code = req.lng("ShopCashDeskCode");
        Store.Table sessions = req.store().table("posSessions");
        JsonObject s = sessions.get(code);
        if (s == null) {
            throw ApiError.notFound("No cash desk " + code);
        }
        if (Request.bool(s, "IsClosed")) {
            throw ApiError.refused(CASH_DESK_CLOSED);
        }
        long counted = req.lng("CashSum");
        if (counted < 0) {
            throw ApiError.refused(NEGATIVE_PRICE);
        }
        JsonObject change = new JsonObject();
        change.addProperty("IsClosed", true);
        change.addProperty("CashSum", counted);
        change.addProperty("TreasuryCashDeskCode", req.lng("TreasuryCashDeskCode"));
        String finish = req.str("FinishDate");
        change.addProperty("FinishDatePersian", finish == null || finish.isEmpty() ? Dates.persian(LocalDate.now()) : finish);
        change.addProperty("TimeFinishDate", LocalTime.now().format(TIME));
        change.addProperty("CloseDescription", req.str("Description"));
        sessions.update(code, change);
        JsonObject closed = sessionDetails(req.store(), sessions.get(code));
        return Request.result(true, "", String.valueOf(Request.lng(closed, "Ekhtelaf")));
    }

    /** The payments of one kind (TypePayment) of the invoices of a cash desk session. */
    private JsonElement cashDeskPayments(Request req) {
        long code = req.lng("Code");
        long type = req.lng("TypePayment");
        JsonArray out = new JsonArray();
        long n = 1;
        for (JsonObject f : req.store().table("factors", "FactorSerial").list(f -> Request.lng(f, "PosSystemCode") == code)) {
            JsonObject customer = req.store().table("customers").get(Request.lng(f, "CustomerCode"));
            for (JsonElement e : ShopEndpoints.array(f, "TrsArtikles")) {
                JsonObject p = e.getAsJsonObject();
                if (Request.lng(p, "TrsType") != type) continue;
                JsonObject r = new JsonObject();
                r.addProperty("Code", n++);
                r.addProperty("CodeSanad", Request.lng(f, "FactorNumber"));
                r.addProperty("Mablagh", Request.lng(p, "Price"));
                r.addProperty("CodeNoeePardakht", (int) type);
                r.addProperty("CodePeigiri", Request.str(p, "TrackingCode") == null ? "" : Request.str(p, "TrackingCode"));
                r.addProperty("DatePeigiri", Request.str(p, "TrackingDate") == null ? Request.str(f, "FactorDatePersian") : Request.str(p, "TrackingDate"));
                JsonObject bank = req.store().table("banks").get(Request.lng(p, "BankCode"));
                r.addProperty("NameBank", bank == null ? "" : Request.str(bank, "Name"));
                r.addProperty("CodeBank", String.valueOf(Request.lng(p, "BankCode")));
                r.addProperty("NameTarafH", customer == null ? "" : Request.str(customer, "Name"));
                out.add(r);
            }
        }
        return out;
    }

    // ---- import of products from an Excel sheet ------------------------------------------------

    /**
     * Reads an .xls sheet (Key "Product"): a title row, then one product a row: Id, Name, unit
     * name, sale price, buy price. A product whose Id is known already is updated; rows without an
     * Id or a name are refused with their row number.
     */
    private JsonElement importExcel(Request req) {
        if (!"Product".equalsIgnoreCase(req.str("Key"))) {
            throw ApiError.refused("Unknown import " + req.str("Key"));
        }
        String base64 = req.str("Base64");
        if (base64 == null || base64.trim().isEmpty()) {
            throw ApiError.refused("The file is empty");
        }
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        Store.Table products = req.store().table("products");
        int added = 0, updated = 0;
        List<JsonObject> rows = new ArrayList<>();
        try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(bytes))) {
            Sheet sheet = book.getSheetAt(0);
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null) continue;
                String id = text(row.getCell(0));
                String name = text(row.getCell(1));
                if (id.isEmpty() && name.isEmpty()) continue;
                if (id.isEmpty() || name.isEmpty()) {
                    throw ApiError.refused("Row " + (i + 1) + " has no product id or name");
                }
                JsonObject p = new JsonObject();
                p.addProperty("Id", id);
                p.addProperty("Name", name);
                p.addProperty("UnitName", text(row.getCell(2)));
                p.addProperty("SalePrice", number(row.getCell(3)));
                p.addProperty("BuyPrice", number(row.getCell(4)));
                rows.add(p);
            }
        } catch (IOException | RuntimeException e) {
            if (e instanceof ApiError) {
                throw (ApiError) e;
            }
            throw ApiError.refused("The file is no Excel sheet");
        }
        for (JsonObject p : rows) {
            JsonObject old = ShopEndpoints.product(req.store(), Request.str(p, "Id"));
            if (old != null) {
                products.update(Request.lng(old, "Code"), p);
                updated++;
            } else {
                p.addProperty("TaxTypeCode", 1);
                p.addProperty("CanSale", true);
                p.addProperty("UnitCode", 1);
                products.insert(p);
                added++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("Result", true);
        r.addProperty("Message", added + " added, " + updated + " updated");
        return r;
    }

    private static String text(Cell c) {
        if (c == null) return "";
        if (c.getCellType() == CellType.NUMERIC) {
            double d = c.getNumericCellValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return c.getCellType() == CellType.STRING ? c.getStringCellValue().trim() : "";
    }

    private static long number(Cell c) {
        if (c == null) return 0;
        if (c.getCellType() == CellType.NUMERIC) return Math.round(c.getNumericCellValue());
        String t = text(c).replace(",", "");
        try {
            return t.isEmpty() ? 0 : Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw ApiError.refused("Not a price: " + t);
        }
    }
}
