/*
 * Builds complete HTML pages for printing one invoice or a report over many invoices, from model
 * objects, string resources and AppSettings. The public methods buildFactorPage and
 * buildReportPage turn each item into a list of cell strings, render those lists into table rows,
 * compute totals into a FactorHeaderModel, and splice the rows and totals into a fixed HTML
 * template. A paper size of "A4" gives a wide eight-column layout with company name and logo. Any
 * other size gives a narrow 52mm layout in which each item takes two table rows. Text direction
 * follows AppSettings.fontEnabled, and the font family comes from AppSettings.fontFileName.
 */
package app.factor;

import android.content.Context;
import android.text.TextUtils;

import com.cyridex.shop.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.ShopDbHelper;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.shop.PdfPrinter;
import app.util.ConvertUtils;
import offline.controls.CurrencyTextFormatter;
import offline.model.Factor;
import offline.model.FactorExportModel;
import offline.model.FactorHeaderModel;
import offline.model.Gn_CompanyInfo;
import offline.model.Money;
import offline.model.PdfRizFactorModel;
import offline.model.TarafH;

import online.draberex.CloudBaseApplication;

public class FactorHtmlBuilder {
    /**
     * Source of every string resource and string array the build methods read. It is set once in
     * the constructor and nothing in this class replaces it.
     */
    Context context;
    /**
     * Shared by every instance.
     */
    private static final ShopDbHelper database = ShopDbHelper.getInstance();
    private final PdfPrinter pdfWriter;

    /**
     * Takes the application context from a newly created CloudBaseApplication and gives that same
     * context to the PdfPrinter. Every build method depends on this context for its getString and
     * getStringArray calls.
     */
    public FactorHtmlBuilder() {
        this.context = new CloudBaseApplication().getAppContext();
        pdfWriter = new PdfPrinter(context);
    }
    /**
     * Emits one <tbody> block per row, each holding a single <tr> built by buildRow, so the A4
     * invoice and the report carry one tbody per item. For example, two rows of eight strings give
     * two tbody blocks, each with one tr of eight td cells. An empty list gives an empty string,
     * which leaves the table with its headings and totals only.
     */
    private String buildTableBodies(List<List<String>> rows) {
        StringBuilder stringBuilder = new StringBuilder();
        for (List<String> row : rows) {
            stringBuilder.append("<tbody>\n");
            stringBuilder.append(buildRow(row));
            stringBuilder.append("</tbody>\n");

        }
        String finalPage = stringBuilder.toString();
        return finalPage;
    }

    /**
     * Concatenates the two-row blocks from buildItemRow with no tbody wrapper. The narrow template
     * splices this text into a tbody it has already opened after its heading rows. An empty list
     * gives an empty string.
     */
    private String buildRows(List<List<String>> rows) {
        StringBuilder stringBuilder = new StringBuilder();
        for (List<String> row : rows) {
            stringBuilder.append(buildItemRow(row));
        }
        String finalPage = stringBuilder.toString();
        return finalPage;
    }

    /**
     * Encodes HTML-special characters such as <, >, & and quotes, so free text renders as text
     * instead of markup. A null input returns null rather than an empty string, which is why
     * buildHeaderModel checks for null after escaping.
     */
    private static String escapeHtml(String text) {
        return text != null ? TextUtils.htmlEncode(text) : null;
    }

    /**
     * Turns a null cell into an empty td, so a missing value keeps the column count intact. The
     * text is inserted as given, without escaping, so any markup in a cell string reaches the
     * page.
     */
    private String wrapCell(String text) {
        return "<td>" + (text != null ? text : "") + "</td>" + "\n";
    }

    /**
     * Lays out one item for the narrow page as two rows. Entry 0 spans both rows in the first
     * column, entries 1 and 2 fill the rest of the first row, and entries 3 and 4 (the latter
     * bold) fill the second row. The 30/30/40 widths and this shape match the two heading rows of
     * buildNarrowFactorHtml. The list needs at least five entries: a shorter one throws
     * IndexOutOfBoundsException, and entries past index 4 are ignored.
     */
    private String buildItemRowHtml(List<String> row) {
        String html = "                <tr>\n"
                + "                    <td style=\"width:30%;\" rowspan=\"2\">" + row.get(0) + "</td>\n"
                + "                    <td style=\"width:30%;\">" + row.get(1) + "</td>\n"
                + "                    <td style=\"width:40%;\">" + row.get(2) + "</td>\n"
                + "                </tr>\n"
                + "                <tr>\n"
                + "                    <td>" + row.get(3) + "</td>\n"
                + "                    <td><b>" + row.get(4) + "</b></td>\n"
                + "                </tr>\n";
        return html;
    }

