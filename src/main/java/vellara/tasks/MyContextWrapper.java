/*
 * Returns a context wrapper whose resources use a given language code, building a new
 * configuration context only when the code is non-empty and differs from the current first locale.
 */
package vellara.tasks;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        // A copy of the live configuration, so setSystemLocale leaves the shared resources as
        // they are.
        Configuration config = new Configuration(context.getResources().getConfiguration());

        Locale sysLocale = getSystemLocale(config);

        // For example, a current "en" with language "ne" switches to Nepali, while "en" or ""
        // keeps the context as it is and only wraps it.
        if (!language.equals("") && !sysLocale.getLanguage().equals(language)) {
            Locale locale = new Locale(language);
            // This also changes the process-wide default locale, not just this context.
            Locale.setDefault(locale);

            setSystemLocale(config, locale);
            context = context.createConfigurationContext(config);
        }

        return new MyContextWrapper(context);
    }

    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
}
