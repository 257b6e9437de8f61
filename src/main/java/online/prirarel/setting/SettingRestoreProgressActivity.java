/*
 * Restores the device's local shop data to the server for the categories chosen on the previous
 * screen, in two asynchronous phases. deleteNextCategory first clears each selected category on
 * the server: it fetches the remote list and deletes its entries one request at a time.
 * syncNextStep then reads each selected category from the local ShopDbHelper tables, converts the
 * rows to server models and inserts them one by one. Every step starts the next one from its
 * network callback, so one chain runs at a time and all chains share currentIndex, the result
 * lists and the progress counters. A failed fetch, delete or setting call stops everything behind
 * an error dialog, while failed inserts are recorded in syncState and the chain goes on; at the
 * end syncState goes to SettingRestoreInfoActivity.
 */
package online.prirarel.setting;

import retrofit2.Callback;

import retrofit2.Call;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cyridex.shop.R;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.SettingRestoreProgressBinding;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;
import app.util.PersianText;
import app.util.ShortIdGenerator;
import app.util.Validator;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.IntentKeyConst;
import online.ixdavik.StaticManagerCloud;
import app.database.ShopDbHelper;
import online.velvanex.SetConfigArrayModel;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.accounting.UserListReqModel;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.CustomerReq;
import online.cyvevan.general.FailureModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.SyncModel;
import online.cyvevan.general.YearModel;
import online.cyvevan.cyridex_shop_convert.FactorModel;
import online.cyvevan.cyridex_shop_convert.HS_SalMaliModel;
import online.cyvevan.cyridex_shop_convert.KalaGrpModel;
import online.cyvevan.cyridex_shop_convert.KalaModel;
import online.cyvevan.cyridex_shop_convert.KalaUnitmodel;
import online.cyvevan.cyridex_shop_convert.RizFactorModel;
import online.cyvevan.cyridex_shop_convert.TarafHModel;
import online.cyvevan.setting.ConfigParamModel;
import online.cyvevan.setting.SelectedRestoreModel;
import online.cyvevan.shop.BarcodeModel;
import online.cyvevan.shop.GetStoreParamModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.StoreModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.shop.UnitModel;
import network.ApiCall;
import network.ApiResponse;

public class SettingRestoreProgressActivity extends RestoreProgressHiltBase {

    /**
     * Two clients are used. shopApi serves units, product groups, products, stores and sale
     * documents; cloudApi serves customers, users, financial years, configuration and the year
     * switch. Neither is assigned in this class, so both must already be set when onCreate starts
     * the chain.
     */
    ShopApi shopApi;
    GeneralApi cloudApi;
    private SettingRestoreProgressBinding binding;
    /**
     * Categories the user picked, read once in onCreate from the intent extra. Both phases and
     * computeTotalSteps read it, and nothing here changes its flags.
     */
    private SelectedRestoreModel selectedRestore;
    private List<UnitModel> remoteUnits;
    private List<ItemModel> remoteProductGroups;
    private List<ProductModel> remoteProducts;
    private List<CustomerModel> remoteCustomers;
    private List<StoreModel> remoteStores;
    /**
     * Converted local rows. convertProducts also uses localUnits and localProductGroups as
     * fallbacks, so they stay filled after their own insert step ends.
     */
    private List<UnitModel> localUnits;
    private List<ItemModel> localProductGroups;
    private List<ProductModel> localProducts;
    private List<CustomerModel> customerList;
    /**
     * Same model type as selectedRestore, but its flags mark the categories already cleared in the
     * delete phase. deleteNextCategory skips any category flagged here.
     */
    private SelectedRestoreModel completedRestore = new SelectedRestoreModel();
    /**
     * Holds the item rows of the factor most recently handled by buildSaleArticles. It is
     * overwritten for each factor.
     */
    private List<RizFactorModel> rizFactorList = new ArrayList<>();
    /**
     * Cursor of whichever sequential request chain is running. Callbacks read it, advance it, and
     * reset it to 0 when their chain ends or a delete fails, so the next chain starts at its first
     * item.
     */
    private int currentIndex = 0;
    private int restoreCount = 0;
    /**
     * Store code written into every sale document header, and the store that insertStore looks for
     * or creates.
     */
    private int storeCode = 1;
    private long progressLimit = 100;
    /**
     * Insert-phase state: one done flag per category, checked by syncNextStep, plus each
     * category's success codes and failures. It is passed whole to SettingRestoreInfoActivity at
     * the end.
     */
    private SyncModel syncState = new SyncModel();
    /**
     * Results of the current insert category. restartSync replaces these lists with new empty ones
     * between categories.
     */
    private ArrayList<Long> successCodes = new ArrayList<>();
    private ArrayList<FailureModel> failures = new ArrayList<>();

    /**
     * Reads the factor's item rows from RizFactor, matched on factor number and financial year
     * with positive quantity only, and maps each row to a sale article. kalaList is the Kala table
     * read once by buildSaleDocuments, so the product lookup per row searches memory instead of
     * running a query. No rows gives an empty list, and buildSaleDocuments then drops the
     * document.
     */
    private List<SaleDocumentArticleModel> buildSaleArticles(FactorModel header, List<KalaModel> kalaList) {
        List<SaleDocumentArticleModel> articles = new ArrayList<>();
        ShopDbHelper db = ShopDbHelper.getInstance();
        int factorNo = header.getCode();
        int year = header.getSalMali();
        // Both values are ints taken from the header, so they go into the SQL text unquoted.
        // Factor 25 in year 1402 gives "Factor_No = 25 AND SalMali=1402 AND Qty > 0".
        String where = "Factor_No = " + factorNo + " AND SalMali=" + year + " AND Qty > 0";
        rizFactorList = db.selectByTable(RizFactorModel.class, "RizFactor", where);
        if (rizFactorList.size() > 0) {
            for (RizFactorModel riz : rizFactorList) {
                // Takes the first product whose code equals the row's product code, or null when
                // Kala has no such product.
                KalaModel kala = kalaList.stream().filter(item -> item.getCode().equals(riz.getCode_kala())).findFirst().orElse(null);
                SaleDocumentArticleModel article = new SaleDocumentArticleModel();
                article.setCode(riz.getCode().longValue());
                article.setTax((long) riz.getMablaghMaliyat());
                article.setToll((long) riz.getMablaghAvarez());
                article.setProductCode(riz.getCode_kala().longValue());
                article.setProductId(String.valueOf(riz.getCode_kala()));
                // The product's current unit takes precedence. The unit stored on the row is used
                // only when the product is missing.
                if (kala != null)
                    article.setUnitCode(kala.getUnit().intValue());
                else
                    article.setUnitCode(riz.getCode_Unit().intValue());
                // Amounts are cast to long, so any fractional part is dropped; 12.9 becomes 12.
                article.setDiscount((long) riz.getTakhfif_Riz());
                article.setSumPrice((long) riz.getSumMablagh());
                article.setAmount((long) riz.getQty());
                article.setSummery(riz.getTozihat());
                article.setTrackingCode(riz.getActive_No());
                article.setTrackingDate(riz.getActive_Date());
                // The base article reference is copied only when the row has one; otherwise the
                // field is left unset.
                if (riz.getCodeRizMabna() != null)
                    article.setArticleBaseCode(riz.getCodeRizMabna().longValue());
                articles.add(article);
            }
        }
        return articles;
    }

