package vellara.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class Clipboard {
    /**
     * Returns false when there is no clipboard service or the copy fails.
     */
    public static boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return false;
            }
            // The package name becomes the clip's label. Only the text is what gets pasted.
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
            return true;
        } catch (Exception e) {
            // Any exception is reported as false rather than thrown to the caller.
            e.printStackTrace();
            return false;
        }
    }
}
