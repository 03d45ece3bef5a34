// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a month grid
// (weeks from Sunday) under a title row. Tapping a day selects it; tapping the arrows in the title
// or flinging sideways shows the previous or next month; a long press reports the day. This
// stand-in has no date range, so no day is ever out of range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends View {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final int titleHeight;
    private final int weekHeight;
    private final int preferredRowHeight;
    private final Paint titlePaint;
    private final Paint weekPaint;
    private final Paint dayPaint;
    private final Paint selectedPaint;
    private final GestureDetector gestureDetector;

    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnCalendarLongClickListener longClickListener;
    private boolean preventLongPressedSelect;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleHeight = dp(44);
        weekHeight = dp(32);
        preferredRowHeight = dp(44);
        titlePaint = textPaint(16, Color.parseColor("#333333"));
        titlePaint.setFakeBoldText(true);
        weekPaint = textPaint(13, Color.parseColor("#999999"));
        dayPaint = textPaint(15, Color.parseColor("#333333"));
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(Color.parseColor("#2D7DF6"));
        Calendar today = today();
        shownYear = today.year;
        shownMonth = today.month;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onLongTap(e.getX(), e.getY());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Paging here needs a sideways fling. The library pages months with a
                    // ViewPager, so a slow drag past half the width also turns the month.
                    showMonthAfter(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    /** preventLongPressedSelect: when false, a long press also selects the day. */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener,
                                               boolean preventLongPressedSelect) {
        longClickListener = listener;
        this.preventLongPressedSelect = preventLongPressedSelect;
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent() {
        Calendar today = today();
        showMonth(today.year, today.month);
        select(today, false);
    }

    private void onTap(float x, float y) {
        if (y < titleHeight) {
            if (x < getWidth() / 3f) {
                showMonthAfter(-1);
            } else if (x > getWidth() * 2 / 3f) {
                showMonthAfter(1);
            }
            return;
        }
        Calendar day = dayAt(x, y);
        if (day != null) {
            showMonth(day.year, day.month);
            select(day, true);
        }
    }

    private void onLongTap(float x, float y) {
        Calendar day = dayAt(x, y);
        if (day == null) {
            return;
        }
        if (longClickListener != null) {
            longClickListener.onCalendarLongClick(day);
        }
        if (!preventLongPressedSelect) {
            showMonth(day.year, day.month);
            select(day, true);
        }
    }

    private void select(Calendar day, boolean isClick) {
        Calendar previous = selected;
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
        if (weekChangeListener != null && (previous == null || !sameWeek(previous, day))) {
            weekChangeListener.onWeekChange(weekOf(day));
        }
    }

    private void showMonthAfter(int months) {
        GregorianCalendar date = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        date.add(java.util.Calendar.MONTH, months);
        showMonth(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1);
    }

    private void showMonth(int year, int month) {
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (year != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    /** The day under the point, or null outside the grid. */
    private Calendar dayAt(float x, float y) {
        if (y < titleHeight + weekHeight || getWidth() == 0) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - titleHeight - weekHeight) / rowHeight());
        if (column < 0 || column > 6 || row < 0 || row >= ROWS) {
            return null;
        }
        return cellDay(row * 7 + column);
    }

    /** The day in grid cell 0..41; the grid starts on the Sunday on or before the 1st. */
    private Calendar cellDay(int cell) {
        GregorianCalendar date = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int leading = date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        date.add(java.util.Calendar.DAY_OF_MONTH, cell - leading);
        return toCalendar(date);
    }

    private List<Calendar> weekOf(Calendar day) {
        GregorianCalendar date = weekStart(day);
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(toCalendar(date));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    private static boolean sameWeek(Calendar a, Calendar b) {
        return weekStart(a).equals(weekStart(b));
    }

    private static GregorianCalendar weekStart(Calendar day) {
        GregorianCalendar date = new GregorianCalendar(day.year, day.month - 1, day.day);
        date.add(java.util.Calendar.DAY_OF_MONTH,
                java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        return date;
    }

    /**
     * Days built here carry only year, month and day, with no scheme, current-month or today
     * flags, which the library fills in on the days it hands to listeners.
     */
    private static Calendar toCalendar(GregorianCalendar date) {
        Calendar day = new Calendar();
        day.setYear(date.get(java.util.Calendar.YEAR));
        day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    private static Calendar today() {
        return toCalendar(new GregorianCalendar());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.year == b.year && a.month == b.month && a.day == b.day;
    }

    private float rowHeight() {
        return (getHeight() - titleHeight - weekHeight) / (float) ROWS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(preferredRowHeight * 7, widthMeasureSpec);
        int height = resolveSize(titleHeight + weekHeight + preferredRowHeight * ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        // This stub draws the month heading and arrows itself; the library's CalendarView draws no
        // title row and leaves the month heading to the app.
        canvas.drawText(shownYear + "年" + shownMonth + "月", getWidth() / 2f,
                baseline(titlePaint, 0, titleHeight), titlePaint);
        canvas.drawText("‹", cellWidth / 2f, baseline(titlePaint, 0, titleHeight), titlePaint);
        canvas.drawText("›", getWidth() - cellWidth / 2f, baseline(titlePaint, 0, titleHeight), titlePaint);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellWidth * (i + 0.5f),
                    baseline(weekPaint, titleHeight, weekHeight), weekPaint);
        }
        Calendar today = today();
        float rowHeight = rowHeight();
        // Days are drawn with fixed colours and a filled circle for the selection, and any scheme
        // set on a day is ignored; the library draws days through a MonthView subclass named in
        // layout attributes, including scheme marks and lunar text.
        for (int cell = 0; cell < ROWS * 7; cell++) {
            Calendar day = cellDay(cell);
            float centerX = cellWidth * (cell % 7 + 0.5f);
            float top = titleHeight + weekHeight + rowHeight * (cell / 7);
            int color;
            if (sameDay(day, selected)) {
                canvas.drawCircle(centerX, top + rowHeight / 2f, Math.min(cellWidth, rowHeight) * 0.4f,
                        selectedPaint);
                color = Color.WHITE;
            } else if (day.month != shownMonth) {
                color = Color.parseColor("#CCCCCC");
            } else if (sameDay(day, today)) {
                color = selectedPaint.getColor();
            } else {
                color = Color.parseColor("#333333");
            }
            dayPaint.setColor(color);
            canvas.drawText(String.valueOf(day.day), centerX, baseline(dayPaint, top, rowHeight), dayPaint);
        }
    }

    private static float baseline(Paint paint, float top, float height) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return top + height / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    private Paint textPaint(int sp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        paint.setColor(color);
        return paint;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {

        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnWeekChangeListener {

        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }
}
