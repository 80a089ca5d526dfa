/*
 * Dialog button callback whose owner type is fixed by id. Id 0 casts the owner to the video
 * category screen and refreshes its categories, id 1 casts it to the screenshot helper and deletes
 * its saved file, and other ids do nothing.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.util.Log;

import vellara.feature.video.VideoCategoryListActivity;
import vellara.tools.TakeScreenShot;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object owner;

    public DialogClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0:
                final VideoCategoryListActivity categoryActivity = (VideoCategoryListActivity) this.owner;
                categoryActivity.refreshCategories();
                return;

            case 1:
                // Any exception here, including a wrong owner cast, is caught and printed rather
                // than thrown out of the dialog callback; the delete result is not checked, so
                // "Deleted" is logged either way.
                try {
                    final TakeScreenShot screenShot = (TakeScreenShot) this.owner;
                    screenShot.screenshotFile.delete();
                    Log.i("TakeScreenShot", "Deleted");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
