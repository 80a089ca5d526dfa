/*
 * Home screen fragment showing the Nepali and English date, the time, today's events, sunrise and
 * sunset for fixed Kathmandu coordinates, a grid of feature tiles and a slider of upcoming
 * calendar events. onCreateView runs initView, then registerViewListeners, then updateDateViews.
 * Each time tick from a MainActivity host runs updateDateViews again. The slider reads the static
 * eventList through the static pagerAdapter. initView fills the list on a background thread and
 * replaces its contents on the main thread. EventSliderFragment is one slider page, and it reads
 * the same static list and adapter.
 */
package vellara.feature.home.dashboard;

import app.dispatch2.ListItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.RefreshListener;

import vellara.MainActivity;
import vellara.R;
import vellara.database.DAO;
import vellara.dateConverter.Converter;
import vellara.dateConverter.DateTimeStrings;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.feature.home.dashboard.UI.DashItemAdapter;
import vellara.feature.home.dashboard.UI.ExpandableGridView;
import vellara.feature.home.dashboard.model.DashItem;
import vellara.feature.jyotish.SunRiseSetCalc;
import vellara.feature.notification.MyNotification;
import vellara.tools.NotificationPermissionChecker;

import dashboard.DashboardClickListener;
import dashboard.EventPageTransformer;
import dashboard.EventSliderClickListener;

public class DashboardFragment extends Fragment implements MainActivity.OnTimeTickReceive {

    /**
     * Static and shared with the pager adapter and slider fragments; each new view refills it on
     * the main thread with the next three events.
     */
    public static final ArrayList<CalendarEvent> eventList = new ArrayList<>();
    /**
     * Static and replaced each time initView runs; EventSliderFragment reads its item count.
     */
    public static DashboardPagerAdapter pagerAdapter;
    public final ArrayList<DashItem> dashItems = new ArrayList<>();
    /**
     * A fixed offset, so sunrise and sunset do not follow the device's own time zone.
     */
    public final TimeZone nepalTimeZone = TimeZone.getTimeZone("GMT+05:45");
    public View rootView;
    public DateTimeStrings dateStrings;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * onResume moves the pager to this page.
     */
    public int currentPage = 0;
    public ViewPager2 viewPager;
    public DAO dao;
    public ImageView notificationIcon;

    /**
     * Only a MainActivity host gets this fragment as its tick listener; with any other host, the
     * date views update only when the view is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            ((MainActivity) context).setOnTimeTickListener(this);
        }
    }

    /**
     * initView must run first, because registerViewListeners and updateDateViews use swipeRefresh
     * and notificationIcon, which it assigns.
     */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        dao = new DAO(getContext());
        dateStrings = new DateTimeStrings(getContext());