    /**
     * Collects the customer, date, number, description, delivery and footer texts of one invoice,
     * most of them prefixed with their string-resource label. It also computes the price,
     * discount, tax and payable totals from the items. Free text from the invoice and customer is
     * HTML-escaped here, so the templates can splice the model's fields in directly.
     */
    private FactorHeaderModel buildHeaderModel(Factor factor, List<PdfRizFactorModel> billItems) {
        FactorHeaderModel factorHeaderModel = new FactorHeaderModel();
        String customerName;
        String customerMobileNo;
        // Looks up the party record whose Code equals the invoice's party code; the number is
        // concatenated into the condition string. get(0) needs at least one match and throws
        // IndexOutOfBoundsException when there is none.
        TarafH tarafH = (TarafH) ShopDbHelper.getInstance().findWhere(TarafH.class, "Code=" + factor.getCode_Tarafh()).get(0);
        // The footer note is escaped but gets no label or placeholder, unlike the other texts, so
        // a null note stays null in the model.
        String factorNote = escapeHtml(AppUtils.getCustomerNote(factor));
        // Party code 3 takes the customer from the invoice's customer description, split on ©.
        // Part 0 is the name and part 1 the mobile number; part 3, when present and non-empty, is
        // appended to the name after " _ ". For example, "Name©0912©x©Zone" gives the name "Name _
        // Zone" and the mobile "0912". A description with no © has only one part, so reading part
        // 1 throws ArrayIndexOutOfBoundsException.
        if (factor.getCode_Tarafh() == 3) {
            // Customer details are kept in the description, separated by ©
            customerName = factor.getCustomerDesc().split("©")[0] +
                    (factor.getCustomerDesc().split("©").length > 3 &&
                            factor.getCustomerDesc().split("©")[3] != null &&
                            !factor.getCustomerDesc().split("©")[3].isEmpty() ? " _ " +
                            factor.getCustomerDesc().split("©")[3] : "");
            customerMobileNo = factor.getCustomerDesc().split("©")[1];
        } else {
            // Other parties use the stored record: its name, plus mobile and telephone joined by "
            // _ ". Nulls are replaced by empty strings, so a record with neither number shows just
            // " _ ".
            customerName = tarafH.getName();
            String customerTel = tarafH.getTelPhone() != null ? tarafH.getTelPhone() : "";
            String customerPhone = tarafH.getMobileNo() != null ? tarafH.getMobileNo() : "";
            customerMobileNo = customerPhone + " _ " + customerTel;
        }
        // Escaping runs after the parts are joined. The " _ " separators contain no special
        // characters and pass through unchanged.
        customerName = escapeHtml(customerName);
        customerMobileNo = escapeHtml(customerMobileNo);
        String factorDescription = escapeHtml(factor.getTozihat());
        String factorDeliveryAdd = escapeHtml(factor.getAddressTahvilKala());
        double priceListTotal = 0.0, discountTotal = 0.0, taxTollTotal = 0.0;
        // A null or empty name falls back to the other_customer text, so the bill_to line is never
        // left without a name.
        if (customerName != null && !customerName.equals("")) {
            factorHeaderModel.setCustomerName(context.getString(R.string.bill_to) + " " + customerName);
        } else {
            factorHeaderModel.setCustomerName(context.getString(R.string.bill_to) + " " + context.getString(R.string.other_customer));
        }
        // Only a null number gets the empty_three_line placeholder. An empty string keeps the
        // label with nothing after it.
        factorHeaderModel.setCustomerMobileNo(customerMobileNo != null ? context.getString(R.string.mobile_no) + " " + customerMobileNo :
                context.getString(R.string.mobile_no) + " " + context.getString(R.string.empty_three_line));
        // The type name is looked up from the invoice state code and is not escaped.
        factorHeaderModel.setFactorTyp(FactorHelper.getFactorTypeNameByCode(factor.getState()));
        // No space is added between the invoice_date label and the date, so any spacing must come
        // from the resource text. The date and the insert time are joined by one space.
        factorHeaderModel.setFactorDate(context.getString(R.string.invoice_date) + factor.getDateF() + " " + factor.getInsertTime());
        factorHeaderModel.setFactorId(context.getString(R.string.invoice_number) + factor.getID());
        // The description and the delivery address count as missing when null or blank after
        // trimming; in that case the placeholder follows their label.
        factorHeaderModel.setDescription(factorDescription != null && !factorDescription.trim().isEmpty() ?
                context.getString(R.string.desc) + " " + factorDescription :
                context.getString(R.string.desc) + " " + context.getString(R.string.empty_three_line));
        factorHeaderModel.setDeliveryAdd(factorDeliveryAdd != null && !factorDeliveryAdd.trim().isEmpty() ?
                context.getString(R.string.delivery) + " " + factorDeliveryAdd :
                context.getString(R.string.delivery) + " " + context.getString(R.string.empty_three_line));
        // Each line price is price times count, rounded in the invoice's currency before it is
        // added; discounts and taxes are added as stored. For example, price 1500 with count 3
        // adds 4500. With a discount of 200 and a tax of 390, the three totals become 4500, 200
        // and 390.
        for (PdfRizFactorModel item : billItems) {
            priceListTotal += AppUtils.roundMoney(item.getPrice() * item.getCount(), factor.getMoneyCode());
            discountTotal += item.getDiscount();
            taxTollTotal += item.getTaxToll();
        }
        // The sums are rounded again because adding doubles can leave small fractional errors even
        // when each term was rounded.
        priceListTotal = AppUtils.roundMoney(priceListTotal, factor.getMoneyCode());
        discountTotal = AppUtils.roundMoney(discountTotal, factor.getMoneyCode());
        taxTollTotal = AppUtils.roundMoney(taxTollTotal, factor.getMoneyCode());
        // Payable equals price total plus tax minus discount, rounded once more. The example above
        // gives 4500 + 390 - 200 = 4690.
        double totalTotal = AppUtils.roundMoney(priceListTotal + taxTollTotal - discountTotal, factor.getMoneyCode());
        String formattedPriceListTotal = ConvertUtils.getInstance().formatNumber(priceListTotal);
        String formattedDiscountTotal = ConvertUtils.getInstance().formatNumber(discountTotal);
        String formattedTaxTollTotal = ConvertUtils.getInstance().formatNumber(taxTollTotal);
        String formattedTotalTotal = ConvertUtils.getInstance().formatNumber(totalTotal);
        // By default the payable text is the formatted number, two spaces, then the currency
        // symbol. When fontEnabled is set, it is replaced by CurrencyTextFormatter.toPriceText,
        // built from the raw double total and the same symbol.
        String totalPrice = formattedTotalTotal + "  " + Money.getMoneySymbolByCode(factor.getMoneyCode());
        String totalSymbol = Money.getMoneySymbolByCode(factor.getMoneyCode());
        if (AppSettings.fontEnabled) {
            totalPrice = CurrencyTextFormatter.toPriceText(BigDecimal.valueOf(totalTotal), totalSymbol);
        }
        // The model carries only formatted strings, so the templates compute nothing. PayAblePrice
        // holds the bare number, and PriceInPersian holds the text with symbol chosen above.
        factorHeaderModel.setPriceTotal(formattedPriceListTotal);
        factorHeaderModel.setTaxTollTotal(formattedTaxTollTotal);
        factorHeaderModel.setDiscountTotal(formattedDiscountTotal);
        factorHeaderModel.setPayAblePrice(formattedTotalTotal);
        factorHeaderModel.setPriceInPersian(totalPrice);
        factorHeaderModel.setFactorFooter(factorNote);
        return factorHeaderModel;
    }

