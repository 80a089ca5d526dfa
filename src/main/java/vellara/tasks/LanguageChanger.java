package vellara.tasks;

import listeners.LanguageDialogListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import vellara.R;

/**
 * Stores and applies the app language. The saved "lang" value is an index into the three arrays
 * below.
 */
public class LanguageChanger {
    public static final String TAG = "LanguageChanger";
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;
    //Labels of choices
    public final String[] languageChoices = {"1. English", "2. Nepali (नेपाली)"};
    public final String[] languageNames = {"English", "नेपाली"};
    public final String[] languageCodes = {"en", "ne"};
    public final int savedLang;

    public LanguageChanger(Context context) {
        this.context = context;
        // load saved choices
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefsEditor = prefs.edit();
        savedLang = prefs.getInt("lang", -1);
        if (savedLang != -1) {
            try {
                // Marks the saved choice in the dialog labels; an index out of range marks the
                // first entry instead.
                languageChoices[savedLang] += context.getString(R.string.selected);
            } catch (Exception e) {
                languageChoices[savedLang] = languageChoices[0] + context.getString(R.string.selected);
            }
        }
    }

    /**
     * Indexes with savedLang from construction time rather than the value just read, so a change
     * made after construction is not seen here.
     */
    public String getLang() {
        int lang = prefs.getInt("lang", -1);
        if (lang != -1) {
            return languageCodes[savedLang];
        } else
            return languageCodes[0];
    }

    /**
     * Always returns null.
     */
    public Locale getLocale(){
        return null;
    }

    public void setDefaultLangEnglish() {
        prefsEditor.putInt("lang", 0);
        // commit writes right away, so a context created just after this reads the new value.
        prefsEditor.commit();
    }

    public void setLanguage() {
        int lang = prefs.getInt("lang", -1);
        if (lang == -1) {
            // The chooser shows only while no language is saved and this preference, true by
            // default, stays on.
            if (prefs.getBoolean(context.getString(R.string.pref_setLangMenu), true)) {
                try {
                    showChoiceDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            int langinInt = prefs.getInt("lang", 0);
            String langinString = languageCodes[langinInt];
            // The wrapped context that is returned is thrown away, so this call's only lasting
            // effect is Locale.setDefault.
            MyContextWrapper.wrap(context, langinString);
        }
    }

    public void setLocale() {
        String lang = getLang();

        // Changes the process default locale and this context's resources, which affects later
        // formatting everywhere.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration,
                context.getResources().getDisplayMetrics());

        Log.i(TAG, "Locale updated to = " + lang);
    }

    //Language Chooser Dialog Box
    public void showChoiceDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Cannot be cancelled, so the user must pick a language or press the button.
        builder.setCancelable(false)
                .setTitle(R.string.setLangTitle)
                .setItems(this.languageChoices, new LanguageDialogListener(this, 0))
                .setPositiveButton(R.string.cancel, new LanguageDialogListener(this, 1));

        // show can throw when the context is not a live activity, for example a service or a
        // finished screen.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
