/*
 * Scans the zone adapter's filteredZones on Filter's worker thread and publishes the matching
 * zones into zones, the list the adapter shows.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import vellara.feature.notification.timeZone.ZoneAdapter;
import vellara.feature.notification.timeZone.model.Zone;

/**
 * Filters the zone picker's full list by country or zone name and shows the matches.
 */
public class ZoneFilter extends Filter {
    public final ZoneAdapter adapter;
    public final int kind;

    public ZoneFilter(ZoneAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The query is trimmed and lowercased in Locale.ROOT, so " Ind " and "ind" select the same
        // rows; a null constraint is handled the same as an empty search.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<Zone> matches = new ArrayList<>();
        // Each pass reads filteredZones rather than zones, the list it replaces, so a wider query
        // brings back rows that an earlier query dropped.
        for (Object o : adapter.filteredZones) {
            Zone zone = (Zone) o;
            // A zone matches on either its country name or its zone name, and it is added once
            // even when both match.
            if (zone.getCountryName().toLowerCase(Locale.ROOT).contains(query)
                    || zone.getZoneName().toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(zone);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The raw cast holds because performFiltering sets values to an ArrayList of Zone on every
        // path.
        adapter.zones = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
