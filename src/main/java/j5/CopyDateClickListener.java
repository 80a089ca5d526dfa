package j5;

import android.view.View;
import android.widget.Toast;

import vellara.R;
import vellara.feature.adBs.AdBsActivity;
import vellara.tools.Clipboard;

/**
 * Click handler for the copy action on AdBsActivity.
 */
public final class CopyDateClickListener implements View.OnClickListener {
    public final AdBsActivity activity;

    public CopyDateClickListener(AdBsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Copies the text in activity.shareText, which ConvertClickListener builds; the toast shows only
        // when the copy reports success.
        if (Clipboard.copyToClipboard(this.activity, this.activity.shareText)) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }

}
