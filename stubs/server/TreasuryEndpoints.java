/*
 * Registers POST handlers for treasury, accounting lookups and reports, skipping any path that
 * another area has already registered. The seeded tables fill themselves the first time a handler
 * finds them empty. Saved pay/receive documents keep their articles numbered from 1, with
 * customer, desk, bank, account and cost/income names copied in at save time. Cheque books, free
 * cheque leaves, document lists, sums and report rows are all recomputed from the bank accounts
 * and saved articles on every call. Lists keep insertion order, are simply reversed when the Sort
 * value ends in "desc", and are paged by Request.PAGE_SIZE, with each row carrying the total match
 * count in __RC. Report rows become text lines in a hand-built Helvetica PDF, which is returned as
 * base64.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the cloud server (see CloudStubServer): the endpoints of the online treasury
 * and reports, as the treasury and report screens call them.
 *
 * Tables: "bankNames" (the banks, ItemModel), "banks" (BankModel: the bank accounts, and the POS
 * terminals, which have a ParentCode: their bank account), "cashDesks" (CashDeskModel, one seeded),
 * "costIncomeTypes" (CostIncomeTypeModel, seeded), "currencies" (CurrencyModel, seeded),
 * "payReceives" (one pay/receive document: PayReceiveHeaderViewModel fields plus "Articles", the
 * PayReceiveArticleViewModel rows with their names filled in), "deletedChequeBooks" (codes),
 * "reportForms" (the reports, seeded; listed as the active menus grant them).
 * Customers are read from "customers" (DefinitionEndpoints). The cheque books are derived from the
 * bank accounts (one book per account), the cheques from the saved cheque articles, the sums and
 * the report rows from the saved documents.
 */
final class TreasuryEndpoints implements Endpoints {

    static final int RECEIVE = 1, PAYMENT = 2;
    static final int CASH = 0, BANK = 1, CHEQUE = 2, COST_INCOME = 4;
    static final String NO_ARTICLES = "A document needs at least one article";
    static final String BAD_PRICE = "An article's amount must be more than zero";
    static final String NO_NAME = "The name is required";
    static final String NO_DATE = "The date is required";
    static final String BANK_IN_USE = "This account is used in saved documents";
    /** The moain (ledger) codes the treasury posts to. */
    static final long BANK_MOAIN = 1103, CASH_MOAIN = 1101, CUSTOMER_MOAIN = 1301, RECEIVED_CHEQUE_MOAIN = 1105,
            PAYABLE_CHEQUE_MOAIN = 2102;
    /** The name of the account the received cheques go to (RECEIVED_CHEQUE_MOAIN). */
    static final String RECEIVED_CHEQUES = "اسناد دریافتنی";
    /** Cheque book numbers: each book holds 50 leaves from 100001 + 1000 * (book - 1). */
    static final int LEAVES = 50;
    /** The report groups (ReportParamReqModel.ReportGroupName) this server answers. */
    static final String REPORT_PAY_RECEIVE = "FormDaryaftPardakht", REPORT_CUSTOMERS = "FormTarafhasab";

    @Override
    public void register(Routes routes) {
        // Treasury: banks, POS, cash desks.
        add(routes, "TreasuryApi/GetBankList", req -> Request.array(bankNames(req.store()).all()));
        add(routes, "TreasuryApi/GetPosTypeList", req -> posTypes());
        add(routes, "TreasuryApi/GetBankAccountList", this::bankAccounts);
        add(routes, "TreasuryApi/GetBankAccount", this::bankAccount);
        add(routes, "TreasuryApi/InsertBankAccount", req -> saveBankAccount(req, false));
        add(routes, "TreasuryApi/UpdateBankAccount", req -> saveBankAccount(req, true));
        add(routes, "TreasuryApi/DeleteBankAccount", this::deleteBankAccount);
        add(routes, "TreasuryApi/GetCashDesk", this::cashDesk);
        add(routes, "TreasuryApi/GetCashDeskList", req -> Request.array(req.filter(cashDesks(req.store()).all(), "Code", "Active")));
        add(routes, "TreasuryApi/UpdateCashDesk", this::updateCashDesk);
        add(routes, "TreasuryApi/GetBankCashDeskList", this::accounts);
        add(routes, "TreasuryApi/GetCustomerMoainList", this::customerMoains);
        add(routes, "TreasuryApi/GetCostIncomeTypeList", req -> Request.array(costIncomeTypes(req.store()).list(t -> Request.bool(t, "IsReceive") == req.bool("IsReceive"))));
        // Cheques.
        add(routes, "TreasuryApi/GetChequeBookList", req -> Request.array(req.filter(chequeBooks(req.store()), "Code", null)));
        add(routes, "TreasuryApi/GetChequeList", this::chequeBookRows);
        add(routes, "TreasuryApi/GetChequeNumbers", this::chequeNumbers);
        add(routes, "TreasuryApi/DeleteCheque", this::deleteChequeBook);
        add(routes, "TreasuryApi/DoChequeOperation", this::chequeOperation);
        // Pay and receive documents.
        add(routes, "TreasuryApi/GetMaxTrsDocumentCode", req -> new JsonPrimitive(nextDocumentCode(req.store())));
        add(routes, "TreasuryApi/InsertPayReceive", this::savePayReceive);
        add(routes, "TreasuryApi/GetPayReceive", this::payReceive);
        add(routes, "TreasuryApi/GetPayReceivedList", this::payReceiveList);
        add(routes, "TreasuryApi/DeletePayReceive", this::deletePayReceives);
        // Accounting lookups the article screens use.
        add(routes, "accountingApi/GetCostCenterProject", this::costProjects);
        add(routes, "accountingApi/GetTafsilList", this::tafsils);
        add(routes, "accountingApi/GetTafsilGroupList", req -> tafsilGroups());
        add(routes, "generalApi/GetCurrencyList", req -> Request.array(currencies(req.store()).all()));
        add(routes, "generalApi/GetShobehUserList", this::shobehUsers);
        // Reports.
        add(routes, "generalApi/GetReportList", this::reportList);
        add(routes, "generalApi/GetReportParams", this::reportParams);
        add(routes, "generalApi/GetExportedReport", this::exportedReport);
    }