    /**
     * Totals for the report page. The price, discount and tax strings of every export row are
     * parsed through parseToLong, summed, then formatted. No currency rounding is applied. Only
     * these three fields are set, and they are the only header fields buildReportHtml reads.
     */
    private FactorHeaderModel buildReportTotals(List<FactorExportModel> billItems) {
        FactorHeaderModel factorHeaderModel = new FactorHeaderModel();
        double discountTotal = 0.0, priceListTotal = 0.0, taxTollTotal = 0.0;
        for (FactorExportModel item : billItems) {
            priceListTotal += ConvertUtils.getInstance().parseToLong(item.getPrice());
            discountTotal += ConvertUtils.getInstance().parseToLong(item.getDiscount());
            taxTollTotal += ConvertUtils.getInstance().parseToLong(item.getTaxToll());
        }
        String formattedDiscountTotal = ConvertUtils.getInstance().formatNumber(discountTotal);
        String formattedPriceListTotal = ConvertUtils.getInstance().formatNumber(priceListTotal);
        String formattedTaxTollTotal = ConvertUtils.getInstance().formatNumber(taxTollTotal);
        factorHeaderModel.setDiscountTotal(formattedDiscountTotal);
        factorHeaderModel.setPriceTotal(formattedPriceListTotal);
        factorHeaderModel.setTaxTollTotal(formattedTaxTollTotal);
        return factorHeaderModel;
    }

