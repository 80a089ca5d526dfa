/*
 * Converts the date picked in the three spinners from the checked calendar to the other one, shows
 * both forms, and stores a shareable summary in activity.shareText for the copy button. The Nepali
 * branch builds a NepaliDate and asks Converter for the English date. The English branch formats a
 * Calendar with englishDateFormat and asks Converter for the Nepali date. Both branches then share
 * the same text, visibility and animation steps at the end.
 */
package j5;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

import vellara.R;
import vellara.dateConverter.Converter;
import vellara.dateConverter.NepaliDate;
import vellara.feature.adBs.AdBsActivity;
import vellara.tools.AnimationUtil;

public final class ConvertClickListener implements View.OnClickListener{
    public final AdBsActivity activity;

    public ConvertClickListener(AdBsActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads year, month and day from the spinners, converts from the checked calendar, and builds
     * the shareable text in activity.shareText.
     */
    @Override
    public final void onClick(View view) {
        // Turned off while the conversion runs; both the normal end and the failed Nepali
        // conversion turn it back on.
        activity.convertButton.setEnabled(false);

        RadioGroup radioGroup = activity.calendarTypeGroup;
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

        // With no calendar checked, nothing is converted and copyButton is disabled.
        if (radioButton != null) {
            int year = (int) activity.yearSpinner.getSelectedItem();
            // From here on the month is one-based: position 3 becomes 4, and the English branch
            // subtracts 1 again for Calendar.
            int month = activity.monthSpinner.getSelectedItemPosition() + 1;
            // The year and day spinners hold Integer values, so these casts unbox the selected
            // items.
            int date = (int) activity.daySpinner.getSelectedItem();

            String nepaliDate = "";
            String englishDate = "";

            View targetView = null;
            View hideView = null;

            // targetView is the text that shows the converted result, and hideView is the text for
            // the source date.
            switch (radioButton.getId()) {
                // nepali date selected
                case R.id.rb_neplai:
                    targetView = activity.englishDateText;
                    hideView = activity.nepaliDateText;

                    // Both conversions sit inside the try, so if either one throws, no text, color
                    // or icon is changed.
                    try {
                        nepaliDate = (new NepaliDate(year, month, date)).toString();
                        englishDate = Converter.getEnglishDate(year, month, date).toString();

                        Snackbar.make(activity.rootView, R.string.converted_to_english, Snackbar.LENGTH_SHORT).show();
                        activity.englishDateText.setTextColor(activity.getResources()
                                .getColor(R.color.colorAccent,
                                        activity.getTheme()));
                        activity.nepaliDateText.setTextColor(activity.getResources()
                                .getColor(R.color.red,
                                        activity.getTheme()));
                        activity.getString(R.string.converted_to_english);
                    } catch (Exception e) {
                        // Nothing was converted: as with no calendar checked, copy stays off.
                        e.printStackTrace();
                        activity.copyButton.setEnabled(false);
                        activity.convertButton.setEnabled(true);
                        return;
                    }

                    activity.nepaliDoneIcon.setVisibility(View.GONE);
                    activity.englishDoneIcon.setVisibility(View.VISIBLE);
                    AnimationUtil.animateView(activity.englishDoneIcon);
                    break;
                // english date selected
                case R.id.rb_english:
                    targetView = activity.nepaliDateText;
                    hideView = activity.englishDateText;

                    activity.englishDoneIcon.setVisibility(View.GONE);
                    activity.nepaliDoneIcon.setVisibility(View.VISIBLE);

                    // The Calendar starts from the current instant, so only year, month and day
                    // are replaced. month - 1 maps back to Calendar's zero-based months: month 4
                    // sets April.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, date);
                    englishDate = activity.englishDateFormat.format(calendar.getTime());
                    nepaliDate = (Converter.getNepaliDate(year, month, date)).toString();

                    Snackbar.make(activity.rootView, R.string.converted_to_nepali, Snackbar.LENGTH_SHORT).show();
                    activity.nepaliDateText.setTextColor(activity.getResources()
                            .getColor(R.color.colorAccent,
                                    activity.getTheme()));
                    activity.englishDateText.setTextColor(activity.getResources()
                            .getColor(R.color.red,
                                    activity.getTheme()));
                    activity.getString(R.string.converted_to_nepali);

                    AnimationUtil.animateView(activity.nepaliDoneIcon);
                    break;
            }

            // Both texts are set in either branch, so the source date is also shown, formatted in
            // its own calendar.
            activity.nepaliDateText.setText(nepaliDate);
            activity.englishDateText.setText(englishDate);
            // Builds four lines: the app credit, the Nepali date, the English date, and the
            // bitlyurl string.
            activity.shareText = "Converted Using " + activity.getString(R.string.app_name) +
                    "\nNepali Date: " + nepaliDate +
                    "\nEnglish Date: " + englishDate + "\n" +
                    activity.getString(R.string.bitlyurl);
            activity.findViewById(R.id.rl_result).setVisibility(View.VISIBLE);
            targetView.setVisibility(View.VISIBLE);
            hideView.setVisibility(View.VISIBLE);
            // Animates the source text back to zero translation and full opacity, so it ends at
            // its resting place and fully shown.
            hideView.animate()
                    .translationY(0)
                    .translationX(0)
                    .alpha(1);
            activity.copyButton.setVisibility(View.VISIBLE);
            activity.copyButton.setEnabled(true);
        } else {
            // With no calendar checked, copy is turned off and shareText keeps whatever value it
            // already had.
            activity.copyButton.setEnabled(false);
        }

        activity.convertButton.setEnabled(true);
    }

}
