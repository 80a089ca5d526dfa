/*
 * Orders zones alphabetically by country name, ignoring case, so two zones of the same country
 * compare as equal.
 */
package comparators;

import java.util.Comparator;

import vellara.feature.notification.timeZone.model.Zone;

/**
 * Orders zones by country name (kind 16).
 */
public class ZoneComparator implements Comparator<Zone> {
    public final int kind;

    public ZoneComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Zone a, Zone b) {
        return a.getCountryName().compareToIgnoreCase(b.getCountryName());
    }
}
