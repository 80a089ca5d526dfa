/*
 * Handles a tap on a menu row by sending that row's PendingIntent and then hiding the dialog with
 * its scale animation. If the intent has been canceled, the failure is only logged and the menu
 * stays open.
 */
package k;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.browser.browseractions.BrowserActionItem;

import java.util.List;

public final class BrowserActionsItemClickListener implements AdapterView.OnItemClickListener {
  public final List<BrowserActionItem> items;

  /**
   * Must be assigned before the first row is tapped, since onItemClick calls it after each
   * successful send.
   */
  public BrowserActionsDialog dialog;

  public BrowserActionsItemClickListener(Context context, Uri uri, List<BrowserActionItem> listData) {
    items = listData;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    PendingIntent action = items.get(position).getAction();
    try {
      action.send();
      dialog.animateMenu(false);
    } catch (PendingIntent.CanceledException e) {
      Log.e("BrowserActionskMenuUi", "Failed to send custom item action", e);
    }
  }
}
