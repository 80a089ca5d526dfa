/*
 * Builds the home screen. It applies the saved locale, inflates the drawer layout, binds the app
 * bar and drawer header, and fills the pager with three tab fragments. If the stored intro value
 * is below 335 it hands over to AppIntroActivity and stops there. Otherwise it registers the
 * minute tick, a network callback and a local "appUpdate" receiver, connects billing, shows a
 * banner ad and draws the date, time and premium state. onDestroy undoes those registrations only
 * when that second half ran. The drawer and options menu open the feature screens and dialogs.
 */
package vellara;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.ActivityMainBinding;
import com.belralia.nepalidatetime.databinding.AppBarMainBinding;
import com.belralia.nepalidatetime.databinding.NavHeaderMainBinding;
import com.android.billingclient.api.BillingClient;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import app.billing.InAppBillingStateListener;
import app.billing.NetworkChangeCallback;
import app.billing.PageChangeListener;
import app.billing.PurchaseClickListener;
import app.billing.PurchaseUpdateListener;
import app.billing.SubscriptionBillingStateListener;
import app.bridge.AppUpdateReceiver;
import app.dialogs.ReportFormClickListener;
import app.dispatch2.ChoiceDialogListener;
import vellara.actionMenu.About;
import vellara.actionMenu.RateApp;
import vellara.actionMenu.ShareApp;
import vellara.actionMenu.Social;
import vellara.dateConverter.DateTimeStrings;
import vellara.feature.adBs.AdBsActivity;
import vellara.feature.calendar.CalendarActivity;
import vellara.feature.calendar.calendar_event.CalendarEventUpdate;
import vellara.feature.forex.ForexActivity;
import vellara.feature.goldSilver.GoldSilverActivity;
import vellara.feature.home.BreakingNewsFragment;
import vellara.feature.home.CoronaUpdateFragment;
import vellara.feature.home.dashboard.DashboardFragment;
import vellara.feature.horoscope.HoroscopeActivity;
import vellara.feature.nepse.NepseActivity;
import vellara.feature.news.NewsListActivity;
import vellara.feature.notification.MyNotification;
import vellara.feature.vegetable.VegetableActivity;
import vellara.feature.video.VideoCategoryListActivity;
import vellara.feature.weather.WeatherActivity;
import vellara.firebase.MyFirebaseMessagingService;
import vellara.firebase.SendTokenToServer;
import vellara.services.MyJobScheduler;
import vellara.tasks.AudienceNetworkInitializeHelper;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tools.SocialIntentProvider;
import vellara.tools.ZoomOutPageTransformer;

