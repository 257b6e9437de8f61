/*
 * Draws an invoice dashboard: either a line chart of daily or monthly totals, or a pie chart of
 * the ten most frequent items, above a list of matching invoices. Initialize reads the "id"
 * argument to pick the chart kind and wires the controls, then chartLoading sets defaults and
 * calls initialChart. initialChart installs a two-row ListAdapter. Binding row 0 stores the chart
 * and info views in fields and runs chartRender. Binding row 1 stores the inner RecyclerView and
 * fills it through updateFactorRecycler. The selected year, month and day live in static
 * zero-padded strings on ActivityMainDashboard, which navigation, chart listeners and the queries
 * all read and write.
 */
package forms.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import charting.charts.LineChart;
import charting.charts.PieChart;
import charting.components.AxisBase;
import charting.components.XAxis;
import charting.data.Entry;
import charting.data.LineData;
import charting.data.LineDataSet;
import charting.data.PieData;
import charting.data.PieDataSet;
import charting.data.PieEntry;
import charting.formatter.IAxisValueFormatter;
import charting.formatter.PercentFormatter;
import charting.highlight.Highlight;
import charting.interfaces.datasets.ILineDataSet;
import charting.listener.OnChartValueSelectedListener;
import charting.utils.ColorTemplate;

import com.cyridex.shop.R;

import controls.FactorAdapter;

import db.Bll;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import model.Factor;
import model.FactorChart;
import model.RizFactor;

import tools.CalendarTool;
import tools.Common;
import tools.Events;
import tools.MySettings;

/**
 * Fragment state is spread across fields that the adapter's bind step fills in (mLine, mPie,
 * recycle, linearInfoCopy, the info text views, noTransact). Any method that uses them only works
 * after row 0, and for the list also row 1, has been bound at least once.
 */
public class ActivityMainFragDashboard extends Fragment {
    private FragmentActivity context;
    private Events event;
    private Bll bll;
    private LinearLayout linearChange;
    private RecyclerView listView;
    private TextView txtDay, txtMonth, txtYear;
    private TextView txtDate;
    private ImageView imgPrevious, imgNext;
    /**
     * Minimum horizontal travel, in the touch event's X units, between ACTION_DOWN and ACTION_UP
     * on txtDate before it counts as a swipe.
     */
    private final int MIN_DISTANCE = 300;
    private float x1, x2;
    /**
     * False while initialChart rebuilds the adapter, and set true only at the end of chartRender.
     * Both chart selection listeners refresh the invoice list only when it is true, so a selection
     * callback that arrives while rendering skips the list query.
     */
    private boolean isLoad;
    /**
     * Spinner fires onItemSelected once when its adapter is first set. This flag swallows that
     * first call so it doesn't trigger a chart reload.
     */
    private boolean spinnerFirstTime;
    private enum DashboardType {Line, Pie}
    private DashboardType dashboardType;
    private enum DateType{Day, Month, All}
    private DateType ChartDateType;
    private LineChart mLine=null;
    private PieChart mPie=null;
    private RecyclerView recycle;
    private String[] listMonth;
    private LinearLayout linearInfoCopy;
    private TextView textViewInfoPriceCopy;
    private TextView textViewInfoDiscountCopy;
    private RelativeLayout relativeLoading;
    private Spinner spinnerFactorType;
    /**
     * Overwritten with CELL by defaultValues for both chart kinds before the first render, so this
     * initial value is not what the first chart shows.
     */
    private Events.FactorMoadel currentFactorMoadel = Events.FactorMoadel.BUY;
    private TextView noTransact;
    /**
     * Returns an instance with no arguments. Initialize reads getArguments().getString("id"), so
     * the caller must set an arguments Bundle with that key before the fragment is attached.
     */
    public static ActivityMainFragDashboard newInstance() {
        return new ActivityMainFragDashboard();
    }
    /**
     * Defaults to a line chart over days. Initialize replaces dashboardType from the "id"
     * argument, and defaultValues resets ChartDateType per chart kind.
     */
    public ActivityMainFragDashboard() {
        ChartDateType = DateType.Day;
        dashboardType = DashboardType.Line;
        spinnerFirstTime = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_frag_dashboard, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Initialize runs here rather than in onCreate because it calls getView(), which is only
     * non-null once onCreateView has returned.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Initialize();
    }

