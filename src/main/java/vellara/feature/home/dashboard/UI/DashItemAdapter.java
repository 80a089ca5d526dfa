/*
 * Shows DashItem objects as list rows. Each row is either inflated from the layout id given at
 * construction or reused from a recycled view. Its title and logo views are found once and kept in
 * a holder stored as the view's tag. The views are then filled from the item at that position. The
 * title also gets the theme's selectable-item background, so it shows press feedback.
 */
package vellara.feature.home.dashboard.UI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.home.dashboard.model.DashItem;

import dashholder.DashItemViewHolder;

public class DashItemAdapter extends ArrayAdapter<DashItem> {
    public final Context context;
    public final int layoutResId;
    /**
     * This is the same list object passed to the ArrayAdapter constructor, so getView reads from
     * the list whose size the adapter reports.
     */
    public final ArrayList<DashItem> items;

    public DashItemAdapter(@NonNull Context context, @LayoutRes int layoutResId, @NonNull ArrayList<DashItem> objects) {
        super(context, layoutResId, objects);
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = objects;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A null convertView means no recycled row is available. Passing false keeps the inflated
        // view out of the parent, because the list adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }

        // A freshly inflated row has no tag yet, so its view lookups happen only once, and later
        // reuse skips them.
        DashItemViewHolder viewHolder = (DashItemViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new DashItemViewHolder();
            viewHolder.title = convertView.findViewById(R.id.dash_name);
            viewHolder.logo = convertView.findViewById(R.id.dash_logo);
            RelativeLayout relativeLayout = convertView.findViewById(R.id.item_relative_layout);
            convertView.setTag(viewHolder);
        }
        // get object according to the position
        DashItem item = items.get(position);
        // Set properties for title and logo dynamically
        viewHolder.title.setText(item.getName());
        // The logo is a drawable resource id.
        viewHolder.logo.setImageResource(item.getLogo());
        // Set the background
        TypedValue outValue = new TypedValue();
        Context context = super.getContext();
        Resources.Theme theme = context.getTheme();
        // Passing true resolves references, so outValue.resourceId names the drawable itself
        // rather than an attribute.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        viewHolder.title.setBackgroundResource(outValue.resourceId);
        return convertView;
    }
}
