/*
 * Hosts a two-page tab pager of DashboardFragment graphs and a year picker that sets the date
 * range both pages read. Once the view exists, setupViewPager wires the year views to open
 * YearListItem, computes the shared static start values from MainShopActivity.selectedYear, then
 * adds the pie and line pages and styles the tabs. A chosen year coming back through
 * onActivityResult overwrites selectedYear, recomputes the range and clears the factor list of
 * each page.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.ActivityMainDashboardBinding;

import com.cyridex.shop.R;

import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.DeviceInfo;

import offline.controls.BaseFragment;
import offline.controls.FragmentTabAdapter;
import offline.forms.YearListItem;
import offline.forms.general.MainShopActivity;

public class GraphPagerFragment extends BaseFragment {

    /**
     * Set during setup and used both as the Intent context and as the launcher for the year list.
     */
    private FragmentActivity hostActivity;
    private ActivityMainDashboardBinding binding;
    private FragmentTabAdapter pagerAdapter;
    private DeviceInfo calendarHelper;

    /**
     * Public static, so each recomputation is visible to every reader and holds whatever the most
     * recent updateDateRange call wrote.
     */
    public static String startDay;
    public static String startMonth;


    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager() {

        // Order matters: calendarHelper must exist before updateDateRange, and pagerAdapter before
        // addGraphPages; the child fragment manager ties the page fragments to this fragment's
        // lifecycle.
        hostActivity = getActivity();
        calendarHelper = new DeviceInfo();
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        bindClickListeners();
        updateDateRange();
        addGraphPages();

        // A limit of 2 keeps both pages alive off screen, and index 1 opens the pager on the
        // second page, the line graph.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(1);

        // Style every TextView inside the tab strip
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        // Assumes the tab layout's first child is the strip and each strip child is a tab
        // ViewGroup; every TextView found inside a tab gets font size 10.
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            int tabChildCount = tab.getChildCount();
            for (int k = 0; k < tabChildCount; k++) {
                View child = tab.getChildAt(k);
                if (child instanceof TextView) {
                    AppHelper.applyFontSize(child, 10);
                }
            }
        }
    }

    private void bindClickListeners() {
        // The year container and the year text open the same year list with request code 1982, the
        // code onActivityResult checks.
        binding.yearRelative.setOnClickListener(this::onStartDateClicked);
        binding.yearText.setOnClickListener(this::onEndDateClicked);
    }

    private void onStartDateClicked(View view) {
        Intent intent = new Intent(hostActivity, YearListItem.class);
        hostActivity.startActivityForResult(intent, 1982);
    }

    private void onEndDateClicked(View view) {
        Intent intent = new Intent(hostActivity, YearListItem.class);
        hostActivity.startActivityForResult(intent, 1982);
    }

    public static GraphPagerFragment newInstance() {
        return new GraphPagerFragment();
    }

    private void addGraphPages() {
        // Each page is a DashboardFragment told its chart kind through the "id" argument; titles
        // come from string resources, so the fragment must be attached when this runs.
        Bundle args = new Bundle();
        Fragment firstPage = DashboardFragment.newInstance();
        args.putString("id", "Pie");
        firstPage.setArguments(args);
        pagerAdapter.addFragment(firstPage, getString(R.string.separate_graph));

        Fragment secondPage = DashboardFragment.newInstance();
        Bundle b = new Bundle();
        b.putString("id", "Line");
        secondPage.setArguments(b);
        pagerAdapter.addFragment(secondPage, getString(R.string.factor_graph));
    }

    private void updateDateRange() {
        // fontEnabled selects the calendar: Persian year, month and day when true, Gregorian
        // otherwise.
        String currentYear = (AppSettings.fontEnabled ? calendarHelper.getPersianYear() : calendarHelper.getGregorianYear()) + "";

        int day;
        if (!AppSettings.fontEnabled) {
            day = calendarHelper.getGregorianDay();
        } else day = calendarHelper.getPersianDay();
        int month;
        if (!AppSettings.fontEnabled) {
            month = calendarHelper.getGregorianMonth();
        } else month = calendarHelper.getPersianMonth();

        // selectedYear is shared through MainShopActivity; before any year is chosen it defaults
        // to the current year in the active calendar.
        if (MainShopActivity.selectedYear == null) {
            MainShopActivity.selectedYear = (AppSettings.fontEnabled ? calendarHelper.getPersianYear() : calendarHelper.getGregorianYear()) + "";
        }

        binding.yearText.setText(MainShopActivity.selectedYear);
        binding.yearText.setText(MainShopActivity.selectedYear);
        binding.yearText.setPadding(12, 0, 0, 0);

        // For the current year the start is today, zero-padded: month 3 and day 5 give startDay
        // "03" and startMonth "05" (DashboardFragment reads startDay as the month). Any other year
        // starts at "01" and "01".
        if (MainShopActivity.selectedYear.equals(currentYear)) {
            startDay = month < 10 ? "0" + month : "" + month;
            startMonth = day < 10 ? "0" + day : "" + day;
        } else {
            startDay = "01";
            startMonth = "01";
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result clears every page's factor list whatever the request code; only code 1982
        // reads the "item" extra as the new year and recomputes the range.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1982) {
                MainShopActivity.selectedYear = data.getStringExtra("item");
                updateDateRange();
            }
            for (int i = 0; i < pagerAdapter.getCount(); i++)
                ((DashboardFragment) pagerAdapter.getItem(i)).clearFactorList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated runs setupViewPager, which reads it.
        binding = ActivityMainDashboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
