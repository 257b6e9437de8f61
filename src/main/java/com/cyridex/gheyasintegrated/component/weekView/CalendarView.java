/*
 * Shows one seven-day row of a Jalali calendar with a month title, previous and next arrows, a
 * today shortcut, and swipes inherited from LinearTouch. updateDays does the core work: from any
 * date it finds the first column of that date's row, fills the columns before the shown month's
 * start with grey untagged days, and fills the rest with tagged day numbers, highlighting the
 * selected and today cells. navigateMonth moves the row one day past the last tagged cell or one
 * day before the first, reading those cells through getNextView and getPreviousView. selectDayView
 * moves the filled highlight and records selectedDay and selectedMonth for the shown month.
 */
package com.cyridex.gheyasintegrated.component.weekView;

import textutil.TextAppender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import callback.WeekViewCallback;
import com.example.fullmodulelist.DayClickListener;
import com.example.fullmodulelist.PreviousMonthClickListener;
import com.cyridex.gheyasintegrated.component.lineartouch.LinearTouch;
import com.cyridex.gheyasintegrated.component.lineartouch.SwipeListener.SwipeDirection;
import com.cyridex.shop.R;
import com.google.android.gms.internal.auth.q0_2;
import com.google.android.material.textview.MaterialTextView;
import dateutil.CurrentDate;
import refundfactor.RefundFactorListClickListener;
import calendarlistener.CalendarSwipeListener;
import calendarlistener.NextMonthClickListener;
import jalali.JalaliDate;

import java.util.ArrayList;

/**
 * Linear graphic element to show selected month days in the week view to select day on it
 */
public class CalendarView extends LinearTouch {
    public static final int INITIAL_STATE = 0;

    /**
     * Day cells in column order 1 to 7. A cell's tag holds its Integer day only while it shows a
     * day of the shown month; for a neighbouring month's grey days it is null. getNextView,
     * getPreviousView and selectDayView rely on this.
     */
    public final ArrayList<MaterialTextView> weekDayViews = new ArrayList<>();

    /**
     * year and month show on screen
     */
    public Integer year, month;
    /**
     * current selected day and month
     */
    public Integer selectedDay, selectedMonth;

    public final ImageView previousButton;
    public final ImageView nextButton;

    public final MaterialTextView monthTitle;

