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
    public Spinner i, j, k;
    public Button l, m;
    public TextView n, o;
    public RadioButton p, q;
    public RadioGroup r;
    public View s, t;
    public String u = "";
    public final ArrayList<Integer> v = new ArrayList<>();
    public final ArrayList<Integer> w = new ArrayList<>();
    public final ArrayList<String> x = new ArrayList<>();
    public ArrayAdapter<Integer> y, z;
    public ArrayAdapter<String> A;
    public final Map<Integer, int[]> B = Converter.bsMonthDays;
    public final String[] C = Arrays.copyOf(new DateFormatSymbols(Locale.US).getMonths(), 12);
    public final DateFormat D = new SimpleDateFormat("EEEE, dd LLLL yyyy", Locale.US);
    public View E;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdbsBinding binding = ActivityAdbsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_activity_date_converter);
        i = binding.spnrYear;
        j = binding.spnrMonth;
        k = binding.spnrDay;
        l = binding.btnConvert;
        m = binding.btnCopy;
        n = binding.tvNepaliDate;
        o = binding.tvEnglishDate;
        p = binding.rbEnglish;
        q = binding.rbNeplai;
        r = binding.rgOptions;
        s = binding.ivDoneNep;
        t = binding.ivDoneEng;
        E = binding.getRoot();

        y = spinnerAdapter(v);
        A = spinnerAdapter(x);
        z = spinnerAdapter(w);
        i.setAdapter(y);
        j.setAdapter(A);
        k.setAdapter(z);

        AdapterView.OnItemSelectedListener refillDays = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (p.isChecked() && i.getSelectedItem() != null) {
                    f((Integer) i.getSelectedItem(), j.getSelectedItemPosition());
                } else if (q.isChecked()) {
                    g();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        i.setOnItemSelectedListener(refillDays);
        j.setOnItemSelectedListener(refillDays);

        r.setOnCheckedChangeListener(new CalendarTypeChangeListener(this));
        l.setOnClickListener(new ConvertClickListener(this));
        m.setOnClickListener(new CopyDateClickListener(this));

        AdView adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        binding.adViewContainer.addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
    }

    /**
     * Fills the day list with 1 to the length of the AD month (month0 zero-based) of adYear.
     */
    public void f(int adYear, int month0) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(adYear, month0, 1);
        fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fills the day list with 1 to the length of the selected BS month, from B.
     */
    public void g() {
        Integer year = (Integer) i.getSelectedItem();
        int month0 = j.getSelectedItemPosition();
        if (year != null && month0 >= 0) {
            fillDays(B.get(year)[month0]);
        }
    }

    private void fillDays(int days) {
        w.clear();
        for (int day = 1; day <= days; day++) {
            w.add(day);
        }
        z.notifyDataSetChanged();
    }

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
                TextView row = convertView != null ? (TextView) convertView
                        : SpinnerLayoutAdbsBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                row.setText(String.valueOf(getItem(position)));
                return row;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return getView(position, convertView, parent);
            }
        };
    }
}