    private void Initialize(){
        // The "id" argument must be present: a switch on a null String throws
        // NullPointerException. Any value other than "Line" or "Pie" leaves the constructor's Line
        // default.
        String id = getArguments().getString("id");
        switch (id){
            case "Line":
                dashboardType = DashboardType.Line;
                break;
            case "Pie":
                dashboardType = DashboardType.Pie;
                break;
        }

        context = getActivity();
        event = Events.getInstance(context);
        bll = Bll.getInstance(context);

        relativeLoading = (RelativeLayout) getView().findViewById(R.id.activity_main_dashboard_loading);
        spinnerFactorType = (Spinner) getView().findViewById(R.id.activity_main_dashboard_txtRemind);
        txtDay = (TextView) getView().findViewById(R.id.activity_main_dashboard_txtDay);
        txtMonth = (TextView) getView().findViewById(R.id.activity_main_dashboard_txtMonth);
        txtYear = (TextView) getView().findViewById(R.id.activity_main_dashboard_txtAllMonth);
        txtDate = (TextView) getView().findViewById(R.id.activity_main_dashboard_txtDate);
        linearChange = (LinearLayout) getView().findViewById(R.id.activity_main_dashboard_linearChange);
        imgPrevious = (ImageView) getView().findViewById(R.id.activity_main_dashboard_imgPrevious);
        imgNext = (ImageView) getView().findViewById(R.id.activity_main_dashboard_imgNext);
        event.changeFont(txtMonth, 11);
        event.changeFont(txtYear, 11);
        event.changeFont(txtDay, 11);
        event.changeFont(txtDate, 11);

        // Each range button acts only when the range actually changes. It restyles the toggle and
        // rebuilds the adapter so both chart and list are recomputed for the new range.
        txtDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChartDateType != DateType.Day) {
                    ChartDateType = DateType.Day;
                    updateBackgroundColor(txtDay);
                    initialChart();
                    txtDate.setVisibility(View.VISIBLE);
                    imgPrevious.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.VISIBLE);
                }
            }
        });

        txtMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChartDateType != DateType.Month) {
                    ChartDateType = DateType.Month;
                    updateBackgroundColor(txtMonth);
                    initialChart();
                    txtDate.setVisibility(View.VISIBLE);
                    imgPrevious.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.VISIBLE);
                }
            }
        });

        txtYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "All" covers a whole year and has no sub-period to step through, so the date
                // label and both arrows are hidden.
                if (ChartDateType != DateType.All) {
                    ChartDateType = DateType.All;
                    updateBackgroundColor(txtYear);
                    initialChart();
                    txtDate.setVisibility(View.GONE);
                    imgPrevious.setVisibility(View.GONE);
                    imgNext.setVisibility(View.GONE);
                }
            }
        });

        // Both arrows pass a null view. In imgNext_Click and imgPrevious_Click a null view is what
        // enables the slide animation on txtDate.
        imgPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPrevious_Click(null);
            }
        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgNext_Click(null);
            }
        });

        // Records X on ACTION_DOWN and compares it on ACTION_UP. Example: down at 100, up at 450
        // gives deltaX 350, which is over 300 and moving right, so imgNext_Click runs. Returning
        // true consumes the down event, which keeps the later ACTION_UP coming to this listener.
        txtDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = event.getX();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = event.getX();
                        float deltaX = x2 - x1;
                        if (Math.abs(deltaX) > MIN_DISTANCE) {
                            if (x2 > x1)
                                imgNext_Click(null);
                            else
                                imgPrevious_Click(null);
                        }
                        break;
                    }
                }
                return true;
            }
        });

        listView = (RecyclerView) getView().findViewById(R.id.activity_main_dashboard_recycle);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false));

        spinnerFactorType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // After the first skipped call, a selection maps the position back to its display
                // name in getFactorNames, whose order matches the adapter. It then converts that
                // name to a factor model and rebuilds the chart.
                if (spinnerFirstTime) {
                    spinnerFirstTime = false;
                } else {
                    // Views produced by CoolSpinnerAdapter.getView always carry their holder as
                    // tag, so a null tag means the view did not come from that path and the
                    // selection is ignored.
                    if (view.getTag() != null) {
                        String factorTypeName = getFactorNames().get(position);
                        currentFactorMoadel = Events.getFactorTypeFromFactorName(factorTypeName);
                        initialChart();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // listMonth is indexed by month number minus one throughout. A selectMonth of "03" reads
        // listMonth[2].
        listMonth = getResources().getStringArray(R.array.month_names);
        // chartLoading must come after listMonth is loaded, because defaultValues reads listMonth
        // in Pie mode.
        chartLoading();
        loadSpinner();
    }

    /**
     * Sets the toggle layout per chart kind. A line chart shows Day|Month and starts on days. A
     * pie chart shows Month|All, starts on the current selectMonth, and labels txtDate with that
     * month's name.
     */
    private void defaultValues(){
        txtDay.setVisibility(View.VISIBLE);
        txtYear.setVisibility(View.GONE);
        txtDate.setText("");
        updateBackgroundColor(txtDay);
        switch (dashboardType){
            case Line:
                currentFactorMoadel = Events.FactorMoadel.CELL;
                ChartDateType = DateType.Day;
                break;
            case Pie:
                currentFactorMoadel = Events.FactorMoadel.CELL;
                ChartDateType = DateType.Month;

                txtDay.setVisibility(View.GONE);
                txtYear.setVisibility(View.VISIBLE);

                txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                updateBackgroundColor(txtMonth);
                break;
        }
    }
    /**
     * Installing a new adapter makes the RecyclerView create and bind both rows again. That
     * redraws the chart in row 0 and reloads the list in row 1. isLoad is cleared first so
     * listeners stay quiet until chartRender finishes.
     */
    public void initialChart() {
        isLoad = false;
            // The two placeholder strings only set getItemCount to 2. Their contents are never
            // read.
            String[] list = new String[]{"", ""};
            listView.setAdapter(new ListAdapter(list));
    }

    private void chartLoading(){
        relativeLoading.setVisibility(View.VISIBLE);
        // The background thread immediately posts back to the UI thread. defaultValues,
        // initialChart and hiding the loading overlay all run on the main thread, in that order,
        // after the overlay was made visible.
        new Thread() {
            public void run() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        defaultValues();
                        initialChart();
                        relativeLoading.setVisibility(View.GONE);
                    }
                });
            }
        }.start();
    }

    /**
     * Styles the segmented toggle. All labels are reset to white, then the chosen one gets the
     * accent colour and the "clicked" shape. Which shapes are used depends on which two buttons
     * are visible for the chart kind.
     */
    private void updateBackgroundColor(TextView view) {
        Drawable buttonShapeClickedLeft = context.getResources().getDrawable(R.drawable.button_clicked_left);
        Drawable buttonShapeClickedRight = context.getResources().getDrawable(R.drawable.button_clicked_right);

        Drawable buttonShapeNotClickedLeft = context.getResources().getDrawable(R.drawable.button_not_clicked_left);
        Drawable buttonShapeNotClickedRight = context.getResources().getDrawable(R.drawable.button_not_clicked_right);

        int colorAccent = ContextCompat.getColor(context, R.color.dashboard_primary);
        int colorWhite = ContextCompat.getColor(context, R.color.white);
        txtDay.setTextColor(colorWhite);
        txtMonth.setTextColor(colorWhite);
        txtYear.setTextColor(colorWhite);
        if (view == txtDay) {
            txtDay.setTextColor(colorAccent);
            txtDay.setBackgroundDrawable(buttonShapeClickedLeft);
            txtMonth.setBackgroundDrawable(buttonShapeNotClickedRight);
         } else if (view == txtMonth) {
            txtMonth.setTextColor(colorAccent);
            switch (dashboardType) {
                case Line:
                    txtDay.setBackgroundDrawable(buttonShapeNotClickedLeft);
                    txtMonth.setBackgroundDrawable(buttonShapeClickedRight);
                    break;
                case Pie:
                    txtMonth.setBackgroundDrawable(buttonShapeClickedLeft);
                    txtYear.setBackgroundDrawable(buttonShapeNotClickedRight);
                    break;
            }
        } else if (view == txtYear) {
            txtMonth.setBackgroundDrawable(buttonShapeNotClickedLeft);
            txtYear.setBackgroundDrawable(buttonShapeClickedRight);
            txtYear.setTextColor(colorAccent);
         }

    }

    /**
     * Resolves the theme's selectableItemBackgroundBorderless attribute to a drawable resource id,
     * which is 0 if the theme lacks it, and applies it. The TypedArray is recycled after the id is
     * read.
     */
    private void defaultBackground(View view) {
        int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless /* index 0 */};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        view.setBackgroundResource(backgroundResource);
        typedArray.recycle();
    }

    /**
     * Steps the selection forward one month or one day. A pie chart redraws through initialChart.
     * A line chart only moves the highlight, and the chart's selection listener then updates
     * txtDate and the list.
     */
    public void imgNext_Click(View view) {
        if (ChartDateType == DateType.Month) {
            // The month cannot go past "12". In this case nothing changes and no animation plays.
            if (ActivityMainDashboard.selectMonth.equals("12"))
                return;
            if (view == null) {
                TranslateAnimation animObj = new TranslateAnimation(50, 0, 0, 0);
                animObj.setDuration(100);
                txtDate.startAnimation(animObj);
            }
            int month = Integer.parseInt(ActivityMainDashboard.selectMonth) + 1;
            // Re-pads to two digits so string comparisons such as equals("12") and the date
            // prefixes in queries stay valid. Example: "09" becomes 10 and then "10"; "03" becomes
            // "04".
            ActivityMainDashboard.selectMonth = month < 10 ? "0" + month : "" + month;
            if (dashboardType == DashboardType.Pie) {
                txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                initialChart();
            } else {

                // The highlight needs the index of a data set that has an entry at this x. If the
                // real set has no point there, the hidden filler set is found instead.
                int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectMonth));
                mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectMonth), index);
            }

        } else {
            // Day mode stops at the month's last day from getMaxDayInMonth. The month itself is
            // never changed from here.
            if (Integer.parseInt(ActivityMainDashboard.selectDay) < getMaxDayInMonth()) {
                if (view == null) {
                    TranslateAnimation animObj = new TranslateAnimation(50, 0, 0, 0);
                    animObj.setDuration(100);
                    txtDate.startAnimation(animObj);
                }
                int day = Integer.parseInt(ActivityMainDashboard.selectDay) + 1;
                ActivityMainDashboard.selectDay = day < 10 ? "0" + day : "" + day;

                if (dashboardType == DashboardType.Pie) {
                    txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                    initialChart();
                } else {
                    int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectDay));
                    mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectDay), index);
                }

            }
        }
    }

    /**
     * Mirror of imgNext_Click. It steps back, stops at "01" for both month and day, and slides the
     * label in from the left.
     */
    public void imgPrevious_Click(View view) {
        if (ChartDateType == DateType.Month) {
            if (ActivityMainDashboard.selectMonth.equals("01"))
                return;
            if (view == null) {
                TranslateAnimation animObj = new TranslateAnimation(-50, 0, 0, 0);
                animObj.setDuration(100);
                txtDate.startAnimation(animObj);
            }
            int month = Integer.parseInt(ActivityMainDashboard.selectMonth) - 1;
            ActivityMainDashboard.selectMonth = month < 10 ? "0" + month : "" + month;
            if (dashboardType == DashboardType.Pie) {
                txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                initialChart();
            } else {
                int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectMonth));
                mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectMonth), index);
            }
        } else {
            if (!ActivityMainDashboard.selectDay.equals("01")) {
                if (view == null) {
                    TranslateAnimation animObj = new TranslateAnimation(-50, 0, 0, 0);
                    animObj.setDuration(100);
                    txtDate.startAnimation(animObj);
                }
                // Example: "10" becomes 9 and is padded to "09", so later comparisons with "01"
                // and substring queries keep two digits.
                int day = Integer.parseInt(ActivityMainDashboard.selectDay) - 1;
                ActivityMainDashboard.selectDay = day < 10 ? "0" + day : "" + day;
                if (dashboardType == DashboardType.Pie) {
                    txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                    initialChart();
                } else {
                    int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectDay));
                    mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectDay), index);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void lineChart() {
        mLine.setData(generateDataLines());
        mLine.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        final XAxis xAxis = mLine.getXAxis();
        xAxis.setTextColor(getResources().getColor(android.R.color.black));
        xAxis.setTypeface(Typeface.createFromAsset(context.getAssets(), MySettings.fontFamily));
        mLine.getAxisLeft().setTypeface(Typeface.createFromAsset(context.getAssets(), MySettings.fontFamily));
        mLine.getAxisLeft().setTextSize(7f);
        mLine.getAxisLeft().setTextColor(getResources().getColor(android.R.color.black));

        if(ChartDateType == DateType.Month)
            xAxis.setTextSize(9f);
        else
            xAxis.setTextSize(7f);
        xAxis.setDrawGridLines(false);
        mLine.getAxisRight().setEnabled(false);
        mLine.getAxisLeft().setEnabled(true);
        mLine.getAxisRight().setDrawGridLines(false);
        mLine.getAxisLeft().setDrawGridLines(false);

        mLine.getLegend().setEnabled(false);
        mLine.setDescription(null);
        mLine.setScaleEnabled(false);

        // The requested label counts, 11 for months and 29 for days, go together with the -90
        // degree rotation below.
        xAxis.setLabelCount(ChartDateType == DateType.Month ? 11 : 29);
        xAxis.setLabelRotationAngle(-90);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values run from 1, so month mode maps x to listMonth[x - 1]. Example: x 1
                // shows listMonth[0]. Day mode shows the plain day number.
                return ChartDateType == DateType.Month ? listMonth[(int) value - 1] : "" + (int) value;
            }
        });

        mLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Selecting a point rewrites the shared selection, padded to two digits, and the
                // label. Example: x 7 in day mode sets selectDay to "07" and txtDate to "07"
                // followed by the month name.
                if (ChartDateType == DateType.Month) {
                    ActivityMainDashboard.selectMonth = ((int) e.getX()) < 10 ? "0" + (int) e.getX() : String.valueOf((int) e.getX());
                    txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                } else {
                    ActivityMainDashboard.selectDay = ((int) e.getX()) < 10 ? "0" + (int) e.getX() : "" + (int) e.getX();
                    txtDate.setText(ActivityMainDashboard.selectDay + " " + listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
                }

                if (isLoad)
                    updateFactorRecycler(-1);
            }

            @Override
            public void onNothingSelected() {
            }

        });

        // Count is 1 only when getFactorChartList returned no rows, because then only the filler
        // set was added.
        if (((LineData) mLine.getData()).getDataSetCount() > 1) {
            linearInfoCopy.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            // Highlighting the stored month or day restores the previous selection after a redraw.
            if (ChartDateType == DateType.Month) {
                int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectMonth));
                mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectMonth), index);
            } else {
                int index = getChartDataSetIndex(Float.parseFloat(ActivityMainDashboard.selectDay));
                mLine.highlightValue(Float.parseFloat(ActivityMainDashboard.selectDay), index);
            }
        } else {
            // No rows: the chart is hidden but keeps its space (INVISIBLE), and a range-specific
            // "no invoices" message is shown instead.
            noTransact.setVisibility(View.VISIBLE);
            linearInfoCopy.setVisibility(View.GONE);
            mLine.setVisibility(View.INVISIBLE);
            if (ChartDateType == DateType.Month)
                noTransact.setText("فاکتوری در این ماه ثبت نشده است.");
            else
                noTransact.setText("فاکتوری در این روز ثبت نشده است.");
        }


        // txtDate was set by chartRender just before this call. An empty label hides the arrows
        // and date row.
        if (txtDate.getText().toString().isEmpty())
            linearChange.setVisibility(View.INVISIBLE);
        else
            linearChange.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the first data set with an entry at xValue, or 0 if none has one. The real set is
     * added first, so it wins whenever it has a point at that x. An x past the last recorded date
     * is found only in the filler set.
     */
    private int getChartDataSetIndex(float xValue) {
        for (int index = 0; index < ((LineData) (mLine.getData())).getDataSetCount(); index++) {
            List<Entry> list = (List<Entry>) ((LineData) (mLine.getData())).getDataSetByIndex(index).getEntriesForXValue(xValue);
            if (list.size() > 0)
                return index;
        }
        return 0;
    }

    /**
     * Day mode matches DateF by a "year/month" prefix and takes the two day digits. Month mode
     * matches by year alone and takes the two month digits. Example with a four-character year:
     * day mode gives "YYYY/05", length 7, so SubStr starts at 9 and reads DD from "YYYY/05/DD".
     * Month mode gives length 4, so SubStr starts at 6 and reads MM.
     */
    private List<FactorChart> getFactorChartList() {
        String date = ActivityMainDashboard.selectYear + (ChartDateType == DateType.Day ? "/" + ActivityMainDashboard.selectMonth : "");
        int state = Events.getStateFromFactorMoadel(context, currentFactorMoadel);
        // The inner Sum totals RizFactor amounts plus extras and tax, minus item discount. It
        // covers every factor in this state whose date has the same prefix and day or month part, in the
        // same SalMali (the first two characters of DateF).
        String query =
                "select state,"
                        + "SubStr(DateF," + (date.length()+2) + ",2) as TransactDate,"
                        + "(select Sum(summablagh + Ifnull( mablaghavarez, 0 ) \n"
                            + "   + Ifnull( mablaghmaliyat, 0 ) - \n"
                            + "      Ifnull(takhfif_riz, 0))\n"
                        + "         FROM   rizfactor where factor_no in (select fact.code from factor as fact where fact.state=" + state + " and SubStr(fact.DateF," +  (date.length()+2) + ",2) =  SubStr(factor.DateF," + (date.length()+2) + ",2) and SubStr(fact.DateF, 1, " + date.length() + ") = SubStr(factor.DateF, 1, " + date.length() + ")  \n"
                        + "   ) AND  rizfactor.salmali=Substr(factor.datef, 1, 2) ) AS Price "
                        + "    from factor "
                        + "where state=" + state + " \n"
                        + "       and SUBSTR(DateF, 1, " + date.length() + ") = '" + date + "' "
                        + "        GROUP  BY datef,state  ";

        // Rows are grouped by the full DateF. In month mode several dates in one month share a
        // TransactDate and the same month-wide Price, and getLineDataSet uses only the first of
        // them.
        return bll.select(FactorChart.class, query, 0);
    }

    /**
     * The x range is one point per day of the selected month, or one per month (12) otherwise.
     */
    private Integer getMaxX() {
        return ChartDateType == DateType.Day ? getMaxDayInMonth() : 12;
    }

    /**
     * Builds a CalendarTool from the selected year, month and day, then reads the month back.
     * Months 1 to 6 have 31 days, 7 to 11 have 30, and month 12 has 30 when IsLeap reports a leap
     * year, otherwise 29.
     */
    private Integer getMaxDayInMonth() {
        Integer maxDay;
        CalendarTool ct = new CalendarTool();
        ct.setIranianDate(Integer.parseInt(ActivityMainDashboard.selectYear),
                Integer.parseInt(ActivityMainDashboard.selectMonth),
                Integer.parseInt(ActivityMainDashboard.selectDay));
        if (ct.getIranianMonth() < 7)
            maxDay = 31;
        else if (ct.getIranianMonth() == 12) {
            if (ct.IsLeap(ct.getIranianYear()))
                maxDay = 30;
            else
                maxDay = 29;
        } else
            maxDay = 30;
        return maxDay;
    }

    /**
     * The real data set is built only from a non-null, non-empty result. The invisible filler set
     * from 1 to getMaxX is always added, so the x range covers the whole month or year even when
     * data stops early.
     */
    private LineData generateDataLines() {
        List<ILineDataSet> sets = new ArrayList<>();
        List<FactorChart> factorChartList = getFactorChartList();
        if (factorChartList != null && (!factorChartList.isEmpty())) {
            String factorLabel = getString(R.string.chart) + " " + Events.getFactorNameFromFactorMoadel(currentFactorMoadel);
            LineDataSet lineDataSet = getLineDataSet(factorChartList, R.color.red_home, factorLabel);
            sets.add(lineDataSet);
        }

        sets.add(getLineEmptyDataSet("Empty"));
        LineData data = new LineData(sets);
        return data;
    }

    @SuppressLint("UseSparseArrays")
    private LineDataSet getLineDataSet(List<FactorChart> factorChartList, int color, String label) {
        List<Entry> entryList = new ArrayList<>();
        HashMap<Integer, Double> chartValues = new HashMap<>();
        Entry entry;
        for (int i = 1; i <= getMaxX(); i++) {
            boolean isExist = false;
            for (FactorChart factorChart : factorChartList) {
                if (Integer.parseInt(factorChart.getTransactDate()) == i) {
                    double price = factorChart.getPrice();
                    entry = new Entry(i, (float) price);
                    entryList.add(entry);
                    chartValues.put(i, price);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                Integer lastDate = Integer.parseInt(factorChartList.get(factorChartList.size() - 1).getTransactDate());
                if (factorChartList.size() > 0 && i <= lastDate) {
                    entryList.add(new Entry(i, 0));
                    chartValues.put(i, 0.0);
                }
            }
        }

        LineDataSet lineDataSet = new LineDataSet(entryList, label);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(3.5f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(getResources().getColor(color));
        lineDataSet.setCircleColor(getResources().getColor(color));
        lineDataSet.setHighLightColor(getResources().getColor(R.color.graydark));
        return lineDataSet;
    }

    /**
     * Filler set with a zero at every x from 1 to getMaxX. It is invisible and cannot be
     * highlighted, so it only shapes the axis and answers getChartDataSetIndex.
     */
    private LineDataSet getLineEmptyDataSet(String label) {
        List<Entry> entries = new ArrayList<>();
        Integer maxX = getMaxX();
        for (int i = 1; i <= maxX; i++) {
            entries.add(new Entry(i, 0));
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setHighlightEnabled(false);
        dataSet.setVisible(false);
        return dataSet;
    }

    /**
     * Ranks the ten items that appear on the most invoice lines, by COUNT of RizFactor rows, among
     * factors of the current state. Month mode filters by "year/month" and the other range by year
     * alone. Each row carries the item code as ID, used later to filter the list.
     */
    private void pieChart(int codeKala) {
        String date =  ActivityMainDashboard.selectYear +(ChartDateType == DateType.Month ? "/" + ActivityMainDashboard.selectMonth : "");
         String query =
                "SELECT r.Code_kala as ID, k.Name as Name, COUNT(*) as Count, f.DateF as TransactDate\n" +
                "FROM Factor as f \n" +
                "INNER JOIN RizFactor AS r \n" +
                "ON f.code = r.Factor_No\n" +
                "INNER JOIN Kala AS k\n" +
                "ON k.Code = r.Code_kala\n" +
                "WHERE (1=1) " + "AND SubStr(f.DateF,1," + date.length() + ")='" + date + "'" + "\n" +
                 "And f.State = " + Events.getStateFromFactorMoadel(context,currentFactorMoadel)  + "\n" +
                "GROUP BY r.Code_kala \n" +
                "ORDER BY COUNT(*) DESC \n" +
                "LIMIT 10";

        List<FactorChart> factorChartList = bll.select(FactorChart.class, query, 0);
        linearInfoCopy.setVisibility(View.GONE);
        // With no rows no data is set on the chart, so mPie.getData() stays null. Row 1 binding
        // checks for that before highlighting.
        if(factorChartList.size() == 0){
            noTransact.setVisibility(View.VISIBLE);
            mPie.setVisibility(View.INVISIBLE);
            mPie.setNoDataText("");
            if (ChartDateType == DateType.Month)
                noTransact.setText("فاکتوری در این ماه ثبت نشده است.");
            else
                noTransact.setText("فاکتوری در این سال ثبت نشده است.");

        } else{
            noTransact.setVisibility(View.GONE);
            mPie.setVisibility(View.VISIBLE);
            mPie.setData(generateDataPie(factorChartList));
            mPie.setUsePercentValues(true);
            mPie.getDescription().setEnabled(false);
            mPie.setExtraOffsets(5, 10, 5, 5);
            mPie.setDragDecelerationFrictionCoef(0.95f);
            mPie.setCenterTextTypeface(Typeface.createFromAsset(context.getAssets(), MySettings.fontFamily));
            mPie.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
            mPie.setDrawHoleEnabled(true);
            mPie.setHoleColor(Color.WHITE);
            mPie.setTransparentCircleColor(Color.WHITE);
            mPie.setTransparentCircleAlpha(110);
            mPie.setHoleRadius(58f);
            mPie.setTransparentCircleRadius(61f);
            mPie.setEntryLabelColor(Color.BLACK);
            mPie.setEntryLabelTypeface(Typeface.createFromAsset(context.getAssets(), MySettings.fontFamily));
            mPie.setEntryLabelTextSize(9.0F);
            mPie.setDrawCenterText(true);
            mPie.setRotationAngle(0);
            mPie.setRotationEnabled(true);
            mPie.setHighlightPerTapEnabled(true);
            mPie.getLegend().setEnabled(false);
            // Each slice carries a String array of item code and name. Tapping a slice after
            // loading filters the invoice list to invoices containing that item code.
            mPie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (isLoad){
                        String[] stv = (String[]) e.getData();
                        updateFactorRecycler(Integer.parseInt(stv[0]));
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });

            // The arrows and date row are hidden for the year-wide range, which has nothing to
            // step through.
            if (ChartDateType == DateType.All)
                linearChange.setVisibility(View.INVISIBLE);
            else
                linearChange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shares are computed with integer division, so they are rounded down. Example: counts 5, 3
     * and 2 give 50, 30 and 20, while counts 1, 1 and 1 give 33 each, adding up to 99. Every
     * grouped row has a count of at least one, so countAll is positive here.
     */
    private PieData generateDataPie(List<FactorChart> factorChartList) {

        List<PieEntry> entries = new ArrayList<>();

        Integer countAll = 0;
        for (FactorChart factorChart : factorChartList) {
            countAll += factorChart.getCount();
        }

        for (FactorChart factorChart : factorChartList) {
            Integer kalaPercent;
            kalaPercent = (factorChart.getCount() * 100) / countAll;
            String kalaPercentText = (Common.toFormatNomber(kalaPercent) + " درصد");
            // The slice label is the item name followed by its formatted percentage. The item code
            // and name go into the entry's data array for the selection listener.
            entries.add(new PieEntry(factorChart.getCount(), factorChart.getName() + " (" + kalaPercentText + ")", new String[] {
                    factorChart.getID() + "",
                    factorChart.getName(),
            }));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        dataSet.setColors(getChartColor());
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(Typeface.createFromAsset(context.getAssets(), MySettings.fontFamily));

        return data;
    }

    /**
     * Concatenates several ColorTemplate palettes and holo blue into one list for the pie data set
     * to assign to slices in order.
     */
    private ArrayList<Integer> getChartColor() {
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colorList.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colorList.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colorList.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colorList.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colorList.add(c);
        colorList.add(ColorTemplate.getHoloBlue());
        return colorList;
    }

    /**
     * The spinner shows getFactorNames. Selections are turned back into a factor model by name in
     * the listener set up in Initialize.
     */
    private void loadSpinner() {
        CoolSpinnerAdapter adapter = new CoolSpinnerAdapter(context, R.layout.spinner_item_right, getFactorNames(), -1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFactorType.setAdapter(adapter);
    }

    /**
     * Each entry is the chart title string, a space, and a factor type name, in the order of the
     * factor_type_names resource. Spinner positions index this list directly.
     */
    public List<String> getFactorNames() {
        List<String> factorNames = new ArrayList<>();

        for (String name : Arrays.asList(getResources().getStringArray(R.array.factor_type_names))) {
            factorNames.add(getString(R.string.chart) + " " + name);
        }

        return factorNames;
    }

    /**
     * Spinner adapter that shows the closed spinner as a white title with a holder tag, and the
     * drop-down rows in their own layout. Both use the app font via event.changeFont.
     */
    public class CoolSpinnerAdapter extends ArrayAdapter<String> {
        private LayoutInflater inflater;
        private int color = Color.BLACK;

        private CoolSpinnerAdapter(Activity context, int resourceId, List<String> list, int color) {
            super(context, resourceId, list);
            inflater = context.getLayoutInflater();
            this.color = color;
        }

        @SuppressLint("InflateParams")
        @Override
        public @NonNull
        View getView(int position, View convertView, @NonNull ViewGroup parent) {
            String rowItem = getItem(position);

            CoolSpinnerAdapter.viewHolder holder;
            View rowView = convertView;

            if (rowView == null) {
                holder = new CoolSpinnerAdapter.viewHolder();

                // Replaces the inflater with the system layout inflater from the adapter's
                // context. getDropDownView later uses whichever inflater this field holds.
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.spinner_parent_right, null, false);

                holder.txtTitle = (TextView) rowView.findViewById(R.id.title_parent);
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.white));

                rowView.setTag(holder);
            } else {
                holder = (CoolSpinnerAdapter.viewHolder) rowView.getTag();
             }
            if (rowItem != null) {
                holder.txtTitle.setText(rowItem);
                event.changeFont(holder.txtTitle, 13);
            }

            return rowView;
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) { /*Inflate spinner_item_right for each row*/
                convertView = inflater.inflate(R.layout.spinner_item_right, parent, false);
            }
            String factorTypeName = getItem(position);
            TextView childTitle = (TextView) convertView.findViewById(R.id.title);
            if (factorTypeName != null) {
                 childTitle.setText(factorTypeName);
            }
            event.changeFont(childTitle, 13);
            return convertView;
        }

        private class viewHolder {
             TextView txtTitle;
        }

    }

    /**
     * Two-row adapter for the dashboard. Row 0, view type 0, holds the chart layout. Row 1, view
     * type 1, holds the factor list layout. Binding each row publishes its views into the
     * fragment's fields.
     */
    public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
        private String[] container;

         public ListAdapter(String[] container) {
            this.container = container;
         }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout linear;
             public LineChart line;
            public PieChart pie;
             public LinearLayout linearInfo;
            public LinearLayout linearMask;
             public RecyclerView recycle;
            public TextView textViewInfoPrice;
            public TextView textViewInfoDiscount;


            /**
             * The same holder class serves both layouts. findViewById returns null for ids absent
             * from a layout, so only the fields relevant to the row's layout should be used.
             */
            public ViewHolder(LinearLayout linear) {
                super(linear);
                this.linear = linear;
                 this.line = (LineChart) linear.findViewById(R.id.activity_main_dashboard_chart_line);
                this.pie = (PieChart) linear.findViewById(R.id.activity_main_dashboard_chart_pie);

                 this.linearInfo = (LinearLayout) linear.findViewById(R.id.activity_main_dashboard_chart_mask);
                this.linearMask = (LinearLayout) linear.findViewById(R.id.activity_main_dashboard_chart_mask);
                this.recycle = (RecyclerView) linear.findViewById(R.id.activity_main_dashboard_factor_recycle);

                 // This writes the fragment-level noTransact field. Whichever holder is
                 // constructed last decides which view that field refers to.
                 noTransact = (TextView) linear.findViewById(R.id.activity_main_dashboard_chart_noTransact);
                this.textViewInfoPrice = (TextView) linear.findViewById(R.id.activity_main_dashboard_chart_info_price);
                this.textViewInfoDiscount = (TextView) linear.findViewById(R.id.activity_main_dashboard_chart_info_discount);

                event.changeFont(noTransact, 12);
                event.changeFont(textViewInfoPrice, 12);
                event.changeFont(textViewInfoDiscount, 12);
             }
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout linear = null;
            switch (viewType) {
                case 0:
                    linear = (LinearLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.activity_main_dashboard_chart, parent, false);
                    break;

                case 1:
                    linear = (LinearLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.activity_main_dashboard_factor, parent, false);
                    break;
            }
            return new ViewHolder(linear);
        }

        /**
         * Row 0 must be bound before row 1: row 1 reads mPie, and row 0 sets it along with the
         * info views that updateFactorRecycler writes to.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            if (position == 0) {

                holder.line.setVisibility(View.GONE);
                holder.pie.setVisibility(View.GONE);

                // Both chart references are cleared and only the one matching dashboardType is
                // set, so a stale chart from an earlier binding is not reused.
                mLine = null;
                mPie = null;
                switch (dashboardType) {
                    case Line:
                        mLine = holder.line;
                        holder.line.setVisibility(View.VISIBLE);
                         break;
                    case Pie:
                        mPie = holder.pie;
                        holder.pie.setVisibility(View.VISIBLE);
                         break;
                }

                linearInfoCopy = holder.linearInfo;
                textViewInfoPriceCopy = holder.textViewInfoPrice;
                textViewInfoDiscountCopy = holder.textViewInfoDiscount;

                chartRender();

             } else if (position == 1) {
                recycle = holder.recycle;

                // A line chart over months, or over days, loads the list for the current selection
                // directly. For a pie chart the first slice is highlighted instead, and its
                // listener loads the list filtered to that item.
                if (ChartDateType != DateType.Day && dashboardType != DashboardType.Pie) {
                    if (ChartDateType == DateType.Month) {
                        updateFactorRecycler(-1);
                    }
                } else {
                    if (dashboardType == DashboardType.Pie) {
                         if (mPie.getData() != null)
                            mPie.highlightValue(0, 0);
                    } else {
                          updateFactorRecycler(-1);
                      }
                 }
              }
        }

        @Override
        public int getItemCount() {
            // Always 2 here, because initialChart passes a two-element array.
            return container.length;
        }
    }

    @SuppressLint("UseSparseArrays")
    private void chartRender() {
        if (ChartDateType == DateType.Month)
            txtDate.setText(listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);
        else
            txtDate.setText(ActivityMainDashboard.selectDay + " " + listMonth[Integer.parseInt(ActivityMainDashboard.selectMonth) - 1]);

        switch (dashboardType) {
            case Line:
                lineChart();

                break;
            case Pie:
                pieChart(-1);
                break;
        }

        isLoad = true;
    }

    /**
     * Lists invoices whose DateF starts with a prefix chosen from the chart kind and range. It
     * then shows their summed price and discount in the row 0 info views. A codeKala of -1 means
     * no item filter. It returns early if row 1 has not been bound yet.
     */
    private void updateFactorRecycler(int codeKala){
        if(recycle == null)
            return;

        String date;

        // For a pie chart the prefix is the year for the year-wide range, or "year/month"
        // otherwise. For a line chart it is the full "year/month/day" in day mode, or "year/month"
        // otherwise.
        if(dashboardType == DashboardType.Pie){
            if (ChartDateType == DateType.All)
                date = ActivityMainDashboard.selectYear;
            else
                date = ActivityMainDashboard.selectYear + "/" + ActivityMainDashboard.selectMonth;
        } else {
            if (ChartDateType == DateType.Day)
                date = ActivityMainDashboard.selectYear + "/" + ActivityMainDashboard.selectMonth + "/" + ActivityMainDashboard.selectDay;
            else
                date = ActivityMainDashboard.selectYear + "/" + ActivityMainDashboard.selectMonth;
        }

        String criteria = "(SUBSTR(DateF, 1, " + date.length() + ") = '" + date + "') \n", order;
        int state = Events.getStateFromFactorMoadel(context,currentFactorMoadel);
        criteria += "AND State='" + state + "' ";

        // When an item is given, only invoices that have a RizFactor line with that Code_Kala in
        // the same SalMali are kept.
        criteria += codeKala == -1 ? "" : "AND Code IN (Select Factor_No From RizFactor Where RizFactor.SalMali=Factor.SalMali AND Code_Kala = " + codeKala + ")";
        // Newest first: by DateF, then by the edit date or registration date, then by the edit
        // time or insert time.
        order = " DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc";
        List<Factor> factorList = bll.select(Factor.class, criteria, order);
        // A fresh layout manager and adapter are installed on every call, so the list always
        // reflects the latest query.
        recycle.setLayoutManager(new LinearLayoutManager(recycle.getContext(), LinearLayoutManager.VERTICAL, false));
        FactorAdapter factorAdapter = new FactorAdapter(context, factorList,false);
        recycle.setAdapter(factorAdapter);
        Double priceAll = 0.0, discountAll = 0.0;
        // Each invoice's discount is truncated to an integer before it is added. The price comes
        // from a separate RizFactor lookup per invoice, so the cost grows with the number of
        // invoices listed.
        for (Factor factor : factorList) {
            discountAll += factor.getTakhfif().intValue();
            List<RizFactor> rizFactorList = Events.getRizFactor(bll, factor.getCode());
            priceAll += Events.getPriceFromRizFactorList(rizFactorList);
        }
        textViewInfoPriceCopy.setText("جمع مبلغ کل: " + Common.toFormatNomber(priceAll));
        textViewInfoDiscountCopy.setText("جمع تخفیف کل: " + Common.toFormatNomber(discountAll));
     }

}