    public final TextView todayText;
    /**
     * updateDays indexes weekNames by column 1 to 7, so week_names needs at least eight entries;
     * monthNames is indexed by month - 1 and needs twelve.
     */
    public final String[] weekNames;
    public final String[] monthNames;


    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_calendar, this);
        previousButton = findViewById(R.id.calendar_month_previous_linear);
        nextButton = findViewById(R.id.calendar_month_next_linear);
        monthTitle = findViewById(R.id.calendar_month_txt_view);

        MaterialTextView chkBx1 = findViewById(R.id.calendar_week_day_1);
        MaterialTextView chkBx2 = findViewById(R.id.calendar_week_day_2);
        MaterialTextView chkBx3 = findViewById(R.id.calendar_week_day_3);
        MaterialTextView chkBx4 = findViewById(R.id.calendar_week_day_4);
        MaterialTextView chkBx5 = findViewById(R.id.calendar_week_day_5);
        MaterialTextView chkBx6 = findViewById(R.id.calendar_week_day_6);
        MaterialTextView chkBx7 = findViewById(R.id.calendar_week_day_7);
        weekDayViews.add(chkBx1);
        weekDayViews.add(chkBx2);
        weekDayViews.add(chkBx3);
        weekDayViews.add(chkBx4);
        weekDayViews.add(chkBx5);
        weekDayViews.add(chkBx6);
        weekDayViews.add(chkBx7);

        for(TextView view : weekDayViews){
            view.setOnClickListener(new DayClickListener(1,this));
        }

        monthNames = getResources().getStringArray(R.array.month_names);
        weekNames = getResources().getStringArray(R.array.week_names);

        setOnSwipeListener(new CalendarSwipeListener(0,this));
        previousButton.setOnClickListener(new PreviousMonthClickListener(2,this));
        nextButton.setOnClickListener(new NextMonthClickListener(0,this));

        todayText = findViewById(R.id.calendar_week_today_txt);
        todayText.setText(String.valueOf(new JalaliDate().day));
        todayText.setOnClickListener(new RefundFactorListClickListener(1,this));

        // This must run last, because it reads todayText, weekDayViews, weekNames and monthNames,
        // which are all assigned above.
        initCalendar();
    }

    /**
     * navigating in months reach a specific direction
     * use to listening to swipe gesture
     *
     * @param view the calendar to navigate
     * @param direction is swap occurred previous or next
     */
    public static void navigateMonth(CalendarView view, SwipeDirection direction) {

        JalaliDate jalaliDate = new JalaliDate();
        boolean isNext = direction == SwipeDirection.Next;
        if (isNext) {
            int daysInMonth = daysInMonth(view.year, view.month);

            // For Next, viewState is {column, day} of the last tagged cell. When the row ends with
            // the last day of month 12, nothing happens, so paging stops at the end of the year.
            int[] viewState = view.getNextView();
            int firstDayOfMonth = viewState[1];

            if (view.month == 12 && firstDayOfMonth == daysInMonth) {
                return;
            }
            jalaliDate.setDate(view.year, view.month, firstDayOfMonth);

            jalaliDate.dayOfYear++;
            jalaliDate.updateMonthAndDay();
            jalaliDate.updateGregorianDate();
            jalaliDate.updateYear();

            // The shown month advances only when the last shown day was the month's last day. The
            // guard above means it never passes 12, and the year field is not changed here.
            if (firstDayOfMonth == daysInMonth) {
                view.month++;
            }
        } else {
            // For Previous, viewState is {column, day} of the first tagged cell; day 1 of month 1
            // is the lower stop.
            int[] viewState = view.getPreviousView();
            int firstDayOfMonth = viewState[1];
            if (view.month == 1 && firstDayOfMonth == 1) {
                return;
            }
            jalaliDate.setDate(view.year, view.month, firstDayOfMonth);

            jalaliDate.dayOfYear--;
            jalaliDate.updateMonthAndDay();
            jalaliDate.updateGregorianDate();
            jalaliDate.updateYear();

            // The month drops only when stepping back from day 1, and the guard keeps it from
            // going below 1.
            if (firstDayOfMonth == 1) {
                view.month--;
            }
        }

        //update calendar with new date information
        view.updateDays(jalaliDate.year, jalaliDate.month, jalaliDate.day, isNext);
    }

    /**
     * returns number of days in month
     *
     * @param year  number that we want to calculate
     * @param month number that we want to calculate
     * @return day number of month
     */
    public static int daysInMonth(int year, int month) {

        // A scratch object whose fields are written below but never returned.
        JalaliDate jalaliDate = new JalaliDate();
        int days;

        // Months below 7 get 31 days, 7 to 11 get 30, and 12 gets 30 or 29. Values outside 1 to 12
        // are not rejected: anything below 7 gives 31 and anything above 12 gives 30.
        if (month < 7) {
            days = 31;
        } else {
            if (month == 12) {
                // Is it leap Year?
                int[] lordnab = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
                jalaliDate.gregorianYear = year + 621;
                int lordnb_c = lordnab[0];
                int count = -14;
                int lord_index = 1;
                int ns;
                int gnum;
                // Walks lordnab while year is at or beyond the entry just read. For each span it
                // passes, it adds gnum / 33 * 8 + (gnum % 33) / 4 to count and keeps the span's
                // end in lordnb_c. It stops after reading the first entry above year or after the
                // twentieth entry, so gnum holds that last span.
                do {
                    ns = lordnab[lord_index];
                    gnum = ns - lordnb_c;
                    if (year >= ns) {
                        count += gnum / 33 * 8 + (gnum % 33) / 4;
                        lordnb_c = ns;
                    }
                } while (++lord_index < 20 && year >= ns);

                // kh_index is year's offset from the last passed entry; the leftover years are
                // added to count the same way, with +3 before dividing by 4.
                int kh_index = year - lordnb_c;
                count += kh_index / 33 * 8 + ((kh_index % 33) + 3) / 4;

                if (gnum % 33 == 4 && gnum - kh_index == 4) {
                    ++count;
                }

                int gregorianYear = jalaliDate.gregorianYear;
                jalaliDate.marchDay = count + 20 - ((gregorianYear / 4) - (((gregorianYear / 100) + 1) * 3 / 4) - 150);

                // Java's % keeps the sign, so when (… + 1) % 33 is 0 the expression becomes -1 %
                // 4, which is -1. That value is remapped to 4 so it counts as non-zero and month
                // 12 gets 29 days.
                jalaliDate.leapRemainder = (((gnum - kh_index < 6 ? kh_index - gnum + (gnum + 4) / 33 * 33 : kh_index) + 1) % 33 - 1) % 4;
                if (jalaliDate.leapRemainder == -1) {
                    jalaliDate.leapRemainder = 4;
                }

                // Month 12 has 29 days unless the remainder is 0.
                if (jalaliDate.leapRemainder != 0) {
                    return 29;
                }
            }
            days = 30;
        }
        return days;
    }

    private String getCurrentMonth() {
        // month runs from 1 to 12, so month 1 reads monthNames[0].
        return monthNames[month - 1];
    }

    /**
     * Scans columns 7 down to 1 and returns {column, day} of the last tagged cell, or {0, 0} when
     * no cell is tagged.
     */
    private int[] getNextView() {
        MaterialTextView view;
        for (int index = 7; index > 0; index--) {
            view = weekDayViews.get(index - 1);
            if (view.getTag() != null) {
                return new int[]{
                        index,
                        (int) view.getTag()
                };
            }
        }
        return new int[]{0, 0};
    }


    /**
     * initialize calendar on the start page
     */
    public final void initCalendar() {
        //hide today text
        todayText.setVisibility(View.GONE);

        //get today date
        JalaliDate jalaliDate = new JalaliDate();

        //set year and month and day
        year = jalaliDate.year;
        // The selection starts on today, which is why todayText was hidden above.
        selectedMonth = jalaliDate.month;
        month = selectedMonth;
        selectedDay = jalaliDate.day;

        //update calendar view
        updateDays(year, selectedMonth, selectedDay, false);
        // updateDays has already painted today's cell as selected. Here it is the only cell with a
        // background, so getSelectedDayView returns it and selectDayView applies the full
        // selection state.
        selectDayView(getSelectedDayView());
    }

    public final void selectDayView(View view) {
        // Untagged cells show a neighbouring month's day and cannot be selected.
        if(view == null || view.getTag() == null){
            return;
        }

        final TextView selectedDayView = (TextView) view;

        JalaliDate today = new JalaliDate();
        MaterialTextView dayView;

        //remove the active day view
        for (int index = 1; index < 8; index++) {
            dayView = weekDayViews.get(index - 1);
            if (dayView.getTag() != null) {
                if (today.month == month && dayView.getTag().equals(today.day)) {
                    dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));
                } else {
                    dayView.setBackgroundDrawable(null);
                }
                dayView.setTextColor(getResources().getColor(R.color.black_tundora));
            }
        }

        selectedDayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
        selectedDayView.setTextColor(getResources().getColor(R.color.md_white_1000));

        //set new values
        selectedDay = (int) view.getTag();
        selectedMonth = month;

        //show or hide "today"
        if (selectedDay == new CurrentDate().day && selectedMonth == new CurrentDate().month + 1) {
            todayText.setVisibility(View.GONE);
        } else {
            todayText.setVisibility(View.VISIBLE);
        }

    }


    /**
     * update calendar view on change month and day
     *
     * @param year number of year that shown on view
     * @param month number of month that shown on view
     * @param day number of day in month
     * @param direction is swap occurred previous or next
     */
    public final void updateDays(Integer year, Integer month, Integer day, boolean direction) {
        // Works in two passes: first it finds the column-1 date of the given day's week and walks
        // forward to where the shown month begins in that row, then it paints the cells.
        JalaliDate jalaliDate = new JalaliDate();
        jalaliDate.setDate(year, month, day);

        //get the week day column of the given date
        int week = jalaliDate.dayOfYear % 7;
        int length = 0;


        // Maps the remainder to columns 1 to 7 (5→1, 6→2, 0→3, 1→4, 2→5, 3→6, 4→7), so consecutive
        // days within a year fall in consecutive columns. Only a negative remainder reaches the
        // default and gives 0.
        switch (week) {
            case 6:
                week = 2;
                break;
            case 5:
                week = 1;
                break;
            case 0:
                week = 3;
                break;
            case 1:
                week = 4;
                break;
            case 2:
                week = 5;
                break;
            case 3:
                week = 6;
                break;
            case 4:
                week = 7;
                break;
            default:
                week = 0;
                break;
        }


        // Steps back week - 1 days to the date in column 1; a date in column 4, for example, moves
        // back 3 days.
        if (week > 1) {
            jalaliDate.dayOfYear = jalaliDate.dayOfYear + (-1) * (week - 1);
            jalaliDate.updateMonthAndDay();
            jalaliDate.updateGregorianDate();
            jalaliDate.updateYear();
        }

        // day now counts from the column-1 date, and length is the number of days in that date's
        // month, used to wrap the counter.
        day = jalaliDate.day;

        length = daysInMonth(jalaliDate.year, jalaliDate.month);
        int index = 1;
        // Advances while the date is still in an earlier year or month than requested, so the
        // row's first day of the shown month is reached. Example: day 2 falls in column 4;
        // stepping back 3 reaches day 30 of a 31-day month, so day is 30 and length is 31. The
        // loop steps through 31 to day 1, ending with index at 3, and column 3 becomes the start
        // of the shown month.
        while (index < 8 && (jalaliDate.year < year || jalaliDate.month < month)) {

            jalaliDate.dayOfYear += 1;
            jalaliDate.updateMonthAndDay();
            jalaliDate.updateGregorianDate();
            jalaliDate.updateYear();

            index++;
        }

        //find the column where the shown month starts
        week = jalaliDate.dayOfYear % 7;
        switch (week) {
            case 6:
                week = 2;
                break;
            case 5:
                week = 1;
                break;
            case 0:
                week = 3;
                break;
            case 1:
                week = 4;
                break;
            case 2:
                week = 5;
                break;
            case 3:
                week = 6;
                break;
            case 4:
                week = 7;
                break;
            default:
                week = 0;
                break;
        }

        JalaliDate today = new JalaliDate();
        // Cells slide in from 50 px to the left when direction is true (Next) and from 50 px to
        // the right otherwise, over 100 ms. All cells share this one Animation instance.
        Animation animation = new TranslateAnimation(
                direction ? -50 : 50, 0, 0, 0);
        animation.setDuration(100);


        String currentString;

        //last month
        for (index = 1; index < week; index++) {

            // Each column before week shows the previous month's tail: it keeps the cell's first
            // text line, writes the day on the second, drops the tag and turns grey. In the
            // example above, columns 1 and 2 get 30 and 31.
            MaterialTextView dayViewPrevious = weekDayViews.get(index - 1);
            dayViewPrevious.startAnimation(animation);
            String[] splitPrevious = dayViewPrevious.getText().toString().split("\n");
            currentString = splitPrevious[0];
            dayViewPrevious.setTag(null);
            if (day > length) {
                day = 1;
            }
            // Days below 10 are passed with "0" through q0_2.f.
            dayViewPrevious.setText(TextAppender.withSeparator(currentString, "\n").append(day < 10 ? (Object) q0_2.f("0", day) : (Object) day).toString());
            dayViewPrevious.setBackgroundDrawable(null);
            dayViewPrevious.setTextColor(Color.parseColor("#ffbdc3c7"));

            day++;
            // In the example, 31 + 1 = 32 exceeds length, so column 3 continues with day 1.
            if (day > length) {
                day = 1;
            }
        }

        //the current month
        for (; week < 8; week++) {
            MaterialTextView dayView = weekDayViews.get(week - 1);
            //the next month
            if (day > length) {
                String mylovestring = dayView.getText().toString();
                String[] split = mylovestring.split("\n");

                currentString = split[0];

                int nextDay = day - length;
                dayView.startAnimation(animation);
                dayView.setTag(null);
                dayView.setText(TextAppender.withSeparator(currentString, "\n").append(nextDay < 10 ? (Object) q0_2.f("0", nextDay) : (Object) nextDay).toString());
                dayView.setBackgroundDrawable(null);
                dayView.setTextColor(Color.parseColor("#ffbdc3c7"));
            } else {
                // New Day
                if (this.month.equals(selectedMonth) && day == selectedDay.intValue()) {
                    dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
                    dayView.setTextColor(getResources().getColor(R.color.md_white_1000));
                } else if (today.month == this.month && today.day == day) {
                    dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));

                    dayView.setTextColor(getResources().getColor(R.color.black_tundora));
                } else {
                    dayView.setBackgroundDrawable(null);
                    dayView.setTextColor(getResources().getColor(R.color.black_tundora));
                    // Among the shown month's days, only plain cells slide; the selected and today
                    // cells are repainted without animation.
                    dayView.startAnimation(animation);
                }

                // weekNames is indexed by column, the day goes on the second line, and the tag
                // records the day for selection and navigation.
                dayView.setText(weekNames[week] + "\n" + (day < 10 ? (Object) q0_2.f("0", day) : (Object) day) + "");
                dayView.setTag(day);
            }
            day++;
        }

        String currentState = getCurrentMonth();
        // The title pairs the month field with the year argument, not with the year of the row's
        // own dates.
        monthTitle.setText(currentState + " " + year);
    }

    public void setWeekViewCallback(WeekViewCallback callback){

    }

    /**
     * Unboxes selectedDay, which initCalendar sets during construction.
     */
    public int getDay() {
        return selectedDay;
    }

    public void setDay(int day) {
        this.selectedDay = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Year 105 gives 5, with no leading zero.
     */
    public int getYearTwoDigits() {
        return year % 100;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Joins the shown year with the selected month and day; month 3 and day 9 give year +
     * "/03/09". The result has ten characters only for a four-digit year.
     */
    public String getCurrentDateTenDigits() {
        return year + "/" + getSelectedMonthTwoDigits() + "/" + getDayTwoDigits();

    }

    public String getSelectedMonthTwoDigits() {
        return selectedMonth >= 10 ? selectedMonth + "" : "0" + selectedMonth;
    }

    public String getDayTwoDigits() {
        return selectedDay >= 10 ? selectedDay + "" : "0" + selectedDay;
    }

    /**
     * Scans columns 1 to 7 and returns {column, day} of the first tagged cell, or {0, 0} when no
     * cell is tagged.
     */
    public int[] getPreviousView() {
        MaterialTextView textView;
        for (int index = 1; index < 8; index++) {
            textView = weekDayViews.get(index - 1);
            if (textView.getTag() != null) {
                return new int[]{
                        index,
                        Integer.parseInt(textView.getTag().toString())
                };
            }
        }
        return new int[]{0, 0};
    }

    /**
     * Returns the last cell, in column order, that has any background; this can be the selected
     * cell or today's outlined cell.
     */
    public View getSelectedDayView() {

        View selectedView = null;

        for (View view : weekDayViews) {
            if (view.getBackground() != null) {
                selectedView = view;
            }
        }

        return selectedView;
    }

}
