/*
 * Shows a swipeable seven-day strip of Iranian-calendar days for a chosen year and month, lists
 * the Factor records stored for the selected day, and adds a horizontal summary row giving a total
 * and a count for each of five factor kinds. Four string fields hold the shared state: selectYear
 * and selectMonth decide which week is drawn, while selectedInMonth and selectedInDay name the
 * chosen day used by every database query. setCurrentForDay and renderDay redraw the strip, and
 * each week cell's tag holds its zero-padded day number only when that day belongs to the shown
 * month. Day taps, year picks and returns from other screens end in updateAllViews, which
 * refreshes the summary, the list and the jump-to-today button.
 */
package forms.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyridex.shop.R;

import controls.FactorAdapter;
import controls.floatingmenu.FadingBackgroundView;
import controls.floatingmenu.FloatingActionButton;
import controls.floatingmenu.FloatingActionMenu;
import controls.floatingmenu.FloatingActionToggleButton;
import controls.floatingmenu.OnFloatingActionMenuSelectedListener;
import controls.linear.LinearTouch;
import controls.linear.OnSwipeListener;

import db.Bll;

import forms.ActivityMainSettings;
import forms.Main;
import forms.RegisterFactorTrade;
import forms.YearListItem;
import forms.business.B_Factor;

import java.util.ArrayList;
import java.util.List;

import model.Factor;
import model.FactorReportModel;

import tools.CalendarTool;
import tools.Common;
import tools.Events;
import tools.MessageBox;

/**
 * Must be hosted by an AppCompatActivity, because Initialize casts the host to one to install the
 * toolbar as its action bar.
 */
public class ActivityMainTransact extends Fragment {
    /**
     * Host activity, captured in Initialize and used for intents, package lookups and the Events,
     * Bll and B_Factor singletons.
     */
    private FragmentActivity context;
    /**
     * Request codes that onActivityResult matches against; the year picker is started through the
     * host activity, while the trade and settings screens are started through the fragment itself.
     */
    private static final int REQ_EXTERNAL_PERMISSION = 1208;
    private static final int REQ_OPEN_TRADE = 4189;
    private static final int REQ_YEAR = 5415;
    private static final int REQ_OPEN_SETTING = 2347;
    private FloatingActionToggleButton toggle;
    private TextView txtDate;
    /**
     * Touch x positions recorded on finger down and finger up on the month title, compared to
     * detect a horizontal swipe.
     */
    private float x1, x2;
    /**
     * Swipe threshold in pixels, since MotionEvent.getX reports pixel coordinates; a shorter
     * horizontal move counts as no swipe.
     */
    private final int MIN_DISTANCE = 50;
    /**
     * Month names indexed by month number minus one, so month "01" reads entry 0.
     */
    private String[] listMonth;
    /**
     * Weekday labels indexed directly by strip column 1 to 7 in renderDay, so the resource array
     * needs at least eight entries.
     */
    private String[] listWeekStart;
    private RecyclerView factorRecyclerView;
    private FloatingActionMenu floatingActionMenu;
    private CalendarTool ct;
    private Events event;
    private TextView yearTextView;
    private Bll bll;
    /**
     * selectYear is a four-digit year string and selectMonth is the zero-padded month shown in the
     * strip; selectedInMonth and selectedInDay are the zero-padded chosen day, which can differ
     * from the shown month after paging.
     */
    public String selectYear, selectMonth, selectedInDay, selectedInMonth;
    private RecyclerView reportRecycler;
    private LinearLayout emptyLinear;
    private LinearLayout emptyLinearTouch;
    private RelativeLayout jumpTodayRelative;
    private TextView jumpTodayTitle;

    public static ActivityMainTransact newInstance() {
        return new ActivityMainTransact();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_transact, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Setup runs here rather than in onCreate because Initialize calls getView() throughout, which
     * is only non-null once onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Initialize();
    }