    private String buildFactorHtml(String billItems, FactorHeaderModel factorHeaderModel) {
        // A null mobile line becomes an empty string, so the template shows nothing instead of the
        // text null.
        String customerMobileNo = factorHeaderModel.getCustomerMobileNo() != null ? factorHeaderModel.getCustomerMobileNo() : "";
        String image = "";
        // Reads the company table with an empty condition and uses its first row for the software
        // name and the logo. An empty table makes get(0) throw IndexOutOfBoundsException.
        List<Gn_CompanyInfo> company = ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "");
        String softwarePartnerName = company.get(0).getSoftWareName() != null ? company.get(0).getSoftWareName() : "";
        // When a logo exists, its bytes are embedded as a base64 data URI labelled image/jpg and
        // drawn 60px square before the title. Without a logo, the image slot stays empty.
        if (company.get(0).getLogoImage() != null) {
            String baseImage = "data:image/jpg;base64," + ConvertUtils.getInstance().encodeBase64(company.get(0).getLogoImage());
            image = "  <img src=\"" + baseImage + "\" style=\"width: 60px; height: 60px;\"> ";
        }
        // The eight column headings come from pdf_utils_header_discount and are written from index
        // 7 down to 0, so the array needs at least eight entries. Each A4 item row from
        // getA4StringModel sits under them in the order that method returns its cells.
        String[] factorHead = context.getResources().getStringArray(R.array.pdf_utils_header_discount);
        // fontEnabled switches the page and the table to right-to-left. isRight sets the alignment
        // given on the blank totals cell.
        String direction = AppSettings.fontEnabled ? "rtl" : "ltr";
        String isRight = AppSettings.fontEnabled ? "right" : "left";
        // The totals block keeps the table at eight columns. The first totals row opens a blank
        // cell spanning six columns and three rows, so it and the next two rows add only a label
        // and a value each. The last row spans six columns for the amount-payable text plus
        // PriceInPersian, then holds the label and the payable number. Item rows are inserted
        // between the thead and this block.
        String factorHtml = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                "    <style>\n" +
                "        table td {" +
                "            width: 10%;" +
                "            height: 28px;" +
                "            padding: 0 4px;" +
                "            text-align: center;" +
                "            font-family:" + AppSettings.fontFileName + ";\n" +
                "            font-size:14px;\n" +
                "            border: 1px solid #000;" +
                "        }\n" +
                "        table .tr-ccc td {" +
                "            background-color: #ccc;" +
                "            text-align: right;" +
                "        }\n" +
                "        table .tr-ccc td {" +
                "            font-weight: 700;" +
                "        }\n" +
                "        table thead td {" +
                "            font-weight: 700;" +
                "            background-color: #ccc;" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div style=\"padding:20px;direction:" + direction + ";\">\n" +
                "\n" +
                "        <div style=\"border: 1px solid #000; padding: 15px 40px 10px; font-weight: 700; font-size: 11px;\">\n" +
                image +
                "<div style=\"\n" +
                "    text-align: center;\n" +
                "    display: inline-block;\n" +
                "    width: 90%;\n" +
                "    float: left;\n" +
                "    line-height: 25px;\n" +
                "\"><div style=\"\">" + softwarePartnerName + "</div>\n" +
                "<div style=\"\">" + context.getString(R.string.factor) + context.getString(R.string.space) + factorHeaderModel.getFactorTyp() + "</div></div>\n" +
                "<div style=\"margin-bottom: 6px;\">\n" +
                "                <div style=\"width:80%;display:inline-block;\"></div>\n" +
                "                <div style=\"width: 19%;display: inline-block;\"></div>\n" +
                "            </div>" +
                "<div style=\"margin-bottom: 6px;\">\n" +
                "                <div style=\"width:80%;display:inline-block;\">" + factorHeaderModel.getCustomerName() + "</div>\n" +
                "                <div style=\"width: 19%;display: inline-block;\">" + customerMobileNo + "</div>\n" +
                "            </div>\n" +
                "            <div style=\"margin-bottom: 6px;\">\n" +
                "                <div style=\"width:80%;display:inline-block;\">" + factorHeaderModel.getFactorDate() + "</div>\n" +
                "                <div style=\"width: 19%;display: inline-block;\">" + factorHeaderModel.getFactorId() + "</div> \n" +
                "            </div>\n" +
                "            <div style=\"margin-bottom: 6px;\">\n" +
                "                <div style=\"width:100%;\">" + factorHeaderModel.getDescription() + "</div>\n" +
                "            </div>\n" +
                "            <div style=\"margin-bottom: 6px;\">\n" +
                "                <div style=\"width:100%;\">" + factorHeaderModel.getDeliveryAdd() + "</div>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "        <table style=\"width:100%;" +
                "border-spacing:0;" +
                "border-collapse:collapse;direction:" + direction + ";\">\n" +
                "            <thead>\n" +
                "                <tr>\n" +
                "                    <td style=\"width:5%;\">" + factorHead[7] + "</td>\n" +
                "                    <td style=\"width:35%;\">" + factorHead[6] + "</td>\n" +
                "                    <td>" + factorHead[5] + "</td>\n" +
                "                    <td>" + factorHead[4] + "</td>\n" +
                "                    <td>" + factorHead[3] + "</td>\n" +
                "                    <td>" + factorHead[2] + "</td>\n" +
                "                    <td>" + factorHead[1] + "</td>\n" +
                "                    <td>" + factorHead[0] + "</td>\n" +
                "                </tr>" +
                "            </thead>\n"
                + billItems +
                "                <tr class=\"tr-ccc\">\n" +
                "                    <td rowspan=\"3\" colspan=\"6\" style=\"background-color: #fff\" text-align:\"" + isRight + "\";\"></td>\n" +
                "                    <td>" + context.getString(R.string.total_sum) + "</td>\n" +
                "                    <td>" + factorHeaderModel.getPriceTotal() + "</td>\n" +
                "                </tr>\n" +
                "                <tr class=\"tr-ccc\">\n" +
                "                    <td>" + context.getString(R.string.discount) + "</td>\n" +
                "                    <td>" + factorHeaderModel.getDiscountTotal() + "</td>\n" +
                "                </tr>\n" +
                "                <tr class=\"tr-ccc\">\n" +
                "                    <td>" + context.getString(R.string.value_added) + "</td>\n" +
                "                    <td>" + factorHeaderModel.getTaxTollTotal() + "</td>\n" +
                "                </tr>\n" +
                "                <tr class=\"tr-ccc\">\n" +
                "                    <td colspan=\"6\">" + context.getString(R.string.amount_payable) + factorHeaderModel.getPriceInPersian() + "</td>\n" +
                "                    <td>" + context.getString(R.string.total_amount) + "</td>\n" +
                "                    <td>" + factorHeaderModel.getPayAblePrice() + "</td>" +
                "                </tr>\n" +
                "            </tbody>\n" +
                "        </table>\n" +
                "        <div style=\"margin:15px 0;width:100%;font-size:14px;\">" + factorHeaderModel.getFactorFooter() + "</div>\n" +
                "        <div style=\"width:100%;text-align:center;\">\n" +
                "            <a href=\"" + context.getString(R.string.site_address) + "\" target=\"_blank\" style=\"text-decoration:unset;font-size:12px;\">" + context.getString(R.string.factor_app_provider) + "</a>\n" +
                "        </div>\n" +
                "    </div>\n" +
                "</body>\n" +
                "</html>";

