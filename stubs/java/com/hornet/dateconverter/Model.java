package com.hornet.dateconverter;

/**
 * Stand-in for the hornet date-converter library's Model (not served by any registry reachable
 * here): one BS day to mark in CalendarView.Calendar. The month is zero-based, as in
 * Calendar.OnDateSetListener.
 */
public class Model {
    public final int year;
    public final int month;
    public final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