    /**
     * Looks up every view, applies fonts, wires all listeners, then calls jumpToday last, so the
     * selection fields are filled before onResume reads them through updateAllViews.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void Initialize() {
        context = getActivity();
        event = Events.getInstance(context);
        bll = Bll.getInstance(context);
        ct = new CalendarTool();
        // Both arrays are loaded before jumpToday renders the strip, which reads them.
        listMonth = getResources().getStringArray(R.array.month_names);
        listWeekStart = getResources().getStringArray(R.array.week_names);
        // The toolbar replaces the host's action bar with its title hidden; the year label and
        // icon inside it open the year picker.
        Toolbar toolbar = getView().findViewById(R.id.main_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        yearTextView = toolbar.findViewById(R.id.toolbar_year_text);
        TextView txtTitle = toolbar.findViewById(R.id.toolbar_title);
        LinearTouch linearWeek = getView().findViewById(R.id.activity_main_transact_linearWeek);
        Drawable drawable = yearTextView.getBackground();
        // Tints the year label's existing background with SRC_ATOP, recolouring the drawable's
        // shape while keeping its alpha.
        drawable.setColorFilter(Color.parseColor("#235067"), PorterDuff.Mode.SRC_ATOP);
        yearTextView.setBackgroundDrawable(drawable);
        ImageView yearImageView = toolbar.findViewById(R.id.toolbar_year);
        ImageView toolbarMore = toolbar.findViewById(R.id.toolbar_more);
        TextView txtAcc = getView().findViewById(R.id.activity_main_transact_txtAcc);
        txtDate = getView().findViewById(R.id.activity_main_transact_txtDate);
        ImageView imgPrevious = getView().findViewById(R.id.activity_main_transact_imgPrevious);
        ImageView imgNext = getView().findViewById(R.id.activity_main_transact_imgNext);
        toggle = getView().findViewById(R.id.activity_main_transact_toggle);
        FadingBackgroundView fadingBackgroundView = (FadingBackgroundView) getView().findViewById(R.id.fading);
        factorRecyclerView = getView().findViewById(R.id.activity_main_transact_recycle);
        TextView emptyTitle = getView().findViewById(R.id.activity_main_transact_empty_title);
        TextView txtWeek1 = getView().findViewById(R.id.activity_main_transact_week1);
        TextView txtWeek2 = getView().findViewById(R.id.activity_main_transact_week2);
        TextView txtWeek3 = getView().findViewById(R.id.activity_main_transact_week3);
        TextView txtWeek4 = getView().findViewById(R.id.activity_main_transact_week4);
        TextView txtWeek5 = getView().findViewById(R.id.activity_main_transact_week5);
        TextView txtWeek6 = getView().findViewById(R.id.activity_main_transact_week6);
        TextView txtWeek7 = getView().findViewById(R.id.activity_main_transact_week7);
        TextView lblPrice = getView().findViewById(R.id.activity_main_transact_lblPrice);
        TextView txtPrice = getView().findViewById(R.id.activity_main_transact_txtPrice);
        TextView txtCell = getView().findViewById(R.id.activity_main_transact_txtCell);
        TextView txtBuy = getView().findViewById(R.id.activity_main_transact_txtBuy);
        TextView txtCellReturn = getView().findViewById(R.id.activity_main_transact_txtCellReturn);
        TextView txtBuyReturn = getView().findViewById(R.id.activity_main_transact_txtBuyReturn);
        TextView txtPreFactor = getView().findViewById(R.id.activity_main_transact_txtPreFactor);
        reportRecycler = getView().findViewById(R.id.activity_main_transact_report_recycler);
        emptyLinear = getView().findViewById(R.id.activity_main_transact_empty_linear);
        emptyLinearTouch = getView().findViewById(R.id.activity_main_transact_empty_linear_touch);
        TextView textDescription1 = getView().findViewById(R.id.activity_main_transact_empty_description1);
        TextView textDescription2 = getView().findViewById(R.id.activity_main_transact_empty_description2);
        jumpTodayTitle = getView().findViewById(R.id.activity_main_transact_today_title);
        jumpTodayRelative = getView().findViewById(R.id.activity_main_transact_today_relative);
        // Collected so the single loop further down can give all seven day cells the same tap
        // handler.
        List<TextView> ListTextViewWeek = new ArrayList<>();
        ListTextViewWeek.add(txtWeek1);
        ListTextViewWeek.add(txtWeek2);
        ListTextViewWeek.add(txtWeek3);
        ListTextViewWeek.add(txtWeek4);
        ListTextViewWeek.add(txtWeek5);
        ListTextViewWeek.add(txtWeek6);
        ListTextViewWeek.add(txtWeek7);
        event.changeFont(txtTitle, 15);
        event.changeFont(txtAcc, 13);
        event.changeFont(yearTextView, 9);
        event.changeFont(txtDate, 13);
        event.changeFont(emptyTitle, 13);
        event.changeFont(textDescription1, 13);
        event.changeFont(textDescription2, 13);
        event.changeFont(txtWeek1, 10);
        event.changeFont(txtWeek2, 10);
        event.changeFont(txtWeek3, 10);
        event.changeFont(txtWeek4, 10);
        event.changeFont(txtWeek5, 10);
        event.changeFont(txtWeek6, 10);
        event.changeFont(txtWeek7, 10);
        event.changeFont(lblPrice, 10);
        event.changeFont(txtPrice, 10);
        event.changeFont(txtCell, 10);
        event.changeFont(txtBuy, 10);
        event.changeFont(txtCellReturn, 10);
        event.changeFont(txtBuyReturn, 10);
        event.changeFont(txtPreFactor, 10);
        event.changeFont(jumpTodayTitle, 9);
        // Both arrows pass a null view, which makes imgPrevious_Click and imgNext_Click play the
        // slide animation on the month title.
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
        // Swiping the month title pages months, while swiping the week row pages weeks; the two
        // gestures are handled by separate listeners.
        setTextDateTouchListener(txtDate);
        setLinearWeekSwipeListener(linearWeek);
        jumpTodayRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToday();
            }
        });
        // Started through the host activity instead of the fragment, so the result reaches the
        // activity's onActivityResult, and the REQ_YEAR branch here runs only if the host passes
        // it on.
        yearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, YearListItem.class);
                context.startActivityForResult(i, REQ_YEAR);
            }
        });
        yearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, YearListItem.class);
                context.startActivityForResult(i, REQ_YEAR);
            }
        });
        // Labels 0 to 4 and the matching buttons in the selection listener below send the same
        // codes to openFactorTrade: sell 1, buy 2, pre-factor 20, sell return 10, buy return 13.
        floatingActionMenu = (FloatingActionMenu) getView().findViewById(R.id.fam);
        floatingActionMenu.setFadingBackgroundView(fadingBackgroundView);
        floatingActionMenu.setLabelText(0, "    فروش کالا");
        floatingActionMenu.setLabelText(1, "    خرید کالا");
        floatingActionMenu.setLabelText(2, "    پیش فاکتور");
        floatingActionMenu.setLabelText(3, "    مرجوعی فروش");
        floatingActionMenu.setLabelText(4, "    مرجوعی خرید");

        floatingActionMenu.getLabel(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeToggle();
                openFactorTrade(1);
            }
        });

        floatingActionMenu.getLabel(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeToggle();
                openFactorTrade(2);
            }
        });

        floatingActionMenu.getLabel(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeToggle();
                openFactorTrade(20);
            }
        });

        floatingActionMenu.getLabel(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeToggle();
                openFactorTrade(10);
            }
        });

        floatingActionMenu.getLabel(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeToggle();
                openFactorTrade(13);
            }
        });

        // Each branch closes the menu before starting the trade screen; ids outside the five
        // listed fall through with no action beyond clearing Main.exit.
        floatingActionMenu.setOnFloatingActionMenuSelectedListener(new OnFloatingActionMenuSelectedListener() {
            @Override
            public void onFloatingActionMenuSelected(FloatingActionButton fab) {
                Main.exit = false;
                switch (fab.getId()) {
                    case R.id.activity_main_transact_factor_trade_cell:
                        closeToggle();
                        openFactorTrade(1);
                        break;
                    case R.id.activity_main_transact_factor_trade_cell_return:
                        closeToggle();
                        openFactorTrade(10);
                        break;
                    case R.id.activity_main_transact_factor_trade_buy:
                        closeToggle();
                        openFactorTrade(2);
                        break;
                    case R.id.activity_main_transact_factor_trade_buy_return:
                        closeToggle();
                        openFactorTrade(13);
                        break;
                    case R.id.activity_main_transact_factor_trade_pre_factor:
                        closeToggle();
                        openFactorTrade(20);
                        break;
                }
            }
        });

        // Hides the floating menu while the list scrolls down (dy > 0) and shows it again on any
        // upward scroll, checking visibility so it changes state only once per direction.
        factorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (floatingActionMenu != null) {
                    if (dy > 0 && floatingActionMenu.getVisibility() == View.VISIBLE) {
                        floatingActionMenu.setVisibility(View.INVISIBLE);
                    } else if (dy < 0 && floatingActionMenu.getVisibility() != View.VISIBLE) {
                        floatingActionMenu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Day_Click ignores cells whose tag is null, so greyed days from a neighbouring month
        // cannot be selected.
        for (TextView txtWeek : ListTextViewWeek) {
            txtWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Day_Click(v);
                }
            });
        }
        factorRecyclerView.setLayoutManager(new LinearLayoutManager(factorRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        toolbarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityMainSettings.class);
                startActivityForResult(intent, REQ_OPEN_SETTING);
            }
        });
        // Tapping the empty-state area opens or closes the floating menu, the same as pressing its
        // toggle.
        emptyLinearTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle.toggle();
                Main.exit = false;
            }
        });
        // Starts the screen on today: it sets every selection field, draws the strip and loads
        // data.
        jumpToday();
    }

    /**
     * Builds today's day and month as zero-padded strings so they compare equal to the stored
     * selection fields, which use the same format.
     */
    private void updateJumpTodayButtonVisibility() {
        ct = new CalendarTool();
        String day;
        if (ct.getIranianDay() >= 10) {
            day = ct.getIranianDay() + "";
        } else {
            day = "0" + ct.getIranianDay();
        }
        String month;
        if (ct.getIranianMonth() >= 10) {
            month = ct.getIranianMonth() + "";
        } else {
            month = "0" + ct.getIranianMonth();
        }
        // Hides the jump button when today is already selected; otherwise it shows today's day
        // number as the button text.
        if (selectYear.equals(ct.getIranianYear() + "") && selectMonth.equals(month) && selectedInDay.equals(day)) {
            jumpTodayRelative.setVisibility(View.INVISIBLE);
        } else {
            jumpTodayRelative.setVisibility(View.VISIBLE);
            jumpTodayTitle.setText(day);
        }
    }

