package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import vellara.R;
import vellara.tasks.LanguageChanger;

/**
 * The language chooser: kind 0 saves the picked language, applies it and restarts the screen;
 * kind 1 (Cancel) stops asking and keeps English.
 */
public class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final LanguageChanger changer;
    public final int kind;

    public LanguageDialogListener(LanguageChanger changer, int kind) {
        this.changer = changer;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            changer.prefsEditor.putInt("lang", which).commit();
            new LanguageChanger(changer.context).setLocale();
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
