/*
 * Binds vegetable price rows to list items, showing name, minimum, maximum, average, unit and a
 * round picture. The list passed in is kept as both items and sourceItems, so it is the caller's
 * own list. getCount, getItem, remove and getView all read items rather than the ArrayAdapter's
 * internal copy. Row views are recycled, with a ViewHolder kept in each view's tag.
 */
package vellara.feature.vegetable.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch2.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

import vellara.API;
import vellara.R;
import vellara.feature.vegetable.ui.model.Vegetable;
import vellara.tools.AnimationUtil;

import filters.AdapterFilter;

import holders.ViewHolder;

public class VegetableListViewAdapter extends ArrayAdapter<Vegetable> {

    // Store the context
    public final Context context;

    // Store the list
    public ArrayList items;

    // Store the sourceItems
    public final ArrayList sourceItems;

    // Store the layout inflater
    public final LayoutInflater inflater;

    /**
     * Layout inflated for each new row view.
     */
    public final int resourceId;

    // Implement the filter
    public final AdapterFilter filter = new AdapterFilter(this, 2);

    public VegetableListViewAdapter(Context context, int layoutResId, ArrayList<Vegetable> objects) {
        super(context, layoutResId, objects);
        // items is not final, so it can later point at a different list while sourceItems keeps
        // the original.
        items = objects;
        sourceItems = objects;
        inflater = LayoutInflater.from(context);
        resourceId = layoutResId;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void remove(Vegetable object) {
        // Removing from items changes the caller's list as well, since it is the same object.
        items.remove(object);
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Vegetable getItem(int index) {
        return (Vegetable) items.get(index);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(resourceId, parent, false);
        } else {
            view = convertView;
        }

        // The holder is built once per row view and cached in its tag, so later binds skip the
        // findViewById calls.
        if (view.getTag() == null) {
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.txtName);
            holder.min = view.findViewById(R.id.txtMin);
            holder.max = view.findViewById(R.id.txtMax);
            holder.avg = view.findViewById(R.id.txtAvg);
            holder.unit = view.findViewById(R.id.txtUnit);
            holder.image = view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Vegetable vegetable = (Vegetable)items.get(position);
        holder.name.setText(vegetable.getName());

        holder.min.setText(vegetable.getMin());
        holder.max.setText(vegetable.getMax());
        holder.avg.setText(vegetable.getAvg());
        holder.unit.setText(vegetable.getUnit());

        if (!vegetable.getImage().isEmpty()) {
            // The URL is the API base string followed directly by the stored path, with no
            // separator added: base "B" and path "x.png" give "Bx.png".
            String imageUrl = new API().getApi() + vegetable.getImage();
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.default_veg_img)
                    .listener(new ImageLoadListener(3))
                    .transform(new CircleCrop())
                    .into(holder.image);
        } else {
            // A row with an empty image path gets the bundled default picture without a network
            // request.
            holder.image.setImageResource(R.drawable.default_veg_img);
        }
        // Runs on every bind, including recycled rows.
        AnimationUtil.animateView(holder.image);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
