/*
 * Shows a sales dashboard: either a line chart of price totals per day of a month or per month of
 * a year, or a pie chart of the ten most frequent products, for one factor type, with the matching
 * factors listed below the chart. The chosen date lives in shared static fields
 * (MainShopActivity.selectedYear, GraphPagerFragment.startDay and GraphPagerFragment.startMonth),
 * and period, chartType and saleType choose the query. clearFactorList installs a two-row
 * FactorAdapter. Binding row 0 attaches the chart views and draws the chart, and binding row 1
 * attaches the list and fills it. Period buttons, swipes on the date text and chart taps change
 * the shared date fields. Then they either rebuild the adapter or move the line highlight, whose
 * listener reloads the list once chartReady is true.
 */
package app.notification;

import android.annotation.SuppressLint;
import dialog.AlertDialogBuilder;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding.DashboardFragmentBinding;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorHelper;
import app.factor.FactorPdfExporter;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.shop.PrefStore;
import app.util.ConvertUtils;

import app.chart.Entry;
import app.chart.LineData;
import app.chart.LineDataSet;
import app.chart.PieData;
import app.chart.PieDataSet;
import app.chart.PieEntry;
import app.chart.highlight.Highlight;
import app.chart.interfaces.DataSetContract;
import charting.components.AxisBase;
import charting.components.XAxis;
import charting.formatter.PercentFormatter;
import charting.listener.OnChartValueSelectedListener;
import charting.utils.ColorTemplate;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import charting.charts.LineChart;
import charting.charts.PieChart;
import offline.controls.BaseActivity2;
import offline.forms.factor_registration.FactorView;
import offline.forms.factor_registration.PrintFactor;
import offline.forms.factor_registration.RegisterFactorTrade;
import offline.forms.general.MainShopActivity;
import offline.model.Factor;
import offline.model.FactorChart;
import offline.model.ItemListModel;
import offline.model.ProductModel;

// کلاس پنل اصلی اپ، نمایش چارت های مختلف
public class DashboardFragment extends HiltDashboardFragmentBase {


    private final int animationDuration = 300;
    private FragmentActivity activity;
    private MainShopActivity shopActivity;
    private ShopDbHelper database;
    /**
     * False from the moment clearFactorList installs a new adapter until updateChart finishes
     * drawing. The chart selection listeners reload the list only while it is true, so a highlight
     * set during drawing does not trigger a query before row 1 has bound the list views.
     */
    private boolean chartReady;
    /**
     * Holds a FactorEnums factor type order and is matched against the State column in every
     * query. It defaults to sale factors and is changed by onItemSelected.
     */
    private int saleType = FactorEnums.FactorType.SaleFactor.getOrder();
    /**
     * Day plots the days of the month numbered by startDay. Month plots the twelve months for the
     * line chart, or a single month for the pie chart. All covers the whole selected year.
     */
    private Period period = Period.Day;
    private ChartType chartType = ChartType.Line;
    private RecyclerView factorRecycler;
    private String[] monthNames;
    private MaterialTextView noTransactions;
    /**
     * X positions in pixels of the press and the release on dateText, compared by onChartTouch to
     * detect a horizontal swipe.
     */
    private float touchDown;
    private float touchUp;
    private LinearLayoutCompat mask_layout;
    /**
     * Set when row 0 binds. At most one of the two charts is non-null, the one that matches
     * chartType.
     */
    private LineChart lineChart = null;
    private PieChart pieChart = null;
    private MaterialTextView amountText;
    private MaterialTextView discountText;
    private DashboardFragmentBinding binding;
    private ActivityResultLauncher<Intent> openEditFactorLanch;
    private ActivityResultLauncher<Intent> openFactorViewLauncher;
    @Inject
    PrefStore prefStore;

    /**
     * Callers must give the fragment an "id" argument of "Line" or "Pie"; initView switches on it.
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Launchers are registered before initView so they already exist by the time the list rows
        // can launch the edit or view screens.
        registerLaunchers();
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Casts the host to MainShopActivity, which sendPdf uses later; any other host type fails
        // here with a ClassCastException.
        super.onCreate(savedInstanceState);
// init
        shopActivity = (MainShopActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DashboardFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initView() {
        // Any value other than "Line" or "Pie" leaves chartType at its Line default.
        switch (getArguments().getString("id")) {
            case "Line":
                chartType = ChartType.Line;
                break;
            case "Pie":
                chartType = ChartType.Pie;
                break;
        }

        activity = getActivity();
        database = ShopDbHelper.getInstance();

        setClickListeners();
        binding.factorRecycler.setLayoutManager(
                new LinearLayoutManager(binding.factorRecycler.getContext(), RecyclerView.VERTICAL, false));

        // Month names must be loaded before loadData, because drawing the chart and the date text
        // index this array by month number minus one.
        monthNames = getResources().getStringArray(R.array.month_names);
        loadData();
    }

    private void loadData() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // The thread only posts a block back to the UI thread, so prepareChartLayout and
        // clearFactorList still run on the main thread. The loading layout shown above is hidden
        // at the end of that same block.
        Thread thread = new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    prepareChartLayout();
                    clearFactorList();
                    binding.loadingLayout.setVisibility(View.GONE);
                });
            }
        };
        thread.start();
    }

    @SuppressLint("UseSparseArrays")
    private void updateChart() {
        // In Month mode startDay holds the month number, so the text is just that month's name. In
        // other modes the text is startMonth followed by the month name, for example startDay "03"
        // and startMonth "07" give "07 " plus monthNames[2].
        if (period == Period.Month) {
            binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
        } else {
            binding.dateText.setText(GraphPagerFragment.startMonth + " " + monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
        }

        switch (chartType) {
            case Line:
                drawLineChart();
                break;
            case Pie:
                drawPieChart();
                break;
        }
        // Set only after drawing, so selection callbacks raised while the chart is drawn see
        // false.
        chartReady = true;
    }

    /**
     * Builds the line chart's data sets: the real totals set when queryDailyTotals returns rows,
     * followed in every case by a hidden set.
     */
    private LineData buildLineData() {
        ArrayList dataSets = new ArrayList<>();
        List<FactorChart> factors = queryDailyTotals();

        if (factors != null && !factors.isEmpty()) {
            String title = getString(FactorEnums.findFactorType(saleType).getTitleRes());
            LineDataSet dataSet = buildLineDataSet(
                    factors,
                    R.color.red_home,
                    getString(R.string.chart) + " " + title
            );
            dataSets.add(dataSet);
        }

        // The hidden set is always added, so the count is 1 with no rows and 2 with rows.
        // drawLineChart relies on count > 1 to decide whether there is data to show.
        dataSets.add(buildEmptyDataSet("Empty"));
        return new LineData(dataSets);
    }

