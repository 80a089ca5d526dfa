/*
 * Loads the stored events into allEvents, which feeds both the highlighted days of the month view
 * and the year spinner. showYear then copies the events of selectedYear into events, sorted by
 * date, for the list adapter. refresh asks CalendarEventUpdate to fetch and store events, and its
 * onCalendarEventsUpdated callback runs loadEvents again, so the screen is rebuilt from the
 * database after a fetch. Tapping a day toasts its AD date, and tapping a row goes to
 * ListItemClickListener.
 */
package vellara.feature.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.ListItemClickListener;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.ActivityCalendarBinding;
import com.belralia.nepalidatetime.databinding.ItemRowCalendarEventBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.hornet.dateconverter.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.feature.calendar.calendar_event.CalendarEventUpdate;
import vellara.tasks.ShowFacebookAd;

/**
 * The BS month view with the stored event days marked, and the events of the year chosen in the
 * spinner. Stored events show at once; the events are then fetched from the server and shown again.
 */
public class CalendarActivity extends AppCompatActivity implements CalendarEventUpdate.OnCalendarEventUpdate {
    public ActivityCalendarBinding binding;
    /** The events listed, in row order (ListItemClickListener kind 1 reads it). */
    public final ArrayList<CalendarEvent> events = new ArrayList<>();
    private final ArrayList<CalendarEvent> allEvents = new ArrayList<>();
    private final ArrayList<Integer> years = new ArrayList<>();
    private ArrayAdapter<Integer> yearAdapter;
    private final EventAdapter eventAdapter = new EventAdapter();
    /**
     * Starts at today's BS year in Nepal time. loadEvents keeps it in the year list even when no
     * event falls in that year.
     */
    private int selectedYear = new Converter().getNepaliDateNow().getSaal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.calendar);

        binding.listView.setAdapter(eventAdapter);
        binding.listView.setOnItemClickListener(new ListItemClickListener(1, this));

        // years is the adapter's backing list, so spinner positions index it directly.
        yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years);
        binding.spinnerYearSelect.setAdapter(yearAdapter);
        binding.spinnerYearSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a year only changes the filter; the stored events are not read again.
                selectedYear = years.get(position);
                showYear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The picker's month is zero-based, hence month + 1. The toast shows the AD date of the
        // tapped BS day, which Converter can give only for BS 1999 to 2090.
        binding.calendar.setOnDateSetListener((view, year, month, day) ->
                Toast.makeText(this, Converter.getEnglishDate(year, month + 1, day), Toast.LENGTH_SHORT).show());

        AdView adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);

        loadEvents();
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            refresh();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void refresh() {
        // A new updater is made for each refresh. The listener is set before the fetch starts, so
        // its callback reaches this activity.
        CalendarEventUpdate update = new CalendarEventUpdate(this);
        update.setOnCalendarEventUpdateListener(this);
        update.getCalendarEventsAndUpdateDB();
    }

    @Override
    public void onCalendarEventsUpdated() {
        loadEvents();
    }

    /**
     * Reads the stored events: marks their days on the month view and offers their years.
     */
    private void loadEvents() {
        DAO dao = new DAO(this);
        dao.open();
        // allEvents is cleared first, so a reload after each refresh replaces the list instead of
        // adding duplicates.
        allEvents.clear();
        allEvents.addAll(dao.getAllCalendarEvents());
        List<Model> days = new ArrayList<>();
        // A TreeSet drops duplicate years and keeps them ascending: events in 2082 and 2080 with
        // selectedYear 2081 give 2080, 2081, 2082.
        TreeSet<Integer> eventYears = new TreeSet<>();
        eventYears.add(selectedYear);
        for (CalendarEvent event : allEvents) {
            // The month view takes zero-based months, hence event month - 1.
            days.add(new Model(event.getEvent_year(), event.getEvent_month() - 1, event.getEvent_day()));
            eventYears.add(event.getEvent_year());
        }
        binding.calendar.setHighlightedDays(days);
        years.clear();
        years.addAll(eventYears);
        yearAdapter.notifyDataSetChanged();
        // indexOf cannot be -1 here, because selectedYear was added to eventYears above.
        binding.spinnerYearSelect.setSelection(years.indexOf(selectedYear));
        showYear();
    }

    private void showYear() {
        // events is rebuilt in place because the adapter and the click listener read this same
        // list.
        events.clear();
        for (CalendarEvent event : allEvents) {
            if (event.getEvent_year() == selectedYear) {
                events.add(event);
            }
        }
        // All events here share one year, so ordering by day number orders them by month and day.
        // Each event date must be one the BS table holds, since toEpochDay throws otherwise.
        events.sort((a, b) -> Long.compare(
                Converter.toEpochDay(a.getEvent_year(), a.getEvent_month(), a.getEvent_day()),
                Converter.toEpochDay(b.getEvent_year(), b.getEvent_month(), b.getEvent_day())));
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * Rows of item_row_calendar_event: BS date, AD date, name, and "Holiday" in red for holidays.
     */
    private class EventAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public Object getItem(int position) {
            return events.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // bind reuses the child views of a recycled row; otherwise a new row is inflated
            // without being attached to the list.
            ItemRowCalendarEventBinding row = convertView != null ? ItemRowCalendarEventBinding.bind(convertView)
                    : ItemRowCalendarEventBinding.inflate(getLayoutInflater(), parent, false);
            CalendarEvent event = events.get(position);
            row.tvEDate.setText(event.getDateNepali());
            row.tvEDateEng.setText(event.getDateEnglish());
            row.tvEName.setText(event.getEvent_name());
            // Both branches set the name colour, because a recycled row may still be red from a
            // holiday it showed before.
            if (event.isEvent_holiday() == 1) {
                row.tvEName.setTextColor(Color.RED);
                row.tvETime.setText(R.string.holiday);
                row.tvETime.setTextColor(Color.RED);
                row.tvETime.setVisibility(View.VISIBLE);
            } else {
                row.tvEName.setTextColor(Color.BLACK);
                row.tvETime.setVisibility(View.GONE);
            }
            return row.getRoot();
        }
    }
}
