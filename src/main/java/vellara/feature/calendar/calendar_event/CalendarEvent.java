/*
 * Holds one event's BS date, name, holiday flag, article text and image string, and builds its BS
 * and AD date strings on demand. An instance made with only a Context is the query side: each
 * query reads every stored event through DAO, then filters or sorts them against today's BS date
 * in Nepal time. showEventDetailsDialog reads the event fields, so it needs an instance made with
 * the full constructor.
 */
package vellara.feature.calendar.calendar_event;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.DialogEventInfoBinding;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;
import vellara.tasks.ShowFacebookAd;

/**
 * A calendar event on a BS date (tbl_calendar_event), and, made with a Context, the helper that
 * reads the stored events.
 */
public class CalendarEvent {
    /**
     * Set only by the Context constructor, which leaves the event fields unset; the query methods
     * below open the DAO with it.
     */
    private Context context;
    private String event_name;
    private int event_month;
    private int event_day;
    private int event_year;
    private int event_holiday;
    private String event_article_content;
    private String event_article_image;

    public CalendarEvent(String event_name, int event_month, int event_day, int event_year, int event_holiday,
                         String event_article_content, String event_article_image) {
        this.event_name = event_name;
        this.event_month = event_month;
        this.event_day = event_day;
        this.event_year = event_year;
        this.event_holiday = event_holiday;
        this.event_article_content = event_article_content;
        this.event_article_image = event_article_image;
    }

    public CalendarEvent(Context context) {
        this.context = context;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getEvent_month() {
        return event_month;
    }

    public int getEvent_day() {
        return event_day;
    }

    public int getEvent_year() {
        return event_year;
    }

    /**
     * 1 for a holiday, 0 otherwise.
     */
    public int isEvent_holiday() {
        return event_holiday;
    }

    public String getEvent_article_content() {
        return event_article_content;
    }

    public String getEvent_article_image() {
        return event_article_image;
    }

    /**
     * Built on demand from the stored fields. NepaliDate throws for a date outside BS 1999 to
     * 2090, and getDateEnglish does the same.
     */
    public String getDateNepali() {
        return new NepaliDate(event_year, event_month, event_day).toString();
    }

    public String getDateEnglish() {
        return Converter.getEnglishDate(event_year, event_month, event_day);
    }

    /**
     * Opens, reads and closes the DAO on every call, so each query below sees the whole table as
     * it is stored now.
     */
    private Collection<? extends CalendarEvent> getAllEvents() {
        DAO dao = new DAO(context);
        dao.open();
        Collection<? extends CalendarEvent> events = dao.getAllCalendarEvents();
        dao.close();
        return events;
    }

    private List<CalendarEvent> getEventsToday() {
        NepaliDate today = new Converter().getNepaliDateNow();
        List<CalendarEvent> events = new ArrayList<>();
        for (CalendarEvent event : getAllEvents()) {
            // Compares BS year, month and day against today in Nepal time, so an event stored for
            // the same day in another year does not match.
            if (event.event_year == today.getSaal() && event.event_month == today.getMahina() && event.event_day == today.getGatey()) {
                events.add(event);
            }
        }
        return events;
    }

    public boolean hasCalendarEventsToday() {
        return !getEventsToday().isEmpty();
    }

    /**
     * Names of today's events, separated by ", ".
     */
    public CharSequence getEventStringToday() {
        StringBuilder builder = new StringBuilder();
        for (CalendarEvent event : getEventsToday()) {
            // A separator goes only between names, so one event gives its bare name and no events
            // give an empty string.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(event.event_name);
        }
        return builder.toString();
    }

    /**
     * The next three events from today on, soonest first, then null: the dashboard's slider draws
     * its last item as the "view all" card.
     */
    public Collection<CalendarEvent> getNextThreeCalendarEvents() {
        List<CalendarEvent> events = new ArrayList<>();
        for (CalendarEvent event : getAllEvents()) {
            // Zero counts as ahead, so today's events are kept.
            if (Converter.getDaysBetween(event) >= 0) {
                events.add(event);
            }
        }
        // Sorted by days from today: events 12, 0 and 5 days ahead come out as 0, 5, 12. Fewer
        // than three events give a shorter list before the null, and no events give just the null.
        events.sort(Comparator.comparingLong(Converter::getDaysBetween));
        // The sublist is copied first because subList is a view; adding the null to it would write
        // into events.
        List<CalendarEvent> next = new ArrayList<>(events.subList(0, Math.min(3, events.size())));
        next.add(null);
        return next;
    }

    /**
     * Shows this event's name, article and image in dialog_event_info, with a banner for unpaid
     * users.
     */
    public void showEventDetailsDialog(Activity activity) {
        DialogEventInfoBinding binding = DialogEventInfoBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.tvEventName.setText(event_name);
        binding.tvEventContent.setText(event_article_content);
        // An empty image string hides the image view instead of loading anything; otherwise Glide
        // loads the image into that view.
        if (!event_article_image.isEmpty()) {
            Glide.with(activity).load(event_article_image).into(binding.ivEventImage);
        } else {
            binding.ivEventImage.setVisibility(View.GONE);
        }
        AdView adView = new AdView(activity, activity.getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(activity).showBannerAd(adView);
        // The close button only dismisses the dialog, which is built anew on every call.
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
