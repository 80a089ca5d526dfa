package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Submit handler for the report form, which needs a subject or details before it sends anything.
 */
public final class ReportFormClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final EditText detailsField;
    public final EditText subjectField;

    public ReportFormClickListener(EditText editText, EditText editText2, AlertDialog alertDialog, Context context) {
        this.subjectField = editText;
        this.detailsField = editText2;
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String obj = this.subjectField.getText().toString();
        String obj2 = this.detailsField.getText().toString();
        // Both fields are trimmed, so input made only of whitespace counts as empty.
        String trim = obj.trim();
        String trim2 = obj2.trim();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Context context = this.context;
        Dialog dialog = this.dialog;
        // The dialog is dismissed before the send starts, and the send runs on a new single-thread
        // executor so it stays off the UI thread; the executor is shut down once the send ends.
        if (trim.length() > 0 || trim2.length() > 0) {
            dialog.dismiss();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ReportSubmitTask(context, trim, trim2, atomicBoolean, new Handler(Looper.getMainLooper()), dialog));
            executor.shutdown();
        } else {
            // When both fields are empty, focus moves to the details field and a short toast is
            // shown.
            this.detailsField.requestFocus();
            Toast.makeText(context, 2131952063, 0).show();
        }
    }
}
