/*
 * Binds each Forex to a row view. It inflates a new row only when the list offers no view to reuse
 * and otherwise rebinds the recycled one. Every field is set on each call, so a reused row shows
 * no stale values.
 */
package vellara.feature.forex.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.belralia.nepalidatetime.databinding.ItemRowForexBinding;

import java.util.ArrayList;

import vellara.feature.forex.ui.model.Forex;

/** Rows of today's rates: flag, currency, unit, buy and sell. */
public class ForexAdapter extends ArrayAdapter<Forex> {

    public ForexAdapter(Context context, ArrayList<Forex> forexList) {
        // Layout id 0 is passed because getView inflates its own row binding.
        super(context, 0, forexList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemRowForexBinding row = convertView == null
                ? ItemRowForexBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemRowForexBinding.bind(convertView);
        Forex forex = getItem(position);
        row.ivFlag.setImageResource(forex.getFlagCurrency(forex.getCode()));
        row.tvCurrency.setText(forex.getCurrency());
        row.tvUnit.setText(forex.getUnit());
        row.tvBuy.setText(forex.getBuy());
        row.tvSell.setText(forex.getSell());
        return row.getRoot();
    }
}
