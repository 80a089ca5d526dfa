/*
 * Lets the user enter a date in either calendar through three spinners and convert it. The
 * activity owns all the views, lists and adapters as public fields, and the handlers in j5 are
 * given the activity and work on those fields. Whenever the year or month changes, the day list is
 * rebuilt: from the AD month length or from the BS table, depending on which radio button is
 * checked. The year, month and day lists are the adapters' own backing lists, so they are changed
 * in place and the adapter is notified; they are never replaced.
 */
package vellara.feature.adBs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.ActivityAdbsBinding;
import com.belralia.nepalidatetime.databinding.SpinnerLayoutAdbsBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import j5.CalendarTypeChangeListener;
import j5.ConvertClickListener;
import j5.CopyDateClickListener;
import vellara.dateConverter.Converter;
import vellara.tasks.ShowFacebookAd;

/**
 * The AD/BS date converter. The radio group picks the source calendar (CalendarTypeChangeListener
 * fills the spinners), Convert shows both dates (ConvertClickListener) and Copy copies them
 * (CopyDateClickListener). The handlers read the fields below by these names.
 */
public class AdBsActivity extends AppCompatActivity {
    public Spinner yearSpinner, monthSpinner, daySpinner;
    public Button convertButton, copyButton;
    public TextView nepaliDateText, englishDateText;
    public RadioButton englishRadio, nepaliRadio;
    public RadioGroup calendarTypeGroup;
    public View nepaliDoneIcon, englishDoneIcon;
    public String shareText = "";
    /**
     * Backing lists of the three adapters. Change them in place and call notifyDataSetChanged,
     * since the adapters hold these very objects.
     */
    public final ArrayList<Integer> years = new ArrayList<>();
    public final ArrayList<Integer> days = new ArrayList<>();
    public final ArrayList<String> months = new ArrayList<>();
    public ArrayAdapter<Integer> yearAdapter, dayAdapter;
    public ArrayAdapter<String> monthAdapter;
    /**
     * The same map object as Converter.bsMonthDays. Its keys are the BS years that can be chosen,
     * and each value holds that year's twelve month lengths.
     */
    public final Map<Integer, int[]> bsMonthDays = Converter.bsMonthDays;
    /**
     * getMonths has room for a thirteenth month; copying the first twelve leaves January to
     * December in English.
     */
    public final String[] englishMonths = Arrays.copyOf(new DateFormatSymbols(Locale.US).getMonths(), 12);
    public final DateFormat englishDateFormat = new SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.US);
    public View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdbsBinding binding = ActivityAdbsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_activity_date_converter);
        yearSpinner = binding.spnrYear;
        monthSpinner = binding.spnrMonth;
        daySpinner = binding.spnrDay;
        convertButton = binding.btnConvert;
        copyButton = binding.btnCopy;
        nepaliDateText = binding.tvNepaliDate;
        englishDateText = binding.tvEnglishDate;
        englishRadio = binding.rbEnglish;
        nepaliRadio = binding.rbNeplai;
        calendarTypeGroup = binding.rgOptions;
        nepaliDoneIcon = binding.ivDoneNep;
        englishDoneIcon = binding.ivDoneEng;
        rootView = binding.getRoot();

        // The adapters are built before any listener is set, because the listeners reach them
        // through these fields.
        yearAdapter = spinnerAdapter(years);
        monthAdapter = spinnerAdapter(months);
        dayAdapter = spinnerAdapter(days);
        yearSpinner.setAdapter(yearAdapter);
        monthSpinner.setAdapter(monthAdapter);
        daySpinner.setAdapter(dayAdapter);

        AdapterView.OnItemSelectedListener refillDays = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The month position is used as the zero-based Calendar month, so the AD month
                // list must run January to December. The null check covers an empty year list.
                if (englishRadio.isChecked() && yearSpinner.getSelectedItem() != null) {
                    fillAdDays((Integer) yearSpinner.getSelectedItem(), monthSpinner.getSelectedItemPosition());
                } else if (nepaliRadio.isChecked()) {
                    fillBsDays();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // Only year and month change the number of days, so the day spinner has no listener.
        yearSpinner.setOnItemSelectedListener(refillDays);
        monthSpinner.setOnItemSelectedListener(refillDays);

        calendarTypeGroup.setOnCheckedChangeListener(new CalendarTypeChangeListener(this));
        convertButton.setOnClickListener(new ConvertClickListener(this));
        copyButton.setOnClickListener(new CopyDateClickListener(this));

        AdView adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
    }

    /**
     * Fills the day list with 1 to the length of the AD month (month0 zero-based) of adYear.
     */
    public void fillAdDays(int adYear, int month0) {
        // clear() drops the current time and day 1 is always valid, so getActualMaximum reports
        // that month's length: 29 for adYear 2024 with month0 1.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(adYear, month0, 1);
        fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fills the day list with 1 to the length of the selected BS month, from bsMonthDays.
     */
    public void fillBsDays() {
        Integer year = (Integer) yearSpinner.getSelectedItem();
        int month0 = monthSpinner.getSelectedItemPosition();
        // getSelectedItemPosition is -1 when nothing is selected. The year must be a key of
        // bsMonthDays, and month0 0 is Baishakh: 2081 with 0 gives 31 days.
        if (year != null && month0 >= 0) {
            fillDays(bsMonthDays.get(year)[month0]);
        }
    }

    private void fillDays(int dayCount) {
        // Rebuilds the list as 1 to dayCount in place; a dayCount of 0 leaves it empty.
        days.clear();
        for (int day = 1; day <= dayCount; day++) {
            days.add(day);
        }
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list sorted in natural order and leaves the given collection unchanged.
     */
    public static <T extends Comparable<? super T>> List<T> asSortedList(Collection<T> c) {
        List<T> list = new ArrayList<>(c);
        Collections.sort(list);
        return list;
    }

    /**
     * Spinner rows in spinner_layout_adbs, for the list given.
     */
    private <T> ArrayAdapter<T> spinnerAdapter(List<T> items) {
        return new ArrayAdapter<T>(this, R.layout.spinner_layout_adbs, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is given. Inflating with attachToParent false
                // lets the parent supply layout params without adding the row twice.
                // String.valueOf lets the same adapter show both Integer and String items.
                TextView row = convertView != null ? (TextView) convertView
                        : SpinnerLayoutAdbsBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                row.setText(String.valueOf(getItem(position)));
                return row;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Drop-down rows use the same layout and text as the closed spinner.
                return getView(position, convertView, parent);
            }
        };
    }
}
