/*
 * Builds and shows a line chart dialog for one currency from the history it is given. showChart
 * keeps the rows whose code matches, orders them by date, and turns each row into a buy point and
 * a sell point. It then hands both series to the chart in the inflated dialog layout.
 */
package vellara.feature.forex.ui.main;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.belralia.nepalidatetime.databinding.DialogForexChartBinding;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Comparator;

import vellara.R;
import vellara.feature.forex.ForexActivity;
import vellara.feature.forex.ui.model.Forex;

/** A dialog charting one currency's buy and sell rates over the dates the history holds. */
public class ForexChart {
    public final ForexActivity activity;

    public ForexChart(ForexActivity activity) {
        this.activity = activity;
    }

    public void showChart(String title, String code, ArrayList<Forex> chartData) {
        DialogForexChartBinding binding = DialogForexChartBinding.inflate(activity.getLayoutInflater());
        binding.tvChartTitle.setText(title);

        ArrayList<Forex> rows = new ArrayList<>();
        for (Forex forex : chartData) {
            if (forex.getCode().equals(code)) {
                rows.add(forex);
            }
        }
        // Dates are compared as strings, in character order.
        rows.sort(Comparator.comparing(Forex::getDate));
        ArrayList<Entry> buy = new ArrayList<>();
        ArrayList<Entry> sell = new ArrayList<>();
        // The x value is the row's index, not its date: with three matching rows x runs 0, 1, 2,
        // and each point carries its date as data.
        for (int i = 0; i < rows.size(); i++) {
            // Float.parseFloat throws NumberFormatException if a buy or sell string is not a
            // number.
            buy.add(new Entry(i, Float.parseFloat(rows.get(i).getBuy()), rows.get(i).getDate()));
            sell.add(new Entry(i, Float.parseFloat(rows.get(i).getSell()), rows.get(i).getDate()));
        }
        LineDataSet buySet = new LineDataSet(buy, activity.getString(R.string.buy));
        buySet.setColor(ContextCompat.getColor(activity, R.color.green));
        LineDataSet sellSet = new LineDataSet(sell, activity.getString(R.string.sell));
        sellSet.setColor(ContextCompat.getColor(activity, R.color.red));
        binding.reportingChart.setData(new LineData(buySet, sellSet));

        // A null button listener means OK only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
