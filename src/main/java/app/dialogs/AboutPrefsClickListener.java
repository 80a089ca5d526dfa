/*
 * Records the user's answer to the About agreement dialog in SharedPreferences, under two keys
 * taken from string resources. Type 0 stores a refusal (iagree false, iagree_pending true) and
 * finishes the activity. Any other type stores acceptance (true, false) and can reopen About.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import vellara.R;
import vellara.actionMenu.About;

public final class AboutPrefsClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final About about;
    public final SharedPreferences.Editor editor;

    public AboutPrefsClickListener(About about, SharedPreferences.Editor editor, int type) {
        this.type = type;
        this.about = about;
        this.editor = editor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                Context context2 = this.about.context;
                SharedPreferences.Editor editor2 = this.editor;
                editor2.putBoolean(context2.getString(R.string.iagree), false);
                editor2.putBoolean(context2.getString(R.string.iagree_pending), true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the values are set before the activity finishes.
                editor2.apply();
                ((Activity) context2).finish();
                return;
            default:
                About about = this.about;
                Context context = about.context;
                SharedPreferences.Editor editor = this.editor;
                editor.putBoolean(context.getString(R.string.iagree), true);
                editor.putBoolean(context.getString(R.string.iagree_pending), false);
                // commit() writes synchronously on the calling thread, so the saved flags are on
                // disk before About is shown again.
                editor.commit();
                // reopenAbout decides whether a new About is built from the same context and
                // shown; otherwise nothing more happens.
                if (about.reopenAbout) {
                    new About(context).showAbout();
                    return;
                }
                return;
        }
    }
}