    /**
     * Emits one entry per x from 1 to maxDayOfPeriod(). An x matching a row's TransactDate gets
     * that row's price. A missing x gets 0 only up to the x of the last row in the list; after
     * that it gets no entry, so the line stops there. Example: 30 days and rows "03" and "10" give
     * zeros at 1–2, a price at 3, zeros at 4–9, a price at 10, and nothing from 11 to 30.
     */
    @SuppressLint("UseSparseArrays")
    private LineDataSet buildLineDataSet(List<FactorChart> factors, int colorResId, String label) {
        ArrayList<Entry> entries = new ArrayList<>();
        int dayLimit = maxDayOfPeriod();

        for (int day = 1; day <= dayLimit; day++) {
            boolean found = false;
            for (FactorChart factor : factors) {
                int factorDay = Integer.parseInt(factor.getTransactDate());
                if (factorDay == day) {
                    float price = (float) factor.getPrice();
                    entries.add(new Entry(day, price));
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Reads the last row before the size check, so this relies on buildLineData
                // calling it only with a non-empty list.
                Integer factorDay = Integer.parseInt(factors.get(factors.size() - 1).getTransactDate());
                if (factors.size() > 0 && day <= factorDay) {
                    entries.add(new Entry(day, 0f));
                }
            }
        }

        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(3.5f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setColor(getResources().getColor(colorResId));
        dataSet.setCircleColor(getResources().getColor(colorResId));
        dataSet.setHighLightColor(getResources().getColor(R.color.graydark));
        return dataSet;
    }


    /**
     * Puts a zero entry at every x of the period and hides it without highlighting. This way the
     * axis spans the full period even when the real line stops early, and findFirstDataIndex
     * always finds some set for any x in range.
     */
    private LineDataSet buildEmptyDataSet(String label) {
        ArrayList<Entry> emptyEntries = new ArrayList<>();
        Integer maxDay = maxDayOfPeriod();
        for (int day = 1; day <= maxDay; day++) {
            emptyEntries.add(new Entry(day, 0f));
        }
        LineDataSet emptyDataSet = new LineDataSet(emptyEntries, label);
        emptyDataSet.setHighlightEnabled(false);
        emptyDataSet.setVisible(false);
        return emptyDataSet;
    }

    /**
     * Day count for the month numbered by startDay, using DeviceInfo's month and leap-year check.
     * Months 1–6 give 31, months 7–11 give 30, and month 12 gives 30 in a leap year and 29
     * otherwise.
     */
    private Integer daysInJalaliMonth() {
        DeviceInfo info = new DeviceInfo();
        info.setPersianDate(Integer.parseInt(MainShopActivity.selectedYear), Integer.parseInt(GraphPagerFragment.startDay), Integer.parseInt(GraphPagerFragment.startMonth));
        return info.getPersianMonth() < 7 ? 31 : (info.getPersianMonth() != 12 || info.isLeapYear(info.getPersianYear())) ? 30 : 29;
    }

    /**
     * Top x value of the line chart. In Day mode it is the length of the month numbered by
     * startDay, taken from DeviceInfo when AppSettings.fontEnabled is set and from
     * GregorianCalendar otherwise. Every other mode gives 12, one point per month.
     */
    private Integer maxDayOfPeriod() {
        if (period == Period.Day) {
            return (AppSettings.fontEnabled) ? daysInJalaliMonth() : daysInGregorianMonth(MainShopActivity.selectedYear, GraphPagerFragment.startDay);
        }
        return 12;
    }

    // month is 1-based, GregorianCalendar months are 0-based
    private int daysInGregorianMonth(String year, String month) {
        // Example: year "2024" and month "02" build GregorianCalendar(2024, 1, 1), whose actual
        // maximum day is 29.
        return new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    /**
     * Resets the header for the chart type before the first draw: Line starts in Day mode, and Pie
     * starts in Month mode with the day button swapped for the year button. period must be settled
     * here, because clearFactorList then draws with it.
     */
    private void prepareChartLayout() {
        binding.dayText.setVisibility(View.VISIBLE);
        binding.yearText.setVisibility(View.GONE);

        binding.dateText.setText("");
        binding.factorTypeInput.setHint(R.string.cell_chart);
        binding.factorTypeInput.setHintTextColor(getResources().getColor(R.color.md_white_1000));
        highlightPeriodButton(binding.dayText);

        switch (chartType) {
            case Line:
                period = Period.Day;
                break;
            case Pie:
                period = Period.Month;
                binding.dayText.setVisibility(View.GONE);
                binding.yearText.setVisibility(View.VISIBLE);

                binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                highlightPeriodButton(binding.monthText);
                break;
        }

    }


    //----------event handler methods--------------
    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        // Swipes are detected on dateText, not on the chart, which keeps its own tap handling.
        binding.dayText.setOnClickListener(this::showDayPeriod);
        binding.monthText.setOnClickListener(this::showMonthPeriod);
        binding.yearText.setOnClickListener(this::showAllPeriod);
        binding.previousButton.setOnClickListener(this::onPreviousClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.dateText.setOnTouchListener(this::onChartTouch);
        binding.factorTypeInput.setOnClickListener(this::showTypeFilter);
    }

    private void registerLaunchers() {
        // The edit launcher reloads the list only on RESULT_OK, while the view launcher reloads
        // whatever the result.
        openEditFactorLanch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
        openFactorViewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFactorResult);
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // -1 means no product filter in loadFactors.
            loadFactors(-1);
        }
    }

    private void onFactorResult(ActivityResult result) {
        loadFactors(-1);
    }

    private void confirmDeleteFactor(Factor factor) {
        String title = getString(R.string.remove_factor_number_) + " " + factor.getID();
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(activity.getString(R.string.sure_to_delete_factor))
                .setPositiveButton(activity.getString(R.string.confirm),
                        (dialog, which) -> deleteFactor(factor, dialog, which))
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }

    /**
     * Shows an error dialog when FactorHelper.validateFactor rejects the factor; otherwise it
     * reloads the list for the current date without a product filter.
     */
    private void deleteFactor(Factor factor, DialogInterface dialog, int which) {
        if (!FactorHelper.validateFactor(factor)) {
            new AlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.error))
                    .setMessage(activity.getString(R.string.error_remove_data))
                    .show();
        } else {
            loadFactors(-1);
        }
    }

    private void showDayPeriod(View view) {
        // Re-selecting the current period does nothing. Otherwise clearFactorList rebuilds both
        // rows, which redraws the chart and reloads the list for the new period.
        if (period != Period.Day) {
            period = Period.Day;
            highlightPeriodButton(binding.dayText);
            clearFactorList();
            binding.dateText.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }
    }

    private void showMonthPeriod(View view) {
        if (period != Period.Month) {
            period = Period.Month;
            highlightPeriodButton(binding.monthText);
            clearFactorList();
            binding.dateText.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }
    }

    private void showAllPeriod(View view) {
        // The whole-year view has no date to step through, so the date text and both arrows are
        // hidden.
        if (period != Period.All) {
            period = Period.All;
            highlightPeriodButton(binding.yearText);
            clearFactorList();
            binding.dateText.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
        }
    }


    private void onPreviousClick(View v){
        onPreviousPeriod();
    }
    private void onNextClick(View v){
        onNextPeriod();
    }


    /**
     * Handles a horizontal swipe of more than 300 px between press and release: left-to-right
     * steps forward and right-to-left steps back. Example: down at 100 and up at 450 differ by
     * 350, so it steps forward. Returning true consumes every event, so dateText keeps receiving
     * the events up to the release.
     */
    private boolean onChartTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                touchUp = event.getX();
                if (Math.abs(touchUp - touchDown) > 300) {
                    if (touchUp > touchDown) {
                        // Left to right
                        onNextPeriod();
                    } else {
                        // Right to left
                        onPreviousPeriod();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * X axis label: in Month mode the value is a month number, so 3.0 becomes monthNames[2];
     * otherwise it is the day number as text.
     */
    private String formatChartLabel(float value, AxisBase axis) {
        return (period == Period.Month) ? monthNames[(int) value - 1] : "" + (int) value;
    }
    private void onItemSelected(View v, Object selectedItem) {
        ItemListModel item = (ItemListModel) selectedItem;
        // The picked item's code, one of those set in showTypeFilter, is parsed back into a factor
        // type.
        var factorType = FactorEnums.findFactorType( Integer.parseInt(item.getCode()));

        // Both branches store the new type and hint and rebuild the rows; the tagged branch also
        // resets the input's selection to 0.
        if (v.getTag() != null) {
            binding.factorTypeInput.setSelection(0);
            String name = item.getName();
            binding.factorTypeInput.setHint(name);
            saleType = factorType.getOrder();
            clearFactorList();
        } else {
            String name = item.getName();
            saleType = factorType.getOrder();
            binding.factorTypeInput.setHint(name);
            clearFactorList();
        }
    }

    /**
     * Steps the selected month forward in Month mode, or the selected day forward otherwise. days
     * is computed first as the bound for the day branch.
     */
    public void onNextPeriod() {
        int days = (AppSettings.fontEnabled) ? daysInJalaliMonth() : daysInGregorianMonth(MainShopActivity.selectedYear, GraphPagerFragment.startDay);
        if (period == Period.Month) {
            // The month stops at "12"; there is no wrap into the next year.
            if (!GraphPagerFragment.startDay.equals("12")) {

                Animation a = new TranslateAnimation(50, 0, 0, 0);
                a.setDuration(100);
                binding.dateText.startAnimation(a);
                int start = Integer.parseInt(GraphPagerFragment.startDay) + 1;
                // Zero-pads to two digits, so the value matches the fixed-width date text that
                // queries compare: 9 becomes "09", 10 stays "10".
                GraphPagerFragment.startDay = (start < 10) ? "0" + start : start+"";

                // The pie chart is redrawn through a rebuilt adapter. The line chart only moves
                // its highlight, and its selection listener then updates the text and reloads the
                // list.
                if (chartType == ChartType.Pie) {
                    binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                    clearFactorList();
                } else {
                    int index = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startDay));
                    lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startDay), index);
                }
            }
        } else {
            // The day stops at the month length from the same calendar choice as maxDayOfPeriod,
            // for example 30 on a 30-day month.
            if (Integer.parseInt(GraphPagerFragment.startMonth) < days) {

                Animation a = new TranslateAnimation(50, 0, 0, 0);
                a.setDuration(100);
                binding.dateText.startAnimation(a);

                int start = Integer.parseInt(GraphPagerFragment.startMonth) + 1;
                GraphPagerFragment.startMonth = (start < 10) ? "0" + start : start+"";

                if (chartType == ChartType.Pie) {
                    binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                    clearFactorList();
                } else {
                    int index = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startMonth));
                    lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startMonth), index);
                }
            }
        }
    }

    /**
     * Mirrors onNextPeriod, stopping at "01" and sliding the text in from the left instead.
     */
    public void onPreviousPeriod() {
        if (period == Period.Month) {
            if (!GraphPagerFragment.startDay.equals("01")) {

                Animation a = new TranslateAnimation(-50, 0, 0, 0);
                a.setDuration(100);
                binding.dateText.startAnimation(a);
                int start = Integer.parseInt(GraphPagerFragment.startDay) - 1;
                GraphPagerFragment.startDay = (start < 10) ? "0" + start : start+"";

                if (chartType == ChartType.Pie) {
                    binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                    clearFactorList();
                } else {
                    int index = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startDay));
                    lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startDay), index);
                }
            }
        } else {
            if (!GraphPagerFragment.startMonth.equals("01")) {

                Animation a = new TranslateAnimation(-50, 0, 0, 0);
                a.setDuration(100);
                binding.dateText.startAnimation(a);
                // Example: "10" becomes 9 and is padded to "09".
                int start = Integer.parseInt(GraphPagerFragment.startMonth) - 1;
                GraphPagerFragment.startMonth = (start < 10) ?  "0" + start : start+"";

                if (chartType == ChartType.Pie) {
                    binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                    clearFactorList();
                } else {
                    int index = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startMonth));
                    lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startMonth), index);
                }
            }
        }
    }

    /**
     * The two placeholder strings give exactly two rows: row 0 for the chart and row 1 for the
     * factor list. Setting a new adapter rebinds both rows, which redraws the chart and reloads
     * the list.
     */
    public void clearFactorList() {
        chartReady = false;
        String[] templ = {"", ""};
        binding.factorRecycler.setAdapter(new FactorAdapter(templ));
    }


    // pie chart data
    private PieData buildPieData(List<FactorChart> products) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        double sum = 0;
        for (FactorChart factor : products)
            sum += factor.getCount();

        for (FactorChart factor : products) {
            double value = (factor.getCount() * 100.0) / sum;
            String percentageText = getString(R.string.percent) + " " + ConvertUtils.getInstance().formatNumber(value);
            // The entry data keeps the product ID at index 0; the pie selection listener parses it
            // to filter the factor list by that product.
            entries.add(new PieEntry((float) factor.getCount(), factor.getName() + " (" + percentageText + ")", new String[]{"" + factor.getID(), factor.getName()}));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setColors(buildChartColors());
        dataSet.setValueLineVariableLength(80f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData lineData = new PieData(dataSet);
        lineData.setValueFormatter(new PercentFormatter());
        lineData.setValueTextSize(11f);
        lineData.setValueTextColor(Color.BLACK);
        // Typeface.createFromAsset loads the font from the app assets each time it is called.
        lineData.setValueTypeface(Typeface.createFromAsset(activity.getAssets(), AppSettings.fontFileName));

        return lineData;
    }

    // slice colors of the pie chart

    private ArrayList<Integer> buildChartColors() {
        // Palettes are added in this fixed order, so slice colours follow it by slice position.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int num : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(num);
        for (int num : ColorTemplate.JOYFUL_COLORS)
            colors.add(num);
        for (int num : ColorTemplate.COLORFUL_COLORS)
            colors.add(num);
        for (int num : ColorTemplate.LIBERTY_COLORS)
            colors.add(num);
        for (int num : ColorTemplate.PASTEL_COLORS)
            colors.add(num);
        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    private void onEditClick(Object model) {
        // Edit, copy and convert differ only in the action handed to openFactorRegistration.
        openFactorRegistration((Factor) model,FactorEnums.FactorAction.EDIT);
    }

    private void onCopyClick(Object model) {
        openFactorRegistration((Factor) model, FactorEnums.FactorAction.COPY);
    }

    private void onConvertClick(Object model) {
        openFactorRegistration((Factor) model, FactorEnums.FactorAction.CONVERT);
    }

    /**
     * Started without a launcher, so returning from PrintFactor does not reload the list.
     */
    private void openPrintFactor(Factor factor) {
        Intent intent = new Intent(activity, PrintFactor.class);
        intent.putExtra(Factor.class.getName(), factor);
        intent.putExtra("ShareFactor", true);
        activity.startActivity(intent);
    }

    /**
     * The print action exports a PDF, while the share action opens the PrintFactor screen.
     */
    private void onPrintClick(Object model) {
        exportPdf((Factor) model);
    }

    private void onShareClick(Object model) {
        openPrintFactor((Factor) model);
    }

    /**
     * Callback from FactorPdfExporter with the saved file. The host is cast to BaseActivity2 to
     * read the bytes, which go to MainShopActivity as a PDF report to show, named by the current
     * time key.
     */
    private void sendPdf(File savePath) {
        byte[] transactionPdfBytes = ((BaseActivity2) activity).fileToByteArray(savePath);
        shopActivity.dispatchBytesWithPermission(transactionPdfBytes, FactorEnums.ExportFormat.Pdf, AppUtils.getInstance().getCurrentTimeKey(), FactorEnums.OutputAction.Show, FactorEnums.ExportKind.Report);

    }

    private void exportPdf(Factor factor) {
        var headerItems = FactorPdfExporter.buildPdfModels(factor);
        // The page type comes from the injected PrefStore, so injection must have run before any
        // print click.
        FactorPdfExporter.exportFactorPdf(prefStore.getPdfPageType(), factor, headerItems, this::sendPdf);
    }

    private void showFactor(Object model) {
        Factor factor = (Factor) model;
        openFactorView(factor);
    }

    // ---------methods for operation----------------

    private void onDeleteClick(Object model) {
        confirmDeleteFactor((Factor) model);
    }

    /**
     * Lists factors of the selected type whose DateF starts with a prefix built from the shared
     * date fields. The pie chart uses the year, or year/startDay (month) outside All mode. The
     * line chart uses year/startDay/startMonth in Day mode and year/startDay otherwise. A code
     * other than -1 keeps only factors having a RizFactor line with that Code_Kala in the same
     * SalMali.
     */
    private void loadFactors(int code) {

        String datePattern = "";
        if (chartType == ChartType.Pie) {
            datePattern = (period == Period.All) ? MainShopActivity.selectedYear : MainShopActivity.selectedYear + "/" + GraphPagerFragment.startDay;
        } else {
            datePattern = (period == Period.Day) ? MainShopActivity.selectedYear + "/" + GraphPagerFragment.startDay + "/" + GraphPagerFragment.startMonth : MainShopActivity.selectedYear + "/" + GraphPagerFragment.startDay;
        }

        // Matches by prefix length, so the stored DateF must use the same fixed-width, zero-padded
        // year/month/day layout as the built prefix.
        String pattern = "(SUBSTR(DateF, 1, " + datePattern.length() + ") = '" + datePattern + "') \n";
        String whereClause = pattern + "AND State='" + FactorEnums.findFactorType(saleType).getOrder() + "' ";
        // The product filter ties RizFactor to Factor on both Code and SalMali, so lines from
        // other SalMali values with the same number do not match.
        if (code != -1)
            whereClause += "AND Factor.Code IN (Select Factor_No From RizFactor Where RizFactor.SalMali=Factor.SalMali AND Code_Kala = " + code + ")";

        List<Factor> factors = database.findRaw(Factor.class, "Select Factor.*,TarafH.Name as V_NameTarafH, rz.Takhfif_Riz AS V_Takhfif_Riz, rz.SumMablagh AS V_SumMablagh "
                + " from Factor "
                + " INNER JOIN  TarafH on TarafH.Code=Factor.Code_Tarafh INNER JOIN (SELECT factor_no,SalMali,SUM([summablagh]) AS SumMablagh,SUM([takhfif_riz]) AS Takhfif_Riz  "
                + "         FROM  [rizfactor] Group by factor_no,SalMali) AS rz on factor.Code=rz.factor_no AND factor.SalMali=rz.SalMali"
                + " where " + whereClause + " order by DateF Desc", 0);

        // factorRecycler is set when row 1 binds and amountText and discountText when row 0 binds,
        // so this method can run only after both rows are bound.
        factorRecycler.setLayoutManager(new LinearLayoutManager(factorRecycler.getContext(), RecyclerView.VERTICAL, false));
        // This is the FactorAdapter from the adapters package, not the two-row inner class below;
        // its callbacks route to the click handlers above.
        adapters.FactorAdapter adapter = new adapters.FactorAdapter(factors, false, this::showFactor, this::onDeleteClick, this::onEditClick,
                this::onShareClick, this::onCopyClick, this::onConvertClick, this::onPrintClick);
        factorRecycler.setAdapter(adapter);

        // Each factor's value is cut to an int before it is added, so 10.7 and 5.6 sum to 15.
        Double amount = 0D, discount = 0D;
        for (Factor factor : factors) {
            discount += factor.getV_Takhfif_Riz().intValue();
            amount += factor.getV_SumMablagh().intValue();
        }
        amountText.setText(getString(R.string.factor_total_amount_) + ConvertUtils.getInstance().formatNumber(amount));
        discountText.setText(getString(R.string.factor_total_discount) + ConvertUtils.getInstance().formatNumber(discount));
    }

    /**
     * Marks one of the three period buttons as selected by text colour and background.
     * AppSettings.fontEnabled swaps every left and right drawable, mirroring the button group. All
     * texts are reset to white before the chosen one is coloured.
     */
    private void highlightPeriodButton(MaterialTextView selectedView) {
        Drawable btnBg1;
        Drawable btnBg2;
        Drawable btnBg2_clicked;
        Drawable btnBg2_not_clicked;

        if (AppSettings.fontEnabled) {
            btnBg1 = AppCompatResources.getDrawable(activity, R.drawable.button_clicked_left);
        } else {
            btnBg1 = AppCompatResources.getDrawable(activity, R.drawable.button_clicked_right);
        }
        if (AppSettings.fontEnabled) {
            btnBg2_clicked = AppCompatResources.getDrawable(activity, R.drawable.button_not_clicked_left);
        } else {
            btnBg2_clicked = AppCompatResources.getDrawable(activity, R.drawable.button_not_clicked_right);
        }

        if (AppSettings.fontEnabled) {
            btnBg2 = AppCompatResources.getDrawable(activity, R.drawable.button_clicked_right);
        } else {
            btnBg2 = AppCompatResources.getDrawable(activity, R.drawable.button_clicked_left);
        }
        if (AppSettings.fontEnabled) {
            btnBg2_not_clicked = AppCompatResources.getDrawable(activity, R.drawable.button_not_clicked_right);
        } else {
            btnBg2_not_clicked = AppCompatResources.getDrawable(activity, R.drawable.button_not_clicked_left);
        }
        final int selectedColor = ContextCompat.getColor(activity, R.color.dashboard_primary);
        final int unselectedColor = ContextCompat.getColor(activity, R.color.md_white_1000);

        binding.dayText.setTextColor(unselectedColor);
        binding.monthText.setTextColor(unselectedColor);
        binding.yearText.setTextColor(unselectedColor);

        if (selectedView == binding.dayText) {
            binding.dayText.setTextColor(selectedColor);
            binding.dayText.setBackgroundDrawable(btnBg1);
            binding.monthText.setBackgroundDrawable(btnBg2_not_clicked);
        } else if (selectedView == binding.monthText) {
            // Month selected; the neighbouring button depends on the chart type
            binding.monthText.setTextColor(selectedColor);
            // In the line layout the month button sits next to the day button; in the pie layout
            // it sits next to the year button. Only that neighbour's background changes.
            switch (chartType) {
                case Line:
                    binding.dayText.setBackgroundDrawable(btnBg2_clicked);
                    binding.monthText.setBackgroundDrawable(btnBg2);
                    break;
                case Pie:
                    binding.monthText.setBackgroundDrawable(btnBg2);
                    binding.yearText.setBackgroundDrawable(btnBg2_clicked);
                    break;
            }
        } else if (selectedView == binding.yearText) {
            binding.monthText.setBackgroundDrawable(btnBg2_not_clicked);
            binding.yearText.setBackgroundDrawable(btnBg1);
            binding.yearText.setTextColor(selectedColor);
            binding.yearText.setTextColor(unselectedColor);
        }
    }

    /**
     * Returns the index of the first data set with an entry at x, or 0 if none has one. With real
     * data, an x past the end of the real line resolves to 1, the hidden set.
     */
    private int findFirstDataIndex(float position) {
        int index = 0;
        for (int i = 0; i < ((LineData) lineChart.getData()).getDataSetCount(); i++) {
            if (((DataSetContract) ((LineData) lineChart.getData()).getDataSetByIndex(i)).getEntriesForXValue(position).size() > 0) {
                index = i;
                break;
            }
        }
        return index;
    }

    // 2- line chart
    private void drawLineChart() {


        // Data is set first, because the highlight and count checks below read it back from the
        // chart.
        lineChart.setData(buildLineData());

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTextColor(getResources().getColor(android.R.color.black));
        lineChart.getXAxis().setTypeface(Typeface.createFromAsset(activity.getAssets(), AppSettings.fontFileName));
        lineChart.getAxisLeft().setTypeface(Typeface.createFromAsset(activity.getAssets(), AppSettings.fontFileName));
        lineChart.getAxisLeft().setTextSize(7f);
        lineChart.getAxisLeft().setTextColor(getResources().getColor(android.R.color.black));
        if (period == Period.Month)
            lineChart.getXAxis().setTextSize(9f);
        else
            lineChart.getXAxis().setTextSize(7f);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);
        lineChart.setScaleEnabled(false);

        // 11 labels for months and 29 for days, with vertical text so the day numbers fit.
        lineChart.getXAxis().setLabelCount((period == Period.Month) ? 11 : 29);
        lineChart.getXAxis().setLabelRotationAngle(-90.0f);
        lineChart.getXAxis().setValueFormatter((value, axis) -> formatChartLabel(value, axis));

        // A tapped point writes its x back into the shared date: into startDay (the month) in
        // Month mode, or into startMonth (the day) otherwise. It then refreshes the text and
        // reloads the list when chartReady is true.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (period == Period.Month) {
                    // Example: x = 7 becomes "07", matching the padded form that the queries and
                    // onNextPeriod use.
                    GraphPagerFragment.startDay = ((int) e.getX() < 10) ? "0" + (int) e.getX() : String.valueOf((int) e.getX());
                    binding.dateText.setText(monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                } else {
                    GraphPagerFragment.startMonth = ((int) e.getX() < 10) ? "0" + (int) e.getX() : ((int) e.getX() + "");
                    binding.dateText.setText(GraphPagerFragment.startMonth + " " + monthNames[Integer.parseInt(GraphPagerFragment.startDay) - 1]);
                }
                if (chartReady)
                    loadFactors(-1);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // More than one set means real rows exist besides the hidden set. The current date is then
        // highlighted in the first set that has it.
        if (((LineData) lineChart.getData()).getDataSetCount() > 1) {
            noTransactions.setVisibility(View.GONE);
            mask_layout.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.VISIBLE);
            if (period == Period.Month) {
                int dsIndex = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startDay));
                lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startDay), dsIndex);
            } else {
                int dsIndex = findFirstDataIndex(Float.parseFloat(GraphPagerFragment.startMonth));
                lineChart.highlightValue(Float.parseFloat(GraphPagerFragment.startMonth), dsIndex);
            }
        } else {
            noTransactions.setVisibility(View.VISIBLE);
            mask_layout.setVisibility(View.GONE);
            lineChart.setVisibility(View.INVISIBLE);
            if (period == Period.Month)
                noTransactions.setText(getString(R.string.no_factor_registered_this_month));
            else
                noTransactions.setText(getString(R.string.no_factor_registered_this_day));
        }
        // The month navigation row is hidden while the date text is empty.
        if (binding.dateText.getText().toString().isEmpty())
            binding.monthLayout.setVisibility(View.INVISIBLE);
        else
            binding.monthLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs names and codes by index, so the names array must have at most five entries. The
     * picked item is passed to onItemSelected together with the anchor view, whose tag decides the
     * branch there.
     */
    private void showTypeFilter(View anchorView) {
        String title = getResources().getString(R.string.factor_type);
        List<ItemListModel> list = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.dashboard_factor_type_names);
        Integer[] codes = {2, 1, 8, 7, 17};
        for (int i = 0; i < names.length; i++) {
            ItemListModel model = new ItemListModel();
            model.setName(names[i]);
            model.setCode(codes[i]);
            list.add(model);
        }
        ((BaseActivity2) getActivity()).showItemPicker(list, anchorView, title, (selectedItem) -> onItemSelected(anchorView, selectedItem));

    }

    private void openFactorView(Factor factor) {
        Intent intent = new Intent(activity, FactorView.class);
        intent.putExtra(Factor.class.getName(), factor);
        // Uses the view launcher so that returning from FactorView reloads the list.
        this.openFactorViewLauncher.launch(intent);
    }

    /**
     * Returns one row per day or month value with its summed price. The price is line amount plus the two
     * optional surcharges minus line discount, where a null column counts as 0.
     */
    private List<FactorChart> queryDailyTotals() {
        // In Day mode the prefix is year/month and the two characters after the next slash are the
        // day. Otherwise the prefix is the year alone and those two characters are the month.
        // Example: a 4-character year makes the Day prefix 7 long, so SUBSTR starts at 9; with the
        // year alone it starts at 6.
        String date = MainShopActivity.selectedYear + ((period == Period.Day) ? "/" + GraphPagerFragment.startDay : "");
        int factorType = FactorEnums.findFactorType(saleType).getOrder();
        String query = "SELECT SUBSTR([DateF]," + (date.length() + 2) + ",2)AS [TransactDate],Sum(rz.SumPrice) AS [Price]\n"
                + "    FROM [factor]\n"
                + "    Inner Join (SELECT factor_no,SalMali,\n"
                + "               SUM([summablagh] + IFNULL([mablaghavarez], 0 )+ IFNULL( [mablaghmaliyat], 0 ) - IFNULL([takhfif_riz], 0)) AS SumPrice\n"
                + "               FROM  [rizfactor] Group by factor_no,SalMali) AS rz on factor.Code=rz.factor_no AND factor.SalMali=rz.SalMali\n"
                + "    WHERE [state]=" + factorType + " AND SUBSTR([DateF], 1, " + date.length() + ") = '" + date + "'\n"
                + "    GROUP  BY [TransactDate]";
        return database.findRaw(FactorChart.class, query, 0);
    }

    /**
     * Charts up to ten products by how many RizFactor lines they appear on in factors of the
     * selected type whose DateF starts with year/startDay in Month mode, or with the year
     * otherwise. With no rows it shows a message for the period; otherwise it styles the chart and
     * sets a listener that filters the list by the tapped slice's product.
     */
    private void drawPieChart() {
        String date = MainShopActivity.selectedYear + ((period == Period.Month) ? "/" + GraphPagerFragment.startDay : "");
        int factorType = FactorEnums.findFactorType(saleType).getOrder();
        String query = "SELECT r.Code_kala as ID, k.Name as Name, COUNT(*) as Count, f.DateF as TransactDate\n" +
                "FROM Factor as f \n" +
                "INNER JOIN RizFactor AS r \n" +
                "ON f.code = r.Factor_No\n" +
                "INNER JOIN Kala AS k\n" +
                "ON k.Code = r.Code_kala\n" +
                "WHERE (1=1) AND SubStr(f.DateF,1," + date.length() + ")='" + date + "'\n" +
                "And f.State = " + factorType + "\n" +
                "GROUP BY r.Code_kala \n" +
                "ORDER BY COUNT(*) DESC \n" +
                "LIMIT 10";
        List<FactorChart> products = database.findRaw(FactorChart.class, query, 0);
        // The mask belongs only to the line chart and is always hidden here.
        mask_layout.setVisibility(View.GONE);
        if (products.size() == 0) {
            noTransactions.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.INVISIBLE);
            pieChart.setNoDataText("");
            if (period == Period.Month)
                noTransactions.setText(getString(R.string.no_factor_registered_this_month));
            else
                noTransactions.setText(getString(R.string.no_factor_registered_this_year));

        } else {
            noTransactions.setVisibility(View.GONE);
            pieChart.setVisibility(View.VISIBLE);
            pieChart.setData(buildPieData(products));
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(5, 10, 5, 5);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setCenterTextTypeface(Typeface.createFromAsset(activity.getAssets(), AppSettings.fontFileName));
            pieChart.setExtraOffsets(20f, 0f, 20f, 0f);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setHoleRadius(58f);
            pieChart.setTransparentCircleRadius(61f);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setEntryLabelTypeface(Typeface.createFromAsset(activity.getAssets(), AppSettings.fontFileName));
            pieChart.setEntryLabelTextSize(9f);
            pieChart.setDrawCenterText(true);
            pieChart.setRotationAngle(0);

            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);
            pieChart.getLegend().setEnabled(false);
            pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Row 1 highlights slice 0 after chartReady is already set, so a selection at
                    // that point reloads the list for that product.
                    if (chartReady) {
                        String[] details = (String[]) e.getData();
                        loadFactors(Integer.parseInt(details[0]));
                    }
                }

                @Override
                public void onNothingSelected() {
                }

            });

            // The month navigation row is hidden for the whole-year view.
            if (period == Period.All)
                binding.monthLayout.setVisibility(View.INVISIBLE);
            else
                binding.monthLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens RegisterFactorTrade through the edit launcher, so a RESULT_OK return reloads the list.
     * The product lines travel in the static AppState.products instead of the intent, and
     * CODE_MOADEL is looked up in FactorTypes by the factor's State.
     */
    public void openFactorRegistration(Factor factor, FactorEnums.FactorAction action) {
        Intent intent = new Intent(activity, RegisterFactorTrade.class);
        List<ProductModel> items = FactorHelper.productsFromFactor(factor);
        Integer modelCode = (Integer) ShopDbHelper.getInstance().queryScalar("SELECT CodeMoadel FROM FactorTypes WHERE Code=" + factor.getState().toString(), int.class);

        if (action == FactorEnums.FactorAction.COPY) {
            // COPY clears the ID on the same Factor object the list holds, before it is put into
            // the intent.
            factor.setID(null);
        }
        intent.putExtra(Factor.class.getName(), factor);
        AppState.products = items;
        intent.putExtra("CODE_MOADEL", modelCode);
        intent.putExtra("factorCondition", action);

        this.openEditFactorLanch.launch(intent);
    }

    /**
     * Chooses the x range and date prefix: Day uses the days of one month, Month uses the months
     * of a year for the line chart or one month for the pie chart, and All uses the whole year.
     */
    private enum Period {
        Day,
        Month,
        All
    }

    private enum ChartType {
        Line,
        Pie
    }

    /**
     * Hosts the chart as row 0 and the factor list as row 1. Binding these rows, not the fragment,
     * is what attaches the chart views and triggers drawing and loading. The row count is the
     * length of the given array, which clearFactorList sets to two.
     */
    public class FactorAdapter extends RecyclerView.Adapter<FactorAdapter.ViewHolder> {

        private String[] items;

        FactorAdapter(String[] dataset) {
            this.items = dataset;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets view type 0 (chart layout); any other position gets type 1 (list
            // layout).
            return position == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row 0 clears both chart fields and shows only the chart for chartType, so the other
            // one stays null. It also stores the mask and total text views before updateChart
            // draws. Row 1 depends on these being set first.
            if (position == 0) {
                holder.lineChart.setVisibility(View.GONE);
                holder.pieChart.setVisibility(View.GONE);

                lineChart = null;
                pieChart = null;

                switch (chartType) {
                    case Line:
                        lineChart = holder.lineChart;
                        lineChart.setVisibility(View.VISIBLE);
                        break;
                    case Pie:
                        pieChart = holder.pieChart;
                        pieChart.setVisibility(View.VISIBLE);
                        break;
                }
                mask_layout = holder.mask;
                amountText = holder.priceText;
                discountText = holder.discountText;
                updateChart();
            } else if (position == 1) {
                factorRecycler = holder.factorRecycler;
                // The line chart loads the list directly in Day and Month modes and not in All
                // mode. The pie chart instead highlights its first slice when it has data, leaving
                // the load to the slice listener.
                if (period == Period.Day || chartType == ChartType.Pie) {
                    if (chartType == ChartType.Pie) {
                        if (pieChart.getData() != null)
                            pieChart.highlightValue(0, 0);
                    } else {
                        loadFactors(-1);
                    }
                } else if (period == Period.Month) {
                    loadFactors(-1);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 inflates the chart layout and type 1 the factor layout; no other type is
            // produced by getItemViewType.
            LinearLayoutCompat view = null;
            switch (viewType) {
                case 0:
                    view = (LinearLayoutCompat) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.activity_main_dashboard_chart, parent, false);
                    break;
                case 1:
                    view = (LinearLayoutCompat) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.activity_main_dashboard_factor, parent, false);
                    break;
            }
            return new ViewHolder(view);
        }

        /**
         * Looks up every view ID in whichever layout it gets. IDs absent from that layout leave
         * the field null, so only the fields for the row's own layout are usable. It also assigns
         * the fragment's noTransactions field, which both draw methods use.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private LineChart lineChart;
            private PieChart pieChart;
            private LinearLayoutCompat mask;
            private RecyclerView factorRecycler;
            private MaterialTextView priceText;
            private MaterialTextView discountText;

            public ViewHolder(LinearLayoutCompat view) {
                super(view);
                lineChart = view.findViewById(R.id.activity_main_dashboard_chart_line);
                pieChart = view.findViewById(R.id.activity_main_dashboard_chart_pie);
                mask = view.findViewById(R.id.activity_main_dashboard_chart_mask);
                factorRecycler = view.findViewById(R.id.activity_main_dashboard_factor_recycle);
                noTransactions = view.findViewById(R.id.activity_main_dashboard_chart_noTransact);
                priceText = view.findViewById(R.id.activity_main_dashboard_chart_info_price);
                discountText = view.findViewById(R.id.activity_main_dashboard_chart_info_discount);
            }
        }
    }
}
