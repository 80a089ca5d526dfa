/*
 * Supplies the rows of the events widget list from calendar events in the database. onCreate and
 * onDataSetChanged each open the DAO and load every event into an in-memory list. getCount and
 * getViewAt then read only that cached list.
 */
package vellara.feature.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import vellara.R;
import vellara.database.DAO;
import vellara.feature.calendar.calendar_event.CalendarEvent;

public class ListProvider implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Cache read by getCount and getViewAt; refilled from the database on each data change.
     */
    public final ArrayList<CalendarEvent> events = new ArrayList<>();
    public final Context context;
    public final DAO dao;

    public ListProvider(Context context) {
        this.context = context;
        this.dao = new DAO(context);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the widget host use its default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        CalendarEvent event = events.get(position);
        RemoteViews remoteView = new RemoteViews(
                context.getPackageName(), R.layout.event_item);

        remoteView.setTextViewText(R.id.solar, event.getDateEnglish());
        remoteView.setTextViewText(R.id.nepali, event.getDateNepali());
        remoteView.setTextViewText(R.id.event_name, event.getEvent_name());

        // Only a flag of exactly 1 marks a holiday; it then shows the holiday label and turns the
        // status and Nepali date red. Any other value hides the status.
        if (event.isEvent_holiday() == 1) {
            remoteView.setTextViewText(R.id.event_status, context.getString(R.string.holiday));
            remoteView.setTextColor(R.id.event_status, Color.RED);
            remoteView.setTextColor(R.id.nepali, Color.RED);
        } else {
            remoteView.setViewVisibility(R.id.event_status, View.GONE);
        }
        return remoteView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
        Log.i("ListProvider", "onCreate");
        // Opened before querying; this class never closes it.
        dao.open();
        this.events.addAll(dao.getAllCalendarEvents());
    }

    @Override
    public void onDataSetChanged() {
        Log.i("ListProvider", "onDataSetChanged");
        dao.open();
        // Cleared before refilling, so repeated refreshes do not duplicate events.
        this.events.clear();
        this.events.addAll(dao.getAllCalendarEvents());
    }

    @Override
    public void onDestroy() {
        // Drops the cached events only.
        events.clear();
    }
}
