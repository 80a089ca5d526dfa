/*
 * Draws one Bikram Sambat month as rows of seven day cells under a header. The header's arrow
 * buttons shift the shared year and zero-based month fields through move, which then redraws. A
 * move that would land in a year missing from Converter.bsMonthDays changes nothing. Every draw
 * rebuilds the grid from scratch. Today is bolded, and each highlighted Model matching the shown
 * month is coloured. A tap passes the same zero-based month and the day to the listener.
 */
package com.hornet.dateconverter.CalendarView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hornet.dateconverter.Model;

import java.util.ArrayList;
import java.util.List;

import vellara.AppConstants;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;

/**
 * Stand-in for the hornet date-converter library's CalendarView.Calendar (not served by any
 * registry reachable here): a Bikram Sambat month grid with buttons for the previous and next
 * month. Month lengths and weekdays come from vellara.dateConverter.Converter. Highlighted days are
 * drawn selected; a tapped day goes to the OnDateSetListener with a zero-based month.
 */
public class Calendar extends LinearLayout {
    private final TextView title;
    private final LinearLayout grid;
    private final List<Model> highlighted = new ArrayList<>();
    private OnDateSetListener listener;
    private final NepaliDate today = new Converter().getNepaliDateNow();
    private int year = today.getSaal();
    private int month = today.getMahina() - 1;

    public Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> move(-1));
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> move(1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        header.addView(next);
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        draw();
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setHighlightedDays(List<Model> days) {
        highlighted.clear();
        highlighted.addAll(days);
        draw();
    }

    private void move(int months) {
        int index = year * 12 + month + months;
        if (Converter.bsMonthDays.containsKey(index / 12)) {
            year = index / 12;
            month = index % 12;
            draw();
        }
    }

    private void draw() {
        NepaliDate first = new NepaliDate(year, month + 1, 1);
        title.setText(first.getMahinaInNepaliLang() + " " + first.getSaalInNepaliLang()
                + " (" + first.getMahinaInEnglishLang() + " " + year + ")");
        grid.removeAllViews();
        LinearLayout row = newRow();
        for (String name : AppConstants.WEEK_NAME_ENGLISH) {
            row.addView(cell(name.substring(0, 3)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // 1970-01-01 was a Thursday; 0 = Sunday
        int weekday = (int) Math.floorMod(Converter.toEpochDay(year, month + 1, 1) + 4, 7L);
        int days = Converter.bsMonthDays.get(year)[month];
        row = newRow();
        for (int i = 0; i < weekday; i++) {
            row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int day = 1; day <= days; day++) {
            if ((weekday + day - 1) % 7 == 0) {
                row = newRow();
            }
            TextView cell = cell(NepaliDate.getNumberInNepaliType(String.valueOf(day)));
            final int d = day;
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDateClick(v, year, month, d);
                }
            });
            if (year == today.getSaal() && month == today.getMahina() - 1 && day == today.getGatey()) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
            for (Model model : highlighted) {
                if (model.year == year && model.month == month && model.day == day) {
                    cell.setSelected(true);
                    cell.setBackgroundColor(Color.rgb(255, 205, 210));
                    cell.setTextColor(Color.RED);
                }
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = (weekday + days) % 7; i > 0 && i < 7; i++) {
            row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        return cell;
    }

    public interface OnDateSetListener {
        void onDateClick(View view, int year, int month, int day);
    }
}
