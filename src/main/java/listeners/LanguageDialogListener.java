package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import vellara.R;
import vellara.tasks.LanguageChanger;

/**
 * Kind 0: a language was chosen; it is stored and applied, and the screen restarts in it.
 * Kind 1: the chooser was cancelled; it is not offered again and English is kept.
 */
public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final LanguageChanger languageChanger;
    public final int kind;

    public LanguageDialogListener(LanguageChanger languageChanger, int kind) {
        this.languageChanger = languageChanger;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LanguageChanger changer = languageChanger;
        // Every kind other than 0 is handled as a cancel.
        if (kind == 0) {
            // which, the index of the chosen item, is stored as the language. commit writes it
            // before setLocale runs.
            changer.prefsEditor.putInt("lang", which).commit();
            changer.setLocale();
            // recreate needs an Activity. With any other context the locale is set, but the screen
            // is not restarted.
            if (changer.context instanceof Activity) {
                ((Activity) changer.context).recreate();
            }
        } else {
            changer.prefsEditor.putBoolean(changer.context.getString(R.string.pref_setLangMenu), false);
            changer.setDefaultLangEnglish();
            Toast.makeText(changer.context, R.string.langCancelled, Toast.LENGTH_SHORT).show();
        }
    }
}
