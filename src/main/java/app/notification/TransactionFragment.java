/*
 * Shows the factors of one selected day, with a seven-column week strip for picking the day,
 * per-type totals for that day and a menu for registering new factors. The selected date lives in
 * the static selectedDay and todayMonth plus MainShopActivity.selectedYear, while displayedMonth
 * tracks the month the strip currently shows. setDate lays out the strip through fillWeek, and
 * refreshAll reloads the summary, the list and the today button from the selected date. Date
 * controls end in setDate, refreshAll or both, and most launched screens trigger refreshAll when
 * they return.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import api.ApiClient;
import app.binding.TransactFragmentBinding;
import app.database.ObjectDatabase;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorHelper;
import app.factor.FactorPdfExporter;
import app.shop.AppPaths;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.shop.PrefStore;

import adapters.FactorAdapter;
import adapters.FactorReportAdapter;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import dialog.AlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import offline.controls.BaseActivity2;
import offline.controls.BottomSheetItem;
import offline.controls.linear.LinearTouch;
import offline.controls.linear.OnSwipeListener;
import offline.forms.YearListItem;
import offline.forms.factor_registration.FactorView;
import offline.forms.factor_registration.PrintFactor;
import offline.forms.factor_registration.RegisterFactorTrade;
import offline.forms.general.MainShopActivity;
import offline.forms.setting.ActivityMainSettings;
import offline.model.Factor;
import offline.model.FactorReportModel;
import offline.model.ItemListModel;
import offline.model.ProductModel;

public class TransactionFragment extends HiltTransactionFragmentBase {

    /**
     * Host activity, cast in onCreate; AccountDeleteCallback reaches it through this field to set
     * its ready flag, and the close dialog and PDF sharing use it as well.
     */
    MainShopActivity shopActivity;
    PrefStore prefStore;
    /**
     * Static, so the selected day and its month outlive this instance and are shared with any
     * other one; both hold zero-padded two-digit strings such as "03", which the date comparisons
     * in queryFactors depend on.
     */
    private static String selectedDay, todayMonth;
    /**
     * Month the week strip is showing, also zero-padded; it drifts away from todayMonth while
     * paging, and only a day click, a reset to today or a year pick brings the two back in line.
     */
    private String displayedMonth;
    /**
     * Every method that reads this first replaces it with a fresh DeviceInfo, so no method relies
     * on a date left in it by another.
     */
    private DeviceInfo persianCalendar;
    /**
     * The initializer runs before the fragment is attached, when getActivity() returns null;
     * initViews reassigns it, and the menu icons, launch intents and resource id lookups all
     * depend on that step.
     */
    private FragmentActivity hostActivity = getActivity();
    /**
     * X positions of the press and the release on the date text, compared in onWeekTouch.
     */
    private float touchX, touchDownX;
    /**
     * Minimum horizontal drag, in pixels, for onWeekTouch to treat a release as a month change.
     */
    private final int swipeThreshold = 50;
    private String[] monthNames, weekNames;
    /**
     * Day-column labels in reverse column order; used only to attach onWeekDayClick, so the order
     * has no effect.
     */
    private List<TextView> weekViews;
    private MaterialTextView week1Label, week2Label, week3Label, week4Label, week5Label, week6Label, week7Label;
    /**
     * Each launcher is created in registerLaunchers and routes its screen's result to a single
     * handler.
     */
    private ActivityResultLauncher<Intent> factorViewLauncher, factorEditLauncher,
            yearPickerLauncher, settingsLauncher, registerFactorLauncher;
    TransactFragmentBinding binding;

    //region newInstance
    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }
    //endregion

    //region onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TransactFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    //endregion

    //region onViewCreated
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: launchers are registered first, labels are bound before initWeekList
        // collects them and before listeners are attached, and initViews fills hostActivity and
        // the name arrays that setDate and the queries in resetToToday read.
        registerLaunchers();
        bindWeekViews(view);
        initWeekList();
        bindClickListeners();
        initViews();
        resetToToday();
    }
    //endregion

    //region onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment assumes it is hosted by MainShopActivity; any other host fails this cast.
        shopActivity = (MainShopActivity) getActivity();

        // Runs before any view exists, so a missing AppState.money blocks the screen with a dialog
        // that cannot be cancelled and whose only button closes the app.
        showCloseDialog();
    }
    //endregion

    //region showCloseDialog
    private void showCloseDialog() {
        if (AppState.money == null) {
            new AlertDialogBuilder(shopActivity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_close_app)
                    .setPositiveButton(R.string.confirm,
                            (dialog, which) -> onCloseConfirmed(dialog, which))
                    .setCancelable(false)
                    .show();
        }
    }
    //endregion

    //region onCloseConfirmed
    private void onCloseConfirmed(DialogInterface dialog, int which) {
        // Sends the user to the home screen, finishes the host activity and then ends the process,
        // so nothing in this fragment runs after the confirmation.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        shopActivity.finish();
        System.exit(0);
    }
    //endregion

    //region initViews
    private void initViews() {

        hostActivity = getActivity();
        persianCalendar = new DeviceInfo();
        monthNames = getResources().getStringArray(R.array.month_names);
        weekNames = getResources().getStringArray(R.array.week_names);
        // Clears the shared product list; openFactorRegister later replaces it with a factor's
        // products before launching the register screen.
        AppState.products.clear();
        bindFloatingButton();
        binding.factorRecycler.setLayoutManager(new LinearLayoutManager(
                binding.factorRecycler.getContext(),
                LinearLayoutManager.VERTICAL,
                false));

        prefStore.isCurrencySelected();
    }
    //endregion

    //region initWeekList
    private void initWeekList() {
        // Must run after bindWeekViews; otherwise the list holds nulls and the click binding loop
        // fails.
        weekViews = new ArrayList<>();
        weekViews.add(week7Label);
        weekViews.add(week6Label);
        weekViews.add(week5Label);
        weekViews.add(week4Label);
        weekViews.add(week3Label);
        weekViews.add(week2Label);
        weekViews.add(week1Label);
    }
    //endregion

    //region bindWeekViews
    private void bindWeekViews(View root) {
        // Column N's label has the id activity_main_transact_weekN; fillWeek and the selection
        // lookups rebuild these ids by name from the column number.
        week1Label = root.findViewById(R.id.activity_main_transact_week1);
        week2Label = root.findViewById(R.id.activity_main_transact_week2);
        week3Label = root.findViewById(R.id.activity_main_transact_week3);
        week4Label = root.findViewById(R.id.activity_main_transact_week4);
        week5Label = root.findViewById(R.id.activity_main_transact_week5);
        week6Label = root.findViewById(R.id.activity_main_transact_week6);
        week7Label = root.findViewById(R.id.activity_main_transact_week7);
    }
    //endregion

    //region bindClickListeners
    private void bindClickListeners() {
        binding.moreImage.setOnClickListener(this::onSettingsClick);
        binding.emptyTouchLayout.setOnClickListener(this::onAddClick);
        binding.previousImage.setOnClickListener(this::onPreviousMonthClick);
        binding.nextImage.setOnClickListener(this::onNextMonthClick);
        // The date text reads raw touches to change month, while the week row uses the swipe
        // detection of LinearTouch to page by week.
        bindTouch(binding.dateText);
        bindSwipe(binding.weekViewTouch);
        binding.currentDayLayout.setOnClickListener(this::onTodayClick);
        binding.yearText.setOnClickListener(this::onYearClick);
        binding.factorRecycler.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The FAB follows the scroll direction only while AppPaths.enabled is false; a
                // zero dy leaves it unchanged.
                if (!AppPaths.enabled) {
                    if (dy > 0) {
                        //user scrolls down
                        binding.fabMenu.setVisibility(View.INVISIBLE);
                    } else if (dy < 0) {
                        //user scrolls up
                        binding.fabMenu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.upgradeImage.setOnClickListener(this::onGuideClick);

        // Every label gets the handler, but onWeekDayClick ignores labels whose tag is null, which
        // fillWeek uses for days outside the displayed month.
        for (TextView tv : weekViews) {
            tv.setOnClickListener(this::onWeekDayClick);
        }
    }
    //endregion

    //region bindFloatingButton
    private void bindFloatingButton() {
        binding.fabMenu.setOnClickListener(this::onFabClick);
    }
    //endregion

    //region onFabClick
    private void onFabClick(View view) {
        showTransactionMenu();
    }
    //endregion

    //region showTransactionMenu
    private void showTransactionMenu() {

        // The menu is rebuilt on each open, and the picked entry comes back to
        // onTransactionSelected.
        this.shopActivity.showFactorBottomSheet(
                getString(R.string.transaction),
                buildMenuItems(),
                false,
                this::onTransactionSelected

        );
    }
    //endregion

    //region buildMenuItems
    private List<BottomSheetItem> buildMenuItems() {

        // Five entries whose ids are the FactorType codes, so the chosen id doubles as the
        // CODE_MOADEL extra; setBackgroundColor receives a color resource id, not a resolved
        // color.
        List<BottomSheetItem> items = new ArrayList<>();

        BottomSheetItem sale = new BottomSheetItem();
        sale.setIcon(ContextCompat.getDrawable(
                hostActivity,
                R.drawable.sell
        ));
        sale.setText(getString(R.string.sale_product));
        sale.setId(FactorEnums.FactorType.SaleFactor.getCode());
        sale.setBackgroundColor(R.color.md_cyan_700);
        items.add(sale);


        BottomSheetItem buy = new BottomSheetItem();
        buy.setIcon(ContextCompat.getDrawable(
                hostActivity,
                R.drawable.buy
        ));
        buy.setText(getString(R.string.purchase_product));
        buy.setId(FactorEnums.FactorType.BuyFactor.getCode());
        buy.setBackgroundColor(R.color.md_red_700);
        items.add(buy);


        BottomSheetItem preFactor = new BottomSheetItem();
        preFactor.setIcon(ContextCompat.getDrawable(
                hostActivity,
                R.drawable.pre_factor
        ));
        preFactor.setText(getString(R.string.pre_factor));
        preFactor.setId(FactorEnums.FactorType.PreFactor.getCode());
        preFactor.setBackgroundColor(R.color.md_blue_700);
        items.add(preFactor);


        BottomSheetItem buyRefund = new BottomSheetItem();
        buyRefund.setIcon(ContextCompat.getDrawable(
                hostActivity,
                R.drawable.refund
        ));
        buyRefund.setText(getString(R.string.return_purchase));
        buyRefund.setId(FactorEnums.FactorType.BuyRefund.getCode());
        buyRefund.setBackgroundColor(R.color.md_indigo_700);
        items.add(buyRefund);


        BottomSheetItem saleRefund = new BottomSheetItem();
        saleRefund.setIcon(ContextCompat.getDrawable(
                hostActivity,
                R.drawable.refund
        ));
        saleRefund.setText(getString(R.string.return_sales));
        saleRefund.setId(FactorEnums.FactorType.SaleRefund.getCode());
        saleRefund.setBackgroundColor(R.color.md_deep_orange_700);
        items.add(saleRefund);

        return items;

    }
    //endregion

    //region onTransactionSelected
    private void onTransactionSelected(Object item) {

        // Narrows the item's id back to the FactorType code set in buildMenuItems.
        int id = (int) ((BottomSheetItem) item).getId();

        openRegisterFactor(
                hostActivity,
                id);
    }
    //endregion

    //region openRegisterFactor
    public void openRegisterFactor(Context context, int codeModel) {
        Intent intent = new Intent(context, RegisterFactorTrade.class);
        intent.putExtra("CODE_MOADEL", codeModel);
        // Uses todayMonth, the month of the selected day, rather than displayedMonth, so paging
        // the strip without tapping a day keeps the earlier date; month and day are already
        // two-digit strings.
        intent.putExtra("date", MainShopActivity.selectedYear + "/" + todayMonth + "/" + selectedDay);
        // Its result always triggers refreshAll through onResultRefresh, whatever the result code.
        registerFactorLauncher.launch(intent);
    }
    //endregion

    //region registerLaunchers
    private void registerLaunchers() {

        // Pairings: settings to onAccountDeleted, factor edit to onResultRefreshIfOk, year picker
        // to onItemPicked, new factor to onResultRefresh and factor view to onRegisterResult.
        // registerForActivityResult must be called before the fragment is started, which calling
        // it from onViewCreated satisfies.
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onAccountDeleted);
        factorEditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onResultRefreshIfOk);
        yearPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onItemPicked);
        registerFactorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onResultRefresh);
        factorViewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRegisterResult);
    }
    //endregion

    //region onAccountDeleted
    private void onAccountDeleted(ActivityResult result) {
        // Acts only on an OK result whose data carries deleteAccount set to true; any other result
        // is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                if (result.getData().getBooleanExtra("deleteAccount", false)) {
                    ItemListModel listModel = new ItemListModel();
                    // The request is keyed by AppState.factorId; a true reply makes
                    // AccountDeleteCallback end the process, and a failure is dropped by
                    // ignoreError.
                    listModel.setCode(AppState.factorId);

                    ApiClient.getInstance().deleteWebUser(
                            listModel,
                            new AccountDeleteCallback(this),
                            TransactionFragment::ignoreError);
                }
            }
        }
    }
    //endregion

    //region onResultRefreshIfOk
    private void onResultRefreshIfOk(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            refreshAll();
    }
    //endregion

    //region onItemPicked
    private void onItemPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {

                // A local DeviceInfo shadows the field, and the picked year is compared with the
                // Persian year whatever AppSettings.fontEnabled says.
                DeviceInfo persianCalendar = new DeviceInfo();
                // The picker must return a numeric year in the item extra, because it is parsed
                // below for setDate.
                MainShopActivity.selectedYear = result.getData().getStringExtra("item");
                binding.yearText.setText(MainShopActivity.selectedYear);
                // Picking the current year jumps to today's month and day; any other year starts
                // at month 01, day 01, with values padded so that 7 becomes "07".
                if (MainShopActivity.selectedYear.equals("" + persianCalendar.getPersianYear())) {
                    todayMonth = ((persianCalendar.getPersianMonth() < 10) ? "0" + persianCalendar.getPersianMonth() : persianCalendar.getPersianMonth() + "");
                    displayedMonth = todayMonth;
                    selectedDay = ((persianCalendar.getPersianDay() < 10) ? "0" + persianCalendar.getPersianDay() : persianCalendar.getPersianDay() + "");
                } else {
                    todayMonth = "01";
                    displayedMonth = "01";
                    selectedDay = "01";
                }
                // setDate redraws the strip around the new date before refreshAll reloads the data
                // for it.
                setDate(
                        Integer.parseInt(MainShopActivity.selectedYear),
                        Integer.parseInt(todayMonth),
                        Integer.parseInt(selectedDay));

                refreshAll();
            }
        }
    }
    //endregion

    //region onResultRefresh
    private void onResultRefresh(ActivityResult result) {
        // Refreshes even when the register screen was cancelled, unlike the other result handlers.
        refreshAll();
    }
    //endregion

    //region onRegisterResult
    private void onRegisterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            refreshAll();
    }
    //endregion

    //region onAddClick
    private void onAddClick(View view) {
        showTransactionMenu();
    }
    //endregion

    //region onPreviousMonthClick
    private void onPreviousMonthClick(View view) {

        previousMonth();
    }
    //endregion

    //region onNextMonthClick
    private void onNextMonthClick(View view) {

        nextMonth();
    }
    //endregion

    //region onTodayClick
    private void onTodayClick(View view) {
        resetToToday();
    }
    //endregion

    //region resetToToday
    private void resetToToday() {

        // selectedYear is filled only while it is still null, so a year picked earlier stays on
        // screen while month and day snap to today; setDate below still receives today's year.
        persianCalendar = new DeviceInfo();
        if (MainShopActivity.selectedYear == null) {
            MainShopActivity.selectedYear = (AppSettings.fontEnabled
                    ? persianCalendar.getPersianYear()
                    : persianCalendar.getGregorianYear()) + "";
        }

        String month;
        if (AppSettings.fontEnabled) {
            // Padding keeps the stored strings at two digits, e.g. month 3 becomes "03", matching
            // the DateF text used in the queries.
            month = (persianCalendar.getPersianMonth() < 10 ? "0" : "") + persianCalendar.getPersianMonth();
        } else {
            month = (persianCalendar.getGregorianMonth() < 10 ? "0" : "") + persianCalendar.getGregorianMonth();
        }
        todayMonth = month;
        displayedMonth = month;

        if (AppSettings.fontEnabled) {
            selectedDay = (persianCalendar.getPersianDay() < 10 ? "0" : "") + persianCalendar.getPersianDay();
        } else {
            selectedDay = (persianCalendar.getGregorianDay() < 10 ? "0" : "") + persianCalendar.getGregorianDay();
        }

        binding.yearText.setText(MainShopActivity.selectedYear);
        binding.yearText.setPadding(12, 0, 0, 0);
        setDate(AppSettings.fontEnabled ? persianCalendar.getPersianYear() : persianCalendar.getGregorianYear(),
                AppSettings.fontEnabled ? persianCalendar.getPersianMonth() : persianCalendar.getGregorianMonth(),
                AppSettings.fontEnabled ? persianCalendar.getPersianDay() : persianCalendar.getGregorianDay());
        refreshAll();
    }
    //endregion

    //region onYearClick
    private void onYearClick(View view) {

        Intent intent = new Intent(hostActivity, YearListItem.class);
        yearPickerLauncher.launch(intent);
    }
    //endregion

    //region onGuideClick
    private void onGuideClick(View view) {

        showInfoDialog(getString(R.string.abra_guide), "");
    }
    //endregion

    //region showInfoDialog
    public void showInfoDialog(
            String title,
            String message) {

        new AlertDialogBuilder(hostActivity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(getString(R.string.cancel),
                        null)
                .setPositiveButton(getString(R.string.more_info),
                        (dialog, id) -> openUrlConfirmed("https://www.vendor.example/upgrade", dialog, id))
                .show();
    }
    //endregion

    //region openUrlConfirmed
    private void openUrlConfirmed(String url, DialogInterface dialog, int which) {
        ((BaseActivity2) getActivity()).openUrl(url);
    }
    //endregion

    //region onSettingsClick
    private void onSettingsClick(View view) {

        Intent intent = new Intent(hostActivity, ActivityMainSettings.class);
        settingsLauncher.launch(intent);
    }
    //endregion

    //region refreshAll
    private void refreshAll() {

        // Summary and list both read the selected date, and the today button is compared against
        // it afterwards; each load rebuilds its adapter from the database.
        loadDailySummary();
        loadFactorList();
        updateTodayButton();
    }
    //endregion

    //region updateTodayButton
    private void updateTodayButton() {

        // Today's date in the active calendar, padded the same way as selectedDay and
        // displayedMonth so plain string equality works.
        persianCalendar = new DeviceInfo();
        int day = AppSettings.fontEnabled ? persianCalendar.getPersianDay() : persianCalendar.getGregorianDay();
        String dayText = day >= 10 ? "" + day : "0" + day;

        int month = AppSettings.fontEnabled ? persianCalendar.getPersianMonth() : persianCalendar.getGregorianMonth();
        String monthText = month >= 10 ? month + "" : "0" + month;

        int year = AppSettings.fontEnabled ? persianCalendar.getPersianYear() : persianCalendar.getGregorianYear();

        // the "today" button is only shown while another day is selected
        if (MainShopActivity.selectedYear.equals(year + "")
                && displayedMonth.equals(monthText)
                && selectedDay.equals(dayText)) {
            binding.currentDayLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.currentDayLayout.setVisibility(View.VISIBLE);
            // The button shows today's day number, not the selected one.
            binding.currentDayText.setText(dayText);
        }
    }
    //endregion

    //region loadFactorList
    public void loadFactorList() {
        // Both bounds are the same day, so only factors dated on the selected day are listed.
        String todayStr = MainShopActivity.selectedYear + "/" + todayMonth + "/" + selectedDay;
        List<Factor> factors = queryFactors(todayStr, todayStr);
        if (factors.isEmpty()) {
            binding.factorRecycler.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // A new adapter is built on every refresh; the seven callbacks route view, delete,
            // edit, print, copy, convert and export to the handlers below.
            FactorAdapter adapter = new FactorAdapter(
                    factors,
                    false,
                    this::onViewFactor,
                    this::onDeleteFactor,
                    this::onEditFactor,
                    this::onPrintFactor,
                    this::onCopyFactor,
                    this::onConvertFactor,
                    this::onExportFactor
            );

            binding.factorRecycler.setAdapter(adapter);
            binding.factorRecycler.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        if (!AppPaths.enabled)
            binding.fabMenu.setVisibility(View.VISIBLE);
    }
    //endregion

    //region queryFactors
    public List<Factor> queryFactors(
            String dateFrom,
            String dateTo) {

        ObjectDatabase db = ShopDbHelper.getInstance();

        // DateF is compared as text, which orders correctly only because month and day are
        // zero-padded: "09" sorts before "10", while "9" would sort after it. The inner join
        // leaves out factors without a matching TarafH row. Results come newest first, then by
        // edit date falling back to registration date, then by edit time falling back to insert
        // time.
        String query = "Select Factor.*,TarafH.Name as V_NameTarafH " +
                " from Factor" +
                " inner join  TarafH on TarafH.Code=Factor.Code_Tarafh" +
                " where DateF >= '" + dateFrom + "' And DateF <= '" + dateTo + "'" +
                " order by  DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc";

        List<Factor> factors = db.findRaw(Factor.class, query, 0);

        return factors;
    }
    //endregion

    //region loadDailySummary
    public void loadDailySummary() {

        List<FactorReportModel> items = new ArrayList<>();
        List<FactorEnums.FactorType> r_types = new ArrayList<>();
        List<Factor> factors;

        String todayStr = MainShopActivity.selectedYear + "/" + todayMonth + "/" + selectedDay;
        factors = queryFactors(todayStr, todayStr);
        // Only this strip's visibility depends on the day's factors; the five totals below are
        // still computed and bound when the day is empty.
        if (factors == null || factors.isEmpty())
            binding.factorTypeRecycler.setVisibility(View.GONE);
        else
            binding.factorTypeRecycler.setVisibility(View.VISIBLE);

        // Totals appear in this order, which swaps the two refund types compared with the menu.
        r_types.add(FactorEnums.FactorType.SaleFactor);
        r_types.add(FactorEnums.FactorType.BuyFactor);
        r_types.add(FactorEnums.FactorType.PreFactor);
        r_types.add(FactorEnums.FactorType.SaleRefund);
        r_types.add(FactorEnums.FactorType.BuyRefund);

        for (FactorEnums.FactorType r_status : r_types) {

            // The model keeps the type's code and its order value; the order is also the State
            // value the query below matches.
            int status = r_status.getOrder();
            FactorReportModel model = new FactorReportModel();
            model.setFactorMoadel(r_status.getCode());
            model.setState(status);

            ObjectDatabase db = ShopDbHelper.getInstance();

            // AppState.money must be set here; onCreate shows the close dialog when it is null.
            String moneyCode = String.valueOf(AppState.money.getCode());
            //language=SQL format=false
            String query = "SELECT count(*) as Count," +
                    "Sum((select sum(SumMablagh-Takhfif_Riz+MablaghMaliyat+MablaghAvarez) from RizFactor where Factor_No=Factor.Code AND SalMali=Factor.SalMali AND Factor.SaveCase='" + moneyCode + "')) as Price " +
                    "From Factor Where State=" + status +
                    " AND DateF='" + MainShopActivity.selectedYear + "/" + todayMonth + "/" + selectedDay + "'";

            // Count is the number of the day's factors in this state; Price adds each factor's
            // line totals from RizFactor (SumMablagh minus Takhfif_Riz plus MablaghMaliyat and
            // MablaghAvarez), and only factors whose SaveCase equals the current money code
            // contribute to it.
            List<FactorReportModel> reportItems = db.findRaw(FactorReportModel.class, query, 0);

            // Anything other than exactly one row counts as zero factors and zero price, so all
            // five cards are always present.
            if (reportItems != null && reportItems.size() == 1) {

                model.setPrice(reportItems.get(0).getPrice());
                model.setCount(reportItems.get(0).getCount());

            } else {
                model.setCount(0);
                model.setPrice(0.);
            }

            items.add(model);
        }

        // Horizontal list with one card per factor type, rebuilt on every refresh.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.factorTypeRecycler.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);

        binding.factorTypeRecycler.setLayoutManager(layoutManager);

        binding.factorTypeRecycler.setAdapter(new FactorReportAdapter(items));
    }
    //endregion

    //region nextMonth
    public void nextMonth() {
        // Paging stops at month 12 and never changes the year. The strip slides in from the left
        // and the new month is drawn around the same day number, while selectedDay and todayMonth
        // stay unchanged.
        if (!displayedMonth.equals("12")) {
            Animation animation = new TranslateAnimation(-50.0F, 0.0F, 0.0F, 0.0F);
            animation.setDuration(100L);
            binding.dateText.startAnimation(animation);
            int month = Integer.parseInt(displayedMonth) + 1;
            displayedMonth = (month < 10) ? "0" + month : month + "";
            setDate(Integer.parseInt(MainShopActivity.selectedYear), month, Integer.parseInt(selectedDay));
        }
    }
    //endregion

    //region previousMonth
    public void previousMonth() {
        // Mirror of nextMonth: it stops at month 01 and slides in from the right.
        if (!displayedMonth.equals("01")) {
            Animation animation = new TranslateAnimation(50.0F, 0.0F, 0.0F, 0.0F);
            animation.setDuration(100L);
            binding.dateText.startAnimation(animation);
            int month = Integer.parseInt(displayedMonth) - 1;
            displayedMonth = (month < 10) ? "0" + month : month + "";
            setDate(Integer.parseInt(MainShopActivity.selectedYear), month, Integer.parseInt(selectedDay));
        }
    }
    //endregion

    //region setDate
    private void setDate(Integer year, Integer month, Integer day) {

        // Lays out the week that holds the given date; the month and day arguments locate the
        // week, but the heading comes from displayedMonth, so every caller updates displayedMonth
        // first.
        persianCalendar = new DeviceInfo();
        if (AppSettings.fontEnabled) {
            persianCalendar.setPersianDate(year, month, day);
        } else {
            persianCalendar.setGregorianDate(year, month, day);
        }

        // move back to the first day of the displayed week
        int column = dayOfWeekColumn(persianCalendar.getDayOfWeek());
        // Column 1 is the first slot, and moving back column - 1 days lands on it; a date in
        // column 4 moves back three days.
        if (column > 1) {
            persianCalendar.addDays((column - 1) * -1);
        }

        // startDay and monthDays describe the month of column 1, which is the previous month when
        // the week crosses the start of a month.
        int startDay = AppSettings.fontEnabled ? persianCalendar.getPersianDay() : persianCalendar.getGregorianDay();
        int monthDays = AppSettings.fontEnabled
                ? daysInPersianMonth(persianCalendar.getPersianYear(), persianCalendar.getPersianMonth())
                : daysInMonth(persianCalendar.getGregorianYear(), persianCalendar.getGregorianMonth());

        // Walks forward at most seven days to the first day of the week in the target month or
        // later, whose column becomes fillWeek's start. Example: if day 2 sits in column 4 and the
        // previous month has 31 days, column 1 is day 30, the walk stops on day 1 in column 3, and
        // fillWeek(3, 30, 31) greys 30 and 31 and shows 1 to 5.
        for (int i = 1; i < 8; i++) {
            if (AppSettings.fontEnabled) {
                // Requiring both year and month to be reached keeps a week from the previous
                // year's last month walking toward a first-month target, since its year is still
                // lower.
                if (persianCalendar.getPersianYear() >= year && persianCalendar.getPersianMonth() >= month) {
                    break;
                }
                persianCalendar.nextDay();
            } else {
                if (persianCalendar.getGregorianYear() >= year && persianCalendar.getGregorianMonth() >= month) {
                    break;
                }
                persianCalendar.nextDay();
            }
        }

        fillWeek(dayOfWeekColumn(persianCalendar.getDayOfWeek()), startDay, monthDays);
        // monthNames is indexed from zero, so displayedMonth "01" picks the first name.
        binding.dateText.setText(monthNames[Integer.parseInt(displayedMonth) - 1]);
    }
    //endregion

    //region dayOfWeekColumn
    private int dayOfWeekColumn(int dayOfWeek) {
        // Maps the DeviceInfo day-of-week value to a strip column: 5 to 1, 6 to 2, and 0 through 4
        // to 3 through 7; any other value gives 0.
        int column;
        switch (dayOfWeek) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                column = dayOfWeek + 3;
                break;
            case 5:
                column = 1;
                break;
            case 6:
                column = 2;
                break;
            default:
                column = 0;
                break;
        }
        return column;
    }
    //endregion

    //region daysInPersianMonth
    private int daysInPersianMonth(int year, int month) {
        DeviceInfo calendar = new DeviceInfo();
        // Months 1 to 6 have 31 days and 7 to 11 have 30, while 12 has 30 in a leap year by
        // DeviceInfo.isLeapYear and 29 otherwise.
        return month < 7 ? 31 : month != 12 || calendar.isLeapYear(year) ? 30 : 29;
    }
    //endregion

    //region daysInMonth
    private int daysInMonth(int year, int month) {
        // GregorianCalendar months are zero-based, hence month - 1; the actual maximum covers 28
        // to 31 days, including a leap February.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    //endregion

    //region fillWeek
    @SuppressLint("SetTextI18n")
    private void fillWeek(int startColumn, int day, int monthDays) {

        // Each redraw shows the FAB again unless AppPaths.enabled is set.
        if (!AppPaths.enabled) {
            binding.fabMenu.setVisibility(View.VISIBLE);
        }
        // Used only to outline today's cell, and it compares the Persian month and day whatever
        // calendar is active.
        DeviceInfo today = new DeviceInfo();

        // columns before the first day of the month are greyed out and not selectable
        for (int column = 1; column < startColumn; column++) {
            // Resolves the label id from the column number at run time; the first line of the
            // current text is kept as the weekday name.
            int id = getResources().getIdentifier("activity_main_transact_week" + column, "id", hostActivity.getPackageName());
            Animation animation = new TranslateAnimation(-50.0F, 0.0F, 0.0F, 0.0F);
            animation.setDuration(100L);
            requireView().findViewById(id).startAnimation(animation);
            String weekName = ((TextView) requireView().findViewById(id)).getText().toString().split("\n")[0];
            // A null tag makes the cell unselectable and hides it from findFirstSelectedWeek and
            // findLastSelectedWeek.
            requireView().findViewById(id).setTag(null);
            // day counts through the previous month and wraps to 1 past monthDays, both before and
            // after writing, so the target month starts at 1 in the next loop.
            if (day > monthDays) {
                day = 1;
            }
            ((TextView) requireView().findViewById(id))
                    .setText(weekName + "\n" + (day < 10 ? "0" + day : String.valueOf(day)));
            requireView().findViewById(id).setBackground(null);
            ((TextView) requireView().findViewById(id)).setTextColor(Color.parseColor("#ffbdc3c7"));
            if (++day > monthDays) {
                day = 1;
            }
        }

        // Continues from startColumn to column 7 with the day counter the first loop left behind.
        for (; startColumn < 8; startColumn++) {
            int id = getResources().getIdentifier("activity_main_transact_week" + startColumn, "id", hostActivity.getPackageName());
            // Past monthDays the cell shows the next month's day, e.g. day 32 of a 31-day month
            // shows 01, and gets no tag.
            if (day > monthDays) {
                // days of the next month
                TranslateAnimation animation = new TranslateAnimation(-50.0F, 0.0F, 0.0F, 0.0F);
                requireView().findViewById(id).startAnimation(animation);
                String weekName = ((TextView) requireView().findViewById(id)).getText().toString().split("\n")[0];
                requireView().findViewById(id).setTag(null);
                int nextMonthDay = day - monthDays;
                ((TextView) requireView().findViewById(id))
                        .setText(weekName + "\n" + (nextMonthDay < 10 ? "0" + nextMonthDay : String.valueOf(nextMonthDay)));
                requireView().findViewById(id).setBackground(null);
                ((TextView) requireView().findViewById(id)).setTextColor(Color.parseColor("#ffbdc3c7"));
            } else {
                // The filled circle marks the selected day only while the strip shows the selected
                // day's month; the outlined circle marks today.
                if (Integer.parseInt(displayedMonth) == Integer.parseInt(todayMonth) && day == Integer.parseInt(selectedDay)) {
                    requireView().findViewById(id).setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.circle_fill_view));
                    ((TextView) requireView().findViewById(id)).setTextColor(getResources().getColor(R.color.md_white_1000));
                } else if (today.getPersianMonth() == Integer.parseInt(displayedMonth) && today.getPersianDay() == day) {
                    requireView().findViewById(id).setBackground(ContextCompat.getDrawable(hostActivity, R.drawable.circle_view));
                    ((TextView) requireView().findViewById(id)).setTextColor(getResources().getColor(R.color.acc_text));
                } else {
                    requireView().findViewById(id).setBackground(null);
                    ((TextView) requireView().findViewById(id)).setTextColor(getResources().getColor(R.color.acc_text));
                    Animation animation = new TranslateAnimation(-50.0F, 0.0F, 0.0F, 0.0F);
                    animation.setDuration(100L);
                    requireView().findViewById(id).startAnimation(animation);
                }
                ((TextView) requireView().findViewById(id))
                        .setText(weekNames[startColumn] + "\n" + (day < 10 ? "0" + day : String.valueOf(day)) + "");
                // The tag holds the two-digit day that onWeekDayClick stores as selectedDay and
                // the swipe logic reads back; weekNames is indexed by column 1 to 7 just above, so
                // that array needs at least eight entries.
                requireView().findViewById(id).setTag(day < 10 ? "0" + day : "" + day);
            }
            day++;
        }
    }
    //endregion

    //region findLastSelectedWeek
    private int[] findLastSelectedWeek() {
        // Scans from column 7 downward and returns {column, day} for the last tagged cell, the
        // last day of the displayed month in view, or {0, 0} when no cell is tagged.
        for (int column = 7; column > 0; column--) {
            int id = getResources().getIdentifier("activity_main_transact_week" + column, "id", hostActivity.getPackageName());
            if (requireView().findViewById(id).getTag() != null) {
                return new int[]{column, Integer.parseInt(requireView().findViewById(id).getTag().toString())};
            }
        }
        return new int[]{0, 0};
    }
    //endregion

    //region findFirstSelectedWeek
    private int[] findFirstSelectedWeek() {
        // Same scan from column 1 upward, giving the first day of the displayed month in view.
        for (int column = 1; column < 8; column++) {
            int id = getResources().getIdentifier("activity_main_transact_week" + column, "id", hostActivity.getPackageName());
            if (requireView().findViewById(id).getTag() != null) {
                return new int[]{column, Integer.parseInt(requireView().findViewById(id).getTag().toString())};
            }
        }
        return new int[]{0, 0};
    }
    //endregion

    //region bindTouch
    @SuppressLint("ClickableViewAccessibility")
    public void bindTouch(TextView dateText) {

        dateText.setOnTouchListener(this::onWeekTouch);
    }
    //endregion

    //region onWeekTouch
    private boolean onWeekTouch(View view, MotionEvent event) {

        // Returning true for every event keeps the gesture coming to this listener, so ACTION_UP
        // arrives after ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchX = event.getX();
                float diffDrag = Math.abs(touchX - touchDownX);
                // Drags of 50 pixels or less are ignored; a rightward drag goes to the next month
                // and a leftward one to the previous month.
                if (diffDrag > swipeThreshold) {
                    if (touchX > touchDownX) {
                        nextMonth();
                    } else {
                        previousMonth();
                    }
                }
                break;
            }
        }

        return true;
    }
    //endregion

    //region bindSwipe
    public void bindSwipe(LinearTouch weekViewTouch) {

        weekViewTouch.setOnSwipeListener(this::onSwipe);
    }
    //endregion

    //region onSwipe
    private void onSwipe(OnSwipeListener.SwipeDirection direction) {

        // Pages the strip by a week, stepping one day past the last tagged day or before the first
        // tagged one and redrawing around that date; selectedDay and todayMonth are left alone, so
        // the selection does not move.
        persianCalendar = new DeviceInfo();
        if (direction == OnSwipeListener.SwipeDirection.Next) {

            int days;
            if (AppSettings.fontEnabled) {
                days = daysInPersianMonth(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth));
            } else {
                days = daysInMonth(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth));
            }

            int[] firstSelectedWeek = findLastSelectedWeek();

            // The last day of month 12 has no following week in this year, so the swipe does
            // nothing.
            if (Integer.parseInt(displayedMonth) == 12 && firstSelectedWeek[1] == days) {
                return;
            } else {


                persianCalendar = new DeviceInfo();
                if (AppSettings.fontEnabled) {
                    persianCalendar.setPersianDate(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth), firstSelectedWeek[1]);
                } else {
                    persianCalendar.setGregorianDate(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth), firstSelectedWeek[1]);
                }
                // The day after the last tagged day; when that was the month's last day it falls
                // in the next month, e.g. day 31 of a 31-day month 05 gives day 1 and
                // displayedMonth "06".
                persianCalendar.addDays(1);
                if (firstSelectedWeek[1] == days) {
                    // Padding keeps displayedMonth at two digits for the string comparisons
                    // elsewhere.
                    displayedMonth = (Integer.parseInt(displayedMonth) + 1) + "";
                    displayedMonth = (displayedMonth.length() == 1) ? "0" + displayedMonth : displayedMonth;
                }
            }

        } else {

            int[] firstSelectedWeek = findFirstSelectedWeek();

            // Day 1 of month 01 is the earliest week reachable, so the swipe does nothing.
            if (Integer.parseInt(displayedMonth) == 1 && firstSelectedWeek[1] == 1) {
                return;
            } else {

                persianCalendar = new DeviceInfo();
                if (AppSettings.fontEnabled) {
                    persianCalendar.setPersianDate(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth), firstSelectedWeek[1]);
                } else {
                    persianCalendar.setGregorianDate(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(displayedMonth), firstSelectedWeek[1]);
                }
                // The day before the first tagged day; from day 1 that is in the previous month,
                // so displayedMonth steps back by one.
                persianCalendar.addDays(-1);
                if (firstSelectedWeek[1] == 1) {
                    displayedMonth = (Integer.parseInt(displayedMonth) - 1) + "";
                    displayedMonth = (displayedMonth.length() == 1) ? "0" + displayedMonth : displayedMonth;
                }
            }
        }
        setDate(AppSettings.fontEnabled ? persianCalendar.getPersianYear() : persianCalendar.getGregorianYear(),
                AppSettings.fontEnabled ? persianCalendar.getPersianMonth() : persianCalendar.getGregorianMonth(),
                AppSettings.fontEnabled ? persianCalendar.getPersianDay() : persianCalendar.getGregorianDay());

    }
    //endregion

    //region onWeekDayClick
    public void onWeekDayClick(View view) {
        // Cells outside the displayed month have a null tag and only re-show the FAB.
        if (view.getTag() != null) {

            // Highlighting reads only displayedMonth, so it can run before selectedDay changes;
            // copying displayedMonth into todayMonth commits the paged month as the selected one.
            highlightSelectedDay((TextView) view);
            selectedDay = view.getTag().toString();
            todayMonth = displayedMonth;
            refreshAll();
        }
        if (!AppPaths.enabled) {
            binding.fabMenu.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region highlightSelectedDay
    private void highlightSelectedDay(TextView selected) {

        DeviceInfo today = new DeviceInfo();
        // Resets every tagged cell to plain, or to the outline when it is today by Persian month
        // and day, before the chosen cell gets the filled circle.
        for (int column = 1; column < 8; column++) {
            int id = getResources().getIdentifier("activity_main_transact_week" + column, "id", hostActivity.getPackageName());
            if (hostActivity.findViewById(id).getTag() != null) {
                if (today.getPersianMonth() == Integer.parseInt(displayedMonth)
                        && today.getPersianDay() == Integer.parseInt(requireView().findViewById(id).getTag().toString())) {
                    requireView().findViewById(id).setBackgroundResource(R.drawable.circle_view);
                } else {
                    requireView().findViewById(id).setBackgroundDrawable(null);
                }
                ((TextView) requireView().findViewById(id)).setTextColor(getResources().getColor(R.color.acc_text));
            }
        }
        if (selected != null) {
            selected.setBackgroundResource(R.drawable.circle_fill_view);
            selected.setTextColor(getResources().getColor(R.color.md_white_1000));
        }
    }
    //endregion

    //region onViewFactor
    private void onViewFactor(Object item) {

        openFactorView((Factor) item);
    }
    //endregion

    //region openFactorView
    private void openFactorView(Factor factor) {
        Intent intent = new Intent(hostActivity, FactorView.class);
        // The whole Factor travels in the intent under its class name, and an OK result refreshes
        // through onRegisterResult.
        intent.putExtra(Factor.class.getName(), factor);
        factorViewLauncher.launch(intent);
    }
    //endregion

    //region onDeleteFactor
    private void onDeleteFactor(Object item) {
        confirmDeleteFactor((Factor) item);
    }
    //endregion

    //region onEditFactor
    private void onEditFactor(Object item) {
        openFactorRegister((Factor) item, FactorEnums.FactorAction.EDIT);
    }
    //endregion

    //region onPrintFactor
    private void onPrintFactor(Object item) {
        printFactorShare((Factor) item);
    }
    //endregion

    //region onCopyFactor
    private void onCopyFactor(Object item) {
        openFactorRegister((Factor) item, FactorEnums.FactorAction.COPY);
    }
    //endregion

    //region onConvertFactor
    private void onConvertFactor(Object item) {
        openFactorRegister((Factor) item, FactorEnums.FactorAction.CONVERT);
    }
    //endregion

    //region onExportFactor
    private void onExportFactor(Object item) {
        exportFactorPdf((Factor) item);
    }
    //endregion

    //region openFactorRegister
    public void openFactorRegister(
            Factor factor,
            FactorEnums.FactorAction factorAction) {

        Intent intent = new Intent(hostActivity, RegisterFactorTrade.class);

        // Products are passed through the shared AppState.products rather than the intent, so they
        // are in place before the launch.
        List<ProductModel> products = FactorHelper.productsFromFactor(factor);
        // CODE_MOADEL is looked up in FactorTypes by the factor's State, filling the same extra
        // that openRegisterFactor fills from the menu.
        Integer factorTypeCode = (Integer) ShopDbHelper.getInstance().queryScalar(
                "SELECT CodeMoadel FROM FactorTypes" +
                        " WHERE Code=" + factor.getState().toString(), int.class);

        // A copy carries a null ID, while edit and convert keep the existing one; the change is
        // made on the Factor object the adapter passed in.
        if (factorAction == FactorEnums.FactorAction.COPY) {
            factor.setID(null);
        }

        intent.putExtra(Factor.class.getName(), factor);
        AppState.products = products;
        intent.putExtra("CODE_MOADEL", factorTypeCode);
        intent.putExtra("factorCondition", factorAction);
        // An OK result refreshes through onResultRefreshIfOk.
        factorEditLauncher.launch(intent);
    }
    //endregion

    //region confirmDeleteFactor
    private void confirmDeleteFactor(Factor factor) {

        String titleText = getString(R.string.remove_factor_number_) + " " + factor.getID();

        new AlertDialogBuilder(hostActivity)
                .setTitle(titleText)
                .setMessage(hostActivity.getString(R.string.sure_to_delete_factor))
                .setPositiveButton(hostActivity.getString(R.string.confirm),
                        (dialog, which) -> onDeleteConfirmed(factor, dialog, which))
                .setNegativeButton(hostActivity.getString(R.string.cancel),
                        null
                ).show();
    }
    //endregion

    //region onDeleteConfirmed
    private void onDeleteConfirmed(Factor factor, DialogInterface dialog, int which) {

        // The list refreshes only when FactorHelper.validateFactor returns true; otherwise an
        // error dialog is shown and the list is left as it is.
        if (!FactorHelper.validateFactor(factor))
            new AlertDialogBuilder(hostActivity)
                    .setTitle(hostActivity.getString(R.string.error))
                    .setMessage(hostActivity.getString(R.string.error_remove_data))
                    .show();
        else
            refreshAll();
    }
    //endregion

    //region printFactorShare
    private void printFactorShare(Factor factor) {

        // Started directly rather than through a launcher, so returning from it does not refresh
        // the list.
        Intent intent = new Intent(hostActivity, PrintFactor.class);
        intent.putExtra(Factor.class.getName(), factor);
        intent.putExtra("ShareFactor", true);
        hostActivity.startActivity(intent);
    }
    //endregion

    //region exportFactorPdf
    private void exportFactorPdf(Factor factor) {

        // The page type comes from prefStore, and the callback receives the exported File.
        List models = FactorPdfExporter.buildPdfModels(factor);
        FactorPdfExporter.exportFactorPdf(
                prefStore.getPdfPageType(),
                factor,
                models,
                this::sharePdfReport);
    }
    //endregion


    //region sharePdfReport
    private void sharePdfReport(File report) {

        // Needs hostActivity to be a BaseActivity2; the file's bytes go to the host to be shown as
        // a PDF report under the current time key.
        byte[] bytes = ((BaseActivity2) hostActivity).fileToByteArray(report);
        shopActivity.dispatchBytesWithPermission(
                bytes,
                FactorEnums.ExportFormat.Pdf,
                AppUtils.getInstance().getCurrentTimeKey(),
                FactorEnums.OutputAction.Show,
                FactorEnums.ExportKind.Report);
    }
    //endregion

    //region ignoreError
    private static void ignoreError(String error) {

    }
    //endregion

}
