/*
 * Checks the report form when its button is clicked. If either field has text, it hands the
 * trimmed subject and details to a ReportSubmitTask on a background thread. The task also gets a
 * main-looper Handler, the dialog and a shared AtomicBoolean, so it can report the outcome on the
 * UI thread. When both fields are empty, it keeps the dialog open, focuses the details field and
 * shows a toast.
 */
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

import vellara.R;

public final class ReportFormClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final EditText detailsField;
    public final EditText subjectField;

    public ReportFormClickListener(EditText subjectField, EditText detailsField, AlertDialog dialog, Context context) {
        this.subjectField = subjectField;
        this.detailsField = detailsField;
        this.dialog = dialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Trimming makes whitespace-only input count as empty: "   " gives length 0.
        String subject = this.subjectField.getText().toString().trim();
        String details = this.detailsField.getText().toString().trim();
        // Starts false and is only set by the task, which reads it afterwards to pick the toast.
        AtomicBoolean success = new AtomicBoolean(false);
        Context context = this.context;
        Dialog dialog = this.dialog;
        // The dialog is dismissed before the send starts, and the send runs on a new single-thread
        // executor so it stays off the UI thread; the executor is shut down once the send ends.
        if (subject.length() > 0 || details.length() > 0) {
            dialog.dismiss();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ReportSubmitTask(context, subject, details, success, new Handler(Looper.getMainLooper()), dialog));
            // shutdown() lets the task already submitted finish but accepts no new ones, so the
            // worker thread ends after the send.
            executor.shutdown();
        } else {
            this.detailsField.requestFocus();
            Toast.makeText(context, R.string.message_no_title_or_message_report, Toast.LENGTH_SHORT).show();
        }
    }
}
