package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online shop:
 * invoices and payments ("SaleApi/..." of ShopApi, and the invoice print of GeneralApi).
 *
 * Invoices are kept in the table "factors" (key FactorSerial): the header fields as the app sends
 * them (SaleDocumentHeaderModel), with the totals the server computes (SumPrice, SumDiscount,
 * SumValueAdded, SumNetPrice, PaidPrice), and the lists "Artikles" (lines), "TrsArtikles"
 * (payments) and "PaymentPartList". Each line also goes into "factorArticles" (key Code), which
 * gives it its article code; a return invoice names the returned line by that code
 * (ArticleBaseCode) and may return at most what is left of it. Products, customers and stores are
 * read from the tables "products" (ProductModel: Id, Name, UnitName, ...), "customers" and
 * "stores" that their own endpoints fill.
 */
final class ShopEndpoints implements Endpoints {

    /** The message the app shows on the number field itself (ShopFactorRegisterActivity). */
    static final String DUPLICATE_NUMBER = "\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f \u062a\u06a9\u0631\u0627\u0631\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f";
    static final String NO_ITEMS = "The invoice has no items";
    static final String ZERO_AMOUNT = "The quantity of an item must be more than zero";
    static final String DISCOUNT_TOO_BIG = "The discount of an item is more than its price";
    static final String RETURN_TOO_MUCH = "More is returned than is left of the item";

    /** Parent document types (EnumLookup.FactorType codes). */
    static final int SALE = 1, BUY = 2, SALE_REFUND = 10, BUY_REFUND = 13, PRE_FACTOR = 20;
    /** EnumLookup.SalesChannel.Invoicing: the sale channel of a plain issued invoice. */
    static final int INVOICING = 3;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void register(Routes routes) {
        routes.post("SaleApi/GetMaxFactorNumber", this::maxFactorNumber);
        routes.post("SaleApi/InsertFactor", req -> save(req, false));
        routes.post("SaleApi/UpdateFactor", req -> save(req, true));
        routes.post("SaleApi/DeleteFactor", this::deleteFactors);
        routes.post("SaleApi/GetSaleFactorList", this::factorList);
        routes.post("SaleApi/GetFactor", this::factor);
        routes.post("SaleApi/GetFactorTrs", this::factorTrs);
        routes.post("SaleApi/GetFactorPaymentPartList", this::paymentParts);
        routes.post("SaleApi/CalculateFactorPrice", this::calculateReturn);
        routes.post("SaleApi/GetDocumentTypeList", this::documentTypes);
        routes.post("SaleApi/GetDocumentTypeLiteList", this::documentTypesLite);
        routes.post("SaleApi/GetShoppingCenterList", this::shoppingCenters);
        routes.post("SaleApi/GetSaleReportList", req -> Request.array(printReports(req.store()).all()));
        routes.post("generalApi/GetFactorPrint", this::factorPrint);
        routes.post("api/v2/warehouse/document/getpermission", this::documentPermission);
    }

    /** Whether the user may change an invoice's number and date: an admin user may. */
    private JsonElement documentPermission(Request req) {
        JsonObject user = req.store().table("users", "UserCode").get(req.session().userCode);
        boolean admin = user != null && Request.bool(user, "IsAdminUser");
        JsonObject data = new JsonObject();
        data.addProperty("EditNumber", admin);
        data.addProperty("EditDate", admin);
        JsonObject r = new JsonObject();
        r.add("Data", data);
        r.addProperty("Error", false);
        r.addProperty("Message", "");
        return r;
    }

    // ---- seed data -----------------------------------------------------------------------------

    static Store.Table documentTypes(Store store) {
        Store.Table t = store.table("documentTypes");
        synchronized (t) {
            if (t.size() == 0) {
                addDocumentType(t, 1, "Sale invoice", SALE);
                addDocumentType(t, 2, "Buy invoice", BUY);
                addDocumentType(t, 10, "Sale return", SALE_REFUND);
                addDocumentType(t, 13, "Buy return", BUY_REFUND);
                addDocumentType(t, 20, "Pre-invoice", PRE_FACTOR);
            }
        }
        return t;
    }