/**
 * The home screen: a drawer with the navigation view, and the toolbar, tabs and pager of app_bar_main.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The bindings are set in onCreate; updateHeaderDate, updateTabTime and updateUserStatus read
     * them afterwards.
     */
    public ActivityMainBinding binding;
    public AppBarMainBinding appBar;
    public NavHeaderMainBinding navHeader;
    /**
     * Kept in step with tabTitles: index i in each list is the same tab, and TabsAdapter reads
     * both lists by position.
     */
    public final List<Fragment> tabFragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();
    public BillingClient billingClient;
    public SharedPreferences preferences;
    /**
     * One editor is reused for every preference write, and its changes land only on apply().
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Null until setOnTimeTickListener is called, which is why TimeTickReceiver checks it before
     * use.
     */
    private OnTimeTickReceive onTimeTickReceive;
    private final TimeTickReceiver timeTickReceiver = new TimeTickReceiver();
    /**
     * Set only after the intro check has passed, so onDestroy uses it to tell whether the
     * receivers, billing and ad were set up.
     */
    private NetworkChangeCallback networkChangeCallback;
    private AppUpdateReceiver appUpdateReceiver;
    public AdView adView;

    /** Told on every minute tick, while the home screen runs. */
    public interface OnTimeTickReceive {
        void onTimeTickReceived();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the views inflated below already use the chosen language.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar is an included layout, so it is bound from its own root view rather than
        // reached through binding.
        appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main));
        navHeader = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));

        setSupportActionBar(appBar.toolbar);
        // The toggle draws the toolbar's drawer icon and opens or closes the drawer. syncState
        // matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // Both header texts start purchases through the same listener type, told apart by the 0 or
        // 1 passed in.
        navHeader.tvNavDonate.setOnClickListener(new PurchaseClickListener(this, 0));
        navHeader.tvNavUpgrade.setOnClickListener(new PurchaseClickListener(this, 1));

        // Fragments and titles are added in pairs so the two lists keep the same order.
        tabFragments.add(new DashboardFragment());
        tabTitles.add(getString(R.string.title_dashboard));
        tabFragments.add(new BreakingNewsFragment());
        tabTitles.add(getString(R.string.tab_news_title));
        tabFragments.add(new CoronaUpdateFragment());
        tabTitles.add(getString(R.string.tab_news_world_clock));
        appBar.container.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // The tabs take their labels from the adapter's getPageTitle.
        appBar.tabs.setupWithViewPager(appBar.container);
        appBar.container.addOnPageChangeListener(new PageChangeListener(this));
        // Page animation is on unless the setting was turned off; a missing key counts as true.
        if (preferences.getBoolean(getString(R.string.key_animate_viewpager), true)) {
            appBar.container.setPageTransformer(true, new ZoomOutPageTransformer());
        }

        // what's new in this version first; the intro opens the home screen again when done
        if (preferences.getInt(getString(R.string.whatsnew_vc), 0) < 335) {
            // finish followed by return leaves the rest of setup undone, which is why onDestroy
            // checks networkChangeCallback.
            startActivity(new Intent(this, AppIntroActivity.class));
            finish();
            return;
        }

        // The minute tick is delivered only to receivers registered in code, so it is registered
        // here and removed in onDestroy.
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        networkChangeCallback = new NetworkChangeCallback(this);
        // The default network callback is told when the device's default network changes.
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkChangeCallback);
        appUpdateReceiver = new AppUpdateReceiver(this);
        // Receives only local broadcasts with the action "appUpdate", sent from inside this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(appUpdateReceiver, new IntentFilter("appUpdate"));

        // Purchase updates from this client go to PurchaseUpdateListener.
        billingClient = BillingClient.newBuilder(this).setListener(new PurchaseUpdateListener(this, 0))
                .enablePendingPurchases().build();
        billingClient.startConnection(new InAppBillingStateListener(this));
        billingClient.startConnection(new SubscriptionBillingStateListener(this));

        // Starts the ad SDK; AudienceNetworkInitializeHelper is told when initialization finishes.
        AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceNetworkInitializeHelper()).initialize();
        // A banner 50 dp high, using the placement id from resources. It goes into the container
        // that updateUserStatus hides for premium users.
        adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        appBar.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);

        // First draw of the header date and toolbar time; later redraws come from the minute tick.
        updateHeaderDate();
        updateTabTime();
        // Runs after the banner is added, since it may hide the banner's container.
        updateUserStatus();
        new MyNotification(this).setUpNotification();
        MyJobScheduler.scheduleJob(this);

        new LanguageChanger(this).setLanguage();
        // The EULA is shown on every launch until the iagree preference becomes true.
        if (!preferences.getBoolean(getString(R.string.iagree), false)) {
            new About(this).showEULA();
        }
    }

    @Override
    protected void onDestroy() {
        // networkChangeCallback is null when onCreate left early for the intro. In that case
        // nothing was registered, and unregisterReceiver would throw for a receiver that was never
        // registered.
        if (networkChangeCallback != null) {
            unregisterReceiver(timeTickReceiver);
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkChangeCallback);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(appUpdateReceiver);
            billingClient.endConnection();
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to end handling; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_language:
                new LanguageChanger(this).showChoiceDialog();
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.menu_share:
                // ShareApp, RateApp and Social are only constructed here; no method is called on
                // them.
                new ShareApp(this);
                return true;
            case R.id.menu_rate:
                new RateApp(this);
                return true;
            case R.id.menu_about:
                new About(this).showAbout();
                return true;
            case R.id.menu_social:
                new Social(this);
                return true;
            case R.id.menu_facebook:
                SocialIntentProvider.openFacebookPage(this, getString(R.string.fb_page_id), getString(R.string.fb_name));
                return true;
            case R.id.menu_report:
                showReportDialog();
                return true;
            case R.id.menu_exit:
                // Exit finishes only this activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Most items open a feature screen. Birthday book shows a list of apps handled by
        // ChoiceDialogListener with 2, and the last two items open social profiles. Ids not listed
        // fall through to the drawer close.
        switch (item.getItemId()) {
            case R.id.nav_calendar:
                startActivity(new Intent(this, CalendarActivity.class));
                break;
            case R.id.nav_adbs:
                startActivity(new Intent(this, AdBsActivity.class));
                break;
            case R.id.nav_news:
                startActivity(new Intent(this, NewsListActivity.class));
                break;
            case R.id.nav_horoscope:
                startActivity(new Intent(this, HoroscopeActivity.class));
                break;
            case R.id.nav_forex:
                startActivity(new Intent(this, ForexActivity.class));
                break;
            case R.id.nav_gold_silver:
                startActivity(new Intent(this, GoldSilverActivity.class));
                break;
            case R.id.nav_nepse:
                startActivity(new Intent(this, NepseActivity.class));
                break;
            case R.id.nav_veg:
                startActivity(new Intent(this, VegetableActivity.class));
                break;
            case R.id.nav_weather:
                startActivity(new Intent(this, WeatherActivity.class));
                break;
            case R.id.nav_videos:
                startActivity(new Intent(this, VideoCategoryListActivity.class));
                break;
            case R.id.nav_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.nav_birthday_book:
                new AlertDialog.Builder(this).setTitle(R.string.birthday_book)
                        .setItems(R.array.birthday_book_apps, new ChoiceDialogListener(2, this)).show();
                break;
            case R.id.nav_fb:
                SocialIntentProvider.openFacebookPage(this, getString(R.string.fb_page_id), getString(R.string.fb_name));
                break;
            case R.id.nav_insta:
                SocialIntentProvider.openInstagramProfile(this, getString(R.string.instagram_username));
                break;
        }
        // The drawer closes after any item, matched or not, and returning true marks the item as
        // selected.
        closeNavigationDrawer();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does the
        // activity go back.
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
            closeNavigationDrawer();
        } else {
            super.onBackPressed();
        }
    }

    /** Report a problem: subject and details, sent by ReportFormClickListener. */
    public void showReportDialog() {
        // setPadding takes pixels, not dp.
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(48, 16, 48, 0);
        EditText subject = new EditText(this);
        subject.setHint(R.string.title_subject);
        EditText details = new EditText(this);
        details.setHint(R.string.hint_report);
        // The details field is at least three lines tall.
        details.setMinLines(3);
        form.addView(subject);
        form.addView(details);
        // Built with create rather than show so the dialog object can be shown first and its
        // button rewired afterwards.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.menu_report_problem).setView(form)
                .setPositiveButton(R.string.submit, null).setNegativeButton(R.string.cancel, null).create();
        // getButton returns the button only after the dialog has been shown.
        dialog.show();
        // set after show, so that a refused report keeps the dialog open
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ReportFormClickListener(subject, details, dialog, this));
    }

    /** The Nepali date in the drawer header. */
    public void updateHeaderDate() {
        navHeader.tvNavDate.setText(new DateTimeStrings(this).getNepaliDateString());
    }

    /** The Nepal time under the title, redrawn on tab change and on every minute tick. */
    public void updateTabTime() {
        DateTimeStrings dateTimeStrings = new DateTimeStrings(this);
        // Joins the hour-minute text and the English AM/PM marker with a space and sets them as
        // the toolbar subtitle. The action bar exists because setSupportActionBar ran in onCreate.
        getSupportActionBar().setSubtitle(dateTimeStrings.getTimeHrMin() + " " + dateTimeStrings.getAmPmStringEng());
    }

    /**
     * Reads the owned products that the billing queries stored under their ids, and sets what the
     * ads (pref_premium_activated) and the token upload (pref_upgraded_user) read, the header texts
     * and the ad container.
     */
    public void updateUserStatus() {
        // An empty string means the product is not owned, and both reads default to empty.
        String subscribed = preferences.getString(getString(R.string.donate_month), "");
        // The one-time product falls back to the value under "nt_android_upgrade" when its own key
        // is missing.
        String upgraded = preferences.getString(getString(R.string.donate_onetime), preferences.getString("nt_android_upgrade", ""));
        // Example: with subscribed "" and upgraded "", both flags are removed, the donate and
        // upgrade texts show, and the ad container is visible. With only subscribed non-empty, its
        // value is stored under pref_premium_activated, an empty string under pref_upgraded_user,
        // and ads are hidden.
        if (subscribed.isEmpty() && upgraded.isEmpty()) {
            preferencesEditor.remove(getString(R.string.pref_premium_activated));
            preferencesEditor.remove(getString(R.string.pref_upgraded_user));
        } else {
            preferencesEditor.putString(getString(R.string.pref_premium_activated), subscribed);
            preferencesEditor.putString(getString(R.string.pref_upgraded_user), upgraded);
        }
        // apply writes to disk in the background, but readers in this process see the new values
        // at once.
        preferencesEditor.apply();
        navHeader.tvNavDonate.setText(subscribed.isEmpty() ? R.string.donate : R.string.actively_donating);
        navHeader.tvNavUpgrade.setText(upgraded.isEmpty() ? R.string.upgrade : R.string.premium);
        appBar.adViewContainer.setVisibility(subscribed.isEmpty() && upgraded.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Called from the network callback's thread when a network becomes usable. */
    public static void syncCalendarAndToken(MainActivity activity) {
        // Refreshes the stored calendar events and resends the stored push token to the server.
        new CalendarEventUpdate(activity).getCalendarEventsAndUpdateDB();
        new SendTokenToServer(activity, MyFirebaseMessagingService.getStoredToken(activity));
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and null stops the calls.
     */
    public void setOnTimeTickListener(OnTimeTickReceive listener) {
        onTimeTickReceive = listener;
    }

    public void closeNavigationDrawer() {
        binding.drawerLayout.closeDrawers();
    }

    /** The minute tick: header date, tab time and the dashboard's listener. */
    public class TimeTickReceiver extends BroadcastReceiver {
        /**
         * As an inner class it reaches this activity's methods. It runs on the main thread because
         * it was registered without a handler.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            updateHeaderDate();
            updateTabTime();
            if (onTimeTickReceive != null) {
                onTimeTickReceive.onTimeTickReceived();
            }
        }
    }

    /** The home tabs, in the order of tabFragments. */
    public class TabsAdapter extends FragmentPagerAdapter {
        /**
         * Only the visible tab's fragment is resumed; the others go no further than started.
         */
        TabsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instances held in tabFragments. The pager asks only when
            // it has no fragment for that position yet.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
