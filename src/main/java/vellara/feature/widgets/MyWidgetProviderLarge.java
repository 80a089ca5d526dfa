/*
 * Refreshes the large home-screen widget whenever the system sends an update broadcast. onUpdate
 * gets a RemoteViews from RemoteViewManager and fills it with the current time and date strings
 * from DateTimeStrings. It shows today's calendar event text or hides that view, and wires two
 * click targets: tapping the flag re-runs the update and another view opens MainActivity. It then
 * pushes the result to each widget ID. One RemoteViews object and one set of helpers are created
 * before the loop and shared by all IDs.
 */
package vellara.feature.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.belralia.nepalidatetime.R;

import vellara.MainActivity;
import vellara.dateConverter.DateTimeStrings;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.tasks.RemoteViewManager;

public class MyWidgetProviderLarge extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {


        DateTimeStrings dts = new DateTimeStrings(context);
        RemoteViewManager remoteViewManager = new RemoteViewManager(context);


        RemoteViews remoteViews = remoteViewManager.getWidgetRemoteView(3);

        CalendarEvent calendarEvent = new CalendarEvent(context);
        // Every ID gets identical content, since the strings and events come from helpers created
        // once before the loop.
        for (int appWidgetId : appWidgetIds) {
            remoteViews.setImageViewResource(R.id.ivFlag, R.drawable.do_1);
            remoteViews.setTextViewText(R.id.tvTimeString, dts.getTimeHrMin());
            remoteViews.setTextViewText(R.id.tvDateStringNepal, dts.getNepaliDateString());
            remoteViews.setTextViewText(R.id.tvEngDate, dts.getEnglishDateString());
            remoteViews.setTextViewText(R.id.tvAmPmNepal, dts.getDayString() );

            if (calendarEvent.hasCalendarEventsToday()) {
                remoteViews.setTextViewText(R.id.tvEvent, calendarEvent.getEventStringToday());
                remoteViews.setViewVisibility(R.id.tvEvent, View.VISIBLE);
            } else {
                // GONE removes the event line from the layout, so the other views take up its
                // space when there is no event today.
                remoteViews.setViewVisibility(R.id.tvEvent, View.GONE);
            }

            remoteViews.setViewVisibility(R.id.ivAppIcon, View.GONE);


            //refresh the widget when the flag is clicked
            Intent intent = new Intent(context.getApplicationContext(), MyWidgetProviderLarge.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The extra carries the whole ID array, so tapping the flag on any instance updates
            // all instances from this call.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // FLAG_UPDATE_CURRENT puts this call's id array into an existing matching
            // PendingIntent; FLAG_IMMUTABLE keeps the receiver from altering it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.ivFlag, pendingIntent);

            // start activity when click
            Intent mainAppIntent = new Intent(context.getApplicationContext(), MainActivity.class);
            // The intent carries no extras, so FLAG_IMMUTABLE alone is enough and request code 0
            // is used.
            PendingIntent myPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, mainAppIntent, PendingIntent.FLAG_IMMUTABLE);

            remoteViews.setOnClickPendingIntent(R.id.projectversion, myPendingIntent);

            // Sends the RemoteViews with every setting made so far to this widget instance.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            Log.i("MyWidgetProviderLarge", "Updated MyWidgetProviderLarge");
        }
    }
}
