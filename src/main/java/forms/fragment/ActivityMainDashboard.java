/*
 * A dashboard tab that hosts two chart pages, Pie and Line, in a ViewPager with tabs, under a
 * toolbar showing the selected year. The year, month and day are kept in public static strings
 * that other code can read. They start from the current Iranian date and change when a year is
 * picked in YearListItem. After any successful result, every chart page is redrawn through
 * initialChart. All setup runs in Initialize, which is called from onActivityCreated once the view
 * exists.
 */
package forms.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridex.shop.R;

import controls.ViewPagerAdapter;

import forms.YearListItem;

import tools.CalendarTool;
import tools.Events;

public class ActivityMainDashboard extends Fragment {

    private FragmentActivity context;
    private CalendarTool ct;
    private ViewPagerAdapter adapter;
    private TextView yearTextView;

    /**
     * Request code used when launching the year picker and matched again in onActivityResult.
     */
    private static final int REQ_YEAR_CHOOSE = 1982;


    /**
     * Two-digit zero-padded strings. selectYear holds the last two digits of the year.
     */
    public static String selectYear, selectMonth, selectDay;


    public static ActivityMainDashboard newInstance() {
        return new ActivityMainDashboard();
    }

    public ActivityMainDashboard() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main_dashboard, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Initialize();
    }

    /**
     * Requires getView() to be non-null and the host to be an AppCompatActivity, because both the
     * toolbar lookup and the casts depend on them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void Initialize() {

        context = getActivity();
        Events event = Events.getInstance(context);
        ct = new CalendarTool();

        adapter = new ViewPagerAdapter(getChildFragmentManager());

        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.main_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        yearTextView = (TextView) toolbar.findViewById(R.id.toolbar_year_text);
        ImageView yearImageView = (ImageView) toolbar.findViewById(R.id.toolbar_year);

        TextView txtTitle = (TextView) getView().findViewById(R.id.toolbar_title);
        ViewPager viewPager = (ViewPager) getView().findViewById(R.id.activity_main_dashboard_pager);
        TabLayout tabLayout = (TabLayout) getView().findViewById(R.id.activity_main_dashboard_tab);

        // The year label's existing background is tinted in place and then set back on the view.
        Drawable drawable = yearTextView.getBackground();
        drawable.setColorFilter(Color.parseColor("#235067"), PorterDuff.Mode.SRC_ATOP);
        yearTextView.setBackgroundDrawable(drawable);

        event.changeFont(txtTitle, 15);
        event.changeFont(yearTextView, 9);

        // باز شدن صفحه انتخاب سال
        yearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, YearListItem.class);
                context.startActivityForResult(i, REQ_YEAR_CHOOSE);
            }
        });

        yearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, YearListItem.class);
                context.startActivityForResult(i, REQ_YEAR_CHOOSE);

            }
        });

        // Keeps the last two digits of the four-digit Iranian year, so 1402 gives "02".
        selectYear = ("" + ct.getIranianYear()).substring(2, 4);

        updateDayMonthFromYear();

        setupViewPager();
        // A limit of 2 keeps both chart pages alive, so initialChart can reach each one after a
        // result comes back.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Opens on the second page added, the Line chart.
        viewPager.setCurrentItem(1);
        // Apply the font to every tab title
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    event.changeFont(((TextView) tabViewChild), 10);
                }
            }
        }

    }


    /**
     * For the current year, month and day come from today's date, padded so that month 7 becomes
     * "07" and day 12 stays "12". For any other year both are set to "01".
     */
    private void updateDayMonthFromYear() {
        // check if year == current (iranian) year => month = current month, else
        // month = full year.
        yearTextView.setText(selectYear);
        if (selectYear.equals(("" + ct.getIranianYear()).substring(2, 4))) {
            if (ct.getIranianMonth() < 10)
                selectMonth = "0" + ct.getIranianMonth();
            else
                selectMonth = "" + ct.getIranianMonth();

            if (ct.getIranianDay() < 10)
                selectDay = "0" + ct.getIranianDay();
            else
                selectDay = "" + ct.getIranianDay();
        } else {
            selectMonth = "01";
            selectDay = "01";
        }
    }


    /**
     * The order here sets the page positions: 0 is Pie and 1 is Line. Each page reads its chart
     * kind from the "id" argument.
     */
    private void setupViewPager() {

        Bundle bundle;

        ActivityMainFragDashboard fragmentPie = ActivityMainFragDashboard.newInstance();
        bundle = new Bundle();
        bundle.putString("id", "Pie");
        fragmentPie.setArguments(bundle);
        adapter.addFrag(fragmentPie, "نمودار به تفکیک");

        ActivityMainFragDashboard fragmentLine = ActivityMainFragDashboard.newInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", "Line");
        fragmentLine.setArguments(bundle1);
        adapter.addFrag(fragmentLine, "نمودار فاکتور");


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The year is updated only for the year-picker request code, but the charts are redrawn
        // after any OK result. The cast holds because setupViewPager adds only
        // ActivityMainFragDashboard pages.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_YEAR_CHOOSE) {
                selectYear = data.getStringExtra("item");
                updateDayMonthFromYear();
            }

            for (int i = 0; i < adapter.getCount(); i++) {
                Fragment page = adapter.getItem(i);
                ((ActivityMainFragDashboard) page).initialChart();
            }
        }
    }
}
