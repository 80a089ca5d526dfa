/*
 * Builds RemoteViews for the ongoing notification and for home-screen widgets, filling them with
 * the current Nepali and English dates, the time and today's calendar event. The constructor
 * applies the saved locale before creating DateTimeStrings and CalendarEvent, so their text comes
 * out in the chosen language. Each getter puts a fresh layout in the remoteViews field and then
 * calls updateRemoteViewNepaliDate, which writes into that field, so the field has to be set
 * before the update runs.
 */
package vellara.tasks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import vellara.MainActivity;
import vellara.R;
import vellara.dateConverter.Converter;
import vellara.dateConverter.DateTimeStrings;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.services.MyNotificationService;

public class RemoteViewManager{
    public final Context context;
    public RemoteViews remoteViews;
    public final DateTimeStrings dateTimeStrings;
    public final CalendarEvent calendarEvent;

    public RemoteViewManager(Context context) {
        new LanguageChanger(context).setLocale();
        this.context = context;
        dateTimeStrings = new DateTimeStrings(context);
        calendarEvent = new CalendarEvent(context);
    }

    public RemoteViews getNotificationRemoteView() {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.remoteviewcustominfo);
        // The notification uses the same content as widget type 1.
        updateRemoteViewNepaliDate(1);

        Intent cancelIntent = new Intent(context, MyNotificationService.class);
        cancelIntent.setAction("cancel");
        // The close button starts MyNotificationService with the "cancel" action; UPDATE_CURRENT
        // keeps a single PendingIntent and refreshes its extras.
        PendingIntent pendingCancelIntent = PendingIntent.getService(context, 0, cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.cancelExpandedMode, pendingCancelIntent);

        return remoteViews;
    }

    public RemoteViews getWidgetRemoteView(int type) {
        // Type 1 is the default widget, 3 the large one and 0 the mini one.
        switch (type) {
            case 1:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgetdefault);
                break;
            case 3:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgetlarge);
                break;
            case 0:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgetmini);
        }
        updateRemoteViewNepaliDate(type);
        return remoteViews;
    }

    public void updateRemoteViewNepaliDate(int type) {

            // Only types 0 and 1 get text here; type 3 gets just the tap action below.
            switch (type){
                case 0 :
                    remoteViews.setTextViewText(R.id.widget_mini_nepalidatemahinaonly, new Converter().getNepaliDateNow().getMahinaInNepaliLang());
                    remoteViews.setTextViewText(R.id.widget_mini_gatey, dateTimeStrings.getGatey());
                    // The mini layout shows the time with the English AM/PM mark after it.
                    remoteViews.setTextViewText(R.id.timeTextClock, dateTimeStrings.getTimeHrMin() + " " + dateTimeStrings.getAmPmStringEng());
                    break;
                case 1 :
                    remoteViews.setImageViewResource(R.id.vellaRaLogo, R.drawable.notifyicon);
                    remoteViews.setTextViewText(R.id.nepaliDate, this.dateTimeStrings.getNepaliDateString());
                    remoteViews.setTextViewText(R.id.englishDate, this.dateTimeStrings.getEnglishDateString());
                    remoteViews.setTextViewText(R.id.timeTextClock, this.dateTimeStrings.getTimeHrMin());
                    remoteViews.setTextViewText(R.id.dayName, this.dateTimeStrings.getDayString());
                    // The event line is shown only when today has calendar events and is removed
                    // from the layout otherwise.
                    if (calendarEvent.hasCalendarEventsToday()){
                        remoteViews.setTextViewText(R.id.eventViewCustomInfoRv, calendarEvent.getEventStringToday());
                        remoteViews.setViewVisibility(R.id.eventViewCustomInfoRv, View.VISIBLE);
                    } else remoteViews.setViewVisibility(R.id.eventViewCustomInfoRv, View.GONE);
                    break;
            }

            // For every type, tapping the root layout opens MainActivity.
            Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.widgetLayout, pendingIntent);
    }


}