        return factorHtml;
    }

    /**
     * Narrow page for receipt-width paper: the body is fixed at 52mm and centred. The header lists
     * invoice number, date, customer and mobile, and the items sit under two heading rows shaped
     * like buildItemRowHtml. Totals follow in a separate two-column table, then the delivery
     * address and the footer note. Company details and the description are not shown on this
     * layout.
     */
    private String buildNarrowFactorHtml(String billItems, FactorHeaderModel factorHeaderModel) {
        // Uses headings 6, 5, 3, 2 and 0 of the same array as the A4 page, so the array needs at
        // least seven entries here.
        String[] factorHead = context.getResources().getStringArray(R.array.pdf_utils_header_discount);
        String direction = AppSettings.fontEnabled ? "rtl" : "ltr";
        // Item blocks from buildRows are appended inside the tbody that already holds the heading
        // rows, so no extra tbody is needed around them.
        String factorHtml = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "    <meta charset=\"utf-8\">" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                "    <style>" +
                "        body {" +
                "            width: 52mm;\n" +
                "            margin-left: auto;\n" +
                "            margin-right: auto;\n" +
                "            font-family:" + AppSettings.fontFileName + ";\n" +
                "            font-size:11px;\n" +
                "        }" +
                "        table td {" +
                "            height: 28px;" +
                "            padding: 0 4px;" +
                "            text-align: center;" +
                "            border: 1px solid #000;" +
                "            word-break: break-word;" +
                "        }" +
                "        table .tr-ccc td {" +
                "            background-color: #ccc;" +
                "            font-weight: 700;" +
                "        }" +
                "    </style>" +
                "</head>" +
                "<body>" +
                "    <div style=\"padding:20px 0;direction:" + direction + ";\">" +
                "        <div style=\"font-size: 12px; font-weight: 700;\">" +
                "            <div style=\"margin-bottom:6px;\">" + factorHeaderModel.getFactorId() + "</div>" +
                "            <div style=\"margin-bottom:6px;\">" + factorHeaderModel.getFactorDate() + "</div>" +
                "            <div style=\"margin-bottom:6px;\">" + factorHeaderModel.getCustomerName() + "</div>" +
                "            <div style=\"margin-bottom:6px;\">" + factorHeaderModel.getCustomerMobileNo() + "</div>" +
                "        </div>" +
                "        <table style=\"width: 100%; border-spacing: 0; border-collapse: collapse;\">" +
                "            <tbody>" +
                "                <tr class=\"tr-ccc\">" +
                "                    <td style=\"width:30%;\" rowspan=\"2\">" + factorHead[6] + "</td>" +
                "                    <td style=\"width:30%;\">" + factorHead[5] + "</td>" +
                "                    <td>" + factorHead[3] + "</td>" +
                "                </tr>" +
                "                <tr class=\"tr-ccc\">" +
                "                    <td>" + factorHead[2] + "</td>" +
                "                    <td style=\"width:40%;\">" + factorHead[0] + "</td>" +
                "                </tr>" +
                billItems +
                "            </tbody>" +
                "        </table>" +
                "        <table style=\"width: 100%; border-spacing: 0; border-collapse: collapse;\">" +
                "            <tbody>" +
                "                <tr>" +
                "                    <td style=\"border:0;width:44%;font-size: 12px;\">" + context.getString(R.string.total_amount) + "</td>" +
                "                    <td style=\"border-top:0;width:56%;\">" + factorHeaderModel.getPriceTotal() + "</td>" +
                "                </tr>" +
                "                <tr>" +
                "                    <td style=\"border:0;width:44%;font-size: 12px;\">" + context.getString(R.string.discount) + "</td>" +
                "                    <td style=\"border-top:0;width:56%;\">" + factorHeaderModel.getDiscountTotal() + "</td>" +
                "                </tr>" +
                "                <tr>" +
                "                    <td style=\"border:0;width:44%;font-size: 12px;\">" + context.getString(R.string.value_added) + "</td>" +
                "                    <td style=\"width:56%;\">" + factorHeaderModel.getTaxTollTotal() + "</td>" +
                "                </tr>" +
                "                <tr>" +
                "                    <td style=\"border:0;width:44%;font-size: 12px;\">" + context.getString(R.string.amount_payable) + "</td>" +
                "                    <td style=\"width:56%;\">" + factorHeaderModel.getPayAblePrice() + "</td>" +
                "                </tr>" +
                "            </tbody>" +
                "        </table>" +
                "        <div style=\"width: 100%; margin: 20px 0 20px;\">" + factorHeaderModel.getDeliveryAdd() + "    </div>" +
                "        <div style=\"width: 100%; margin: 20px 0 20px;\">" + factorHeaderModel.getFactorFooter() + "    </div>" +
                "        <div style=\"width:100%;text-align:center;margin-top:20px;\">" +
                "            <a href=\"https://www.vendor.example/\" target=\"_blank\" style=\"text-decoration:unset;font-size:12px;\">" + context.getString(R.string.factor_app_provider) + "</a>" +
                "        </div>" +
                "    </div></body></html>";
        return factorHtml;
    }

    /**
     * Report page over many invoices. It has a bordered header with a fixed title and a provider
     * link, then a seven-column table whose headings come from report_pdf_util_header in index
     * order. Each report row gets its own tbody, and a closing row shows the three totals from
     * buildReportTotals. Direction and font follow the same settings as the invoice pages.
     */
    private String buildReportHtml(String billItems, FactorHeaderModel factorHeaderModel) {
        String direction = AppSettings.fontEnabled ? "rtl" : "ltr";
        String textAlign = AppSettings.fontEnabled ? "right" : "left";
        // The array needs at least seven entries. The cells from getReportStingModel line up under
        // these headings in the order that method returns them.
        String[] factorHead = context.getResources().getStringArray(R.array.report_pdf_util_header);
        // In the totals row, three blank cells and a total_sum label fill the first four columns,
        // followed by the discount, tax and price totals. The last three headings therefore need
        // to be discount, tax and price, in that order.
        String reportHtml =
                "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                        "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\\\">\n" +
                        "    <style>\n" +
                        "        table td {" +
                        "            width: 10%;" +
                        "            height: 28px;" +
                        "            padding: 0 4px;" +
                        "            text-align: center;" +
                        "            font-family:" + AppSettings.fontFileName + ";\n" +
                        "            font-size: 11px;" +
                        "            border: 1px solid #000;" +
                        "        }\n" +
                        "        table .tr-ccc td {" +
                        "            background-color: #ccc;" +
                        "            text-align: right;" +
                        "        }\n" +
                        "        table .tr-ccc td {" +
                        "            font-weight: 700;" +
                        "        }\n" +
                        "        table thead td {" +
                        "            font-weight: 700;" +
                        "            background-color: #ccc;" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "    <div style=\"padding:20px;direction:" + direction + ";\">\n" +
                        "        <div style=\"border: 1px solid #000; padding: 15px 40px 10px; font-weight:700; font-size:12px\">\n" +
                        "            <div style=\"text-align:-webkit-center\">\u06af\u0632\u0627\u0631\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631</div>\n" +
                        "           <div style=\"margin:15px 0;width:100%;font-size:14px>\n" +
                        "                 <div style=\"text-align:-webkit-center\"</div>\n" +
                        "            <a href=\"https://www.vendor.example\" target=\"_blank\" style=\"text-decoration:unset;font-size:12px;\">Powered By\n" +
                        "                www.vendor.example</a>\n" +
                        "            </div>\n" +
                        "        </div>\n" +
                        "        <table style=\"width:100%; border-spacing:0; border-collapse:collapse\">\n" +
                        "            <thead>\n" +
                        "                <tr>\n" +
                        "                    <td >" + factorHead[0] + "</td>\n" +
                        "                    <td >" + factorHead[1] + "</td>\n" +
                        "                    <td  style=\"width:20%;\">" + factorHead[2] + "</td>\n" +
                        "                    <td>" + factorHead[3] + "</td>\n" +
                        "                    <td>" + factorHead[4] + "</td>\n" +
                        "                    <td>" + factorHead[5] + "</td>\n" +
                        "                    <td>" + factorHead[6] + "</td>\n" +
                        "                </tr>\n" +
                        "            </thead>\n" +
                        "            <tbody>\n" +
                        "                 <tr class=\"tr-ccc\">\n" +
                        "                     <td colspan=\"7\" style=\"background-color: #fff\"></td>\n" + billItems +
                        "                 </tr>" +
                        "                 <tr style=\"background-color: #fff\">\n" +
                        "                     <td colspan=\"3\" style=\"background-color: #fff\"></td> " +
                        "                    <td style=\"background-color: #fff\" >" + context.getString(R.string.total_sum) + "</td>\n" +
                        "                     <td >" + factorHeaderModel.getDiscountTotal() + "</td>\n" +
                        "                     <td >" + factorHeaderModel.getTaxTollTotal() + "</td>\n" +
                        "                     <td>" + factorHeaderModel.getPriceTotal() + "</td>\n" +
                        "                 </tr>" +
                        "             </tbody>\n" +
                        "        </table>\n" +
                        "    </div>" +
                        "</body>" +
                        "</html>";
        return reportHtml;
    }

    /**
     * Produces one tr with one td per string, in list order, through wrapCell. An empty list gives
     * an empty tr.
     */
    private String buildRow(List<String> row) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<tr>\n");
        for (String s : row) {
            stringBuilder.append(wrapCell(s));
        }
        stringBuilder.append("</tr>\n");
        return stringBuilder.toString();
    }

    /**
     * Returns the two-row block from buildItemRowHtml for one narrow-page item.
     */
    private String buildItemRow(List<String> row) {
        String rowText = "";
        rowText += buildItemRowHtml(row);
        return rowText;
    }

    /**
     * Entry point for one invoice. paperSize must equal "A4" exactly (case-sensitive) to get the
     * wide page; any other value, including "a4", selects the narrow page, and a null size throws
     * NullPointerException. Cell strings come from the item models, while the totals are computed
     * from the same item list in buildHeaderModel.
     */
    public String buildFactorPage(String paperSize, Factor Factor, List<PdfRizFactorModel> billItemList) {
        List<List<String>> billList = new ArrayList<>();
        // The heading list is passed to each item model's string method. The templates read the
        // same array for their column headings.
        List<String> factorHeadList = Arrays.asList(context.getResources().getStringArray(R.array.pdf_utils_header_discount));
        for (PdfRizFactorModel item : billItemList) {
            if (paperSize.equals("A4")) {
                billList.add(item.getA4StringModel(factorHeadList));
            } else {
                billList.add(item.getA8StringModel(factorHeadList));
            }
        }
        // Wide items become one tbody each. Narrow items become row pairs for the tbody that the
        // narrow template opens.
        String billText = paperSize.equals("A4") ? buildTableBodies(billList) : buildRows(billList);
        FactorHeaderModel factorHeaderModel = buildHeaderModel(Factor, billItemList);
        return paperSize.equals("A4") ? buildFactorHtml(billText, factorHeaderModel)
                : buildNarrowFactorHtml(billText, factorHeaderModel);
    }

    /**
     * Entry point for the report page. Each export record becomes one row of cells via
     * getReportStingModel, and the totals come from parsing the records' own price, discount and
     * tax strings. The rows go into one tbody each before the template is filled. An empty list
     * gives a page with headings and totals of zero.
     */
    public String buildReportPage(List<FactorExportModel> factorExportList) {
        List<List<String>> billList = new ArrayList<>();
        List<String> reportrHeadList = Arrays.asList(context.getResources().getStringArray(R.array.report_pdf_util_header));
        for (FactorExportModel item : factorExportList) {
            billList.add(item.getReportStingModel(reportrHeadList));
        }
        FactorHeaderModel factorHeaderModel = buildReportTotals(factorExportList);
        String billText = buildTableBodies(billList);
        return buildReportHtml(billText, factorHeaderModel);
    }
}
