/*
 * Binds each Nepse to a table row, reusing a recycled view when one is offered. Every cell is
 * reset on each call, so recycled rows carry no stale values. The serial number comes from the
 * position, so it follows whatever order stocks has been sorted into.
 */
package vellara.feature.nepse.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.belralia.nepalidatetime.databinding.ItemRowNepseBinding;

import java.util.ArrayList;
import java.util.Locale;

import vellara.R;
import vellara.feature.nepse.ui.model.Nepse;

/** Rows of the day's share table, with an up or down mark from the price difference. */
public class NepseAdapter extends ArrayAdapter<Nepse> {

    public NepseAdapter(Context context, ArrayList<Nepse> stocks) {
        super(context, 0, stocks);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemRowNepseBinding row = convertView == null
                ? ItemRowNepseBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemRowNepseBinding.bind(convertView);
        Nepse nepse = getItem(position);
        row.tvSN.setText(String.valueOf(position + 1));
        row.tvCompany.setText(nepse.getCompany());
        row.tvTransactions.setText(String.valueOf(nepse.getNo_transactions()));
        row.tvMax.setText(String.valueOf(nepse.getMax_price()));
        row.tvMin.setText(String.valueOf(nepse.getMin_price()));
        row.tvClosingPrice.setText(String.valueOf(nepse.getClosing_price()));
        row.tvTradedShares.setText(String.valueOf(nepse.traded_shares));
        // Two decimals with '.' whatever the device locale, matching the totals.
        row.tvAmount.setText(String.format(Locale.US, "%.2f", nepse.getAmount()));
        row.tvPreviousClosing.setText(String.valueOf(nepse.getPrevious_closing()));
        // INVISIBLE keeps the marker's space, so the columns stay aligned when the price is
        // unchanged.
        row.ivMarker.setVisibility(nepse.getDifference() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Any non-positive difference picks the down arrow, but a zero difference is already
        // hidden by the line above.
        row.ivMarker.setImageResource(nepse.getDifference() > 0 ? R.drawable.up_arrow : R.drawable.down_arrow);
        return row.getRoot();
    }
}
