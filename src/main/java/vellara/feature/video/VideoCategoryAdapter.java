/*
 * Turns VideoCategory items into grid cells. Each getView call inflates a new cell without reusing
 * convertView and stores the name text and logo image in a CategoryViewHolder set as the cell's
 * tag. It then sets the name and has Glide load the logo string circle-cropped, with a placeholder
 * while loading and the launcher icon if loading fails.
 */
package vellara.feature.video;

import app.dispatch2.CategoryViewHolder;
import app.dispatch2.ImageLoadListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralia.nepalidatetime.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

public class VideoCategoryAdapter extends ArrayAdapter<VideoCategory> {
    public final ArrayList<VideoCategory> categories;
    public final Context context;
    public final int layoutResId;

    public VideoCategoryAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<VideoCategory> data) {
        super(context, resource, data);
        this.context = context;
        this.layoutResId = resource;
        this.categories = data;
    }

    @SuppressLint("ViewHolder")
    @Override
    public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The holder only holds the row's two views as first and second; they are cleared before
        // being set.
        CategoryViewHolder holder = new CategoryViewHolder(0, false);
        holder.first = null;
        holder.second = null;
        View rowView = LayoutInflater.from(context).inflate(layoutResId, null);
        holder.first = rowView.findViewById(R.id.catNameText);
        holder.second = rowView.findViewById(R.id.catLogo);
        rowView.setTag(holder);

        // position indexes the same list that was given to the superclass, so it lies between 0
        // and getCount() minus one.
        VideoCategory category = categories.get(position);
        ((TextView) holder.first).setText(category.getName());

        Glide.with(context).load(category.getLogo())
                .placeholder(R.drawable.ic_load_gif)
                .error(R.mipmap.ic_launcher)
                .listener(new ImageLoadListener(1)).
                transform(new CircleCrop())
                .into((ImageView) holder.second);

        return rowView;
    }
}
