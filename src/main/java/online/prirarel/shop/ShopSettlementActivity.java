/*
 * Runs a settlement screen where a shop document's total is split across cash, bank and cheque
 * entries plus separate payment parts, while keeping a running remainder. Entries live in a list
 * shared through StaticManagerCloud. Each change to that list is followed by classifyArticles,
 * recalculateTotals and refreshAdapters, which rebuild the three groups and their totals,
 * recompute the remainder and paid sum, and redraw the recyclers. Payment screens are started with
 * the remainder or total. They return either entry lists, which are appended to the shared list,
 * or one payment part, which is added to factorPayments. Confirming sends back selectedArticles
 * and factorPayments, and an optional switch subtracts a server-configured rounding limit from the
 * remainder.
 */
package online.prirarel.shop;

import retrofit2.Call;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.shop.adapter.PaymentTypeAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.TreasuryApi;

import com.cyridex.shop.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.binding.ShopSettlementBinding;
import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.velvanex.ConfigArrayModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.setting.ConfigParamModel;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;

import app.util.ConvertUtils;
import app.util.ReflectionUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import network.ApiCall;
import network.ApiResponse;

public class ShopSettlementActivity extends ShopSettlementActivityBase {
    ShopSettlementBinding binding;
    private Context context;
    /**
     * remainPrice is totalPrice minus everything paid and can drop below zero after overpayment.
     * paidTotal is set only by recalculateTotals, so it stays 0 until the first change, and
     * payment screens are sent totalPrice until then.
     */
    private long totalPrice, remainPrice, paidTotal;
    /**
     * Filled asynchronously by loadRoundLimitConfig with the parsed RoundingLimit value; it stays
     * null until that response arrives.
     */
    private Long roundLimit;

    // Activity launchers
    private ActivityResultLauncher<Intent> articleResultLauncher;
    /**
     * Used only for debt registration, whose result is a single payment part rather than a list of
     * entries.
     */
    private ActivityResultLauncher<Intent> paymentResultLauncher;

    // Article groups
    private final List<TrsDocumentArticleViewModel> cashArticles = new ArrayList<>();
    /**
     * Like the cash group, the bank and cheque groups hold the same objects as articles and are
     * rebuilt from it by classifyArticles.
     */
    private final List<TrsDocumentArticleViewModel> bankArticles = new ArrayList<>();
    private final List<TrsDocumentArticleViewModel> chequeArticles = new ArrayList<>();
    /**
     * Cleared whenever classifyArticles runs or refreshAdapters finds no parts and no remainder,
     * and handed to the adapter that lists payment parts.
     */
    private final List<TrsDocumentArticleViewModel> factorPaymentItems = new ArrayList<>();
    /**
     * Holds at most one synthetic item, which stands for the whole unpaid remainder when no
     * payment parts exist.
     */
    private final List<TrsDocumentArticleViewModel> debtItems = new ArrayList<>();
    private List<FactorPaymentModel> factorPayments = new ArrayList<>();
    /**
     * Result payload built from the groups: fresh view models rather than the entries themselves,
     * in cash, bank, cheque order.
     */
    private final List<TrsDocumentArticleViewModel> selectedArticles = new ArrayList<>();
    /**
     * Holds the last removal for the snackbar's undo. Each removal replaces it with a new one-item
     * list, and it is set to null when that removal's snackbar is dismissed.
     */
    private List<TrsDocumentArticleViewModel> removedArticles = new ArrayList<>();
    private List<TrsDocumentArticleViewModel> articles = new ArrayList<>();

    /**
     * Per-group sums of getPrice over articles, plus the sum of payment-part amounts; together
     * they make paidTotal.
     */
    private long cashTotal = 0, bankTotal = 0, chequeTotal = 0, paymentPartTotal = 0;