    private static void addDocumentType(Store.Table t, long code, String name, int parent) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Name", name);
        o.addProperty("ParentCode", parent);
        o.addProperty("ParentName", parentName(parent));
        // EnumLookup.DocumentType.SaleDocument: a document of the buy-and-sell screens.
        o.addProperty("State", 1);
        o.addProperty("IsSaleDocument", parent == SALE || parent == SALE_REFUND || parent == PRE_FACTOR);
        o.addProperty("IsEffectInventory", parent != PRE_FACTOR);
        o.addProperty("StateInOut", parent == SALE || parent == BUY_REFUND ? 2 : 1);
        o.addProperty("CanSubmitDocument", true);
        t.insert(o);
    }

    /** The name of a parent kind, as GetDocumentTypeParentList lists it. */
    static String parentName(int parent) {
        switch (parent) {
            case SALE:
                return "فاکتور فروش";
            case BUY:
                return "فاکتور خرید";
            case SALE_REFUND:
                return "برگشت از فروش";
            case BUY_REFUND:
                return "برگشت از خرید";
            default:
                return "پیش فاکتور";
        }
    }

    static Store.Table printReports(Store store) {
        Store.Table t = store.table("printReports");
        synchronized (t) {
            if (t.size() == 0) {
                JsonObject a4 = new JsonObject();
                a4.addProperty("Code", "1");
                a4.addProperty("Name", "A4");
                a4.addProperty("ReportId", "FactorA4");
                t.insert(a4);
                JsonObject slip = new JsonObject();
                slip.addProperty("Code", "2");
                slip.addProperty("Name", "Slip 80mm");
                slip.addProperty("ReportId", "FactorSlip");
                t.insert(slip);
            }
        }
        return t;
    }

    static Store.Table shoppingCenterTable(Store store) {
        Store.Table t = store.table("shoppingCenters");
        synchronized (t) {
            if (t.size() == 0) {
                JsonObject sale = new JsonObject();
                sale.addProperty("Code", 1);
                sale.addProperty("Name", "Main sale centre");
                sale.addProperty("State", 2);
                t.insert(sale);
                JsonObject buy = new JsonObject();
                buy.addProperty("Code", 2);
                buy.addProperty("Name", "Main buy centre");
                buy.addProperty("State", 1);
                t.insert(buy);
            }
        }
        return t;
    }

    // ---- numbers and saving --------------------------------------------------------------------

    private JsonElement maxFactorNumber(Request req) {
        long type = req.lng("DocumentTypeCode");
        return new JsonPrimitive(maxNumber(req.store(), type) + 1);
    }

    static long maxNumber(Store store, long documentTypeCode) {
        long max = 0;
        for (JsonObject f : store.table("factors", "FactorSerial").all()) {
            if (Request.lng(f, "DocumentTypeCode") == documentTypeCode) {
                max = Math.max(max, Request.lng(f, "FactorNumber"));
            }
        }
        return max;
    }

    /** Parent type of a document type code (the code itself for the five base types). */
    static int parentOf(Store store, long documentTypeCode, JsonObject header) {
        if (header != null && Request.lng(header, "DocumentTypeParentCode") > 0) {
            return (int) Request.lng(header, "DocumentTypeParentCode");
        }
        JsonObject type = documentTypes(store).get(documentTypeCode);
        return type == null ? SALE : (int) Request.lng(type, "ParentCode");
    }

    private JsonElement save(Request req, boolean updateCall) {
        Store store = req.store();
        JsonObject doc = req.obj();
        JsonObject header = doc.has("Header") && doc.get("Header").isJsonObject()
                ? doc.getAsJsonObject("Header").deepCopy() : new JsonObject();
        JsonArray lines = array(doc, "Artikles");
        if (lines.size() == 0) {
            throw ApiError.refused(NO_ITEMS);
        }
        Store.Table factors = store.table("factors", "FactorSerial");
        // A save of a document that names a saved invoice (its serial) saves over that invoice,
        // as the invoice's "more info" screen does with its description.
        long given = Request.lng(header, "FactorSerial");
        boolean update = updateCall || (given > 0 && factors.get(given) != null);
        long serial = update ? given : 0;
        JsonObject old = update ? factors.get(serial) : null;
        if (update && old == null) {
            throw ApiError.notFound("No invoice " + serial);
        }
        long typeCode = Request.lng(header, "DocumentTypeCode");
        if (typeCode <= 0) {
            typeCode = SALE;
        }
        int parent = parentOf(store, typeCode, header);
        long number = Request.lng(header, "FactorNumber");
        if (number <= 0) {
            number = maxNumber(store, typeCode) + 1;
        }
        final long thisSerial = serial;
        final long thisType = typeCode;
        final long thisNumber = number;
        if (factors.first(f -> Request.lng(f, "DocumentTypeCode") == thisType
                && Request.lng(f, "FactorNumber") == thisNumber
                && Request.lng(f, "FactorSerial") != thisSerial) != null) {
            throw ApiError.refused(DUPLICATE_NUMBER);
        }
        long baseSerial = Request.lng(header, "BaseDocumentCode");
        boolean isReturn = parent == SALE_REFUND || parent == BUY_REFUND;

        // Lines: checked and priced before anything is stored.
        JsonArray saved = new JsonArray();
        long sumPrice = 0, sumDiscount = 0, sumTax = 0, sumToll = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            double amount = line.has("Amount") && !line.get("Amount").isJsonNull() ? line.get("Amount").getAsDouble() : 0;
            if (amount <= 0) {
                throw ApiError.refused(ZERO_AMOUNT);
            }
            long lineSum = Request.lng(line, "SumPrice");
            long price = Request.lng(line, "Price");
            if (lineSum <= 0 && price > 0) {
                lineSum = Math.round(price * amount);
            }
            if (price <= 0) {
                price = Math.round(lineSum / amount);
            }
            long discount = Request.lng(line, "Discount");
            long tax = Request.lng(line, "Tax");
            long toll = Request.lng(line, "Toll");
            if (isReturn) {
                long baseArticle = Request.lng(line, "ArticleBaseCode");
                JsonObject original = store.table("factorArticles").get(baseArticle);
                if (original == null || amount > remainOf(store, original) + 1e-9) {
                    throw ApiError.refused(RETURN_TOO_MUCH);
                }
                if (baseSerial <= 0) {
                    baseSerial = Request.lng(original, "FactorSerial");
                }
                copyIfMissing(original, line, "ProductId");
                copyIfMissing(original, line, "UnitCode");
                // A returned share carries the same part of the line's sum, discount, tax and
                // toll as CalculateFactorPrice showed for it.
                double share = amount / original.get("Amount").getAsDouble();
                price = Request.lng(original, "Price");
                lineSum = Math.round(Request.lng(original, "SumPrice") * share);
                discount = Math.round(Request.lng(original, "Discount") * share);
                tax = Math.round(Request.lng(original, "Tax") * share);
                toll = Math.round(Request.lng(original, "Toll") * share);
            }
            if (discount > lineSum) {
                throw ApiError.refused(DISCOUNT_TOO_BIG);
            }
            JsonObject product = product(store, Request.str(line, "ProductId"));
            if (product != null) {
                copyIfMissing(product, line, "Name", "ProductName");
                copyIfMissing(product, line, "UnitName", "UnitName");
            }
            line.addProperty("Price", price);
            line.addProperty("SumPrice", lineSum);
            line.addProperty("Discount", discount);
            line.addProperty("Tax", tax);
            line.addProperty("Toll", toll);
            line.addProperty("ValueAdded", tax + toll);
            line.addProperty("NetPrice", lineSum - discount + tax + toll);
            sumPrice += lineSum;
            sumDiscount += discount;
            sumTax += tax;
            sumToll += toll;
            saved.add(line);
        }
        long net = sumPrice - sumDiscount + sumTax + sumToll;

        JsonArray payments = array(doc, "TrsArtikles");
        if (update && !updateCall && payments.size() == 0 && old != null) {
            // Saving over an invoice without payments leaves its payments as they are.
            payments = array(old, "TrsArtikles");
        }
        long paid = 0;
        for (JsonElement p : payments) {
            paid += Request.lng(p.getAsJsonObject(), "Price");
        }

        if (update) {
            deleteLines(store, serial);
        }
        JsonObject row = header;
        row.addProperty("DocumentTypeCode", typeCode);
        row.addProperty("DocumentTypeParentCode", parent);
        row.addProperty("FactorNumber", number);
        if (Request.lng(row, "SaleSystemParentCode") <= 0) {
            // The app sends the sale system only (its menu's SaleSystemCode, which is the channel
            // of EnumLookup.SalesChannel); an invoice of no known sale channel is kept as a plain
            // issued invoice (EnumLookup.SalesChannel.Invoicing).
            long system = Request.lng(row, "SaleSystemCode");
            row.addProperty("SaleSystemParentCode", system > 0 && system <= INVOICING ? system : INVOICING);
        }
        if (baseSerial > 0) {
            row.addProperty("BaseDocumentCode", baseSerial);
        }
        // The invoice's rounding: the one the app gives, or with none (-1) the buy/sale settings'.
        long round = doc.has("RoundValue") ? Request.lng(doc, "RoundValue") : -1;
        row.addProperty("RoundValue", round >= 0 ? round : ProductEndpoints.roundingLimit(store));
        if (Request.str(row, "FactorDatePersian") == null || Request.str(row, "FactorDatePersian").isEmpty()) {
            row.addProperty("FactorDatePersian", Dates.persian(LocalDate.now()));
        }
        if (Request.str(row, "FactorTime") == null || Request.str(row, "FactorTime").isEmpty()) {
            row.addProperty("FactorTime", LocalTime.now().format(TIME));
        }
        row.addProperty("SumPrice", sumPrice);
        row.addProperty("SumDiscount", sumDiscount);
        row.addProperty("SumValueAdded", sumTax + sumToll);
        row.addProperty("SumTax", sumTax);
        row.addProperty("SumToll", sumToll);
        row.addProperty("SumNetPrice", net);
        row.addProperty("PaidPrice", paid);
        row.addProperty("UserNameInsertDocument", req.session() == null ? "" : req.session().userName);
        row.addProperty("UserCode", req.session() == null ? 0 : req.session().userCode);
        row.addProperty("Year", req.session() == null ? Dates.persianYear(LocalDate.now()) : req.session().yearCode);
        row.add("TrsArtikles", payments.deepCopy());
        row.add("PaymentPartList", array(doc, "PaymentPartList").deepCopy());
        if (update) {
            row.addProperty("FactorSerial", serial);
        } else {
            row.remove("FactorSerial");
        }
        row.add("Artikles", new JsonArray());
        if (update) {
            factors.update(serial, row);
        } else {
            serial = factors.insert(row);
        }
        JsonArray withCodes = new JsonArray();
        for (JsonElement e : saved) {
            JsonObject line = e.getAsJsonObject();
            line.remove("Code");
            line.addProperty("FactorSerial", serial);
            line.addProperty("DocumentCode", serial);
            line.addProperty("StoreCode", Request.lng(row, "StoreCode"));
            line.addProperty("IsReturn", parent == SALE_REFUND);
            long code = store.table("factorArticles").insert(line);
            line.addProperty("Code", code);
            withCodes.add(line);
        }
        JsonObject lineList = new JsonObject();
        lineList.add("Artikles", withCodes);
        factors.update(serial, lineList);

        JsonObject result = new JsonObject();
        result.addProperty("Code", serial);
        result.addProperty("FactorNumber", number);
        result.addProperty("FactorPrice", net);
        result.addProperty("PaidPrice", paid);
        result.addProperty("SumNetPrice", (double) net);
        result.addProperty("CurrentYear", Request.lng(row, "Year"));
        result.addProperty("PrintAfterSave", false);
        result.addProperty("Message", "");
        return result;
    }

    private static void deleteLines(Store store, long serial) {
        for (JsonObject a : store.table("factorArticles").list(a -> Request.lng(a, "FactorSerial") == serial)) {
            store.table("factorArticles").delete(Request.lng(a, "Code"));
        }
    }

    /** What is left of a line: its amount less what return invoices took back from it. */
    static double remainOf(Store store, JsonObject article) {
        long code = Request.lng(article, "Code");
        double returned = 0;
        for (JsonObject a : store.table("factorArticles").list(a -> Request.lng(a, "ArticleBaseCode") == code)) {
            returned += a.get("Amount").getAsDouble();
        }
        return article.get("Amount").getAsDouble() - returned;
    }

    private JsonElement deleteFactors(Request req) {
        JsonArray serials = array(req.obj(), "FactorSerials");
        Store.Table factors = req.store().table("factors", "FactorSerial");
        int deleted = 0;
        for (JsonElement s : serials) {
            long serial = s.getAsLong();
            final long base = serial;
            if (factors.first(f -> Request.lng(f, "BaseDocumentCode") == base) != null) {
                throw ApiError.refused("The invoice " + serial + " has a return invoice");
            }
            if (factors.delete(serial)) {
                deleteLines(req.store(), serial);
                deleted++;
            }
        }
        return Request.result(deleted > 0, deleted > 0 ? "" : "No such invoice", String.valueOf(deleted));
    }

    // ---- lists ---------------------------------------------------------------------------------

    private JsonElement factorList(Request req) {
        JsonObject q = req.obj();
        String from = Request.str(q, "FromDate");
        String to = Request.str(q, "ToDate");
        long customer = Request.lng(q, "CustomerCode");
        long storeCode = Request.lng(q, "StoreCode");
        long saleSystem = Request.lng(q, "SaleSystemCode");
        long parent = Request.lng(q, "DocumentTypeParentCode");
        long type = Request.lng(q, "DocumentTypeCode");
        long cashDesk = Request.lng(q, "ShopCashDeskCode");
        boolean mySelf = Request.bool(q, "MySelf");
        String text = Request.str(q, "Filter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : req.store().table("factors", "FactorSerial").all()) {
            String date = Request.str(f, "FactorDatePersian");
            if (from != null && !from.isEmpty() && date.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && date.compareTo(to) > 0) continue;
            if (customer > 0 && Request.lng(f, "CustomerCode") != customer) continue;
            if (storeCode > 0 && Request.lng(f, "StoreCode") != storeCode) continue;
            if (saleSystem > 0 && Request.lng(f, "SaleSystemCode") != saleSystem) continue;
            if (parent > 0 && Request.lng(f, "DocumentTypeParentCode") != parent) continue;
            if (type > 0 && Request.lng(f, "DocumentTypeCode") != type) continue;
            if (cashDesk > 0 && Request.lng(f, "PosSystemCode") != cashDesk) continue;
            if (mySelf && req.session() != null && Request.lng(f, "UserCode") != req.session().userCode) continue;
            JsonObject detail = detail(req.store(), f);
            if (!Request.contains(detail, text)) continue;
            out.add(detail);
        }
        String sort = Request.str(q, "Sort");
        Comparator<JsonObject> bySerial = Comparator.comparingLong(o -> Request.lng(o, "FactorSerial"));
        out.sort(sort != null && sort.toLowerCase().contains("asc") ? bySerial : bySerial.reversed());
        long page = Request.lng(q, "PageNo");
        if (page > 0) {
            int start = (int) Math.min(out.size(), (page - 1) * Request.PAGE_SIZE);
            out = new ArrayList<>(out.subList(start, (int) Math.min(out.size(), start + Request.PAGE_SIZE)));
        }
        return Request.array(out);
    }

    /** One invoice as SaleDocumentDetailModel (the rows of the invoice lists). */
    static JsonObject detail(Store store, JsonObject f) {
        JsonObject d = new JsonObject();
        long serial = Request.lng(f, "FactorSerial");
        d.addProperty("FactorSerial", serial);
        d.addProperty("FactorNumber", Request.lng(f, "FactorNumber"));
        d.addProperty("FactorDatePersian", Request.str(f, "FactorDatePersian"));
        d.addProperty("FactorDate", Request.str(f, "FactorDatePersian"));
        d.addProperty("FactorTime", Request.str(f, "FactorTime"));
        long customer = Request.lng(f, "CustomerCode");
        d.addProperty("CustomerCode", customer);
        String customerName = Request.str(f, "CustomerName");
        JsonObject c = store.table("customers").get(customer);
        if (c != null) {
            customerName = join(Request.str(c, "Name"), Request.str(c, "FamilyName"));
            d.addProperty("CustomerMobile", Request.str(c, "MobileNo"));
        }
        d.addProperty("CustomerName", customerName);
        d.addProperty("CustomerNameWithDesc", join(customerName, Request.str(f, "CustomerDesc")));
        d.addProperty("CustomerDesc", Request.str(f, "CustomerDesc"));
        d.addProperty("Customer2Code", Request.lng(f, "Customer2Code"));
        d.addProperty("EtcTel", Request.str(f, "EtcTel"));
        long storeCode = Request.lng(f, "StoreCode");
        d.addProperty("StoreCode", storeCode);
        JsonObject s = store.table("stores").get(storeCode);
        d.addProperty("StoreName", s != null ? Request.str(s, "Name") : Request.str(f, "StoreName"));
        long type = Request.lng(f, "DocumentTypeCode");
        JsonObject t = documentTypes(store).get(type);
        d.addProperty("DocumentTypeName", t != null ? Request.str(t, "Name") : Request.str(f, "DocumentTypeName"));
        d.addProperty("FactorTypeParentCode", Request.lng(f, "DocumentTypeParentCode"));
        d.addProperty("SaleSystemCode", Request.lng(f, "SaleSystemCode"));
        d.addProperty("SaleSystemParentCode", Request.lng(f, "SaleSystemParentCode"));
        d.addProperty("PosSystemCode", Request.lng(f, "PosSystemCode"));
        d.addProperty("MarketerCode", Request.lng(f, "MarketerCode"));
        d.addProperty("Summery", Request.str(f, "Summery"));
        d.addProperty("ProductDeliveryAddress", Request.str(f, "ProductDeliveryAddress"));
        d.addProperty("SumPriceInOut", Request.lng(f, "SumPrice"));
        d.addProperty("SumDiscountDetail", Request.lng(f, "SumDiscount"));
        d.addProperty("SumTaxDetail", Request.lng(f, "SumTax"));
        d.addProperty("SumTollDetail", Request.lng(f, "SumToll"));
        d.addProperty("SumValueAdded", Request.lng(f, "SumValueAdded"));
        d.addProperty("TotalPrice", Request.lng(f, "SumNetPrice"));
        d.addProperty("FixedPrice", Request.lng(f, "PaidPrice"));
        d.addProperty("CountDetail", array(f, "Artikles").size());
        d.addProperty("UserNameInsertDocument", Request.str(f, "UserNameInsertDocument"));
        d.addProperty("Year", Request.lng(f, "Year"));
        d.addProperty("IsCertain", Request.bool(f, "IsCertain"));
        d.addProperty("CanSubmitDocument", true);
        d.addProperty("IsBaseCurrency", true);
        d.addProperty("CurrencyRate", 1);
        return d;
    }

    private JsonElement factor(Request req) {
        long serial = req.lng("FactorSerial");
        JsonObject f = req.store().table("factors", "FactorSerial").get(serial);
        if (f == null) {
            throw ApiError.notFound("No invoice " + serial);
        }
        JsonObject header = f.deepCopy();
        header.remove("Artikles");
        header.remove("TrsArtikles");
        header.remove("PaymentPartList");
        JsonObject t = documentTypes(req.store()).get(Request.lng(f, "DocumentTypeCode"));
        if (t != null) {
            header.addProperty("DocumentTypeName", Request.str(t, "Name"));
        }
        // The names the invoice details show: its customer's (or the name typed for a walk-in
        // customer) and its type's.
        JsonObject row = detail(req.store(), f);
        String customer = Request.str(row, "CustomerName");
        header.addProperty("CustomerFullName", customer == null || customer.isEmpty() ? Request.str(f, "CustomerDesc") : customer);
        header.addProperty("FactorTypeName", Request.str(row, "DocumentTypeName"));
        if (req.bool("IsCopy")) {
            // A copy is saved as a new invoice: it takes the next number of its type.
            header.addProperty("FactorNumber", maxNumber(req.store(), Request.lng(f, "DocumentTypeCode")) + 1);
        }
        JsonObject doc = new JsonObject();
        doc.add("Header", header);
        JsonArray lines = new JsonArray();
        if (req.bool("LoadArtikles")) {
            for (JsonObject a : req.store().table("factorArticles").list(a -> Request.lng(a, "FactorSerial") == serial)) {
                a.addProperty("RemainAmount", remainOf(req.store(), a));
                a.addProperty("remainCount", Math.round(remainOf(req.store(), a)));
                lines.add(a);
            }
        }
        doc.add("Artikles", lines);
        doc.add("TrsArtikles", array(f, "TrsArtikles"));
        doc.add("PaymentPartList", array(f, "PaymentPartList"));
        doc.addProperty("RoundValue", Request.lng(f, "RoundValue"));
        return doc;
    }

    private JsonElement factorTrs(Request req) {
        long serial = req.lng("FactorSerial");
        JsonObject f = req.store().table("factors", "FactorSerial").get(serial);
        JsonArray out = new JsonArray();
        if (f == null) {
            return out;
        }
        long n = 1;
        for (JsonElement e : array(f, "TrsArtikles")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("FactorSerial", serial);
            p.addProperty("TrsArticleCode", n++);
            out.add(p);
        }
        return out;
    }

    private JsonElement paymentParts(Request req) {
        long serial = req.lng("FactorSerial");
        JsonObject f = req.store().table("factors", "FactorSerial").get(serial);
        JsonArray out = new JsonArray();
        if (f == null) {
            return out;
        }
        for (JsonElement e : array(f, "PaymentPartList")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("FactorSerial", serial);
            p.addProperty("CustomerCode", Request.lng(f, "CustomerCode"));
            p.addProperty("FactorDateLocal", Request.str(f, "FactorDatePersian"));
            out.add(p);
        }
        return out;
    }

    /**
     * Prices the lines a return invoice takes back: each share of a line carries the same part of
     * the line's sum, discount, tax and toll as of its amount.
     */
    private JsonElement calculateReturn(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(req.obj(), "ReturnProduct")) {
            JsonObject r = e.getAsJsonObject();
            long code = Request.lng(r, "ArticleCode");
            double amount = r.has("Amount") ? r.get("Amount").getAsDouble() : 0;
            JsonObject line = req.store().table("factorArticles").get(code);
            if (line == null) {
                throw ApiError.notFound("No invoice line " + code);
            }
            if (amount <= 0) {
                throw ApiError.refused(ZERO_AMOUNT);
            }
            if (amount > remainOf(req.store(), line) + 1e-9) {
                throw ApiError.refused(RETURN_TOO_MUCH);
            }
            double share = amount / line.get("Amount").getAsDouble();
            long sum = Math.round(Request.lng(line, "SumPrice") * share);
            long discount = Math.round(Request.lng(line, "Discount") * share);
            long tax = Math.round(Request.lng(line, "Tax") * share);
            long toll = Math.round(Request.lng(line, "Toll") * share);
            JsonObject c = new JsonObject();
            c.addProperty("ArticleCode", code);
            c.addProperty("Amount", (long) amount);
            c.addProperty("Price", Request.lng(line, "Price"));
            c.addProperty("SumPrice", sum);
            c.addProperty("Discount", discount);
            c.addProperty("Tax", tax);
            c.addProperty("Toll", toll);
            c.addProperty("NetPrice", sum - discount + tax + toll);
            c.addProperty("UnitName", Request.str(line, "UnitName"));
            c.addProperty("ProductId", Request.str(line, "ProductId"));
            c.addProperty("ProductName", Request.str(line, "ProductName"));
            out.add(c);
        }
        return out;
    }

    private JsonElement documentTypes(Request req) {
        long parent = req.lng("ParentCode");
        List<JsonObject> rows = documentTypes(req.store()).list(t -> parent <= 0 || Request.lng(t, "ParentCode") == parent);
        return Request.array(req.filter(rows, "Code", null));
    }

    private JsonElement documentTypesLite(Request req) {
        JsonArray out = new JsonArray();
        long parent = req.lng("ParentCode");
        long state = req.lng("State");
        for (JsonObject t : documentTypes(req.store()).all()) {
            if (parent > 0 && Request.lng(t, "ParentCode") != parent) {
                continue;
            }
            if (state > 0 && t.has("State") && Request.lng(t, "State") != state) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Code", Request.lng(t, "Code"));
            item.addProperty("Name", Request.str(t, "Name"));
            out.add(item);
        }
        return out;
    }

    private JsonElement shoppingCenters(Request req) {
        long state = req.lng("State");
        return Request.array(shoppingCenterTable(req.store()).list(c -> state <= 0 || Request.lng(c, "State") == state));
    }

    /**
     * The printed invoice as the app receives it: a PDF in Base64. A one-page PDF that lists the
     * invoice's number, date, lines and total.
     */
    private JsonElement factorPrint(Request req) {
        long serial = 0;
        for (JsonElement p : array(req.obj(), "ParamValues")) {
            JsonObject o = p.getAsJsonObject();
            if ("InSt".equals(Request.str(o, "Name"))) {
                serial = Long.parseLong(Request.str(o, "Value"));
            }
        }
        if (serial == 0) {
            // ReportPrintFactorModel: Code is the invoice's serial, ReportId the print layout.
            serial = req.lng("Code") > 0 ? req.lng("Code") : req.lng("FactorSerial");
        }
        JsonObject f = req.store().table("factors", "FactorSerial").get(serial);
        if (f == null) {
            throw ApiError.notFound("No invoice " + serial);
        }
        List<String> text = new ArrayList<>();
        text.add("Invoice " + Request.lng(f, "FactorNumber") + "  " + Request.str(f, "FactorDatePersian"));
        for (JsonObject a : req.store().table("factorArticles").list(a -> Request.lng(a, "FactorSerial") == Request.lng(f, "FactorSerial"))) {
            text.add(Request.str(a, "ProductId") + "  x" + a.get("Amount").getAsDouble() + "  " + Request.lng(a, "NetPrice"));
        }
        text.add("Total " + Request.lng(f, "SumNetPrice"));
        return new JsonPrimitive(Base64.getEncoder().encodeToString(pdf(text)));
    }

    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 40 800 Td 16 TL\n");
        for (String l : lines) {
            content.append('(').append(l.replaceAll("[()\\\\]", " ").replaceAll("[^\\x20-\\x7e]", "?")).append(") '\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- helpers -------------------------------------------------------------------------------

    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject product(Store store, String id) {
        if (id == null) {
            return null;
        }
        return store.table("products").first(p -> id.equals(Request.str(p, "Id")));
    }

    private static void copyIfMissing(JsonObject from, JsonObject to, String field) {
        copyIfMissing(from, to, field, field);
    }

    private static void copyIfMissing(JsonObject from, JsonObject to, String fromField, String toField) {
        JsonElement have = to.get(toField);
        if ((have == null || have.isJsonNull()) && from.has(fromField) && !from.get(fromField).isJsonNull()) {
            to.add(toField, from.get(fromField).deepCopy());
        }
    }

    private static String join(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b == null ? "" : b;
        }
        return b == null || b.isEmpty() ? a : a + " " + b;
    }
}
