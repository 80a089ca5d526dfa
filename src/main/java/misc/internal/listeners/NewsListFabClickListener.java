/*
 * Shows a quick-search dialog when the news list's button is tapped. On OK it starts
 * NepaliNewsSourceActivity with the extra search_from set to "search" and the typed text as
 * search_key.
 */
package misc.internal.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belralia.nepalidatetime.R;

import vellara.feature.news.NepaliNewsListActivity;
import vellara.feature.news.NepaliNewsSourceActivity;

/** The news list's button: a quick search, whose key opens the news matching it. */
public final class NewsListFabClickListener implements View.OnClickListener {
    public final NepaliNewsListActivity activity;

    public NewsListFabClickListener(NepaliNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new EditText is made on each click, so every dialog starts empty. Its text is read
        // only when OK is pressed, and an empty field is sent as an empty key.
        EditText key = new EditText(activity);
        // Cancel has no listener, so it only dismisses the dialog and starts nothing.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.quick_search)
                .setView(key)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.startActivity(
                        new Intent(activity, NepaliNewsSourceActivity.class)
                                .putExtra("search_from", "search")
                                .putExtra("search_key", key.getText().toString())))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