    /** Registers the path unless another area's endpoints already answer it. */
    static void add(Routes routes, String path, Handler handler) {
        if (routes.find(path) == null) {
            routes.post(path, handler);
        }
    }

    // ---- tables with their first rows --------------------------------------------------------------

    static Store.Table bankNames(Store store) {
        Store.Table t = store.table("bankNames");
        if (t.size() == 0) {
            String[] names = {"ملی", "ملت", "صادرات", "تجارت", "سپه", "پاسارگاد"};
            for (String n : names) {
                JsonObject b = new JsonObject();
                b.addProperty("Name", n);
                t.insert(b);
            }
        }
        return t;
    }

    static Store.Table cashDesks(Store store) {
        Store.Table t = store.table("cashDesks");
        if (t.size() == 0) {
            JsonObject c = new JsonObject();
            c.addProperty("Code", 1);
            c.addProperty("Name", "صندوق مرکزی");
            c.addProperty("Active", true);
            c.addProperty("ActiveName", "فعال");
            c.addProperty("CashDeskType", 2); // EnumLookup.SaleMode.shop: the shop's cash desk
            c.addProperty("CashMoainCode", CASH_MOAIN);
            c.addProperty("CashDeskMoainCode", CASH_MOAIN);
            c.addProperty("TafsilCode", 1);
            c.addProperty("TafsilName", "صندوق مرکزی");
            c.addProperty("CurrencyCode", 1);
            c.addProperty("CurrencyName", "ریال");
            c.add("Users", new JsonArray());
            t.insert(c);
        }
        return t;
    }

    static Store.Table costIncomeTypes(Store store) {
        Store.Table t = store.table("costIncomeTypes", "Id");
        if (t.size() == 0) {
            String[][] rows = {{"8101/1", "8101", "هزینه حمل"}, {"8102/1", "8102", "هزینه اجاره"},
                    {"6101/1", "6101", "درآمد خدمات"}, {"6102/1", "6102", "درآمد متفرقه"}};
            for (String[] r : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("Code", r[0]);
                o.addProperty("MoainCode", Long.parseLong(r[1]));
                o.addProperty("Name", r[2]);
                o.addProperty("IsReceive", r[1].startsWith("6")); // income (6...) is received, cost (8...) paid
                t.insert(o);
            }
        }
        return t;
    }

    static Store.Table currencies(Store store) {
        Store.Table t = store.table("currencies");
        if (t.size() == 0) {
            JsonObject c = new JsonObject();
            c.addProperty("Code", 1);
            c.addProperty("Name", "ریال");
            c.addProperty("IsBaseCurrency", true);
            t.insert(c);
        }
        return t;
    }

    static Store.Table documents(Store store) {
        return store.table("payReceives");
    }

    // ---- banks, POS and cash desks ------------------------------------------------------------

    private static JsonArray posTypes() {
        String[] names = {"به پرداخت", "سامان کیش", "پارسیان", "ایران کیش", "آسان پرداخت", "سداد", "پرداخت نوین", "کارتخوان با شناسه پایانه"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", i + 1);
            o.addProperty("Name", names[i]);
            out.add(o);
        }
        return out;
    }

    static boolean isPos(JsonObject bank) {
        return Request.lng(bank, "ParentCode") > 0;
    }

    /** BankReq: Bank true lists the bank accounts, false the POS terminals; "Code Desc" sorts newest first. */
    private JsonElement bankAccounts(Request req) {
        boolean accounts = req.bool("Bank");
        List<JsonObject> rows = req.store().table("banks").list(b -> isPos(b) != accounts);
        rows = req.filter(rows, "Code", null);
        sort(rows, req.str("Sort"));
        for (JsonObject r : rows) {
            r.addProperty("__RC", rows.size());
        }
        return Request.array(rows);
    }

    private JsonElement bankAccount(Request req) {
        JsonObject b = req.store().table("banks").get(req.lng("Code"));
        if (b == null) {
            throw ApiError.notFound("No such bank account");
        }
        return b;
    }

