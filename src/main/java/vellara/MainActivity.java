package vellara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.preference.PreferenceManager;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.ActivityMainBinding;
import com.belralia.nepalidatetime.databinding.AppBarMainBinding;
import com.belralia.nepalidatetime.databinding.NavHeaderMainBinding;
import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

import app.billing.NetworkChangeCallback;
import app.billing.PageChangeListener;
import vellara.dateConverter.DateTimeStrings;

/**
 * The home screen: a drawer with the navigation view, and the toolbar, tabs and pager of app_bar_main.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;
    public AppBarMainBinding appBar;
    public NavHeaderMainBinding navHeader;
    public final List<Fragment> tabFragments = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();
    public BillingClient billingClient;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    private OnTimeTickReceive onTimeTickReceive;
    private final TimeTickReceiver timeTickReceiver = new TimeTickReceiver();
    private NetworkChangeCallback networkChangeCallback;

    /** Told on every minute tick, while the home screen runs. */
    public interface OnTimeTickReceive {
        void onTimeTickReceived();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main));
        navHeader = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));

        setSupportActionBar(appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        appBar.container.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        appBar.tabs.setupWithViewPager(appBar.container);
        appBar.container.addOnPageChangeListener(new PageChangeListener(this));

        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        networkChangeCallback = new NetworkChangeCallback(this);
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkChangeCallback);

        updateHeaderDate();
        updateTabTime();
        updateUserStatus();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(timeTickReceiver);
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkChangeCallback);
        super.onDestroy();
    }

    /** The Nepali date in the drawer header. */
    public void updateHeaderDate() {
        navHeader.tvNavDate.setText(new DateTimeStrings(this).getNepaliDateString());
    }

    /** The Nepal time under the title, redrawn on tab change and on every minute tick. */
    public void updateTabTime() {
        DateTimeStrings dateTimeStrings = new DateTimeStrings(this);
        getSupportActionBar().setSubtitle(dateTimeStrings.getTimeHrMin() + " " + dateTimeStrings.getAmPmStringEng());
    }

    /**
     * Reads the owned products that the billing queries stored under their ids, and sets what the
     * ads (pref_premium_activated) and the token upload (pref_upgraded_user) read, the header texts
     * and the ad container.
     */
    public void updateUserStatus() {
        String subscribed = preferences.getString(getString(R.string.donate_month), "");
        String upgraded = preferences.getString(getString(R.string.donate_onetime), preferences.getString("nt_android_upgrade", ""));
        if (subscribed.isEmpty() && upgraded.isEmpty()) {
            preferencesEditor.remove(getString(R.string.pref_premium_activated));
            preferencesEditor.remove(getString(R.string.pref_upgraded_user));
        } else {
            preferencesEditor.putString(getString(R.string.pref_premium_activated), subscribed);
            preferencesEditor.putString(getString(R.string.pref_upgraded_user), upgraded);
        }
        preferencesEditor.apply();
        navHeader.tvNavDonate.setText(subscribed.isEmpty() ? R.string.donate : R.string.actively_donating);
        navHeader.tvNavUpgrade.setText(upgraded.isEmpty() ? R.string.upgrade : R.string.premium);
        appBar.adViewContainer.setVisibility(subscribed.isEmpty() && upgraded.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Called from the network callback's thread when a network becomes usable. */
    public static void syncCalendarAndToken(MainActivity activity) {
    }

    public void setOnTimeTickListener(OnTimeTickReceive listener) {
        onTimeTickReceive = listener;
    }

    public void closeNavigationDrawer() {
        binding.drawerLayout.closeDrawers();
    }

    /** The minute tick: header date, tab time and the dashboard's listener. */
    public class TimeTickReceiver extends BroadcastReceiver {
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
        TabsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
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
