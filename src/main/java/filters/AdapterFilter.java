/*
 * Reads the adapter's sourceItems, keeps the rows whose lowercased name contains the lowercased
 * query, and publishes them into the adapter's items.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import vellara.feature.vegetable.ui.main.VegetableListViewAdapter;
import vellara.feature.vegetable.ui.model.Vegetable;

/**
 * Filters the adapter's source rows by name (case-insensitive) into the rows it shows.
 */
public class AdapterFilter extends Filter {
    public final VegetableListViewAdapter adapter;
    public final int kind;

    public AdapterFilter(VegetableListViewAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<Vegetable> found = new ArrayList<>();
        // A null constraint is handled the same as an empty search. Locale.ROOT keeps the case
        // folding the same in every device language.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        // Each pass starts from sourceItems rather than the rows now shown, so both narrowing and
        // widening the query work.
        for (Object item : adapter.sourceItems) {
            // Every source item is cast to Vegetable, so any other object in sourceItems throws
            // ClassCastException during filtering.
            Vegetable vegetable = (Vegetable) item;
            if (vegetable.getName().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(vegetable);
            }
        }
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // publishResults runs on the main thread, so the list swap and the notify happen where the
        // list is drawn.
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