    private JsonElement saveBankAccount(Request req, boolean update) {
        JsonObject bank = req.obj().deepCopy();
        String name = Request.str(bank, "Name");
        if (name == null || name.trim().isEmpty()) {
            return Request.result(false, NO_NAME, null);
        }
        Store.Table banks = req.store().table("banks");
        if (update) {
            long code = Request.lng(bank, "Code");
            if (banks.get(code) == null) {
                throw ApiError.notFound("No such bank account");
            }
            banks.update(code, bank);
            return Request.result(true, "", String.valueOf(code));
        }
        bank.remove("Code");
        if (isPos(bank)) {
            JsonObject parent = banks.get(Request.lng(bank, "ParentCode"));
            if (parent == null || isPos(parent)) {
                return Request.result(false, "The POS needs a bank account", null);
            }
            if (Request.lng(bank, "PosType") > 0) {
                bank.addProperty("PosTypeName", Request.str(posTypes().get((int) Request.lng(bank, "PosType") - 1).getAsJsonObject(), "Name"));
            }
        } else {
            bank.addProperty("CashMoainCode", BANK_MOAIN);
            bank.addProperty("PayableMoainCode", PAYABLE_CHEQUE_MOAIN);
            bank.addProperty("DuringChequeMoainCode", RECEIVED_CHEQUE_MOAIN);
            bank.addProperty("TafsilGroupCode", 2); // the banks' group of tafsilGroups()
            if (Request.lng(bank, "TafsilCurrencyCode") <= 0) {
                bank.addProperty("TafsilCurrencyCode", 1);
            }
            JsonObject currency = currencies(req.store()).get(Request.lng(bank, "TafsilCurrencyCode"));
            if (currency != null) {
                bank.addProperty("TafsilCurrencyName", Request.str(currency, "Name"));
            }
        }
        long code = banks.insert(bank);
        if (Request.lng(bank, "TafsilCode") <= 0) {
            JsonObject tafsil = new JsonObject();
            tafsil.addProperty("TafsilCode", 1000 + code);
            tafsil.addProperty("TafsilName", name);
            banks.update(code, tafsil);
        }
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement deleteBankAccount(Request req) {
        long code = req.lng("Code");
        Store.Table banks = req.store().table("banks");
        if (banks.get(code) == null) {
            throw ApiError.notFound("No such bank account");
        }
        for (JsonObject doc : documents(req.store()).all()) {
            for (JsonElement a : articles(doc)) {
                if (Request.lng(a.getAsJsonObject(), "BankCode") == code) {
                    return Request.result(false, BANK_IN_USE, null);
                }
            }
        }
        for (JsonObject pos : banks.list(b -> Request.lng(b, "ParentCode") == code)) {
            banks.delete(Request.lng(pos, "Code"));
        }
        banks.delete(code);
        return Request.result(true, "", String.valueOf(code));
    }

    private JsonElement cashDesk(Request req) {
        long code = req.body().isJsonPrimitive() ? req.body().getAsLong() : req.lng("Code");
        JsonObject c = cashDesks(req.store()).get(code);
        if (c == null) {
            throw ApiError.notFound("No such cash desk");
        }
        return c;
    }

    private JsonElement updateCashDesk(Request req) {
        JsonObject desk = req.obj();
        long code = Request.lng(desk, "Code");
        Store.Table t = cashDesks(req.store());
        if (t.get(code) == null) {
            throw ApiError.notFound("No such cash desk");
        }
        JsonObject fields = desk.deepCopy();
        String name = Request.str(fields, "Name");
        if (name == null || name.trim().isEmpty()) {
            fields.remove("Name");
        }
        t.update(code, fields);
        return Request.result(true, "", String.valueOf(code));
    }

    /** The accounts money can go to: the cash desks and the bank accounts (ItemModel, Code = moain). */
    private JsonElement accounts(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cashDesks(req.store()).all()) {
            out.add(item(Request.lng(c, "CashMoainCode"), Request.str(c, "Name")));
        }
        for (JsonObject b : req.store().table("banks").list(b -> !isPos(b))) {
            out.add(item(Request.lng(b, "CashMoainCode"), Request.str(b, "Name")));
        }
        return out;
    }

