/*
 * Shows one week of a Jalali month as seven tappable day cells under a month-and-year title.
 * updateCalendar backs up from a given date to the first column of its week and hands fillDays the
 * column where that month's days begin; fillDays then writes each cell's text, colours and tag.
 * The tags are the shared state: in-month cells hold their day number, the others hold null, and
 * swiping, selecting and highlighting read only tagged cells. Swipes show the adjacent week, the
 * arrows change month, the today text resets to the current date, and each pick is reported to the
 * optional WeekViewCallback.
 */
package online.ellalix.weekView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import calendar.JalaliDate;

import java.util.ArrayList;
import java.util.List;

import online.ellalix.lineartouch.LinearTouch;
import online.ellalix.lineartouch.SwipeListener;

import date.DateHelper;

import callback.WeekViewCallback;

public class CalendarView extends LinearTouch {
    private TextView todayText;
    private MaterialTextView monthTitle;
    private String[] monthNames, weekNames;
    private ImageView nextButton, previousButton;
    /**
     * Months are 1-based, as getCurrentMonth subtracts one. currentMonth and currentYear name the
     * shown month and year; selectedMonth and selectedDay name the picked cell and can point to a
     * month that is no longer shown.
     */
    private Integer selectedDay, selectedMonth, currentMonth, currentYear;
    /**
     * List index 0 to 6 holds columns 1 to 7, so the loops below subtract one from a column number
     * to index it.
     */
    private List<MaterialTextView> dayViews = new ArrayList<>();
    private WeekViewCallback weekViewCallback;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before resetToToday, which reads todayText, dayViews and monthNames assigned
        // here.
        initViews();
        resetToToday();
    }

    // Maps a day-of-week index to its 1-based column in the week row
    private int toColumnIndex(int dayWeekIndex) {
        // Index 0 gives column 3 and index 4 gives column 7, while 5 and 6 take columns 1 and 2;
        // any other value gives 0.
        switch (dayWeekIndex) {
            case 5:
                return 0 + 1;
            case 6:
                return 1 + 1;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return dayWeekIndex + 3;
        }
        return 0;
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_calendar, this);
        previousButton = findViewById(R.id.calendar_month_previous_linear);
        nextButton = findViewById(R.id.calendar_month_next_linear);
        monthTitle = findViewById(R.id.calendar_month_txt_view);
        // The order of these adds fixes the column order that every loop relies on.
        dayViews.add(findViewById(R.id.calendar_week_day_1));
        dayViews.add(findViewById(R.id.calendar_week_day_2));
        dayViews.add(findViewById(R.id.calendar_week_day_3));
        dayViews.add(findViewById(R.id.calendar_week_day_4));
        dayViews.add(findViewById(R.id.calendar_week_day_5));
        dayViews.add(findViewById(R.id.calendar_week_day_6));
        dayViews.add(findViewById(R.id.calendar_week_day_7));
        for (TextView dayView : dayViews) {
            dayView.setOnClickListener(this::onDayClick);
        }
        monthNames = getResources().getStringArray(R.array.month_names);
        weekNames = getResources().getStringArray(R.array.week_names);
        setOnSwipeListener(this::onSwipe);
        previousButton.setOnClickListener(this::onPreviousClick);
        nextButton.setOnClickListener(this::onNextClick);
        todayText = findViewById(R.id.calendar_week_today_txt);
        todayText.setText(String.valueOf(new JalaliDate().getDay()));
        todayText.setOnClickListener(this::onTodayClick);
    }

    private String getCurrentMonth() {
        // Requires currentMonth between 1 and the length of month_names.
        return monthNames[(currentMonth - 1)];
    }

    private int[] getNextView() {
        // Scans from column 7 leftward and returns the column and day of the last tagged cell,
        // which is the latest in-month day shown, or {0, 0} when no cell is tagged.
        for (int i = 7; i > 0; i--) {
            MaterialTextView dayView = dayViews.get(i - 1);
            if (dayView.getTag() != null)
                return new int[]{i, (Integer) dayView.getTag()};
        }
        return new int[]{0, 0};
    }

    private void onDayClick(View view) {
        selectDay(view);
    }

    private void onSwipe(SwipeListener.SwipeDirection swipeDirection) {
        JalaliDate date = new JalaliDate();
        boolean gotoNextDay = SwipeListener.SwipeDirection.Next == swipeDirection;
        if (gotoNextDay) {
            int daysOfCurrentMonth = daysInMonth(currentYear, currentMonth);
            int[] nextView = getNextView();
            // currentYear is never changed here, so the guards at the last day of month 12 and the
            // first day of month 1 keep swiping within the shown year.
            if (currentMonth == 12 && nextView[1] == daysOfCurrentMonth) {
                return;
            }
            // Example: in month 3, which has 31 days, with day 31 as the last tagged cell, the
            // date becomes day 1 of month 4, currentMonth becomes 4, and that week is drawn.
            date.setDate(currentYear, currentMonth, nextView[1]);
            date.addDays(1);
            // currentMonth changes before updateCalendar runs because the title is built from this
            // field.
            if (nextView[1] == daysOfCurrentMonth) {
                currentMonth++;
            }
        } else {
            int[] previousView = getPreviousView();
            if (currentMonth == 1 && previousView[1] == 1) {
                return;
            }
            date.setDate(currentYear, currentMonth, previousView[1]);
            date.addDays(-1);
            if (previousView[1] == 1) {
                currentMonth--;
            }
        }
        updateCalendar(date.getYear(), date.getMonth(), date.getDay(), gotoNextDay);
    }

    private void onPreviousClick(View view) {
        // Slides the title in from 50 pixels to the right over 100 ms; onNextClick starts at -50,
        // so its title comes in from the left.
        TranslateAnimation arrowAnimation = new TranslateAnimation(50.0f, 0.0f, 0.0f, 0.0f);
        arrowAnimation.setDuration(100);
        monthTitle.startAnimation(arrowAnimation);
        goToPreviousMonth();
    }

    private void onNextClick(View view) {
        TranslateAnimation arrowAnimation = new TranslateAnimation(-50.0f, 0.0f, 0.0f, 0.0f);
        arrowAnimation.setDuration(100);
        monthTitle.startAnimation(arrowAnimation);
        goToNextMonth();
    }

    private void onTodayClick(View view) {
        resetToToday();
    }

    private int daysInMonth(int year, int month) {
        JalaliDate date = new JalaliDate();
        // Jalali month lengths: months 1 to 6 give 31, months 7 to 11 give 30, and month 12 gives
        // 29, or 30 when isLeapYear reports the year as leap.
        boolean checkMonth = month < 7;
        if (checkMonth)
            return 31;
        checkMonth = month == 12;
        boolean checkLeap = checkMonth && !date.isLeapYear(year);
        if (checkLeap)
            return 29;
        return 30;
    }

    private void selectDay(View view) {
        if (view == null) return;
        // Grey cells from a neighbouring month carry no tag, so taps on them do nothing.
        if (view.getTag() == null) return;
        highlightDay((TextView) view);
        selectedDay = (Integer) view.getTag();
        // The tag holds only a day number, so the month is taken from the shown month.
        selectedMonth = currentMonth;
        // The +1 matches DateHelper's month index to the 1-based field; the today text stays
        // hidden only while today itself is the picked day.
        if (selectedDay == new DateHelper().getDay() && selectedMonth == new DateHelper().getMonthIndex() + 1)
            todayText.setVisibility(View.GONE);
        else todayText.setVisibility(View.VISIBLE);
        if (weekViewCallback != null) weekViewCallback.onDaySelected(view);
    }

    private void goToNextMonth() {
        boolean nextYear = currentMonth == 12;
        // Month 12 wraps to month 1 of the next year; selectedDay is the day used to place the
        // week of the new month.
        if (nextYear) {
            setYear(currentYear + 1);
            setMonth(1);
        } else
            setMonth(currentMonth + 1);
        updateCalendar(currentYear, currentMonth, selectedDay, true);
    }

    private void goToPreviousMonth() {
        boolean prevYear = currentMonth == 1;
        if (prevYear) {
            setYear(currentYear - 1);
            setMonth(12);
        } else {
            setMonth(currentMonth - 1);
            updateCalendar(currentYear, currentMonth, selectedDay, false);
        }
        updateCalendar(currentYear, currentMonth, selectedDay, true);
    }

    /**
     * columnIndex is the column of the month's first shown day, day is the number shown in column
     * 1, daysOfMonth is the length of the month that column 1 falls in, and isNext sets the slide
     * to start at -50 pixels, or at 50 when false.
     */
    private void fillDays(int columnIndex, int day, int daysOfMonth, boolean isNext) {
        JalaliDate today = new JalaliDate();
        TranslateAnimation animation = new TranslateAnimation((isNext) ? -50f : 50f, 0.0f, 0.0f, 0.0f);
        animation.setDuration(100);
        // Columns before the first shown day hold greyed-out days
        for (int i = 1; i < columnIndex; i++) {
            MaterialTextView currentView = dayViews.get(i - 1);
            currentView.startAnimation(animation);
            // Grey cells keep the weekday label from the first line of their current text and
            // replace only the number.
            String weekName = currentView.getText().toString().split("\n")[0];
            currentView.setTag(null);
            if (day > daysOfMonth) {
                day = 1;
            }
            // Numbers below 10 get a leading zero, so 9 shows as 09.
            currentView.setText(weekName + "\n" + ((day < 10) ? "0" + day : day + ""));
            currentView.setBackgroundDrawable(null);
            currentView.setTextColor(Color.parseColor("#ffbdc3c7"));
            day++;
            if (day > daysOfMonth) {
                day = 1;
            }
        }
        for (int i = columnIndex; i < 8; i++) {
            MaterialTextView dayView = dayViews.get(i - 1);
            boolean dayIsEnded = day > daysOfMonth;
            if (dayIsEnded) {
                String weekName = dayView.getText().toString().split("\n")[0];
                // For example, day 32 with daysOfMonth 31 shows as 01.
                int nextMonthDay = day - daysOfMonth;
                dayView.startAnimation(animation);
                dayView.setTag(null);
                dayView.setText(weekName + "\n" + ((nextMonthDay < 10) ? "0" + nextMonthDay : nextMonthDay));
                dayView.setBackgroundDrawable(null);
                dayView.setTextColor(Color.parseColor("#ffbdc3c7"));
            } else {
                // The picked day gets a filled circle and white text, but only in the month it was
                // picked in; failing that, today, matched by month and day, gets the outline
                // circle.
                boolean isLastDayOfMounth = currentMonth.equals(selectedMonth) && day == selectedDay;
                if (isLastDayOfMounth) {
                    dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
                    dayView.setTextColor(getResources().getColor(R.color.md_white_1000));
                } else {
                    boolean isToday = false;
                    if (today.getMonth() == currentMonth && today.getDay() == day) {
                        dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));
                        dayView.setTextColor(getResources().getColor(R.color.black_tundora));
                        isToday = true;
                    }
                    if (!isToday) {
                        dayView.setBackgroundDrawable(null);
                        dayView.setTextColor(getResources().getColor(R.color.black_tundora));
                        dayView.startAnimation(animation);
                    }
                }
                // weekNames is read at the column number, 1 to 7, so the array needs at least
                // eight entries; setting the tag makes the cell selectable.
                dayView.setText(weekNames[i] + "\n" + ((day < 10) ? "0" + day : day) + "");
                dayView.setTag(day);
            }
            day++;
        }
    }

    /**
     * Resets each tagged cell to plain or to today's outline, then fills the given cell; grey
     * cells are left untouched, and a null argument only resets.
     */
    private void highlightDay(TextView textView) {
        JalaliDate today = new JalaliDate();
        for (int i = 1; i < 8; i++) {
            MaterialTextView dayView = dayViews.get(i - 1);
            if (dayView.getTag() != null) {
                if (today.getMonth() == currentMonth && dayView.getTag().equals(today.getDay())) {
                    dayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_view));
                } else {
                    dayView.setBackgroundDrawable(null);
                }
                dayView.setTextColor(getResources().getColor(R.color.black_tundora));
            }
        }
        if (textView != null) {
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_fill_view));
            textView.setTextColor(getResources().getColor(R.color.md_white_1000));
        }
    }

    public String getCurrentDateTenDigits() {
        // Uses currentYear with the picked month and day, each padded to two digits, so month 5
        // and day 9 end in /05/09.
        return currentYear + "/" + getSelectedMonthTwoDigits() + "/" + getDayTwoDigits();
    }

    public int getDay() {
        return selectedDay;
    }

    public String getDayTwoDigits() {
        return (selectedDay >= 10) ? selectedDay + "" : "0" + selectedDay;
    }

    public int getMonth() {
        // Returns the shown month, which can differ from the month of the picked day.
        return currentMonth;
    }

    public int[] getPreviousView() {
        // Mirror of getNextView: returns the first tagged cell from the left, with its day parsed
        // from the tag's text.
        for (int i = 1; i < 8; i++) {
            MaterialTextView dayView = dayViews.get(i - 1);
            if (dayView.getTag() != null)
                return new int[]{i, Integer.parseInt(dayView.getTag().toString())};
        }
        return new int[]{0, 0};
    }

    public View getSelectedDayView() {
        View selectedView = null;

        // Keeps the last of the seven cells that has any background. Only the picked cell and
        // today's cell get one, so the later column wins when both are shown, and null means
        // neither is shown.
        for (View v : this.dayViews) {
            Drawable bg = v.getBackground();
            if (bg != null) {
                selectedView = v;
            }
        }

        return selectedView;
    }


    public String getSelectedMonthTwoDigits() {
        return (selectedMonth >= 10) ? selectedMonth + "" : "0" + selectedMonth;
    }

    public int getYear() {
        return currentYear;
    }

    public int getYearTwoDigits() {
        // Returns an int, so a year ending in 05 gives 5, with no leading zero.
        return currentYear % 100;
    }

    public void setDate(Integer y, Integer m, Integer d, boolean next) {
        // The fields change before the redraw, so its title and highlight use the new month and
        // selection. selectDay then takes the day from the tag of the marked column.
        setYear(y);
        setMonth(m);
        setDay(d);
        selectedMonth = m;
        updateCalendar(y, m, d, next);

        // selectDay also fires onDaySelected; if no cell is circled, it receives null and changes
        // nothing.
        selectDay(getSelectedDayView());
    }

    public void resetToToday() {
        // Hidden first; selectDay shows it again when the picked cell is not today.
        todayText.setVisibility(View.GONE);
        JalaliDate today = new JalaliDate();
        currentYear = today.getYear();
        currentMonth = today.getMonth();
        selectedMonth = currentMonth;
        selectedDay = today.getDay();
        updateCalendar(currentYear, currentMonth, selectedDay, false);
        selectDay(getSelectedDayView());
    }

    public void setDay(int day) {
        selectedDay = day;
    }

    public void setMonth(int month) {
        currentMonth = month;
    }

    public void setWeekViewCallback(WeekViewCallback weekViewCallback) {
        this.weekViewCallback = weekViewCallback;
    }

    public void setYear(int year) {
        currentYear = year;
    }

    public void updateCalendar(Integer year, Integer month, Integer daySource, boolean isNext) {
        JalaliDate date = new JalaliDate();
        date.setDate(year, month, daySource);
        // firstDay is the column of daySource, so moving back firstDay - 1 days lands on the date
        // in column 1.
        int firstDay = toColumnIndex(date.getDayOfWeek());
        boolean changeDay = firstDay > 1;
        if (changeDay) {
            date.addDays((firstDay - 1) * -1);
        }
        int day = date.getDay();
        // Taken before the forward steps, so it is the length of the month that column 1 falls in,
        // which need not be the requested month.
        int daysOfMonth = daysInMonth(date.getYear(), date.getMonth());
        // Step forward until the date reaches the requested year and month
        for (int i = 1; i < 8; i++) {
            if ((date.getYear() >= year) && (date.getMonth() >= month)) {
                break;
            }
            date.nextDay();
        }
        // date now sits on the first date of the requested month within this week. Example: if 5/1 is
        // in column 4, column 1 is 4/29, day is 29, daysOfMonth is 31, and fillDays gets column 4.
        fillDays(toColumnIndex(date.getDayOfWeek()), day, daysOfMonth, isNext);
        // The title uses currentMonth rather than the month argument, so callers must set that
        // field first; the year shown is the argument.
        String s = getCurrentMonth();
        monthTitle.setText(s + " " + year);
    }
}