    GeneralApi configService;
    TreasuryApi treasuryApi;
    /**
     * Set from the IsUpdateMode extra; only in this mode are existing shared entries kept and
     * shown on open.
     */
    boolean isUpdateMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopSettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        // Intent data and the shared list must be read before the adapters are drawn. Launchers
        // are registered here, during creation, because the Activity Result API requires
        // registration before the activity is started.
        readIntentExtras();
        registerResultLaunchers();
        bindClickListeners();
        refreshAdapters();
        // The rounding config request is sent last; its reply arrives later and only shows the
        // rounding row and sets roundLimit.
        loadRoundLimitConfig();
    }

    /**
     * Loads the totals, the update mode and any earlier payment parts from the intent, summing
     * part amounts into paymentPartTotal. In update mode with entries present, it rebuilds groups
     * and totals from the shared list. Otherwise it empties that list and zeroes the remainder, so
     * a new settlement starts from the full total.
     */
    private void readIntentExtras() {
        totalPrice = getIntent().getExtras().getLong("SETTLEMENT_TOTAL_PRICE");
        remainPrice = getIntent().getExtras().getLong("SETTLEMENT_REMAIN_PRICE");
        isUpdateMode = getIntent().getBooleanExtra("IsUpdateMode", false);
        factorPayments = (List<FactorPaymentModel>) getIntent().getSerializableExtra("SETTLEMENT_PAYMENT_PART");
        if (factorPayments != null)
            factorPayments.forEach(p -> paymentPartTotal += p.getAmount());

        // articles becomes the same list object as the shared one, so clear() and later addAll
        // calls change the list seen through StaticManagerCloud as well.
        articles = StaticManagerCloud.trsDocumentArticleViewModels;

        if (isUpdateMode) {
            if (articles.size() > 0) {
                classifyArticles();
                // Classification must come first, because recalculateTotals reads the group totals
                // that classifyArticles fills.
                recalculateTotals();
                refreshAdapters();
            }
        } else {
            articles.clear();
            remainPrice = 0L;
        }

        updateHeaderViews();
    }

    /**
     * Shows the total and remainder, and colours the app bar, status bar and confirm button from
     * the selected menu's document type. Outside update mode, the remainder field shows
     * remainPrice when positive and totalPrice otherwise. Because readIntentExtras has just zeroed
     * remainPrice there, a 10,000 total shows 10,000 as the remainder.
     */
    private void updateHeaderViews() {
        binding.totalPriceText.setText(ConvertUtils.getInstance().formatNumber(totalPrice + ""));
        binding.remainAmountText.setText(isUpdateMode
                ? ConvertUtils.getInstance().formatNumber(remainPrice)
                : (remainPrice > 0 ? ConvertUtils.getInstance().formatNumber(remainPrice + "") : ConvertUtils.getInstance().formatNumber(totalPrice + "")));

        binding.appBar.setBackgroundResource(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getColorRes());
        binding.registerOkText.setBackgroundColor(getResources().getColor(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getColorRes()));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getDarkColorRes()));

        // For buy factors and buy refunds, the add buttons are relabelled as outgoing payments.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)
                || StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyRefund)) {
            binding.addCashText.setText(getString(R.string.cash_pay));
            binding.addBankTitleText.setText(getString(R.string.withdraw_bank_account));
            binding.addChequeText.setText(getString(R.string.cheque_pay));
            binding.addBankText.setText(getString(R.string.bank));
        }
    }

    /**
     * Both launchers route results back into this activity: articleResultLauncher to
     * onArticlesReturned and paymentResultLauncher to onPaymentPartReturned.
     */
    private void registerResultLaunchers() {
        articleResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onArticlesReturned(result));

        paymentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPaymentPartReturned(result));
    }

    private void bindClickListeners() {
        binding.helpImage.setOnClickListener(v -> onHelpClick(v));
        binding.closeImage.setOnClickListener(v -> confirmExit(v));
        binding.registerOkText.setOnClickListener(v -> confirmSelection(v));
        binding.addCashLayout.setOnClickListener(v -> openCashPayment(v));
        binding.addPosLayout.setOnClickListener(v -> openPosPayment(v));
        binding.addChequeLayout.setOnClickListener(v -> openChequePayment(v));
        binding.addDebtLayout.setOnClickListener(v -> openDebtRegistration(v));
        binding.roundingSwitch.setOnClickListener(v -> toggleRoundLimit(v));
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void openCashPayment(View view) {
        openPaymentActivity(ShopFactorCashPayment.class);
    }

    private void openPosPayment(View view) {
        openPaymentActivity(ShopFactorPosPayment.class);
    }

    private void openChequePayment(View view) {
        openPaymentActivity(ShopFactorChequePaymentType.class);
    }

    /**
     * Sends remainPrice once anything has been paid and totalPrice before that; for example, a
     * 10,000 total with 4,000 paid sends 6,000. fromSettlement tells the started screen it was
     * opened from here.
     */
    private void openDebtRegistration(View view) {
        Intent intent = new Intent(this, ActivityShopDebtRegistration.class);
        if (paidTotal > 0)
            intent.putExtra("SETTLEMENT_REMAIN_PRICE", remainPrice);
        else
            intent.putExtra("SETTLEMENT_REMAIN_PRICE", totalPrice);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", totalPrice);
        intent.putExtra("fromSettlement", true);
        paymentResultLauncher.launch(intent);
    }

    /**
     * Uses the same extras as debt registration, but the result comes back as a list of entries
     * through articleResultLauncher. The class is looked up again by name through Class.forName
     * before the intent is built.
     */
    private void openPaymentActivity(Class activityClass) {
        Intent intent = null;
        try {
            intent = new Intent(this, Class.forName(activityClass.getName()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (paidTotal > 0)
            intent.putExtra("SETTLEMENT_REMAIN_PRICE", remainPrice);
        else
            intent.putExtra("SETTLEMENT_REMAIN_PRICE", totalPrice);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", totalPrice);
        intent.putExtra("fromSettlement", true);
        articleResultLauncher.launch(intent);
    }

    /**
     * Rebuilds each group's recycler with a new adapter, shows it only when the group has entries,
     * and wires its clicks to the matching removal handler.
     */
    private void refreshAdapters() {
        if (!cashArticles.isEmpty()) {
            binding.cashPaymentRecycler.setVisibility(View.VISIBLE);
            binding.cashPaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.cashPaymentRecycler.getContext()));
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(cashArticles, factorPayments, false, this::onCashArticleClick);
            binding.cashPaymentRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.cashPaymentRecycler.setVisibility(View.GONE);
        }

        if (!bankArticles.isEmpty()) {
            binding.posPaymentRecycler.setVisibility(View.VISIBLE);
            binding.posPaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.posPaymentRecycler.getContext()));
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(bankArticles, factorPayments, false, this::onBankArticleClick);
            binding.posPaymentRecycler.setAdapter(adapter);
        } else {
            binding.posPaymentRecycler.setVisibility(View.GONE);
        }

        if (!chequeArticles.isEmpty()) {
            binding.chequePaymentRecycler.setVisibility(View.VISIBLE);
            binding.chequePaymentRecycler.setLayoutManager(new LinearLayoutManager(binding.chequePaymentRecycler.getContext()));
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(chequeArticles, factorPayments, false, this::onChequeArticleClick);
            binding.chequePaymentRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.chequePaymentRecycler.setVisibility(View.GONE);
        }

        // The debt area shows either the payment parts, when any exist, or a single item for the
        // remainder. For example, a 10,000 total with 7,000 in cash and no parts gives one debt
        // item priced 3,000; with nothing remaining, the area is hidden.
        if (factorPayments == null || factorPayments.isEmpty()) {
            if (remainPrice > 0) {
                // No payment parts: show the unpaid remainder as a single debt item
                TrsDocumentArticleViewModel article = new TrsDocumentArticleViewModel();
                article.setPrice(remainPrice);
                article.setTelEtc(String.valueOf(remainPrice));
                // setTelEtc carries the same remainder as text.
                article.setTrsType(EnumLookup.PaymentMethod.Debt.getCode());
                debtItems.clear();
                debtItems.add(article);
                binding.debtRecycler.setVisibility(View.VISIBLE);
                binding.debtRecycler.setLayoutManager(new LinearLayoutManager(binding.debtRecycler.getContext()));
                PaymentTypeAdapter adapter = new PaymentTypeAdapter(debtItems, factorPayments, true, this::onDebtArticleClick);
                binding.debtRecycler.setAdapter(adapter);
            } else {
                factorPaymentItems.clear();
                binding.debtRecycler.setVisibility(View.GONE);
            }
        } else {
            binding.debtRecycler.setVisibility(View.VISIBLE);
            binding.debtRecycler.setLayoutManager(new LinearLayoutManager(binding.debtRecycler.getContext()));
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(factorPaymentItems, factorPayments, true, this::onPaymentPartClick);
            binding.debtRecycler.setAdapter(adapter);
        }
    }

    /**
     * Accepts any result that carries data, whatever its result code, and appends the returned
     * entries to articles. The rebuild then recomputes every group from the whole list.
     */
    private void onArticlesReturned(ActivityResult res) {
        if (res.getData() != null) {
            List<TrsDocumentArticleViewModel> updated = (List<TrsDocumentArticleViewModel>) res.getData().getSerializableExtra("trsDocumentArticleModel");
            articles.addAll(updated);
            classifyArticles();
            recalculateTotals();
            refreshAdapters();
        }
    }

    /**
     * Only RESULT_OK results are read. The part is added to factorPayments and its amount to the
     * running part total.
     */
    private void onPaymentPartReturned(ActivityResult res) {
        if (res.getResultCode() == RESULT_OK) {
            FactorPaymentModel part = (FactorPaymentModel) res.getData().getSerializableExtra("FACTOR_PAYMENT_PART");
            addPaymentPart(part);
        }
    }

    /**
     * Rebuilds the three groups, their totals and selectedArticles from articles alone. It leaves
     * paymentPartTotal as it is, so a remainder computed after this call still counts payment
     * parts.
     */
    private void classifyArticles() {
        cashArticles.clear();
        bankArticles.clear();
        chequeArticles.clear();
        factorPaymentItems.clear();
        selectedArticles.clear();
        cashTotal = bankTotal = chequeTotal = 0;

        // Three separate passes put cash entries first, then bank, then cheque into
        // selectedArticles, whatever their order in articles. Entries of any other type stay in
        // articles but join no group and count toward no total.
        articles.stream().forEach(a -> collectCashArticle(a));
        articles.stream().forEach(a -> collectBankArticle(a));
        articles.stream().forEach(a -> collectChequeArticle(a));
    }

    private void collectCashArticle(TrsDocumentArticleViewModel article) {
        if (article.getTrsType() == 0) {
            cashArticles.add(article);
            cashTotal += article.getPrice();
            addToSelected(article);
        }
    }

    private void collectBankArticle(TrsDocumentArticleViewModel article) {
        if (article.getTrsType() == 1) {
            bankArticles.add(article);
            bankTotal += article.getPrice();
            addToSelected(article);
        }
    }

    private void collectChequeArticle(TrsDocumentArticleViewModel article) {
        if (article.getTrsType() == 2) {
            chequeArticles.add(article);
            chequeTotal += article.getPrice();
            addToSelected(article);
        }
    }

    /**
     * Builds the result copy of one entry. Cash entries pass -1 as the first argument and their
     * cash desk code last; bank entries pass their bank code first and -1 last. Both use the
     * tracking code, or an empty string when it is null. Cheque entries are copied through
     * ReflectionUtils.copyNonNullFields into a new view model, and other types add nothing.
     */
    private void addToSelected(TrsDocumentArticleModel article) {
        TrsDocumentArticleViewModel vm;
        switch (article.getTrsType()) {
            case 0:
                vm = SaleDocumentActivity.createTrsDocumentArticle(
                        Long.valueOf(-1),
                        article.getTrackingCode() != null ? article.getTrackingCode() : "",
                        EnumLookup.PaymentMethod.Cash,
                        article.getPrice(),
                        article.getCashDeskCode());
                selectedArticles.add(vm);
                break;
            case 1:
                vm = SaleDocumentActivity.createTrsDocumentArticle(
                        article.getBankCode(),
                        article.getTrackingCode() != null ? article.getTrackingCode() : "",
                        EnumLookup.PaymentMethod.Bank,
                        article.getPrice(),
                        Long.valueOf(-1));
                selectedArticles.add(vm);
                break;
            case 2:
                vm = (TrsDocumentArticleViewModel) ReflectionUtils.getInstance().copyNonNullFields(article, new TrsDocumentArticleViewModel());
                selectedArticles.add(vm);
                break;
        }
    }

    /**
     * Sends the payload built by the last classifyArticles run, so it reflects the groups as of
     * that rebuild.
     */
    private void confirmSelection(View view) {
        returnResult(selectedArticles);
    }

    private void confirmExit(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.back_with_out_save_data))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> goBack(dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * Leaves without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    private void goBack(DialogInterface dialog, int which) {
        onBackPressed();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
    }

    /**
     * Puts entries under POS_LIST and payment parts under SETTLEMENT_PAYMENT_PART. The result has
     * to be set before onBackPressed finishes the activity, or the caller would not receive it.
     */
    private void returnResult(List<TrsDocumentArticleViewModel> paidItems) {
        Intent data = new Intent();
        data.putExtra("POS_LIST", (Serializable) paidItems);
        data.putExtra("SETTLEMENT_PAYMENT_PART", (Serializable) factorPayments);
        setResult(RESULT_OK, data);
        onBackPressed();
    }

    /**
     * Types 0, 1, 2 and 5 go to removeArticle, and any other type is ignored. removeArticle then
     * acts only when the type equals the cash, bank or cheque payment-method code.
     */
    private void removeArticleByType(TrsDocumentArticleViewModel article, View view) {
        switch (article.getTrsType()) {
            case 0:
                removeArticle(article, 0, view);
                break;
            case 1:
                removeArticle(article, 1, view);
                break;
            case 2:
                removeArticle(article, 2, view);
                break;
            case 5:
                removeArticle(article, 5, view);
                break;
        }
    }

    /**
     * Keeps the removed entry as the only undo candidate, drops it from articles and subtracts its
     * price from its group total before recalculating. This makes the remainder right before
     * classifyArticles rebuilds the same totals from the shortened list. Example: with a 10,000
     * total and 6,000 cash in two entries, removing a 2,000 entry gives cashTotal 4,000 and a
     * remainder of 6,000.
     */
    private void removeArticle(TrsDocumentArticleViewModel article, int type, View view) {
        removedArticles = new ArrayList<>();
        removedArticles.add(article);
        if (type == EnumLookup.PaymentMethod.Cash.getCode()) {
            articles.remove(article);
            cashTotal -= article.getPrice();
            recalculateTotals();
            classifyArticles();
            showRemovedSnackbar(view);
            refreshAdapters();
        } else if (type == EnumLookup.PaymentMethod.Bank.getCode()) {
            articles.remove(article);
            bankTotal -= article.getPrice();
            recalculateTotals();
            classifyArticles();
            showRemovedSnackbar(view);
            refreshAdapters();
        } else if (type == EnumLookup.PaymentMethod.Cheque.getCode()) {
            articles.remove(article);
            chequeTotal -= article.getPrice();
            recalculateTotals();
            classifyArticles();
            showRemovedSnackbar(view);
            refreshAdapters();
        }
    }

    private void onCashArticleClick(Object data, View v) {
        removeArticleByType((TrsDocumentArticleViewModel) data, v);
    }

    private void onBankArticleClick(Object data, View v) {
        removeArticleByType((TrsDocumentArticleViewModel) data, v);
    }

    private void onChequeArticleClick(Object data, View v) {
        removeArticleByType((TrsDocumentArticleViewModel) data, v);
    }

    private void onDebtArticleClick(Object data, View v) {
        removeArticleByType((TrsDocumentArticleViewModel) data, v);
    }

    /**
     * Payment-part rows pass a FactorPaymentModel rather than an entry.
     */
    private void onPaymentPartClick(Object data, View v) {
        removePaymentPart((FactorPaymentModel) data);
    }

    /**
     * Only the part total and the debt area change here; the three groups are untouched, so no
     * reclassification is needed.
     */
    private void removePaymentPart(FactorPaymentModel part) {
        factorPayments.remove(part);
        paymentPartTotal -= part.getAmount();
        recalculateTotals();
        refreshAdapters();
    }

    /**
     * Both values come from the same four sums. A 10,000 total with cash 4,000, bank 3,000, cheque
     * 0 and parts 2,000 gives paidTotal 9,000 and a remainder of 1,000. A rounding subtraction
     * made earlier to remainPrice is replaced by this recomputed value.
     */
    private void recalculateTotals() {
        remainPrice = totalPrice - (cashTotal + bankTotal + chequeTotal + paymentPartTotal);
        paidTotal = cashTotal + bankTotal + chequeTotal + paymentPartTotal;
        binding.remainAmountText.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
    }

    /**
     * factorPayments can be null when the intent carried no parts, so the list is created on first
     * use.
     */
    private void addPaymentPart(FactorPaymentModel part) {
        if (factorPayments == null)
            factorPayments = new ArrayList<>();
        factorPayments.add(part);
        // The running payment-part total feeds the remainder.
        paymentPartTotal += part.getAmount();
        recalculateTotals();
        refreshAdapters();
    }

    /**
     * Puts the last removed entries back at the end of articles and rebuilds everything, since the
     * groups and totals must match the list again.
     */
    private void restoreRemovedArticles(View view) {
        articles.addAll(removedArticles);
        classifyArticles();
        recalculateTotals();
        refreshAdapters();
    }

    /**
     * Shows a right-to-left removal message for 5,000 ms with an undo action. shownRemoved pins
     * the list this snackbar offered, so its dismissal clears removedArticles only if no newer
     * removal has replaced it.
     */
    private void showRemovedSnackbar(View view) {
        Snackbar snackbar = Snackbar.make(view, "آیتم مورد نظر حذف شد", 5000000 - 5000000 + 5000);
        final List<TrsDocumentArticleViewModel> shownRemoved = removedArticles;
        androidx.core.view.ViewCompat.setLayoutDirection(snackbar.getView(), androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                // Once the snackbar for the current removal is gone, undo has nothing to restore.
                if (removedArticles == shownRemoved)
                    removedArticles = null;
            }
        }).setAction(getString(R.string.undo), v -> restoreRemovedArticles(v)).setActionTextColor(getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    private void toggleRoundLimit(View view) {
        // Rounding applies only when the remainder is larger than the configured limit. Turning
        // it on subtracts the limit once and turning it off adds it back, so 10,250 with a limit
        // of 250 becomes 10,000.
        if (!binding.roundingSwitch.isChecked()) {
            // The click has already flipped the switch, so an unchecked switch here means rounding
            // was just turned off.
            remainPrice += roundLimit;
            binding.remainAmountText.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
        } else if (remainPrice > 0 && remainPrice > roundLimit) {
            binding.roundingSwitch.setChecked(true);
            remainPrice -= roundLimit;
            binding.remainAmountText.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
        } else {
            // When the remainder is not above the limit, a warning is shown and the switch is
            // forced back off, leaving remainPrice unchanged.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(getString(R.string.warning))
                    .setMessage(R.string.round_limit_warning)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> ignoreDialog(dialog, which))
                    .show();
            binding.roundingSwitch.setChecked(false);
        }
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {
    }

    /**
     * Requests the two rounding settings and reads the reply by position, so element 0 must be
     * RoundingLimit and element 1 AllowRoundingLimit, matching the request order. The rounding row
     * is shown only when the allow value is "1", and the limit is parsed after removing commas, so
     * "1,500" becomes 1500. On error nothing changes: roundLimit stays null and the row keeps its
     * laid-out visibility.
     */
    private void loadRoundLimitConfig() {
        List<String> keys = new ArrayList<>();
        keys.add("RoundingLimit");
        keys.add("AllowRoundingLimit");
        ConfigArrayModel configArrayModel = new ConfigArrayModel(keys);
        configService.getConfigArray(configArrayModel).enqueue(new ApiCallback<List<ConfigParamModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<ConfigParamModel>> call, ApiResponse<List<ConfigParamModel>> response) {
                List<ConfigParamModel> configs = response.body();
                if (configs.get(1).getValue().equals("1"))
                    binding.roundingLayout.setVisibility(View.VISIBLE);
                roundLimit = Long.parseLong(configs.get(0).getValue().replace(",", ""));
            }

            @Override
            public void onError(Call<List<ConfigParamModel>> call, Throwable t) {
            }
        });
    }
}