    /** The customers as accounts ("moain/customer" codes and names, as the article screens split them). */
    private JsonElement customerMoains(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : req.store().table("customers").all()) {
            JsonObject m = new JsonObject();
            long code = Request.lng(c, "Code");
            String name = fullName(c);
            m.addProperty("Code", CUSTOMER_MOAIN + "/" + code);
            m.addProperty("Name", "حساب های دریافتنی/" + name);
            m.addProperty("CustomerCode", code);
            m.addProperty("MoainCode", CUSTOMER_MOAIN);
            m.addProperty("CurrencyCode", 1);
            m.addProperty("CurrencyName", "ریال");
            m.addProperty("ChildCountCostCenter", 0);
            m.addProperty("ChildCountProject", 0);
            m.addProperty("ChildCountTafsil", 1);
            out.add(m);
        }
        return Request.array(req.filter(out, "CustomerCode", null));
    }

    static String fullName(JsonObject customer) {
        String name = Request.str(customer, "Name");
        String family = Request.str(customer, "FamilyName");
        if (family == null || family.isEmpty()) {
            return name == null ? "" : name;
        }
        return name == null || name.isEmpty() ? family : name + " " + family;
    }

    // ---- cheques ---------------------------------------------------------------------------------

    /** One cheque book per bank account that has not been deleted. */
    static List<JsonObject> chequeBooks(Store store) {
        Set<Long> deleted = new HashSet<>();
        for (JsonObject d : store.table("deletedChequeBooks").all()) {
            deleted.add(Request.lng(d, "Code"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.table("banks").list(b -> !isPos(b))) {
            long code = Request.lng(b, "Code");
            if (deleted.contains(code)) {
                continue;
            }
            JsonObject book = new JsonObject();
            book.addProperty("Code", code);
            book.addProperty("BankCode", code);
            book.addProperty("Name", Request.str(b, "Name"));
            book.addProperty("FromNumber", firstLeaf(code));
            book.addProperty("ToNumber", firstLeaf(code) + LEAVES - 1);
            book.addProperty("Summery", "");
            out.add(book);
        }
        return out;
    }

    static long firstLeaf(long book) {
        return 100001 + 1000 * (book - 1);
    }

    private JsonElement chequeBookRows(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : req.filter(chequeBooks(req.store()), "Code", null)) {
            JsonObject r = new JsonObject();
            r.addProperty("Code", Request.lng(book, "Code"));
            r.addProperty("Code_Bank", Request.lng(book, "BankCode"));
            r.addProperty("Name", Request.str(book, "Name"));
            r.addProperty("NameShobeh", "");
            r.addProperty("AzNo", Request.lng(book, "FromNumber"));
            r.addProperty("TaNo", Request.lng(book, "ToNumber"));
            r.addProperty("Tozihat", Request.str(book, "Summery"));
            out.add(r);
        }
        return Request.array(out);
    }

    /** The leaves of the book that no saved payment has used yet. */
    private JsonElement chequeNumbers(Request req) {
        long book = req.lng("Code");
        Set<String> used = new HashSet<>();
        for (JsonObject doc : documents(req.store()).all()) {
            for (JsonElement e : articles(doc)) {
                JsonObject a = e.getAsJsonObject();
                if (Request.lng(a, "TrsType") == CHEQUE && Request.lng(a, "ChequeBookCode") == book) {
                    used.add(Request.str(a, "TrackingCode"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (long n = firstLeaf(book); n < firstLeaf(book) + LEAVES; n++) {
            if (!used.contains(String.valueOf(n))) {
                out.add(item(n, String.valueOf(n)));
            }
        }
        return out;
    }

    private JsonElement deleteChequeBook(Request req) {
        long code = req.body().isJsonPrimitive() ? req.body().getAsLong() : req.lng("Code");
        JsonObject d = new JsonObject();
        d.addProperty("Code", code);
        req.store().table("deletedChequeBooks").insert(d);
        return new JsonPrimitive(true);
    }

    /** Changes the state of a received cheque (the article whose TrackingCode is CodeCheque). */
    private JsonElement chequeOperation(Request req) {
        String cheque = req.str("CodeCheque");
        Store.Table docs = documents(req.store());
        for (JsonObject doc : docs.all()) {
            JsonArray arts = articles(doc);
            boolean changed = false;
            for (JsonElement e : arts) {
                JsonObject a = e.getAsJsonObject();
                if (Request.lng(a, "TrsType") == CHEQUE && cheque != null && cheque.equals(Request.str(a, "TrackingCode"))) {
                    a.addProperty("ChequeState", req.lng("NoeOpr"));
                    changed = true;
                }
            }
            if (changed) {
                JsonObject f = new JsonObject();
                f.add("Articles", arts);
                docs.update(Request.lng(doc, "Code"), f);
                return new JsonPrimitive(true);
            }
        }
        return new JsonPrimitive(false);
    }

    // ---- pay and receive documents ---------------------------------------------------------------

    static JsonArray articles(JsonObject doc) {
        JsonElement e = doc.get("Articles");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static long nextDocumentCode(Store store) {
        long max = 0;
        for (JsonObject d : documents(store).all()) {
            max = Math.max(max, Request.lng(d, "Code"));
        }
        return max + 1;
    }

    /**
     * PayReceiveSaveReqModel: Code (-1 or 0 for a new document), Date, summery, TrsArtikles. Every
     * article needs an amount above zero; all articles of a document share one operation type.
     */
    private JsonElement savePayReceive(Request req) {
        JsonObject q = req.obj();
        JsonArray in = ShopEndpoints.array(q, "TrsArtikles");
        if (in.size() == 0) {
            throw ApiError.refused(NO_ARTICLES);
        }
        String date = Request.str(q, "Date");
        if (date == null || date.trim().isEmpty()) {
            throw ApiError.refused(NO_DATE);
        }
        Store store = req.store();
        JsonArray arts = new JsonArray();
        int operation = 0;
        long row = 1;
        for (JsonElement e : in) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (Request.lng(a, "Price") <= 0) {
                throw ApiError.refused(BAD_PRICE);
            }
            if (operation == 0) {
                operation = (int) Request.lng(a, "TrsOperationType");
            }
            a.addProperty("Code", row++);
            fillNames(store, a);
            arts.add(a);
        }
        Store.Table docs = documents(store);
        long code = Request.lng(q, "Code");
        JsonObject old = code > 0 ? docs.get(code) : null;
        JsonObject doc = new JsonObject();
        doc.addProperty("Date", date);
        doc.addProperty("DateLocal", date);
        doc.addProperty("Summery", Request.str(q, "summery") == null ? "" : Request.str(q, "summery"));
        doc.addProperty("TrsOperationCode", operation);
        doc.add("Articles", arts);
        if (old != null) {
            docs.update(code, doc);
        } else {
            long next = nextDocumentCode(store);
            doc.addProperty("Code", next);
            doc.addProperty("RegDate", Dates.persianNow());
            doc.addProperty("RegDateLocal", Dates.persianNow());
            doc.addProperty("IsCertain", false);
            doc.addProperty("ReferenceCode", next);
            doc.addProperty("AccDocumentCode", 0);
            doc.addProperty("Year", req.session() == null ? 0 : req.session().yearCode);
            doc.addProperty("UserCodeInsert", req.session() == null ? 0 : req.session().userCode);
            doc.addProperty("UserNameInsert", req.session() == null ? "" : req.session().userName);
            code = docs.insert(doc);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Code", code);
        result.addProperty("CurrentYear", req.session() == null ? 0 : req.session().yearCode);
        result.addProperty("Message", "");
        result.addProperty("IsPrint", false);
        return result;
    }

    /** Adds the display names (customer, cash desk, bank, cheque book, currency) to an article. */
    private static void fillNames(Store store, JsonObject a) {
        JsonObject customer = store.table("customers").get(Request.lng(a, "CustomerCode"));
        if (customer != null) {
            a.addProperty("CustomerName", fullName(customer));
        }
        JsonObject desk = cashDesks(store).get(Request.lng(a, "CashDeskCode"));
        if (desk != null && Request.lng(a, "TrsType") == CASH) {
            a.addProperty("CashDeskName", Request.str(desk, "Name"));
        }
        JsonObject bank = store.table("banks").get(Request.lng(a, "BankCode"));
        if (bank != null) {
            a.addProperty("BankName", Request.str(bank, "Name"));
        }
        if (Request.lng(a, "TrsType") == CHEQUE && Request.lng(a, "TrsOperationType") == RECEIVE && Request.lng(a, "ToMoainCode") <= 0) {
            a.addProperty("ToMoainCode", RECEIVED_CHEQUE_MOAIN); // a received cheque goes to the received cheques
        }
        for (String side : new String[] {"From", "To"}) {
            String account = accountName(store, a, Request.lng(a, side + "MoainCode"), Request.lng(a, side + "TafsilCode"));
            if (account != null) {
                a.addProperty(side + "MoainName", account);
                a.addProperty(side + "TafsilName", account);
            }
        }
        for (JsonObject t : costIncomeTypes(store).all()) {
            if (Request.str(t, "Code").split("/")[0].equals(String.valueOf(Request.lng(a, "CostIncomeCode")))) {
                a.addProperty("CostIncomeName", Request.str(t, "Name"));
            }
        }
        if (!a.has("CurrencyName")) {
            a.addProperty("CurrencyName", "ریال");
        }
    }

    /**
     * The name of the account (moain) one side of an article posts to, as the article screens name
     * it: the received cheques' account by its name, its tafsil (customer, bank, cash desk) when the
     * article names one, else the customer, cash desk or bank of the article, else the cost/income
     * type of that moain.
     */
    private static String accountName(Store store, JsonObject a, long moain, long tafsil) {
        if (moain <= 0) {
            return null;
        }
        if (moain == RECEIVED_CHEQUE_MOAIN) {
            return RECEIVED_CHEQUES;
        }
        for (JsonElement e : tafsilsOf(store, moain)) {
            if (tafsil > 0 && Request.lng(e.getAsJsonObject(), "Code") == tafsil) {
                return Request.str(e.getAsJsonObject(), "Name");
            }
        }
        if (moain == CUSTOMER_MOAIN || moain == CASH_MOAIN || moain == BANK_MOAIN) {
            return Request.str(a, moain == CUSTOMER_MOAIN ? "CustomerName" : moain == CASH_MOAIN ? "CashDeskName" : "BankName");
        }
        for (JsonObject t : costIncomeTypes(store).all()) {
            if (Request.lng(t, "MoainCode") == moain) {
                return Request.str(t, "Name");
            }
        }
        return null;
    }

    private JsonElement payReceive(Request req) {
        JsonObject doc = documents(req.store()).get(req.lng("Code"));
        if (doc == null) {
            throw ApiError.notFound("No such document");
        }
        JsonObject header = doc.deepCopy();
        header.remove("Articles");
        JsonObject out = new JsonObject();
        out.add("Header", header);
        out.add("Articles", articles(doc));
        return out;
    }

    /** The sum of the articles of a document. */
    static long total(JsonObject doc) {
        long sum = 0;
        for (JsonElement e : articles(doc)) {
            sum += Request.lng(e.getAsJsonObject(), "Price");
        }
        return sum;
    }

    /** Who pays (From) and who receives (To) in a document, as its first article names them. */
    static String[] parties(JsonObject doc) {
        String customer = "", account = "";
        for (JsonElement e : articles(doc)) {
            JsonObject a = e.getAsJsonObject();
            if (customer.isEmpty() && Request.str(a, "CustomerName") != null) {
                customer = Request.str(a, "CustomerName");
            }
            if (account.isEmpty()) {
                String n = Request.str(a, "CashDeskName");
                if (n == null) {
                    n = Request.str(a, "BankName");
                }
                if (n == null) {
                    n = Request.str(a, "CostIncomeName");
                }
                if (n != null) {
                    account = n;
                }
            }
        }
        return Request.lng(doc, "TrsOperationCode") == PAYMENT ? new String[] {account, customer} : new String[] {customer, account};
    }

    static String operationName(long code) {
        return code == RECEIVE ? "دریافت" : code == PAYMENT ? "پرداخت" : "";
    }

    /** A document as the lists show it (PayReceiveDetailsModel). */
    static JsonObject detail(JsonObject doc) {
        JsonObject d = new JsonObject();
        long code = Request.lng(doc, "Code");
        long op = Request.lng(doc, "TrsOperationCode");
        String[] parties = parties(doc);
        d.addProperty("Code", code);
        d.addProperty("Id", String.valueOf(code));
        d.addProperty("AccReferenceCode", Request.lng(doc, "ReferenceCode"));
        d.addProperty("AccDocumentCode", Request.lng(doc, "AccDocumentCode"));
        d.addProperty("ReceivedChequeCode", 0);
        d.addProperty("PaidChequeCode", "");
        d.addProperty("Name", operationName(op));
        d.addProperty("Price", total(doc));
        d.addProperty("DateLocal", Request.str(doc, "Date"));
        d.addProperty("RegDateLocal", Request.str(doc, "RegDateLocal"));
        d.addProperty("Summery", Request.str(doc, "Summery"));
        d.addProperty("Description", Request.str(doc, "Summery"));
        d.addProperty("Year", Request.lng(doc, "Year"));
        d.addProperty("IsCertain", Request.bool(doc, "IsCertain"));
        d.addProperty("StateName", Request.bool(doc, "IsCertain") ? "تایید شده" : "تایید نشده");
        d.addProperty("TrsOperationCode", op);
        d.addProperty("TrsOperationName", operationName(op));
        d.addProperty("ExporterName", Request.str(doc, "UserNameInsert"));
        d.addProperty("CurrencyName", "ریال");
        d.addProperty("CurrencyDecimalCount", 0);
        d.addProperty("From", parties[0]);
        d.addProperty("To", parties[1]);
        return d;
    }

    /** The "field=value&..." text that the filter screen builds (FilterHelper.toQuery), decoded. */
    static Map<String, String> query(String filter) {
        Map<String, String> out = new LinkedHashMap<>();
        if (filter == null || !filter.contains("=")) {
            return out;
        }
        for (String pair : filter.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                out.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static long amount(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replace(",", "").trim();
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean between(String date, String from, String to) {
        if (date == null) {
            return from == null || from.isEmpty();
        }
        return (from == null || from.isEmpty() || date.compareTo(from) >= 0) && (to == null || to.isEmpty() || date.compareTo(to) <= 0);
    }

    /** The documents that match a PayReceiveReqModel, newest first with "Code Desc". */
    static List<JsonObject> matching(Request req) {
        JsonObject q = req.obj();
        Set<Long> ops = new HashSet<>();
        String types = Request.str(q, "TrsOperationType");
        if (types != null && !types.trim().isEmpty() && !types.trim().equals("-1")) {
            for (String t : types.split(",")) {
                ops.add(Long.parseLong(t.trim()));
            }
        }
        boolean mySelf = Request.bool(q, "MySelf");
        Boolean certain = q.has("IsCertain") && !q.get("IsCertain").isJsonNull() ? Request.bool(q, "IsCertain") : null;
        String filter = Request.str(q, "Filter");
        Map<String, String> f = query(filter);
        String search = f.isEmpty() ? filter : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : documents(req.store()).all()) {
            JsonObject d = detail(doc);
            long op = Request.lng(doc, "TrsOperationCode");
            long price = Request.lng(d, "Price");
            String date = Request.str(doc, "Date");
            if (!ops.isEmpty() && !ops.contains(op)) continue;
            if (!between(date, Request.str(q, "FromDate"), Request.str(q, "ToDate"))) continue;
            if (mySelf && req.session() != null && Request.lng(doc, "UserCodeInsert") != req.session().userCode) continue;
            if (certain != null && certain != Request.bool(doc, "IsCertain")) continue;
            if (!Request.contains(d, search)) continue;
            if (!between(date, f.get("sanadDateAz"), f.get("sanadDateTa"))) continue;
            if (!between(Request.str(doc, "RegDateLocal"), f.get("submitDateAz"), f.get("submitDateTa"))) continue;
            if (f.containsKey("mablaghMin") && price < amount(f.get("mablaghMin"))) continue;
            if (f.containsKey("mablaghMax") && amount(f.get("mablaghMax")) > 0 && price > amount(f.get("mablaghMax"))) continue;
            if (f.containsKey("codeSanad") && !f.get("codeSanad").equals(String.valueOf(Request.lng(doc, "Code")))) continue;
            if (f.containsKey("noeAmaliyat") && !f.get("noeAmaliyat").equals(String.valueOf(op))
                    && !f.get("noeAmaliyat").equals(operationName(op))) continue;
            if (f.containsKey("sanadStatus") && !f.get("sanadStatus").equals(Request.str(d, "StateName"))
                    && !f.get("sanadStatus").equals(Request.bool(doc, "IsCertain") ? "1" : "2")) continue;
            if (f.containsKey("description") && !String.valueOf(Request.str(doc, "Summery")).contains(f.get("description"))) continue;
            if (f.containsKey("az") && !Request.str(d, "From").contains(f.get("az"))) continue;
            if (f.containsKey("be") && !Request.str(d, "To").contains(f.get("be"))) continue;
            if (f.containsKey("senderUserName") && !f.get("senderUserName").equals(Request.str(doc, "UserNameInsert"))) continue;
            out.add(d);
        }
        sort(out, Request.str(q, "Sort"));
        return out;
    }

    private JsonElement payReceiveList(Request req) {
        List<JsonObject> all = matching(req);
        List<JsonObject> rows = all;
        long page = req.lng("PageNo");
        if (page > 0) {
            int from = (int) Math.min(all.size(), (page - 1) * Request.PAGE_SIZE);
            rows = new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + Request.PAGE_SIZE)));
        }
        for (JsonObject r : rows) {
            r.addProperty("__RC", all.size());
        }
        return Request.array(rows);
    }

    private JsonElement deletePayReceives(Request req) {
        Store.Table docs = documents(req.store());
        JsonArray codes = ShopEndpoints.array(req.obj(), "CodeList");
        if (codes.size() == 0) {
            return Request.result(false, "No document chosen", null);
        }
        for (JsonElement c : codes) {
            JsonObject doc = docs.get(c.getAsLong());
            if (doc == null) {
                throw ApiError.notFound("No such document");
            }
            if (Request.bool(doc, "IsCertain")) {
                return Request.result(false, "A confirmed document can't be deleted", null);
            }
        }
        for (JsonElement c : codes) {
            docs.delete(c.getAsLong());
        }
        return Request.result(true, "", String.valueOf(codes.size()));
    }

    static void sort(List<JsonObject> rows, String sort) {
        if (sort != null && sort.trim().toLowerCase(java.util.Locale.ROOT).endsWith("desc")) {
            Collections.reverse(rows);
        }
    }

    // ---- accounting lookups ----------------------------------------------------------------------

    /** No account of this company has cost centers or projects: empty lists, and the account's tafsils. */
    private JsonElement costProjects(Request req) {
        long moain = req.lng("MoainCode");
        JsonObject out = new JsonObject();
        out.add("CostCenter", new JsonArray());
        out.add("ProjectCenter", new JsonArray());
        out.add("Tafsil", tafsilsOf(req.store(), moain));
        return out;
    }

    private static JsonArray tafsilsOf(Store store, long moain) {
        JsonArray out = new JsonArray();
        if (moain == CUSTOMER_MOAIN || moain <= 0) {
            for (JsonObject c : store.table("customers").all()) {
                out.add(tafsil(Request.lng(c, "TafsilCode") > 0 ? Request.lng(c, "TafsilCode") : Request.lng(c, "Code"), fullName(c), CUSTOMER_MOAIN));
            }
        }
        if (moain == BANK_MOAIN || moain <= 0) {
            for (JsonObject b : store.table("banks").list(b -> !isPos(b))) {
                out.add(tafsil(Request.lng(b, "TafsilCode"), Request.str(b, "Name"), BANK_MOAIN));
            }
        }
        if (moain == CASH_MOAIN || moain <= 0) {
            for (JsonObject c : cashDesks(store).all()) {
                out.add(tafsil(Request.lng(c, "TafsilCode"), Request.str(c, "Name"), CASH_MOAIN));
            }
        }
        return out;
    }

    private static JsonObject tafsil(long code, String name, long moain) {
        JsonObject t = new JsonObject();
        t.addProperty("Code", code);
        t.addProperty("Id", code);
        t.addProperty("Name", name);
        t.addProperty("CodeMoain", moain);
        return t;
    }

    /** DlReqModel: the tafsils of a group (1 customers, 2 banks, 3 cash desks), searched by name. */
    private JsonElement tafsils(Request req) {
        long group = req.lng("TafsilGroupCode");
        long moain = group == 1 ? CUSTOMER_MOAIN : group == 2 ? BANK_MOAIN : group == 3 ? CASH_MOAIN : req.lng("MoainCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : tafsilsOf(req.store(), moain)) {
            rows.add(e.getAsJsonObject());
        }
        return Request.array(req.filter(rows, "Code", null));
    }

    private static JsonArray tafsilGroups() {
        JsonArray out = new JsonArray();
        out.add(item(1, "اشخاص"));
        out.add(item(2, "بانک ها"));
        out.add(item(3, "صندوق ها"));
        return out;
    }

    /** The users who may use a cash desk (ComboItem). */
    private JsonElement shobehUsers(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject u : req.store().table("users", "UserCode").all()) {
            JsonObject c = new JsonObject();
            c.addProperty("Code", Request.lng(u, "UserCode"));
            c.addProperty("Name", Request.str(u, "UserName"));
            c.addProperty("IsActive", true);
            out.add(c);
        }
        return out;
    }

    static JsonObject item(long code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Name", name);
        o.addProperty("Id", String.valueOf(code));
        return o;
    }

    // ---- reports ---------------------------------------------------------------------------------

    /**
     * The report forms this server runs (ReportParamReqModel.ReportGroupName), in table
     * "reportForms": the menu (MenuModel.GhId) that grants each, the group and name it is listed
     * under, its report types and its parameters (CtrlType as EnumLookup.FieldType codes: 1 text,
     * 2 date, 5 combo, 6 check box).
     */
    static Store.Table reportForms(Store store) {
        Store.Table t = store.table("reportForms");
        if (t.size() == 0) {
            JsonArray types = new JsonArray();
            types.add(reportType("PayReceiveList", "لیست اسناد دریافت و پرداخت"));
            JsonArray params = new JsonArray();
            params.add(param(1, "FromDate", "از تاریخ", "2", null));
            params.add(param(2, "ToDate", "تا تاریخ", "2", null));
            JsonArray ops = new JsonArray();
            ops.add(combo("-1", "همه"));
            ops.add(combo(String.valueOf(RECEIVE), operationName(RECEIVE)));
            ops.add(combo(String.valueOf(PAYMENT), operationName(PAYMENT)));
            params.add(param(3, "TrsOperationType", "نوع عملیات", "5", ops));
            t.insert(reportForm("N_Web_TRs_Report", "اسناد دریافت و پرداخت", REPORT_PAY_RECEIVE, "لیست اسناد دریافت و پرداخت", types, params));
            types = new JsonArray();
            types.add(reportType("CustomerList", "لیست اشخاص"));
            params = new JsonArray();
            params.add(param(1, "Name", "نام", "1", null));
            params.add(param(2, "OnlyDebtors", "فقط بدهکاران", "6", null));
            t.insert(reportForm("N_Web_Hs_Report", "اشخاص", REPORT_CUSTOMERS, "لیست اشخاص", types, params));
        }
        return t;
    }

    private static JsonObject reportForm(String menu, String group, String groupName, String name, JsonArray types, JsonArray params) {
        JsonObject f = new JsonObject();
        f.addProperty("Menu", menu);
        f.addProperty("Group", group);
        f.addProperty("GroupName", groupName);
        f.addProperty("Name", name);
        f.add("ReportTypes", types);
        f.add("Parameters", params);
        return f;
    }

    /** The reports of the active menus (GeneralEndpoints' "menus"), each with the groups of its forms. */
    private JsonElement reportList(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject menu : req.store().table("menus", "ID").list(m -> Request.bool(m, "IsActive"))) {
            JsonArray groups = new JsonArray();
            for (JsonObject f : reportForms(req.store()).list(f -> Request.str(f, "Menu").equals(Request.str(menu, "GhId")))) {
                JsonObject child = new JsonObject();
                child.addProperty("GroupName", Request.str(f, "GroupName"));
                child.addProperty("Name", Request.str(f, "Name"));
                child.addProperty("Icon", "");
                JsonArray children = new JsonArray();
                children.add(child);
                JsonObject group = new JsonObject();
                group.addProperty("Name", Request.str(f, "Group"));
                group.add("ReportChildren", children);
                groups.add(group);
            }
            if (groups.size() > 0) {
                JsonObject r = new JsonObject();
                r.addProperty("Id", Request.str(menu, "GhId"));
                r.addProperty("Name", Request.str(menu, "Caption"));
                r.add("ReportGroups", groups);
                out.add(r);
            }
        }
        return out;
    }

    /** ReportParamReqModel.ReportGroupName: the report types and parameters of that form. */
    private JsonElement reportParams(Request req) {
        String group = req.str("ReportGroupName");
        for (JsonObject f : reportForms(req.store()).list(f -> Request.str(f, "GroupName").equals(group))) {
            JsonObject out = new JsonObject();
            out.add("ReportTypes", f.get("ReportTypes"));
            out.add("Parameters", f.get("Parameters"));
            return out;
        }
        throw ApiError.notFound("No such report");
    }

    private static JsonObject reportType(String id, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("Id", id);
        t.addProperty("Code", id);
        t.addProperty("Name", name);
        t.addProperty("IsSystemic", 1);
        return t;
    }

    private static JsonObject param(long code, String name, String caption, String ctrlType, JsonArray combo) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Name", name);
        p.addProperty("Caption", caption);
        p.addProperty("CtrlType", ctrlType);
        p.addProperty("IsEnabled", true);
        p.addProperty("NeedInit", false);
        p.addProperty("DefValue", "6".equals(ctrlType) ? "0" : ""); // a check box's default is a number (unchecked)
        if (combo != null) {
            p.add("ComboValues", combo);
        }
        return p;
    }

    private static JsonObject combo(String code, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("Code", code);
        c.addProperty("Name", name);
        return c;
    }

    /** ExportReportReqModel {reportId, parameters}: the rows of the report as a PDF, in base64. */
    private JsonElement exportedReport(Request req) {
        String id = req.str("reportId");
        Map<String, String> values = new LinkedHashMap<>();
        for (JsonElement e : ShopEndpoints.array(req.obj(), "parameters")) {
            JsonObject p = e.getAsJsonObject();
            values.put(Request.str(p, "Name"), Request.str(p, "Value"));
        }
        List<String> lines = reportLines(req.store(), id, values);
        return new JsonPrimitive(Base64.getEncoder().encodeToString(pdf(lines)));
    }

    /** The text rows of a report: a title, one row per record, and the total. */
    static List<String> reportLines(Store store, String id, Map<String, String> values) {
        List<String> lines = new ArrayList<>();
        if ("PayReceiveList".equals(id)) {
            String op = values.get("TrsOperationType");
            long sum = 0;
            lines.add("Pay/receive documents " + nz(values.get("FromDate")) + " - " + nz(values.get("ToDate")));
            for (JsonObject doc : documents(store).all()) {
                long code = Request.lng(doc, "TrsOperationCode");
                if (op != null && !op.isEmpty() && !op.equals("-1") && !op.equals(String.valueOf(code))) continue;
                if (!between(Request.str(doc, "Date"), values.get("FromDate"), values.get("ToDate"))) continue;
                String[] parties = parties(doc);
                long total = total(doc);
                sum += code == PAYMENT ? -total : total;
                lines.add(Request.lng(doc, "Code") + " | " + Request.str(doc, "Date") + " | " + (code == PAYMENT ? "payment" : "receive")
                        + " | " + parties[0] + " > " + parties[1] + " | " + total);
            }
            lines.add("Balance: " + sum);
        } else if ("CustomerList".equals(id)) {
            String name = values.get("Name");
            boolean debtors = "true".equals(values.get("OnlyDebtors"));
            lines.add("Customers");
            for (JsonObject c : store.table("customers").all()) {
                if (name != null && !name.isEmpty() && !fullName(c).contains(name)) continue;
                long balance = DefinitionEndpoints.balance(store, Request.lng(c, "Code"));
                if (debtors && balance <= 0) continue;
                lines.add(Request.lng(c, "Code") + " | " + fullName(c) + " | " + nz(Request.str(c, "MobileNo")) + " | " + balance);
            }
        } else {
            throw ApiError.notFound("No such report");
        }
        return lines;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** A one-page (or longer) PDF with the lines in a plain font. */
    static byte[] pdf(List<String> lines) {
        List<String> pages = new ArrayList<>();
        StringBuilder content = new StringBuilder();
        int y = 800;
        for (String line : lines) {
            if (y < 40) {
                pages.add(content.toString());
                content = new StringBuilder();
                y = 800;
            }
            content.append("BT /F1 10 Tf 40 ").append(y).append(" Td (").append(escape(line)).append(") Tj ET\n");
            y -= 14;
        }
        pages.add(content.toString());
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            byte[] stream = pages.get(i).getBytes(StandardCharsets.UTF_8);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + pages.get(i) + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            x.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", off));
        }
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
    }
}
