/*
 * Background job that sends a user report to the server through UserFunctions, then posts a result
 * toast to the given Handler. The subject and details are joined into one text with Subject: and
 * Details: prefixes and sent with the device's UDID and name. success stays false unless the
 * reply's status is pass; in that case it takes the reply's data boolean.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicBoolean;

import vellara.R;
import vellara.tools.DeviceInfoUtil;
import vellara.tools.UserFunctions;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSubmitTask implements Runnable {
    public final Context context;
    public final Dialog dialog;
    public final Handler handler;
    public final String details;
    public final String subject;
    public final AtomicBoolean success;

    public ReportSubmitTask(Context context, String subject, String details, AtomicBoolean success, Handler handler, Dialog dialog) {
        this.context = context;
        this.subject = subject;
        this.details = details;
        this.success = success;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserFunctions userFunctions = new UserFunctions();
        Context context = this.context;
        try {
            JSONObject reply = userFunctions.insertAndroidUserReport(DeviceInfoUtil.getUDID(context), DeviceInfoUtil.getDeviceName(), "Subject:" + this.subject + "\nDetails:" + this.details);
            // contentEquals needs an exact match, so a reply with no status or any other value
            // leaves success false and shows the failure toast.
            if (reply.has("status") && reply.getString("status").contentEquals("pass")) {
                this.success.set(reply.getBoolean("data"));
                Log.i("Report", "Report sent to server");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Dialog dialog = this.dialog;
        // Dismissal and the Toast run on the Handler's thread, which ReportFormClickListener ties
        // to the main looper, because views must be touched there.
        this.handler.post(() -> {
            dialog.dismiss();
            Toast.makeText(context, success.get() ? R.string.thanks_for_your_feedback : R.string.please_try_again_later, Toast.LENGTH_SHORT).show();
        });
    }
}