    /**
     * Rebuilds customerList from the local tarafh rows, one CustomerModel per row in the same
     * order. Some fields get fixed values whatever the row holds: tafsil group 992001, customer
     * group 1 and the real-customer flag.
     */
    private void convertCustomers(List<TarafHModel> tarafHList) {
        customerList = new ArrayList<>();
        for (TarafHModel t : tarafHList) {
            CustomerModel customer = new CustomerModel();
            customer.setCode((long) t.getCode());
            customer.setName(t.getName());
            customer.setAddress(t.getAddress());
            customer.setCityCode(t.getCityCode());
            customer.setCustomer(t.isCustomer());
            customer.setTel(t.getTelPhone());
            customer.setTafsilCode(t.getHesab_No());
            customer.setTafsilGroupCode(992001l);
            customer.setCustomerBankNo(t.getShomareHesab());
            customer.setSupplier(t.isSupplier());
            customer.setMobileNo(t.getMobileNo());
            customer.setSummery(t.getTozihat());
            customer.setEmail(t.getEmail());
            customer.setRealCustomer(true);
            // The national code is kept only when Validator accepts it as ten digits; any other
            // value is sent as null.
            if (Validator.getInstance().isTenDigits(t.getCodeMelli()))
                customer.setNationalCode(t.getCodeMelli());
            else
                customer.setNationalCode(null);
            customer.setEconomicCode(t.getCodeEgtesadi());
            // A null postal code, or one shorter than ten characters, becomes null. Longer values
            // pass through unchanged.
            if (t.getCodePosti() == null || t.getCodePosti().length() < 10)
                customer.setPostalCode(null);
            else
                customer.setPostalCode(t.getCodePosti());
            customer.setCustomerGroupCode(1);
            customer.setHasPriceList1(t.isHasPriceList1());
            customer.setHasPriceList2(t.isHasPriceList2());
            customer.setHasPriceList3(t.isHasPriceList3());
            customer.setHasPriceList4(t.isHasPriceList4());
            customer.setHasPriceList5(t.isHasPriceList5());
            customer.setHasPriceList6(t.isHasPriceList6());
            customer.setMarketer(t.isSeller());
            // Thumbnail bytes are sent as Base64 text. Without a thumbnail the image field stays
            // unset.
            if (t.getPicThumb() != null)
                customer.setFileImage(ConvertUtils.getInstance().encodeBase64(t.getPicThumb()));
            customerList.add(customer);
        }
    }

    /**
     * Maps a local factor to a sale header for storeCode. The sales channel is fixed to Invoicing
     * and the factor's state becomes the document type. It runs one tarafh query per factor to
     * copy the party's phone number.
     */
    private SaleDocumentHeaderModel buildSaleHeader(FactorModel factor) {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setFactorSerial(factor.getSeriFactor());
        header.setFactorNumber((long) factor.getCode());
        header.setCustomerCode(factor.getCode_Tarafh());
        header.setSummery(factor.getTozihat());
        header.setFactorDatePersian(factor.getDateF());
        header.setCustomerDesc(factor.getCustomerDesc());
        header.setStoreCode(storeCode);
        // The stored time gets ":00" seconds appended, so "14:30" becomes "14:30:00". A missing
        // time becomes "00:00:00".
        if (factor.getInsertTime() != null)
            header.setFactorTime(factor.getInsertTime() + ":00");
        else
            header.setFactorTime("00:00:00");
        header.setCurrentYear(factor.getSalMali());
        header.setDocumentType(factor.getState());
        header.setSaleSystemCode(EnumLookup.SalesChannel.Invoicing.getCode());
        ShopDbHelper db = ShopDbHelper.getInstance();
        int code = factor.getCode_Tarafh();
        String where = "code = " + code;
        List<TarafHModel> tarafHList = db.selectByTable(TarafHModel.class, "tarafh", where);
        // Only the first matching party is used. With no match the phone field stays unset.
        if (tarafHList.size() > 0) {
            TarafHModel tarafH = tarafHList.get(0);
            header.setEtcTel(tarafH.getTelPhone());
        }
        return header;
    }

    /**
     * Rebuilds saleDocumentList from the given factors. Each document gets its header, its
     * articles, permission for zero prices, and one treasury article carrying the document total.
     * Documents without articles are left out, so the list can be shorter than factorList.
     */
    private void buildSaleDocuments(List<FactorModel> factorList) {
        ShopDbHelper db = ShopDbHelper.getInstance();
        List<KalaModel> kalaList = db.selectByTable(KalaModel.class, "Kala");
        saleDocumentList = new ArrayList<>();
        for (FactorModel f : factorList) {
            SaleDocumentModel sale = new SaleDocumentModel();
            sale.setHeader(buildSaleHeader(f));
            sale.setArtikles(buildSaleArticles(f, kalaList));
            sale.setAllowZeroPrice(true);
            List<TrsDocumentArticleModel> trs = buildTrsArticles(f);
            // The total sums price plus tax plus toll minus discount over all articles. Articles
            // 1000+90+0−50 and 500+45+0−0 give 1040 + 545 = 1585.
            long totalPrice = sale.getArtikles().stream().mapToLong(item -> item.getSumPrice() + item.getTax() + item.getToll() - item.getDiscount()).sum();
            // buildTrsArticles always returns exactly one entry, so index 0 exists.
            trs.get(0).setPrice(totalPrice);
            sale.setTrsArtikles(trs);
            // The header and treasury article are built even for an empty document, but only
            // documents with articles are kept.
            if (sale.getArtikles().size() > 0)
                saleDocumentList.add(sale);
        }
    }

