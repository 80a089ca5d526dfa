/*
 * Shows Zone objects in a list as numbered rows with country and zone name, GMT text and a flag.
 * getCount, getItem and getView read the adapter's own zones field rather than the superclass's
 * storage. Rows reuse their child views through a ZoneViewHolder kept in each view's tag. Flags
 * come from a private TimeZones instance.
 */
package vellara.feature.notification.timeZone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.notification.timeZone.model.Zone;

import filters.ZoneFilter;

import holders.ZoneViewHolder;

public class ZoneAdapter extends ArrayAdapter<Zone> {

    /**
     * Both fields start out pointing at the same list passed to the constructor; count, item and
     * row binding use zones only.
     */
    public ArrayList zones = null;
    public ArrayList filteredZones = null;
    /**
     * Field initializers run before the constructor body, so ZoneFilter receives this adapter
     * while zones is still null.
     */
    public final ZoneFilter filter = new ZoneFilter(this, 1);
    public final LayoutInflater inflater;
    public final int resourceId;
    public final TimeZones timeZones;


    @Nullable
    @Override
    public Zone getItem(int position) {
        return (Zone) zones.get(position);
    }

    public ZoneAdapter(Context context, int resourceId, ArrayList<Zone> items) {
        super(context, resourceId, items);
        zones = items;
        filteredZones = items;
        inflater = LayoutInflater.from(context);
        this.resourceId = resourceId;
        // Each adapter reads and parses the timezones asset once, here.
        timeZones = new TimeZones(context);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getCount() {
        return zones.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not identify the same zone once the contents
        // change.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This fresh holder is used only when a view is inflated; for a recycled view it is
        // replaced by the holder stored in the tag.
        ZoneViewHolder zViewHolder = new ZoneViewHolder();
        zViewHolder.flagView = null;
        zViewHolder.indexView = null;
        zViewHolder.nameView = null;
        zViewHolder.gmtView = null;

        // If holder not exist then locate all view from UI file.
        if (convertView == null) {
            // inflate UI from XML file
            convertView = inflater.inflate(resourceId, null);
            // get all UI view
            RelativeLayout flag = convertView.findViewById(R.id.z_flag);
            LinearLayout detail = convertView.findViewById(R.id.z_detail);
            zViewHolder.flagView = convertView.findViewById(R.id.img_zflag);
            zViewHolder.indexView = convertView.findViewById(R.id.txtzindex);
            zViewHolder.nameView = convertView.findViewById(R.id.txtzcountry);
            zViewHolder.gmtView = convertView.findViewById(R.id.txtzgmt);
            // set view holder for grouping view items.
            convertView.setTag(zViewHolder);
        } else {
            // if holder created, get tag from view
            zViewHolder = (ZoneViewHolder) convertView.getTag();
        }

        Zone zone = (Zone) zones.get(position);

        // Numbering starts at 1, so position 0 shows "1. ".
        zViewHolder.indexView.setText((position + 1) + ". ");
        zViewHolder.nameView.setText(zone.getCountryName() + " (" + zone.getZoneName() + ")");
        zViewHolder.gmtView.setText(Zone.getGMTValueFromZone(zone.getZoneName()));
        // Each row bind goes through getFlag, which rebuilds and sorts the full zone list, so
        // binding cost grows with the number of zones.
        zViewHolder.flagView.setImageResource(timeZones.getFlag(zone.getZoneName()));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

}