        //initialize views
        initView();
        registerViewListeners();
        updateDateViews();
        return rootView;
    }

    /**
     * Every tick reruns the whole updateDateViews, including the event lookup and the sunrise and
     * sunset calculation.
     */
    @Override
    public void onTimeTickReceived() {
        updateDateViews();
    }

    /**
     * When notification permission is granted, the bell turns green and setUpNotification runs
     * again on every resume; otherwise it turns red.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void onResume() {
        super.onResume();
        viewPager.setCurrentItem(currentPage);

        if (NotificationPermissionChecker.isNotificationPermissionGranted(getContext())) {
            notificationIcon.setImageResource(R.drawable.ic_notifications_on);
            notificationIcon.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.text_color_green_dark)));
            MyNotification myNotification = new MyNotification(requireContext());
            myNotification.setUpNotification();
        } else {
            notificationIcon.setImageResource(R.drawable.ic_notifications_off);
            notificationIcon.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.text_color_red_dark)));
        }
    }

    /**
     * Refreshes every date, time, event and sun view from fresh objects. Ending with
     * setRefreshing(false) stops any swipe indicator once the views are filled.
     */
    public final void updateDateViews() {
        ((TextView) rootView.findViewById(R.id.d_date_textNep)).setText(dateStrings.getNepaliDateString());
        ((TextView) rootView.findViewById(R.id.d_time_text)).setText(" " + dateStrings.getTimeHrMin());

        // Update events
        CalendarEvent calendarEvent = new CalendarEvent(requireContext());
        // When there is no event today the text view is hidden, and shown again once there is.
        if (calendarEvent.hasCalendarEventsToday()) {
            ((TextView) rootView.findViewById(R.id.d_events_text)).setText(calendarEvent.getEventStringToday());
            rootView.findViewById(R.id.d_events_text).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.d_events_text).setVisibility(View.GONE);
        }

        ((TextView) rootView.findViewById(R.id.d_day_text)).setText(" " + dateStrings.getDayString());
        ((TextView) rootView.findViewById(R.id.d_date_textEng)).setText(dateStrings.getEnglishDateString());

        //Sun rise and set
        //Kathmandu Coordinates
        String longitude = "85.3240"; //east
        String latitude = "27.7172";   //north

        // The constructor takes latitude first and longitude second, the reverse of the order the
        // strings are declared in above.
        SunRiseSetCalc sunRiseSetCalc = new SunRiseSetCalc(latitude, longitude, nepalTimeZone);
        String sunRise = sunRiseSetCalc.getSunRise();
        String sunSet = sunRiseSetCalc.getSunSet();
        ((TextView) rootView.findViewById(R.id.d_sunrise_text)).setText(sunRise);
        ((TextView) rootView.findViewById(R.id.d_sunset_text)).setText(sunSet);

        swipeRefresh.setRefreshing(false);
    }

    public void initView() {
        notificationIcon = rootView.findViewById(R.id.d_notification_item);
        rootView.findViewById(R.id.d_quick_access_item);

        //Swipe Refresh listener
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);

        // card view definition
        ExpandableGridView gridView = rootView.findViewById(R.id.cardItemGridView);
        gridView.setExpanded(true);

        // The order of adds sets each tile's grid position, which item clicks report, so
        // reordering these lines changes which position each tile has.
        dashItems.add(new DashItem(getString(R.string.label_calendar), R.drawable.ic_calendar_white));
        dashItems.add(new DashItem(getString(R.string.newsLabel), R.drawable.ic_news));
        dashItems.add(new DashItem(getString(R.string.horoscopeLabel), R.drawable.ic_horoscope));
        dashItems.add(new DashItem(getString(R.string.vegetableLabel), R.drawable.ic_vegetable));
        dashItems.add(new DashItem(getString(R.string.currencyLabel), R.drawable.ic_currency_green));
        dashItems.add(new DashItem(getString(R.string.goldsilver_label), R.drawable.ic_gold_and_silver));
        dashItems.add(new DashItem(getString(R.string.nepseLabel), R.drawable.ic_nepse));
        dashItems.add(new DashItem(getString(R.string.weatherLabel), R.drawable.ic_weather_red));
        dashItems.add(new DashItem(getString(R.string.videosLabel), R.drawable.ic_videos));
        dashItems.add(new DashItem(getString(R.string.convertDateLabel), R.drawable.ic_bs_ad));

        DashItemAdapter dashboardCardListAdapter = new DashItemAdapter(requireContext(), R.layout.card_item, dashItems);
        gridView.setAdapter(dashboardCardListAdapter);
        gridView.setOnItemClickListener(new ListItemClickListener(3, this));

        // Day Events card view definition
        viewPager = rootView.findViewById(R.id.viewPager);
        // Built with the child fragment manager and the fragment's own lifecycle, so the slide
        // fragments belong to this fragment.
        pagerAdapter = new DashboardPagerAdapter(getChildFragmentManager(), getLifecycle());

        // Set up the ViewPager2 with adapter and page transformer
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Keeps up to two pages on each side of the current one created.
        viewPager.setOffscreenPageLimit(2);  // Keep pages fragments in memory

        // A new executor for each view creation; shutdown right after submitting lets its thread
        // end once the events are loaded.
        ExecutorService bgEvents = Executors.newSingleThreadExecutor();
        Handler mainEvents = new Handler(Looper.getMainLooper());
        // The context is taken here, on the main thread, while the fragment is surely attached.
        CalendarEvent calendarEvent = new CalendarEvent(requireContext());
        bgEvents.execute(() -> {
            ArrayList<CalendarEvent> nextEvents = new ArrayList<>();
            // Because of the finally block, the post always happens. If loading throws, eventList
            // is still cleared and refilled with whatever was collected, for example nothing,
            // which gives zero pages.
            try {
                nextEvents.addAll(calendarEvent.getNextThreeCalendarEvents());
            } finally {
                mainEvents.post(() -> {
                    // The list is shared by every dashboard, so a new one starts it afresh; it
                    // changes on the main thread, where the adapter and the slides read it.
                    eventList.clear();
                    eventList.addAll(nextEvents);
                    pagerAdapter.notifyDataSetChanged();  // Notify the adapter to refresh the ViewPager with the new data
                });
            }
        });
        bgEvents.shutdown();

        // Set the page transformer to show the next item partially
        float nextItemVisibleOffset = getResources().getDimensionPixelOffset(R.dimen.nextItemVisibleOffset);
        float currentItemHorizontalMargin = getResources().getDimensionPixelOffset(R.dimen.currentItemHorizontalMargin);

        viewPager.setPageTransformer(new EventPageTransformer(currentItemHorizontalMargin, nextItemVisibleOffset));
        // The adapter is attached before the background load finishes. Until then it shows
        // whatever the static eventList still holds from an earlier dashboard, or nothing on first
        // use.
        viewPager.setAdapter(pagerAdapter);  // Set the PagerAdapter
    }

    /**
     * Requires API 33 like onResume, and onCreateView suppresses the NewApi lint check for this
     * call. The two DashboardClickListener instances differ only by their index.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void registerViewListeners() {
        // Swipe refresh listener actions
        swipeRefresh.setOnRefreshListener(new RefreshListener(7, this));

        // Quick access of today events
        rootView.findViewById(R.id.d_events_item).setOnClickListener(new DashboardClickListener(this, 0));

        // Quick access clicking of notification bell icon
        notificationIcon.setOnClickListener(new DashboardClickListener(this, 1));
    }

    /**
     * One slider page. The no-argument constructor is the one Android uses when it recreates a
     * fragment, which leaves event null and position 0.
     */
    public static class EventSliderFragment extends Fragment {
        public CalendarEvent event;
        public int position;

        public EventSliderFragment() {
        }

        public EventSliderFragment(CalendarEvent event, int position) {
            this.event = event;
            this.position = position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view;

            // The page at the last index of eventList shows the all-events layout instead of its
            // own event. With three events, pages 0 and 1 show events and page 2 shows the
            // all-events layout; with one event, the only page is that layout.
            if (position == eventList.size() - 1) {
                // Return the last layout view (last item in the list)
                view = inflater.inflate(R.layout.event_layout_all, container, false);
                view.findViewById(R.id.d_events_item).setOnClickListener(new EventSliderClickListener(this, 0));

            } else {
                // Return the regular event layout for other items
                view = inflater.inflate(R.layout.event_layout, container, false);

                // Null after a system recreation, so the event is read again from the shared list
                // at this position.
                if (event == null) {
                    event = eventList.get(position);
                }

                ((TextView) view.findViewById(R.id.events_date_nep)).setText(event.getDateNepali());
                ((TextView) view.findViewById(R.id.events_date_eng)).setText(event.getDateEnglish());

                ((TextView) view.findViewById(R.id.events_event_text)).setText(event.getEvent_name());
                ((TextView) view.findViewById(R.id.events_event_text)).setTextColor(event.isEvent_holiday() == 1 ? Color.RED : Color.BLACK);

                // Check the position and adjust visibility accordingly
                if (position == 0) {
                    view.findViewById(R.id.events_left_arrow).setVisibility(View.VISIBLE);
                } else if (position == pagerAdapter.getItemCount() - 1) {
                    view.findViewById(R.id.events_left_arrow).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.events_left_arrow).setVisibility(View.VISIBLE);
                }

                // For example, 0 gives the today string, 3 gives "3" followed by the days-later
                // string, and -2 gives "2" followed by the days-ago string.
                long dayDiff = Converter.getDaysBetween(event);
                String diffString;
                if (dayDiff == 0) {
                    diffString = requireContext().getString(R.string.today);
                } else {
                    if (dayDiff > 0) {
                        diffString = dayDiff + requireContext().getString(R.string.daysLater);
                    } else {
                        diffString = Math.abs(dayDiff) + requireContext().getString(R.string.label_days_ago);
                    }
                }

                ((TextView) view.findViewById(R.id.events_daysLater_text)).setText(diffString);

                String imageLink = event.getEvent_article_image();
                // An empty link skips Glide, and the image view keeps whatever the layout sets.
                if (!imageLink.isEmpty()) {
                    // While loading and on error, the image view shows the flag background, and
                    // ImageLoadListener logs any failure.
                    Glide.with(requireContext())
                            .load(imageLink)
                            .placeholder(R.drawable.ic_nepali_flag_background)
                            .error(R.drawable.ic_nepali_flag_background)
                            .listener(new ImageLoadListener())
                            .into((ImageView) view.findViewById(R.id.events_photo_image));
                }

                view.setOnClickListener(new EventSliderClickListener(this, 1));
            }

            return view;
        }
    }
}