    private void convertProductGroups(List<KalaGrpModel> kalaGrpList) {
        localProductGroups = new ArrayList<>();
        for (KalaGrpModel kg : kalaGrpList) {
            ItemModel group = new ItemModel();
            group.setCode((long) kg.getCode());
            group.setName(kg.getName());
            group.setId(kg.getID());
            localProductGroups.add(group);
        }
    }

    /**
     * Rebuilds localProducts from the Kala rows, using the product code as both code and id. A
     * product with no group or unit gets the first entry of localProductGroups or localUnits, so
     * those tables need at least one row whenever such a product exists.
     */
    private void convertProducts(List<KalaModel> kalaList) {
        localProducts = new ArrayList<>();
        ShopDbHelper db = ShopDbHelper.getInstance();
        if (localProductGroups == null)
            convertProductGroups(db.selectByTable(KalaGrpModel.class, "Kala_Grp"));
        if (localUnits == null)
            convertUnits(db.selectByTable(KalaUnitmodel.class, "Kala_Unit"));
        for (KalaModel k : kalaList) {
            ProductModel p = new ProductModel();
            BarcodeModel barcode = new BarcodeModel();
            barcode.setBarcode(k.getNo_Fany());
            p.setCode(k.getCode());
            p.setId(String.valueOf(k.getCode()));
            p.setName(k.getName());
            // These fallback lists are filled by the unit and group branches of syncNextStep,
            // or read above when those branches did not run.
            if (k.getCode_grp() == null)
                p.setCodeGroup(localProductGroups.get(0).getCode());
            else
                p.setCodeGroup(k.getCode_grp());
            if (k.getUnit() == null)
                p.setUnitCode(localUnits.get(0).getCode());
            else
                p.setUnitCode(k.getUnit().intValue());
            // Prices are cast to long and lose any fraction. The sale price is taken from the
            // EshopPrice column.
            p.setSalePrice((long) k.getEshopPrice());
            p.setBuyPrice((long) k.getBuyPrice());
            // The Mashmol_Maleyat flag chooses between the Have_tax and No_tax codes.
            p.setTaxTypeCode((k.isMashmol_Maleyat() ? EnumLookup.TaxType.Have_tax : EnumLookup.TaxType.No_tax).getCode());
            if (k.getPicThumb() != null)
                p.setFileImage(ConvertUtils.getInstance().encodeBase64(k.getPicThumb()));
            p.setModel(k.getModel());
            localProducts.add(p);
        }
    }

    /**
     * Returns a one-element list holding a treasury article for cash desk 1, type 0, dated with
     * the factor date and typed by the factor's state. buildSaleDocuments sets its price
     * afterwards.
     */
    private List<TrsDocumentArticleModel> buildTrsArticles(FactorModel f) {
        List<TrsDocumentArticleModel> articles = new ArrayList<>();
        TrsDocumentArticleModel article = new TrsDocumentArticleModel();
        article.setCashDeskCode(1l);
        article.setTrsType(0);
        article.setTrackingDate(f.getDateF());
        article.setTrsOperationType(f.getState());
        articles.add(article);
        return articles;
    }

    /**
     * Rebuilds localUnits from the Kala_Unit rows in table order. Each unit's decimal places are
     * set from its type.
     */
    private void convertUnits(List<KalaUnitmodel> kalaUnitList) {
        localUnits = new ArrayList<>();
        for (KalaUnitmodel ku : kalaUnitList) {
            UnitModel unit = new UnitModel();
            unit.setCode(ku.getCode());
            unit.setName(ku.getName());
            unit.setType(ku.getType());
            unit.setSummery(ku.getTozihat());
            // Types 0 and 1 allow no decimals; any other type, such as 2, allows 8.
            if (ku.getType() == 1 || ku.getType() == 0)
                unit.setDecimalCount(0);
            else
                unit.setDecimalCount(8);
            localUnits.add(unit);
        }
    }

    /**
     * Asks the server for its financial years and keeps only the local years missing there, then
     * hands them to insertYears. The comparison runs inside the callback, so yearList is ready
     * only when insertYears starts.
     */
    private void convertYears(List<HS_SalMaliModel> hsSalMaliList) {
        FilterModel filter = new FilterModel();
        Call<List<YearModel>> call = cloudApi.getYears(filter);
        call.enqueue(new ApiCallback<List<YearModel>>(this) {
            @Override
            public void onError(Call<List<YearModel>> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
            }

            @Override
            public void onResponse(ApiCall<List<YearModel>> call, ApiResponse<List<YearModel>> res) {
                List<YearModel> yearList = res.body();
                // The response list is a local variable also named yearList, so the field is
                // reached through the outer instance. The field is replaced on every call.
                SettingRestoreProgressActivity.this.yearList = new ArrayList<>();
                for (HS_SalMaliModel localYear : hsSalMaliList) {
                    // Only years that are not on the server yet are added
                    long count = yearList.stream().filter(item -> (item.getCode() == localYear.getCode())).count();
                    // A local year is sent when the server has no year with its code. A count of 2
                    // or more also lets it through.
                    if (count != 1) {
                        YearModel item = new YearModel();
                        item.setCode(localYear.getCode());
                        String year;
                        // Short year codes are expanded to the 13xx form
                        if (localYear.getCode() < 1400)
                            year = "13" + localYear.getCode();
                        else
                            year = String.valueOf(localYear.getCode());
                        // The year runs from day 1 of month 1 to day 29 of month 12. Code 98 gives
                        // "1398/01/01" to "1398/12/29".
                        item.setFromDatePersian(year + "/01/01");
                        item.setToDatePersian(year + "/12/29");
                        // The name joins the localized word for year, the space string and the raw
                        // code, so code 98 shows that word followed by 98.
                        item.setName(SettingRestoreProgressActivity.this.getString(R.string.year) + SettingRestoreProgressActivity.this.getString(R.string.space) + localYear.getCode());
                        SettingRestoreProgressActivity.this.yearList.add(item);
                    }
                }
                // currentIndex is 0 here, because every earlier chain resets it when it ends. The
                // year chain therefore starts at the first year.
                insertYears();
            }
        });
    }

