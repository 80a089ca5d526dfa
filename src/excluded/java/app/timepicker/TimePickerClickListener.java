/*
 * Click handler for a TimePickerDialog whose behaviour depends on the type given at construction.
 * Types 0 to 2 call the dialog's h with that index and vibrate. Type 3 confirms by notifying the
 * listener and dismissing, and type 4 cancels. Any other type toggles AM and PM on the layout v.
 */
package app.timepicker;

import android.view.View;

import com.hornet.dateconverter.TimePicker.TimePickerDialog;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int type;
    public final TimePickerDialog dialog;

    public TimePickerClickListener(TimePickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.h(0, true, false, true);
                this.dialog.tryVibrate();
                return;
            case 1:
                this.dialog.h(1, true, false, true);
                this.dialog.tryVibrate();
                return;
            case 2:
                this.dialog.h(2, true, false, true);
                this.dialog.tryVibrate();
                return;
            case 3:
                // When Y is set and g() returns true, c(false) runs in place of the vibration. In
                // both branches the listener is notified before dismiss is called.
                if (this.dialog.Y && this.dialog.g()) {
                    this.dialog.c(false);
                } else {
                    this.dialog.tryVibrate();
                }
                this.dialog.notifyOnDateListener();
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.tryVibrate();
                // getDialog() can return null, so cancel is only called when a dialog exists.
                if (this.dialog.getDialog() != null) {
                    this.dialog.getDialog().cancel();
                    return;
                }
                return;
            default:
                // The toggle only happens when neither half is disabled, and a current value other
                // than 0 or 1 is passed back unchanged.
                if (!this.dialog.isAmDisabled() && !this.dialog.isPmDisabled()) {
                    this.dialog.tryVibrate();
                    int isCurrentlyAmOrPm = this.dialog.v.getIsCurrentlyAmOrPm();
                    // toggle between AM (0) and PM (1)
                    if (isCurrentlyAmOrPm == 0) {
                        isCurrentlyAmOrPm = 1;
                    } else if (isCurrentlyAmOrPm == 1) {
                        isCurrentlyAmOrPm = 0;
                    }
                    this.dialog.v.setAmOrPm(isCurrentlyAmOrPm);
                    return;
                }
                return;
        }
    }
}
