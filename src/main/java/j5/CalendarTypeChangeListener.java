/*
 * Refills the activity's year, month and day lists whenever the calendar choice changes, then
 * points the spinners at today's date in that calendar. For the English choice, the years are the
 * fixed span 1943 to 2033 and today comes from Calendar. For the Nepali choice, the years come
 * from the keys of bsMonthDays and today comes from Converter. The activity owns every list,
 * adapter and spinner touched here, and fillAdDays or fillBsDays rebuilds the days list before the
 * day spinner is pointed at today.
 */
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

public final class CalendarTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AdBsActivity activity;

    public CalendarTypeChangeListener(AdBsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

        if(radioButton.isChecked()) {
            if(radioButton == this.activity.englishRadio) {
                this.activity.years.clear();
                this.activity.days.clear();
                this.activity.months.clear();

                // The range is inclusive, giving 91 years: index 0 is 1943 and index 90 is 2033.
                for(int i = 1943; i <= 2033; i++) {
                    this.activity.years.add(i);
                }

                this.activity.yearSpinner.setSelection(this.activity.years.indexOf(Calendar.getInstance().get(Calendar.YEAR)));
                this.activity.yearAdapter.notifyDataSetChanged();

                this.activity.months.addAll(Arrays.asList(this.activity.englishMonths));
                // Calendar.MONTH is zero-based, like the positions of englishMonths, so January
                // selects position 0.
                this.activity.monthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
                this.activity.monthAdapter.notifyDataSetChanged();

                // The month goes in as the zero-based spinner position, not as a one-based month
                // number.
                this.activity.fillAdDays((Integer) this.activity.yearSpinner.getSelectedItem(),
                        this.activity.monthSpinner.getSelectedItemPosition());
                // The day lookup comes after the call above because days was emptied at the start of
                // this branch.
                this.activity.daySpinner.setSelection(this.activity.days.indexOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
            } else if(radioButton == this.activity.nepaliRadio) {
                this.activity.years.clear();
                this.activity.days.clear();
                this.activity.months.clear();

                Set<Integer> dateSet = this.activity.bsMonthDays.keySet();
                // The keys of bsMonthDays, ordered by asSortedList, become the year choices, so
                // only years with month-length data can be picked.
                this.activity.years.addAll(AdBsActivity.asSortedList(dateSet));
                this.activity.yearAdapter.notifyDataSetChanged();

                this.activity.months.addAll(Arrays.asList(AppConstants.MONTHS_NEPALI));
                this.activity.monthAdapter.notifyDataSetChanged();

                try {
                    NepaliDate today = (new Converter()).getNepaliDateNow();
                    int year = today.getSaal();
                    int month = today.getMahina();
                    int day = today.getGatey();

                    this.activity.yearSpinner.setSelection(this.activity.years.indexOf(year));
                    // Today's month is treated as one-based while spinner positions are
                    // zero-based, so month 1 selects position 0 of MONTHS_NEPALI.
                    this.activity.monthSpinner.setSelection(month - 1);
                    this.activity.fillBsDays();

                    this.activity.daySpinner.setSelection(this.activity.days.indexOf(day));
                } catch (Exception e) {
                    // If today's Nepali date can't be computed, the first year and month are
                    // selected and the days are rebuilt for them. The day spinner is not pointed
                    // at any particular day.
                    this.activity.yearSpinner.setSelection(0);
                    this.activity.monthSpinner.setSelection(0);
                    this.activity.fillBsDays();
                }
            }
        }
    }
}