    /**
     * Deletes the fetched remote customers with one request per call, calling itself from the
     * callback until currentIndex passes the end of the list. The entry with code 3 gets no
     * request. That is the code uploadUsers gives every user as CodeTarafH, and insertCustomers
     * skips it too.
     */
    private void deleteCustomers() {
        if (currentIndex < remoteCustomers.size()) {
            // The skip advances the index before recursing, so the loop cannot stall on this
            // entry.
            if (remoteCustomers.get(currentIndex).getCode() == 3) {
                currentIndex++;
                deleteCustomers();
                return;
            }
            ItemModel customer = new ItemModel();
            customer.setCode(remoteCustomers.get(currentIndex).getCode());
            Call<ResultModel> call = cloudApi.deleteCustomer(customer);
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    // A failed delete resets the cursor and ends the whole chain behind the error
                    // dialog. Later categories are not processed.
                    currentIndex = 0;
                    t.printStackTrace();
                    onStepFinished(false, t.getMessage());
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    // Any response counts as done, whatever its result body says, and the loop
                    // moves to the next customer.
                    currentIndex++;
                    updateProgressText(currentIndex, remoteCustomers.size());
                    deleteCustomers();
                }
            });
        } else {
            // Flags customers as cleared and counts a progress step, then returns to
            // deleteNextCategory for the remaining categories.
            currentIndex = 0;
            completedRestore.getCustomers().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        }
    }

    // Clears the server data of each selected category before the local data is sent
    private void deleteNextCategory() {
        // Categories are cleared in a fixed order: products, product groups, units, customers,
        // then stores and factors. Each branch ends by flagging its category in completedRestore
        // and calling this method again, which makes this method the loop of the delete phase.
        // When no category is left, it hands over to syncNextStep.
        if (selectedRestore.getProducts().isSelected() && (!completedRestore.getProducts().isSelected())) {
            binding.txtProgressDetailsTitle.setText(R.string.delete_product_message);
            fetchRemoteProducts();
        } else if (selectedRestore.getProductGrp().isSelected() && (!completedRestore.getProductGrp().isSelected())) {
            binding.txtProgressDetailsTitle.setText(R.string.delete_product_group_message);
            fetchRemoteProductGroups();
        } else if (selectedRestore.getProductUnit().isSelected() && (!completedRestore.getProductUnit().isSelected())) {
            binding.txtProgressDetailsTitle.setText(R.string.delete_product_unit_message);
            fetchRemoteUnits();
        } else if (selectedRestore.getCustomers().isSelected() && (!completedRestore.getCustomers().isSelected())) {
            binding.txtProgressDetailsTitle.setText(R.string.delete_customer_message);
            // Customers start with the user list. Users are rewritten first, and remote customers
            // are deleted only after that.
            fetchRemoteUsers();
        } else if (selectedRestore.getStore().isSelected() && (!completedRestore.getStore().isSelected())) {
            // Stores and factors have nothing deleted on the server. They are only flagged and
            // counted as one finished step.
            binding.txtProgressDetailsTitle.setText(R.string.read_stores_list);
            completedRestore.getStore().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        } else if (selectedRestore.getFactor().isSelected() && (!completedRestore.getFactor().isSelected())) {
            binding.txtProgressDetailsTitle.setText(R.string.read_factor_list);
            completedRestore.getFactor().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        } else {
            syncNextStep();
        }
    }

    /**
     * Deletes remote product groups one at a time by code. It follows the same cursor, recursion
     * and stop-on-error pattern as deleteCustomers, then flags groups as cleared and returns to
     * deleteNextCategory.
     */
    private void deleteProductGroups() {
        ItemModel productGroup = new ItemModel();
        if (currentIndex < remoteProductGroups.size()) {
            // The code is turned into text and then parsed back as a long before it is sent.
            productGroup.setCode(Long.parseLong(String.valueOf(remoteProductGroups.get(currentIndex).getCode())));
            Call<ResultModel> call = shopApi.deleteProductGroup(productGroup);
            call.enqueue(new ApiCallback<ResultModel>() {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    currentIndex = 0;
                    t.printStackTrace();
                    onStepFinished(false, t.getMessage());
                    PersianText.getInstance().logThrowable(t);
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    currentIndex++;
                    updateProgressText(currentIndex, remoteProductGroups.size());
                    deleteProductGroups();
                }
            });
        } else {
            currentIndex = 0;
            completedRestore.getProductGrp().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        }
    }

    /**
     * Deletes remote products one at a time, identified by id rather than by code.
     */
    private void deleteProducts() {
        if (currentIndex < remoteProducts.size()) {
            ItemModel product = new ItemModel();
            product.setId(remoteProducts.get(currentIndex).getId());
            Call<ResultModel> call = shopApi.deleteProduct(product);
            // This uses Retrofit's own Callback. Retrofit calls onResponse for every HTTP
            // response, error statuses included, so each one moves on to the next product; only
            // transport failures reach onFailure.
            call.enqueue(new Callback<ResultModel>() {
                @Override
                public void onFailure(Call<ResultModel> call, Throwable t) {
                    currentIndex = 0;
                    t.printStackTrace();
                    onStepFinished(false, t.getMessage());
                    PersianText.getInstance().logThrowable(t);
                }

                @Override
                public void onResponse(Call<ResultModel> call, Response<ResultModel> res) {
                    currentIndex++;
                    updateProgressText(currentIndex, remoteProducts.size());
                    deleteProducts();
                }
            });
        } else {
            currentIndex = 0;
            completedRestore.getProducts().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        }
    }

    /**
     * Deletes remote units one at a time, sending each unit's code wrapped in a CodeModel, then
     * flags units as cleared.
     */
    private void deleteProductUnits() {
        if (currentIndex < remoteUnits.size()) {
            CodeModel unit = new CodeModel(remoteUnits.get(currentIndex).getCode());
            Call<ResultModel> call = shopApi.deleteUnit(unit);
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    currentIndex = 0;
                    t.printStackTrace();
                    onStepFinished(false, t.getMessage());
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    currentIndex++;
                    updateProgressText(currentIndex, remoteUnits.size());
                    deleteProductUnits();
                }
            });
        } else {
            currentIndex = 0;
            completedRestore.getProductUnit().setSelected(true);
            advanceProgress(true);
            deleteNextCategory();
        }
    }

    /**
     * Fetches the server's customers and starts deleteCustomers on them. It is reached only after
     * uploadUsers has finished with the users.
     */
    private void fetchRemoteCustomers() {
        CustomerReq req = new CustomerReq();
        Call<List<CustomerModel>> call = cloudApi.getCustomers(req);
        call.enqueue(new ApiCallback<List<CustomerModel>>() {
            @Override
            public void onError(Call<List<CustomerModel>> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<CustomerModel>> call, ApiResponse<List<CustomerModel>> res) {
                remoteCustomers = res.body();
                deleteCustomers();
            }
        });
    }

    /**
     * Fetches the server's product groups for deletion. The selection check repeats the one in
     * deleteNextCategory; when groups are not selected, no request is made and nothing further
     * runs.
     */
    private void fetchRemoteProductGroups() {
        FilterModel filter = new FilterModel();
        if (!selectedRestore.getProductGrp().isSelected())
            return;
        Call<List<ItemModel>> call = shopApi.getProductGroupList(filter);
        call.enqueue(new ApiCallback<List<ItemModel>>() {
            @Override
            public void onError(Call<List<ItemModel>> call, Throwable t) {
                onStepFinished(false, t.getMessage());
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ItemModel>> call, ApiResponse<List<ItemModel>> res) {
                remoteProductGroups = res.body();
                deleteProductGroups();
            }
        });
    }

    /**
     * Fetches all server products with an empty filter, then deletes them.
     */
    private void fetchRemoteProducts() {
        FilterModel filter = new FilterModel();
        Call<List<ProductModel>> call = shopApi.getProductList(filter);
        call.enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void onError(Call<List<ProductModel>> call, Throwable t) {
                onStepFinished(false, t.getMessage());
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(ApiCall<List<ProductModel>> call, ApiResponse<List<ProductModel>> res) {
                remoteProducts = res.body();
                deleteProducts();
            }
        });
    }

    /**
     * Fetches the first page of server stores with credit type 0. insertStore then looks for
     * storeCode in that page.
     */
    private void fetchRemoteStores() {
        GetStoreParamModel param = new GetStoreParamModel();
        param.setCreditType(0);
        param.setPageNo(1);
        Call<List<StoreModel>> call = shopApi.getStoreList(param);
        call.enqueue(new Callback<List<StoreModel>>() {
            @Override
            public void onFailure(Call<List<StoreModel>> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
                PersianText.getInstance().logThrowable(t);
            }

            @Override
            public void onResponse(Call<List<StoreModel>> call, Response<List<StoreModel>> res) {
                remoteStores = res.body();
                insertStore();
            }
        });
    }

    /**
     * Fetches the server's units with an empty filter, then deletes them.
     */
    private void fetchRemoteUnits() {
        FilterModel filter = new FilterModel();
        Call<List<UnitModel>> call = shopApi.getUnitList(filter);
        call.enqueue(new ApiCallback<List<UnitModel>>(this) {
            @Override
            public void onError(Call<List<UnitModel>> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
            }

            @Override
            public void onResponse(ApiCall<List<UnitModel>> call, ApiResponse<List<UnitModel>> res) {
                remoteUnits = res.body();
                deleteProductUnits();
            }
        });
    }

    /**
     * First step for customers: fetches the server's users and, when there are any, rewrites them
     * through uploadUsers before any customer is deleted.
     */
    private void fetchRemoteUsers() {
        UserListReqModel model = new UserListReqModel();
        Call<List<LUsersModel>> call = cloudApi.getUsers(model);
        call.enqueue(new ApiCallback<List<LUsersModel>>(this) {
            @Override
            public void onError(Call<List<LUsersModel>> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
            }

            @Override
            public void onResponse(ApiCall<List<LUsersModel>> call, ApiResponse<List<LUsersModel>> res) {
                userList = res.body();
                if (userList.size() > 0)
                    uploadUsers();
            }
        });
    }

    /**
     * Sends customerList with one customer per request. Code 3 is counted as a success without a
     * request, since deleteCustomers left that customer on the server. Failures are recorded and
     * skipped, so each customer is tried once. At the end the results go into syncState and
     * restartSync moves on.
     */
    private void insertCustomers() {
        if (currentIndex < customerList.size()) {
            if (customerList.get(currentIndex).getCode() == 3l) {
                successCodes.add(customerList.get(currentIndex).getCode());
                updateProgressText(++currentIndex, customerList.size());
                insertCustomers();
                return;
            }
            Call<ResultModel> call = cloudApi.insertCustomer(customerList.get(currentIndex));
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    // currentIndex still points at the customer just sent, because it is advanced
                    // only after the code has been read.
                    addFailure(t.getMessage(), customerList.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, customerList.size());
                    insertCustomers();
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    successCodes.add(customerList.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, customerList.size());
                    insertCustomers();
                }
            });
        } else {
            syncState.setInsertPersonSuccess(successCodes);
            syncState.setInsertPersonFailure(failures);
            syncState.setInsertPersonDone(true);
            restartSync();
        }
    }

    /**
     * Sends saleDocumentList with one document per request while the document's year matches the
     * login's current year. A different year calls fetchLoginInfo, which switches the server year
     * and comes back here with the same index. Failures are recorded and skipped; at the end the
     * results go into syncState and restartSync moves on.
     */
    private void insertFactors() {
        if (currentIndex < saleDocumentList.size()) {
            // The comparison reads the login info in StaticManagerCloud, which fetchLoginInfo
            // replaces after each switch.
            if (StaticManagerCloud.loginInfoModel.getCurrentYear() == saleDocumentList.get(currentIndex).getHeader().getCurrentYear()) {
                Call<ShopSaveResultModel> call = shopApi.insertFactor(saleDocumentList.get(currentIndex));
                call.enqueue(new ApiCallback<ShopSaveResultModel>(this) {
                    @Override
                    public void onError(Call<ShopSaveResultModel> call, Throwable t) {
                        addFailure(t.getMessage(), saleDocumentList.get(currentIndex).getHeader().getFactorNumber());
                        updateProgressText(++currentIndex, saleDocumentList.size());
                        insertFactors();
                    }

                    @Override
                    public void onResponse(ApiCall<ShopSaveResultModel> call, ApiResponse<ShopSaveResultModel> res) {
                        successCodes.add(saleDocumentList.get(currentIndex).getHeader().getFactorNumber());
                        updateProgressText(++currentIndex, saleDocumentList.size());
                        insertFactors();
                    }
                });
            } else {
                // Documents of another financial year need the server to switch years first
                fetchLoginInfo(saleDocumentList.get(currentIndex).getHeader().getCurrentYear());
            }
        } else {
            syncState.setInsertFactorSuccess(successCodes);
            syncState.setInsertFactorFailure(failures);
            syncState.setInsertFactorDone(true);
            restartSync();
        }
    }

    /**
     * Sends localProducts with one product per request and records each code as a success or a
     * failure. The lists then go into syncState and restartSync moves on.
     */
    private void insertProducts() {
        if (currentIndex < localProducts.size()) {
            Call<ResultModel> call = shopApi.insertProduct(localProducts.get(currentIndex));
            call.enqueue(new ApiCallback<ResultModel>() {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    addFailure(t.getMessage(), localProducts.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, localProducts.size());
                    insertProducts();
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    successCodes.add(Long.valueOf(localProducts.get(currentIndex).getCode()));
                    updateProgressText(++currentIndex, localProducts.size());
                    insertProducts();
                }
            });
        } else {
            syncState.setInsertProductSuccess(successCodes);
            syncState.setInsertProductFailure(failures);
            syncState.setInsertProductDone(true);
            restartSync();
        }
    }

    /**
     * Same pattern for localProductGroups: one request per group, failures recorded and skipped,
     * results stored in syncState, then restartSync.
     */
    private void insertProductGroups() {
        if (currentIndex < localProductGroups.size()) {
            Call<ResultModel> call = shopApi.insertProductGroup(localProductGroups.get(currentIndex));
            call.enqueue(new ApiCallback<ResultModel>() {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    addFailure(t.getMessage(), localProductGroups.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, localProductGroups.size());
                    insertProductGroups();
                    PersianText.getInstance().logThrowable(t);
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    successCodes.add(localProductGroups.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, localProductGroups.size());
                    insertProductGroups();
                }
            });
        } else {
            syncState.setInsertProductGrpSuccess(successCodes);
            syncState.setInsertProductGrpFailure(failures);
            syncState.setInsertProductGrpDone(true);
            restartSync();
        }
    }

    /**
     * Same pattern for localUnits: one request per unit, failures recorded and skipped, results
     * stored in syncState, then restartSync.
     */
    private void insertUnits() {
        if (currentIndex < localUnits.size()) {
            Call<ResultModel> call = shopApi.insertUnit(localUnits.get(currentIndex));
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    addFailure(t.getMessage(), localUnits.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, localUnits.size());
                    insertUnits();
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    successCodes.add(Long.valueOf(localUnits.get(currentIndex).getCode()));
                    updateProgressText(++currentIndex, localUnits.size());
                    insertUnits();
                }
            });
        } else {
            syncState.setInsertUnitSuccess(successCodes);
            syncState.setInsertUnitFailure(failures);
            syncState.setInsertUnitDone(true);
            restartSync();
        }
    }

    /**
     * Makes sure storeCode exists on the server. If the fetched page already holds it, the step is
     * marked done with no request. Otherwise a store in shop mode, named with the localized store
     * string, is inserted. Either way the step ends by calling syncNextStep directly, not through
     * restartSync.
     */
    private void insertStore() {
        boolean exists = false;
        for (StoreModel store : remoteStores) {
            // break stops the loop right after syncNextStep, so a duplicate code cannot start the
            // next step twice.
            if (store.getCode() == storeCode) {
                exists = true;
                syncState.setInsertStoreDone(true);
                syncNextStep();
                break;
            }
        }
        if (!exists) {
            StoreModel store = new StoreModel();
            store.setCode(storeCode);
            store.setStoreType(EnumLookup.SaleMode.shop);
            store.setName(getString(R.string.store));
            Call<ResultModel> call = shopApi.insertStore(store);
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    addFailure(t.getMessage(), Long.valueOf(storeCode));
                    syncState.setInsertStoreDone(true);
                    syncNextStep();
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    ResultModel result = res.body();
                    // A false result from the server is recorded as a failure, and the chain moves on.
                    if (result.isResult()) {
                        successCodes.add(Long.valueOf(store.getCode()));
                    } else {
                        addFailure(getString(R.string.operation_failed), Long.valueOf(storeCode));
                    }
                    syncState.setInsertStoreDone(true);
                    syncNextStep();
                }
            });
        }
    }

    /**
     * Sends yearList with one year per request and records each code. The results then go into
     * syncState and restartSync moves on.
     */
    private void insertYears() {
        if (currentIndex < yearList.size()) {
            Call<ResultModel> call = cloudApi.insertYear(yearList.get(currentIndex));
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    addFailure(t.getMessage(), yearList.get(currentIndex).getCode());
                    updateProgressText(++currentIndex, yearList.size());
                    insertYears();
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    successCodes.add(Long.valueOf(yearList.get(currentIndex).getCode()));
                    updateProgressText(++currentIndex, yearList.size());
                    insertYears();
                }
            });
        } else {
            syncState.setInsertYearSuccess(successCodes);
            syncState.setInsertYearFailure(failures);
            syncState.setInsertYearDone(true);
            restartSync();
        }
    }

    /**
     * Documents built by buildSaleDocuments and sent by insertFactors.
     */
    private List<SaleDocumentModel> saleDocumentList;
    /**
     * progressDone is the overall percentage shown so far; progressSteps is the step count from
     * computeTotalSteps.
     */
    private int progressDone;
    private int progressSteps;
    /**
     * userList holds the users fetched for uploadUsers; yearList holds the years missing on the
     * server, built by convertYears.
     */
    private List<LUsersModel> userList;
    private List<YearModel> yearList;

    /**
     * Runs one second after showLoading starts the animation.
     */
    private void showLottieView() {
        binding.lottieProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the screen with result code 1 once the user confirms the error dialog.
     */
    private void onErrorDialogConfirm(DialogInterface dialog, int which) {
        setResult(1);
        finish();
    }

    /**
     * Reads the SELECTED_RESTORE_MODEL extra. Both phases read selectedRestore, so the screen
     * cannot run without this extra.
     */
    private void readSelectedRestore() {
        selectedRestore = (SelectedRestoreModel) getIntent().getExtras().getSerializable("SELECTED_RESTORE_MODEL");
    }

    /**
     * Ends an insert category: resets the cursor, adds one progress step and picks the next
     * category. It creates new result lists so that the ones already stored in syncState are not
     * changed by the next category.
     */
    private void restartSync() {
        currentIndex = 0;
        successCodes = new ArrayList<>();
        failures = new ArrayList<>();
        advanceProgress(true);
        syncNextStep();
    }

    private void syncNextStep() {
        // Picks the next insert category in a fixed order: units, product groups, store, products,
        // customers, years, then factors. Units and groups come before products, so
        // convertProducts finds their lists filled when those categories are selected. Each branch
        // repeats until its done flag in syncState is set; the last branch opens the summary
        // screen.
        if (selectedRestore.getProductUnit().isSelected() && (!syncState.isInsertUnitDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات واحد محصولات");
            ShopDbHelper db = ShopDbHelper.getInstance();
            List<KalaUnitmodel> kalaUnitList = db.selectByTable(KalaUnitmodel.class, "Kala_Unit");
            convertUnits(kalaUnitList);
            insertUnits();
        } else if (selectedRestore.getProductGrp().isSelected() && (!syncState.isInsertProductGrpDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات گروه محصولات");
            ShopDbHelper db = ShopDbHelper.getInstance();
            List<KalaGrpModel> kalaGrpList = db.selectByTable(KalaGrpModel.class, "Kala_Grp");
            convertProductGroups(kalaGrpList);
            insertProductGroups();
        } else if (selectedRestore.getStore().isSelected() && (!syncState.isInsertStoreDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات انبارها");
            fetchRemoteStores();
        } else if (selectedRestore.getProducts().isSelected() && (!syncState.isInsertProductDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات محصولات");
            ShopDbHelper db = ShopDbHelper.getInstance();
            List<KalaModel> kalaList = db.selectByTable(KalaModel.class, "Kala");
            convertProducts(kalaList);
            insertProducts();
        } else if (selectedRestore.getCustomers().isSelected() && (!syncState.isInsertPersonDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات طرف حساب");
            ShopDbHelper db = ShopDbHelper.getInstance();
            List<TarafHModel> tarafHList = db.selectByTable(TarafHModel.class, "tarafh");
            convertCustomers(tarafHList);
            insertCustomers();
        } else if (selectedRestore.getYear().isSelected() && (!syncState.isInsertYearDone())) {
            binding.txtProgressDetailsTitle.setText("اطلاعات سال مالی");
            ShopDbHelper db = ShopDbHelper.getInstance();
            List<HS_SalMaliModel> hsSalMaliList = db.selectByTable(HS_SalMaliModel.class, "HS_SalMali");
            convertYears(hsSalMaliList);
        } else if (selectedRestore.getFactor().isSelected() && (!syncState.isInsertFactorDone())) {
            binding.txtProgressDetailsTitle.setText("اسناد خرید و فروش");
            ShopDbHelper db = ShopDbHelper.getInstance();
            // Factors are read with DateF passed as the last query argument. They are converted
            // first, and one configuration call runs before insertFactors starts.
            List<FactorModel> factorList = db.selectByTable(FactorModel.class, "factor", null, null, "DateF");
            buildSaleDocuments(factorList);
            saveNegativeStockConfig();
        } else {
            // Every category is done. Both bars are set to full and the animation stops, which
            // also lets back navigation work again. The summary screen then receives syncState.
            binding.indicatorProgressDetails.setProgress(100);
            binding.indicatorProgress.setProgress(100);
            showLoading(false);
            Intent intent = new Intent(this, SettingRestoreInfoActivity.class);
            intent.putExtra("SYNC_MODEL", syncState);
            // REQ_RESTORE_DONE must match the check in onActivityResult.
            startActivityForResult(intent, IntentKeyConst.REQ_RESTORE_DONE);
        }
    }

    /**
     * Sets the server parameter AnbarAllowNegative to "1" in a single config array call, then
     * starts insertFactors. Only a transport error stops the chain; the response body is not
     * checked.
     */
    private void saveNegativeStockConfig() {
        List<ConfigParamModel> params = new ArrayList<>();
        ConfigParamModel param = new ConfigParamModel();
        param.setParam("AnbarAllowNegative");
        param.setValue("1");
        params.add(param);
        SetConfigArrayModel model = new SetConfigArrayModel(params);
        Call<ResultModel> call = cloudApi.setConfigArray(model);
        call.enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                ResultModel resultModel = res.body();
                insertFactors();
            }
        });
    }

    /**
     * Shows the current and total counts and the detail bar's percentage. Integer division rounds
     * down, so 3 of 7 gives 300 / 7 = 42. Callers run only inside an index-below-size branch, so
     * count is at least 1.
     */
    private void updateProgressText(int current, int count) {
        binding.txtProgressDetails.setText("(" + current + " از " + count + ")");
        int percent = (((current * 100) / count));
        binding.indicatorProgressDetails.setProgress(percent);
        binding.txtProgressDetailsPercent.setText(percent + getString(R.string.percent_symbol));
    }

    /**
     * Records one failure, with the server message and the code of the item that failed, in the
     * current category's list.
     */
    private void addFailure(String message, Long code) {
        FailureModel failure = new FailureModel();
        failure.setErrorCode(code);
        failure.setErrorMessage(message);
        failures.add(failure);
    }

    /**
     * Counts one finished step on the overall bar.
     */
    private void advanceProgress(boolean result) {
        onStepFinished(result, "");
    }

    /**
     * On success, adds one step's share of 100 to the overall bar. On failure, stops the animation
     * and shows an error dialog that cannot be cancelled and includes the message. Its confirm
     * button closes the screen through onErrorDialogConfirm.
     */
    private void onStepFinished(boolean success, String message) {
        if (success) {
            // Integer division gives 100 / 6 = 16 per step for 6 steps, so six steps reach 96; the
            // last branch of syncNextStep sets both bars to 100. Each caller runs only after a
            // selected category, so progressSteps is not 0 here.
            progressDone += 100 / progressSteps;
            binding.indicatorProgress.setProgress(progressDone);
            binding.txtProgressPercent.setText(progressDone + getString(R.string.percent_symbol));
        } else {
            showLoading(false);
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setTitle(R.string.error)
                    .setMessage(getString(R.string.operation_failed) + getString(R.string.reset_factory_needed) + "\n" + message)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> onErrorDialogConfirm(dialog, which))
                    .setCancelable(false).show();
        }
    }

    // Every selected category takes a delete step and an insert step
    private void computeTotalSteps() {
        if (selectedRestore.getStore().isSelected())
            progressSteps++;
        if (selectedRestore.getYear().isSelected())
            progressSteps++;
        if (selectedRestore.getFactor().isSelected())
            progressSteps++;
        if (selectedRestore.getProducts().isSelected())
            progressSteps++;
        if (selectedRestore.getCustomers().isSelected())
            progressSteps++;
        if (selectedRestore.getProductGrp().isSelected())
            progressSteps++;
        if (selectedRestore.getProductUnit().isSelected())
            progressSteps++;
        // Three selected categories give 3 * 2 = 6 steps.
        progressSteps *= 2;
    }

    /**
     * Rewrites each fetched user on the server, one request at a time. CodeTarafH is set to 3, the
     * password is replaced by ShortIdGenerator's decode of it, and the thumbnail moves into a
     * Base64 image field. After the last user it counts a progress step and moves on to deleting
     * customers.
     */
    private void uploadUsers() {
        if (currentIndex < userList.size()) {
            LUsersModel u = userList.get(currentIndex);
            u.setCodeTarafH(3L);
            u.setPassWord(ShortIdGenerator.getInstance().decode(u.getPassWord()));
            if (u.getPicThumb() != null)
                u.setFileImage(ConvertUtils.getInstance().encodeBase64(u.getPicThumb()));
            else
                u.setFileImage(null);
            // The raw thumbnail is cleared, so only the Base64 form is sent.
            u.setPicThumb(null);
            Call<ResultModel> call = cloudApi.updateUser(u);
            call.enqueue(new ApiCallback<ResultModel>(this) {
                @Override
                public void onError(Call<ResultModel> call, Throwable t) {
                    // A failed update resets the cursor and stops the chain behind the error
                    // dialog.
                    currentIndex = 0;
                    t.printStackTrace();
                    onStepFinished(false, t.getMessage());
                }

                @Override
                public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> res) {
                    currentIndex++;
                    uploadUsers();
                }
            });
        } else {
            // Customers therefore add one progress step here and another when deleteCustomers
            // finishes.
            currentIndex = 0;
            advanceProgress(true);
            fetchRemoteCustomers();
        }
    }

    /**
     * Switches the server to the given financial year and stores the returned login info. It then
     * resumes insertFactors at the same index, so the document is sent again under the new year.
     */
    private void fetchLoginInfo(long year) {
        Call<LoginInfoModel> call = cloudApi.changeYear(new CodeModel(year));
        call.enqueue(new ApiCallback<LoginInfoModel>(this) {
            @Override
            public void onError(Call<LoginInfoModel> call, Throwable t) {
                t.printStackTrace();
                onStepFinished(false, t.getMessage());
            }

            @Override
            public void onResponse(ApiCall<LoginInfoModel> call, ApiResponse<LoginInfoModel> res) {
                // Stored in a static field, so the year check in insertFactors sees the switched
                // year.
                StaticManagerCloud.loginInfoModel = res.body();
                insertFactors();
            }
        });
    }

    /**
     * With true, starts the looping restore animation and shows its view one second later; with
     * false, stops the animation. While it plays, onBackPressed ignores the back key.
     */
    public void showLoading(boolean value) {
        if (value) {
            binding.lottieProgress.setAnimation("lottie/restore_backup.json");
            binding.lottieProgress.setRepeatCount(ValueAnimator.INFINITE);
            binding.lottieProgress.setSpeed(1f);
            binding.lottieProgress.playAnimation();
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> showLottieView(), 1000);
        } else {
            // Cancels the animation only when it is running; the view itself stays visible.
            if (binding.lottieProgress.isAnimating())
                binding.lottieProgress.cancelAnimation();
        }
    }

    /**
     * Only an OK result from the summary screen, matched by REQ_RESTORE_DONE, closes this screen
     * with RESULT_OK. Any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == IntentKeyConst.REQ_RESTORE_DONE) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Back is ignored while the animation plays, which lasts from onCreate until the restore
     * finishes or fails.
     */
    @Override
    public void onBackPressed() {
        if (!binding.lottieProgress.isAnimating())
            super.onBackPressed();
    }

    /**
     * Order matters: selectedRestore must be read before computeTotalSteps counts from it, and
     * both must run before deleteNextCategory starts the delete phase.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingRestoreProgressBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        readSelectedRestore();
        computeTotalSteps();
        showLoading(true);
        deleteNextCategory();
    }
}
