// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one day of the
// calendar. This stand-in keeps no lunar calendar, festivals or solar terms, so those read empty.
package com.haibin.calendarview;

/**
 * Equality is identity here; library Calendar equates same year, month, day.
 */
public class Calendar {

    int year;
    int month;
    int day;
    private int schemeColor;
    private String scheme;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The month, 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** An empty day (month and day 0), since no lunar calendar is kept. */
    public Calendar getLunarCalendar() {
        return new Calendar();
    }

    public String getGregorianFestival() {
        return "";
    }

    public String getTraditionFestival() {
        return "";
    }

    public String getSolarTerm() {
        return "";
    }

    /** 0: no leap month, since no lunar calendar is kept. */
    public int getLeapMonth() {
        return 0;
    }
}
