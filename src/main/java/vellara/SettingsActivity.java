/*
 * Shows the app's preference screen inside the settings frame, with an Up arrow that closes it.
 * The locale is applied first, so everything the screen loads uses the chosen language.
 */
package vellara;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.SettingsActivityBinding;

import vellara.tasks.LanguageChanger;

/**
 * The settings screen: root_preferences in the settings frame of settings_activity.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so whatever locale it sets
        // is already in place when they read resources.
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        SettingsActivityBinding binding = SettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
        setTitle(R.string.title_activity_settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}
