package j5;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

import vellara.AppConstants;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;
import vellara.feature.adBs.AdBsActivity;

/**
 * Refills the year, day and month lists and spinners whenever the other calendar radio button gets
 * checked.
 */
public final class CalendarTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AdBsActivity activity;

    public CalendarTypeChangeListener(AdBsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each branch clears all three lists, then refills them and moves the selections to today's
     * date in the chosen calendar.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

        if(radioButton.isChecked()) {
            if(radioButton == this.activity.p) {
                this.activity.v.clear();
                this.activity.w.clear();
                this.activity.x.clear();

                // Gregorian years are a fixed range, 1943 to 2033 inclusive, which is 91 entries.
                for(int i = 1943; i <= 2033; i++) {
                    this.activity.v.add(i);
                }

                this.activity.i.setSelection(this.activity.v.indexOf(Calendar.getInstance().get(Calendar.YEAR)));
                this.activity.y.notifyDataSetChanged();

                this.activity.x.addAll(Arrays.asList(this.activity.C));
                // Calendar.MONTH is zero-based, so it maps straight to the spinner position: March
                // gives 2.
                this.activity.j.setSelection(Calendar.getInstance().get(Calendar.MONTH));
                this.activity.A.notifyDataSetChanged();

                this.activity.f((Integer) this.activity.i.getSelectedItem(),
                        this.activity.j.getSelectedItemPosition());
                // The day lookup comes after the call above because w was emptied at the start of
                // this branch.
                this.activity.k.setSelection(this.activity.w.indexOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
            } else if(radioButton == this.activity.q) {
                this.activity.v.clear();
                this.activity.w.clear();
                this.activity.x.clear();

                Set<Integer> dateSet = this.activity.B.keySet();
                this.activity.v.addAll(AdBsActivity.asSortedList(dateSet));
                this.activity.y.notifyDataSetChanged();

                this.activity.x.addAll(Arrays.asList(AppConstants.MONTHS_NEPALI));
                this.activity.A.notifyDataSetChanged();

                try {
                    NepaliDate today = (new Converter()).getNepaliDateNow();
                    int year = today.getSaal();
                    int month = today.getMahina();
                    int day = today.getGatey();

                    this.activity.i.setSelection(this.activity.v.indexOf(year));
                    // getMahina() is taken as one-based here: month 1 selects position 0.
                    this.activity.j.setSelection(month - 1);
                    this.activity.g();

                    this.activity.k.setSelection(this.activity.w.indexOf(day));
                } catch (Exception e) {
                    this.activity.i.setSelection(0);
                    this.activity.j.setSelection(0);
                    this.activity.g();
                }
            }
        }
    }
}