    /**
     * Opens the trade screen for the given kind code; the date extra is built as "yy/MM/dd" from
     * the last two digits of selectYear and the selected month and day, the same format that DateF
     * is queried with.
     */
    public void openFactorTrade(int codeMoadel) {
        Intent intent = new Intent(context, RegisterFactorTrade.class);
        intent.putExtra("codeMoadel", codeMoadel);
        intent.putExtra("date", String.valueOf(selectYear).substring(2) + "/" + selectedInMonth + "/" + selectedInDay);
        startActivityForResult(intent, REQ_OPEN_TRADE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTextDateTouchListener(TextView textview) {
        textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = event.getX();
                        float deltaX = x2 - x1;
                        // A rightward move larger than MIN_DISTANCE pages to the next month, and a
                        // leftward one pages to the previous month.
                        if (Math.abs(deltaX) > MIN_DISTANCE) {
                            if (x2 > x1) {
                                imgNext_Click(null);
                            } else {
                                imgPrevious_Click(null);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Pages the strip one week forward or back, starting from the last or first in-month cell and
     * moving one day past it.
     */
    public void setLinearWeekSwipeListener(LinearTouch linearTouch) {
        linearTouch.setOnSwipeListener(new OnSwipeListener() {
            @Override
            public void OnSwipe(SwipeType v) {
                // Next case: if the last in-month cell is the month's last day, the next day lies
                // in the following month and selectMonth advances; for example, with 30 days and
                // cell 30 last, the strip moves to day 1 with selectMonth "08" when it was "07".
                if (v == SwipeType.Next) {
                    int criteriaDay = lastDayOfMonth(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    int[] dayView = getNextView();
                    // Stops at the last day of month 12, so weekly paging never leaves the
                    // selected year; selectYear is never changed here.
                    if (!(Integer.parseInt(selectMonth) == 12 && dayView[1] == criteriaDay)) {
                        ct = new CalendarTool();
                        ct.setIranianDate(Integer.parseInt(selectYear), Integer.parseInt(selectMonth), dayView[1]);
                        ct.nextDay(1);
                        if (dayView[1] == criteriaDay) {
                            selectMonth = (Integer.parseInt(selectMonth) + 1) + "";
                            selectMonth = selectMonth.length() == 1 ? "0" + selectMonth : selectMonth;
                        }
                        setCurrentForDay(ct.getIranianYear(), ct.getIranianMonth(), ct.getIranianDay());
                    }
                } else {
                    // Previous case mirrors Next: stepping back from day 1 moves selectMonth down
                    // one, and day 1 of month 1 is the limit.
                    int[] dayView = getPreviousView();
                    if (!(Integer.parseInt(selectMonth) == 1 && dayView[1] == 1)) {
                        ct = new CalendarTool();
                        ct.setIranianDate(Integer.parseInt(selectYear), Integer.parseInt(selectMonth), dayView[1]);
                        ct.nextDay(-1);
                        if (dayView[1] == 1) {
                            selectMonth = (Integer.parseInt(selectMonth) - 1) + "";
                            selectMonth = selectMonth.length() == 1 ? "0" + selectMonth : selectMonth;
                        }
                        setCurrentForDay(ct.getIranianYear(), ct.getIranianMonth(), ct.getIranianDay());
                    }
                }
            }
        });
    }

    /**
     * Rewinds to the first column of the week that contains the given date, then advances to the
     * target month's first day if that week began in the previous month, so renderDay knows which
     * column starts the month.
     */
    private void setCurrentForDay(Integer year, Integer month, Integer day) {
        ct = new CalendarTool();
        ct.setIranianDate(year, month, day);
        // Maps the calendar's weekday to strip column 1 to 7; a column above 1 means stepping back
        // that many days minus one to reach the week start.
        int dayOfWeek = getDayOfWeek(ct.getDayOfWeek());
        if (dayOfWeek > 1) {
            ct.nextDay((dayOfWeek - 1) * -1);
        }
        // Day number in column 1 and the length of that day's month, used by renderDay to wrap
        // numbers past the month end.
        int startWeekDay = ct.getIranianDay();
        int startCriteriaDay = lastDayOfMonth(ct.getIranianYear(), ct.getIranianMonth());
        // Example: target day 3 in column 5 rewinds four days to day 29 of a 30-day previous
        // month; two steps reach day 1 in column 3, so renderDay gets (3, 29, 30).
        for (int i = 1; (i < 8) && (ct.getIranianYear() < year || ct.getIranianMonth() < month); i++) {
            ct.nextDay();
        }
        // The week is always drawn with the forward slide direction from this caller.
        renderDay(getDayOfWeek(ct.getDayOfWeek()), startWeekDay, startCriteriaDay, true);
        // The title shows the strip's month (selectMonth), not necessarily the month of the
        // selected day.
        txtDate.setText(listMonth[Integer.parseInt(selectMonth) - 1]);
    }

    /**
     * Scans columns 7 down to 1 and returns {column, day} for the last cell holding a day tag, or
     * {0, 0} when no cell is tagged.
     */
    private int[] getNextView() {
        int[] result;
        for (int i = 7; i > 0; i--) {
            int resId = getResources().getIdentifier("activity_main_transact_week" + i, "id", context.getPackageName());
            if (getView().findViewById(resId).getTag() != null) {
                return new int[]{i, Integer.parseInt(getView().findViewById(resId).getTag().toString())};
            }
        }
        result = new int[]{0, 0};
        return result;
    }

    /**
     * Same as getNextView but scans from column 1 upward, returning the first in-month cell.
     */
    private int[] getPreviousView() {
        int[] result;
        for (int i = 1; i < 8; i++) {
            int resId = getResources().getIdentifier("activity_main_transact_week" + i, "id", context.getPackageName());
            if (getView().findViewById(resId).getTag() != null) {
                return new int[]{i, Integer.parseInt(getView().findViewById(resId).getTag().toString())};
            }
        }
        result = new int[]{0, 0};
        return result;
    }

    /**
     * Converts the calendar's weekday value into a strip column: 5 gives 1, 6 gives 2, and 0 to 4
     * give 3 to 7; any other value gives 0.
     */
    private int getDayOfWeek(int day) {
        int dayOfWeek = 0;
        switch (day) {
            case 5:
                dayOfWeek = 1;
                break;
            case 6:
                dayOfWeek = 2;
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                dayOfWeek = day + 3;
                break;
        }
        return dayOfWeek;
    }

    /**
     * Month lengths follow a fixed pattern: months 1 to 6 have 31 days, months 7 to 11 have 30,
     * and month 12 has 30 in a leap year and 29 otherwise.
     */
    private int lastDayOfMonth(int year, int month) {
        int day = 0;
        CalendarTool ct = new CalendarTool();
        if (month < 7) {
            day = 31;
        } else if (month != 12) {
            day = 30;
        } else {
            if (ct.IsLeap(year)) {
                day = 30;
            } else {
                day = 29;
            }
        }
        return day;
    }

    /**
     * Redraws all seven cells; columns before dayOfWeek belong to the previous month and are
     * greyed with no tag, and later columns hold the target month, except any numbers past
     * startCriteriaDay, which spill into the next month.
     */
    private void renderDay(int dayOfWeek, int startWeekDay, int startCriteriaDay, boolean isNext) {
        floatingActionMenu.setVisibility(View.VISIBLE);
        CalendarTool current = new CalendarTool();
        // temp runs through the day numbers from startWeekDay, one per column, and is compared
        // against startCriteriaDay to detect the month boundary.
        int temp = startWeekDay;
        for (int i = 1; i < dayOfWeek; i++) {
            int resId = getResources().getIdentifier("activity_main_transact_week" + i, "id", context.getPackageName());
            TranslateAnimation animation = new TranslateAnimation(isNext ? -50 : 50, 0, 0, 0);
            animation.setDuration(100);
            getView().findViewById(resId).startAnimation(animation);
            // Keeps the cell's current first text line as its weekday name and replaces only the
            // day number under it.
            String name = ((TextView) getView().findViewById(resId)).getText().toString().split("\n")[0];
            getView().findViewById(resId).setTag(null);
            if (temp > startCriteriaDay) {
                temp = 1;
            }
            ((TextView) getView().findViewById(resId)).setText(name + "\n" + (temp < 10 ? "0" + temp : temp));
            getView().findViewById(resId).setBackgroundDrawable(null);
            ((TextView) getView().findViewById(resId)).setTextColor(Color.parseColor("#ffbdc3c7"));
            temp++;
            // After the last day of the previous month, temp wraps to 1 so the target month's
            // columns start counting from day 1; in the (3, 29, 30) example, columns 1 and 2 show
            // 29 and 30.
            if (temp > startCriteriaDay) {
                temp = 1;
            }
        }
        for (int i = dayOfWeek; i < 8; i++) {
            int resId = getResources().getIdentifier("activity_main_transact_week" + i, "id", context.getPackageName());
            // Only happens when startCriteriaDay is the target month's own length: the week runs
            // past the month end, so the overflow is shown as temp minus the length, such as 01,
            // greyed and untagged.
            if (temp > startCriteriaDay) {
                TranslateAnimation animObj = new TranslateAnimation(isNext ? -50 : 50, 0, 0, 0);
                animObj.setDuration(100);
                getView().findViewById(resId).startAnimation(animObj);
                String name = ((TextView) getView().findViewById(resId)).getText().toString().split("\n")[0];
                getView().findViewById(resId).setTag(null);
                int day = temp - startCriteriaDay;
                ((TextView) getView().findViewById(resId)).setText(name + "\n" + (day < 10 ? "0" + day : day));
                getView().findViewById(resId).setBackgroundDrawable(null);
                ((TextView) getView().findViewById(resId)).setTextColor(Color.parseColor("#ffbdc3c7"));
            } else {
                // Filled circle for the selected day, but only while the strip shows the selected
                // month; the comparison is numeric because selectMonth and selectedInMonth are
                // both zero-padded strings.
                if (Integer.parseInt(selectMonth) == Integer.parseInt(selectedInMonth) && temp == Integer.parseInt(selectedInDay)) {
                    getView().findViewById(resId).setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
                    ((TextView) getView().findViewById(resId)).setTextColor(getResources().getColor(R.color.white));
                } else {
                    // Outline circle marks today, matched by month and day only; only cells
                    // without either highlight get the slide animation.
                    if ((current.getIranianMonth() == Integer.parseInt(selectMonth)) && (current.getIranianDay() == temp)) {
                        getView().findViewById(resId).setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));
                        ((TextView) getView().findViewById(resId)).setTextColor(getResources().getColor(R.color.acc_text));
                    } else {
                        getView().findViewById(resId).setBackgroundDrawable(null);
                        ((TextView) getView().findViewById(resId)).setTextColor(getResources().getColor(R.color.acc_text));
                        TranslateAnimation animObj = new TranslateAnimation(isNext ? -50 : 50, 0, 0, 0);
                        animObj.setDuration(100);
                        getView().findViewById(resId).startAnimation(animObj);
                    }
                }
                ((TextView) getView().findViewById(resId)).setText(listWeekStart[i] + "\n" + (temp < 10 ? "0" + temp : temp) + "");
                getView().findViewById(resId).setTag(temp < 10 ? "0" + temp : temp + "");
            }
            temp++;
        }
    }

    /**
     * The tap handler for week cells; an untagged cell (another month) changes nothing, but the
     * menu is still shown and closed.
     */
    public void Day_Click(View view) {
        // The selected day moves to the shown month, so after paging months a tap also changes the
        // month of the selection.
        if (view.getTag() != null) {
            resetDay((TextView) view);
            selectedInDay = view.getTag().toString();
            selectedInMonth = selectMonth;
            updateAllViews();
        }
        floatingActionMenu.setVisibility(View.VISIBLE);
        closeToggle();
    }

    /**
     * Builds the summary row only when the selected day has at least one Factor record; otherwise
     * the row is hidden.
     */
    public void updateInfoTable() {
        String newYear = String.valueOf(selectYear).substring(2);
        String date = newYear + "/" + selectedInMonth + "/" + selectedInDay;
        List<Factor> factorList = getListFactorBetweenDates(date, date);
        if (factorList != null && !factorList.isEmpty()) {
            reportRecycler.setVisibility(View.VISIBLE);
            // Fixes the order of the five summary cards; reverseLayout below lays them out from
            // the right end of the row.
            List<Events.FactorMoadel> factorMoadelList = new ArrayList<>();
            factorMoadelList.add(Events.FactorMoadel.CELL);
            factorMoadelList.add(Events.FactorMoadel.BUY);
            factorMoadelList.add(Events.FactorMoadel.PRE);
            factorMoadelList.add(Events.FactorMoadel.CELL_RETURN);
            factorMoadelList.add(Events.FactorMoadel.BUY_RETURN);
            List<FactorReportModel> factorReportModelList = new ArrayList<>();
            for (Events.FactorMoadel factorMoadel : factorMoadelList) {
                Integer stateFactor = Events.getStateFromFactorMoadel(context, factorMoadel);
                FactorReportModel reportModel = new FactorReportModel();
                reportModel.setFactorMoadel(factorMoadel);
                // For the kind's state code, sums SumMablagh minus Takhfif_Riz plus MablaghMaliyat
                // plus MablaghAvarez over RizFactor rows whose Factor_No matches a Factor with
                // that state on the selected date, and counts those rows.
                List<FactorReportModel> tempList = bll.select(FactorReportModel.class, "select" +
                        " sum(SumMablagh-Takhfif_Riz+MablaghMaliyat+MablaghAvarez) as Price," +
                        "count(*) as Count" +
                        " from RizFactor where " +
                        " Factor_No IN (select Code From Factor Where Factor.State = " + stateFactor + " AND DateF='" + selectYear.substring(2) + "/" + selectedInMonth + "/" + selectedInDay + "')", 0);
                // Any result other than exactly one row is treated as zero total and zero count.
                if (tempList.size() == 1) {
                    reportModel.setPrice(tempList.get(0).getPrice());
                    reportModel.setCount(tempList.get(0).getCount());
                } else {
                    reportModel.setCount(0);
                    reportModel.setPrice(0d);
                }
                factorReportModelList.add(reportModel);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(reportRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setReverseLayout(true);
            reportRecycler.setLayoutManager(linearLayoutManager);
            reportRecycler.setAdapter(new FactorReportAdapter(factorReportModelList));
        } else {
            reportRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps between the Factor list and the empty-state layout depending on whether the selected
     * day has records.
     */
    public void updateFactorRecyclerView() {
        String newYear = String.valueOf(selectYear).substring(2);
        String date = newYear + "/" + selectedInMonth + "/" + selectedInDay;
        List<Factor> factorList = getListFactorBetweenDates(date, date);
        if (factorList.isEmpty()) {
            factorRecyclerView.setVisibility(View.GONE);
            emptyLinear.setVisibility(View.VISIBLE);
        } else {
            FactorAdapter factorAdapter = new FactorAdapter(context, factorList, false);
            factorRecyclerView.setAdapter(factorAdapter);
            factorRecyclerView.setVisibility(View.VISIBLE);
            emptyLinear.setVisibility(View.GONE);
        }
        floatingActionMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Receive a start date and a end date and return all factor which was generated between that dates.
     *
     * @param startDate start date (Ex. 97/04/23)
     * @param endDate   end date (Ex. 97/05/23)
     * @return list of all Factor items from start date to end date
     */
    public List<Factor> getListFactorBetweenDates(String startDate, String endDate) {
        // DateF is compared as text, which follows date order because every part of the "yy/MM/dd"
        // format is zero-padded to two digits; rows are newest first, by date, then by
        // edit-or-registration date, then by edit-or-insert time.
        return bll.select(Factor.class, "DateF >= '" + startDate + "' And DateF <= '" + endDate + "'", " DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc");
    }

    /**
     * Clears the highlight of every tagged cell, keeping the outline for today when the strip
     * shows today's month, then fills the given view as the new selection; a null view only
     * clears.
     */
    private void resetDay(TextView view) {
        CalendarTool ct = new CalendarTool();
        for (int i = 1; i < 8; i++) {
            int resId = getResources().getIdentifier("activity_main_transact_week" + i, "id", context.getPackageName());
            if (getView().findViewById(resId).getTag() != null) {
                if ((ct.getIranianMonth() == Integer.parseInt(selectMonth)) && (ct.getIranianDay() == Integer.parseInt(getView().findViewById(resId).getTag().toString()))) {
                    getView().findViewById(resId).setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));
                } else {
                    getView().findViewById(resId).setBackgroundDrawable(null);
                }
                ((TextView) getView().findViewById(resId)).setTextColor(getResources().getColor(R.color.acc_text));
            }
        }
        if (view != null) {
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
            view.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Moves the strip one month forward within the year and keeps the selected day number; the
     * selection fields are left unchanged, so the list and summary still show the previously
     * chosen day.
     */
    public void imgNext_Click(View view) {
        // Month 12 is the upper limit; the year never changes from here.
        if (selectMonth.equals("12")) {
            return;
        }
        if (view == null) {
            TranslateAnimation animObj = new TranslateAnimation(-50, 0, 0, 0);
            animObj.setDuration(100);
            txtDate.startAnimation(animObj);
        }
        int month = Integer.parseInt(selectMonth) + 1;
        selectMonth = month < 10 ? "0" + month : month + "";
        // setCurrentForDay rewrites the title and week cells for the new month; the selected day
        // only appears highlighted again when the strip returns to selectedInMonth.
        setCurrentForDay(Integer.parseInt(selectYear), month, Integer.parseInt(selectedInDay));
    }

    /**
     * Mirror of imgNext_Click with month "01" as the lower limit and the slide coming from the
     * other side.
     */
    public void imgPrevious_Click(View view) {
        if (selectMonth.equals("01")) {
            return;
        }
        if (view == null) {
            TranslateAnimation animObj = new TranslateAnimation(50, 0, 0, 0);
            animObj.setDuration(100);
            txtDate.startAnimation(animObj);
        }
        int month = Integer.parseInt(selectMonth) - 1;
        selectMonth = month < 10 ? "0" + month : month + "";
        setCurrentForDay(Integer.parseInt(selectYear), month, Integer.parseInt(selectedInDay));
    }

    /**
     * Main.exit is cleared at once, while the toggle is switched off 500 ms later through a
     * Handler bound to the calling thread's looper.
     */
    private void closeToggle() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggle.toggleOff();
            }
        }, 500);
        Main.exit = false;
    }

    /**
     * Resets the year, the strip month and the selection to today, all zero-padded, and shows the
     * year's last two digits in the toolbar.
     */
    private void jumpToday() {
        ct = new CalendarTool();
        selectYear = "" + ct.getIranianYear();
        selectMonth = selectedInMonth = (ct.getIranianMonth() < 10 ? "0" : "") + ct.getIranianMonth();
        selectedInDay = (ct.getIranianDay() < 10 ? "0" : "") + ct.getIranianDay();
        yearTextView.setText(selectYear.substring(2, 4));
        setCurrentForDay(ct.getIranianYear(), ct.getIranianMonth(), ct.getIranianDay());
        updateAllViews();
    }

    /**
     * Reloads data each time the fragment returns to the foreground; Android delivers
     * onActivityCreated first, so the selection fields are already set.
     */
    @Override
    public void onResume() {
        updateAllViews();
        super.onResume();
    }

    /**
     * Order of the three refreshes does not matter; each one reads only the selection fields and
     * the database.
     */
    private void updateAllViews() {
        updateInfoTable();
        updateFactorRecyclerView();
        updateJumpTodayButtonVisibility();
    }

    /**
     * Only RESULT_OK results are handled, but updateAllViews at the end runs for every result,
     * cancelled ones included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_EXTERNAL_PERMISSION:
                    Events.openPhoneSettings(context);
                    break;
                case REQ_YEAR:
                    CalendarTool ct = new CalendarTool();
                    // The picker's "item" extra is two digits, which are prefixed with "13" to
                    // form the four-digit year string.
                    selectYear = "13" + data.getStringExtra("item");
                    yearTextView.setText(selectYear.substring(2, 4));
                    // Choosing the current year selects today; any other year selects the first
                    // day of month 1.
                    if (selectYear.equals("" + ct.getIranianYear())) {
                        selectedInMonth = selectMonth = ct.getIranianMonth() < 10 ? "0" + ct.getIranianMonth() : "" + ct.getIranianMonth();
                        selectedInDay = ct.getIranianDay() < 10 ? "0" + ct.getIranianDay() : "" + ct.getIranianDay();
                    } else {
                        selectedInMonth = selectMonth = "01";
                        selectedInDay = "01";
                    }
                    setCurrentForDay(Integer.parseInt(selectYear), Integer.parseInt(selectedInMonth), Integer.parseInt(selectedInDay));
                    break;
                case REQ_OPEN_SETTING: {
                    break;
                }
                case REQ_OPEN_TRADE: {
                    break;
                }
                // Reads the Factor passed back in the "id" extra and removes it through B_Factor,
                // showing an error box if removal reports failure.
                case 7848:
                    Factor factor = (Factor) data.getSerializableExtra("id");
                    B_Factor b_factor = B_Factor.getInstance(context);
                    boolean success = b_factor.removeFactor(factor);
                    if (!success) {
                        MessageBox.Show(context, getString(R.string.error), getString(R.string.error_delete_item));
                    }
                    break;
            }
        }
        updateAllViews();
    }

    /**
     * An inner class rather than a static one, because binding uses the fragment's resources,
     * context and Events instance.
     */
    public class FactorReportAdapter extends RecyclerView.Adapter<FactorReportAdapter.ViewHolder> {
        private List<FactorReportModel> factorReportModelList;

        public FactorReportAdapter(List<FactorReportModel> factorReportModelList) {
            this.factorReportModelList = factorReportModelList;
        }

        @Override
        public int getItemCount() {
            return factorReportModelList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout's root must be a CardView, because of the cast.
            CardView LayoutItem = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_transact_report_item, parent, false);
            return new ViewHolder(LayoutItem);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The card's colour, icon and name all come from Events for the row's factor kind.
            FactorReportModel factorReportModel = factorReportModelList.get(position);
            Events.FactorMoadel factorMoadel = factorReportModel.getFactorMoadel();
            int color = Events.getColorFromFactorMoadel(factorMoadel);
            int resourceIcon = Events.getFactorResourceImageOnly(factorMoadel);
            holder.itemLinear.setBackgroundColor(getResources().getColor(color));
            holder.imageViewIcon.setImageResource(resourceIcon);
            // Title is the formatted total followed by the currency string; the description adds
            // the row count in brackets.
            String title = Common.toFormatNomber(factorReportModel.getPrice()) + " " + context.getString(R.string.rial);
            holder.textViewTitle.setText(title);
            String description = Events.getFactorNameFromFactorMoadel(factorMoadel) + " (" + factorReportModel.getCount() + " مورد)";
            holder.textViewDescription.setText(description);
        }

        /**
         * Fonts are applied once per holder when it is created, so recycled holders keep them
         * without being styled again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewTitle;
            TextView textViewDescription;
            ImageView imageViewIcon;
            LinearLayout itemLinear;

            private ViewHolder(View linear) {
                super(linear);
                textViewTitle = linear.findViewById(R.id.activity_main_transact_item_title);
                textViewDescription = linear.findViewById(R.id.activity_main_transact_item_description);
                imageViewIcon = linear.findViewById(R.id.activity_main_transact_item_icon);
                itemLinear = linear.findViewById(R.id.activity_main_transact_item_linear);
                event.changeFont(textViewTitle, 12);
                event.changeFont(textViewDescription, 9);
            }
        }
    }
}
