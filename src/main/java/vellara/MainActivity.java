package vellara;

import android.content.SharedPreferences;
import android.os.Bundle;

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
    }

    public void setOnTimeTickListener(OnTimeTickReceive listener) {
        onTimeTickReceive = listener;
    }

    public void closeNavigationDrawer() {
        binding.drawerLayout.closeDrawers();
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
