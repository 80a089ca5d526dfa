/*
 * Supplies news rows to a list view and filters them by title. The list given to the constructor
 * becomes both the full set (allNews) and the shown set (items). getCount, getItem and getView
 * read the shown set, while NewsFilter searches the full set and swaps in a new shown list on the
 * UI thread. Each row is bound through a ViewHolder kept in the row's tag, and images load through
 * Glide as circles.
 */
package vellara.feature.news.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralia.nepalidatetime.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import vellara.feature.news.NepaliNewsListActivity;
import vellara.feature.news.NepaliNewsSourceActivity;
import vellara.feature.news.ui.model.News;
import vellara.tasks.LanguageChanger;

public class NepaliNewsAdapter extends ArrayAdapter<News> {
    /**
     * Starts as the same object as allNews, so changes made to the caller's list show up here
     * until a filter result replaces it with a separate list.
     */
    public ArrayList<News> items = null;
    /**
     * Never reassigned after construction; every filter pass reads from it, so it keeps all rows
     * even while items holds a subset.
     */
    public ArrayList<News> allNews = null;
    public LayoutInflater inflater;
    public int resourceId;
    public NewsFilter newsFilter = new NewsFilter();
    public Context context;

    public NepaliNewsAdapter(Context context, int resource, ArrayList<News> list) {
        super(context, resource, list);
        this.items = list;
        this.allNews = list;
        this.inflater = LayoutInflater.from(context);
        this.resourceId = resource;
        this.context = context;
    }

    /**
     * Counts the shown set, which after filtering can be smaller than the list given to the
     * superclass.
     */
    public int getCount() {
        return this.items.size();
    }

    /**
     * The id is just the position, so it shifts when the list is filtered or reloaded.
     */
    public long getItemId(int position) {
        return position;
    }

    public boolean areAllItemsEnabled() {
        return true;
    }

    public boolean isEnabled(int position) {
        return true;
    }

    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call, but on the recycled path it is thrown away and
        // replaced by the tag.
        ViewHolder viewHolder = new ViewHolder();
        // A fresh row is inflated without a parent and its views are looked up once; recycled rows
        // reuse the holder saved in their tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.resourceId, null);
            viewHolder.titleView = convertView.findViewById(R.id.tvCatName);
            viewHolder.dateView = convertView.findViewById(R.id.tvDate);
            viewHolder.introView = convertView.findViewById(R.id.tvIntro);
            viewHolder.visitsView = convertView.findViewById(R.id.tvVisits);
            viewHolder.imageView = convertView.findViewById(R.id.ivNewsImage);
            viewHolder.shareButton = convertView.findViewById(R.id.btnShare);
            // With the language set to "ne", the title and intro drop the layout's typeface and
            // use the default one.
            if (new LanguageChanger(getContext()).getLang().contentEquals("ne")) {
                viewHolder.titleView.setTypeface(null);
                viewHolder.introView.setTypeface(null);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        try {
            final News news = this.items.get(position);
            viewHolder.titleView.setText(news.getTitle());
            // Inside NepaliNewsListActivity the second line shows the date; in any other host it
            // shows the source name.
            if (context instanceof NepaliNewsListActivity) {
                viewHolder.dateView.setText(news.getDate());
            } else {
                viewHolder.dateView.setText(news.getSource_name());
            }
            viewHolder.introView.setText(news.getIntro());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                viewHolder.introView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            }
            int n = news.getVisits();
            try {
                // A count of zero or below shows "0 views"; a count of 12 shows "12 views".
                if (n > 0) {
                    viewHolder.visitsView.setText(n + " views");
                } else {
                    viewHolder.visitsView.setText("0 views");
                }
            } catch (Exception e) {
                viewHolder.visitsView.setText("0 views");
            }
            try {

                // An empty image string skips Glide and shows the launcher icon; a non-empty one
                // shows the loading placeholder, then the circle-cropped image, or the launcher
                // icon if loading fails.
                if (news.getImage().length() > 0) {
                    Glide.with(context)
                            .load(news.getImage())
                            .placeholder(R.drawable.ic_load_gif)
                            .error(R.mipmap.ic_launcher)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("TAG", "Error loading image", e);
                                    // Returning false lets Glide go on to show the error drawable
                                    // after the failure is logged.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide put the image into the view as
                                    // usual.
                                    return false;
                                }
                            })
                            .transform(new CircleCrop())
                            .into(viewHolder.imageView);
                } else {
                    viewHolder.imageView.setImageResource(R.mipmap.ic_launcher);

                }


                // The button opens NepaliNewsSourceActivity in search mode, passing the news title
                // as search_key.
                viewHolder.shareButton.setOnClickListener(v -> {
                    getContext().startActivity(new Intent(getContext(), NepaliNewsSourceActivity.class).putExtra("search_from", "search").putExtra("search_key", news.getTitle()));
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return convertView;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public Filter getFilter() {
        return this.newsFilter;
    }

    @Nullable
    public News getItem(int position) {
        // Reads the shown set, so positions from the list view map to filtered rows.
        return this.items.get(position);
    }

    public void remove(News news) {
        // Removes from the shown set only; while no filter has run, that is also the full set,
        // since both fields hold the same list.
        this.items.remove(news);
        notifyDataSetChanged();
    }

    public class NewsFilter extends Filter {
        private NewsFilter() {
        }

        public FilterResults performFiltering(CharSequence charSequence) {
            // Matching is a case-insensitive substring test on the title: the query "Bank" keeps
            // "Nepal bank rates", and an empty query keeps every row.
            String query = charSequence.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            // Always filters the full set, so both narrowing and widening a query start from the
            // same rows.
            ArrayList<News> source = NepaliNewsAdapter.this.allNews;
            int size = source.size();
            ArrayList<News> matches = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if (source.get(i).getTitle().toLowerCase().contains(query)) {
                    matches.add(source.get(i));
                }
            }
            filterResults.values = matches;
            filterResults.count = matches.size();
            return filterResults;
        }

        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread and makes the matches the new shown set; allNews is untouched,
            // so the next filter still sees every row.
            NepaliNewsAdapter.this.items = (ArrayList) filterResults.values;
            NepaliNewsAdapter.this.notifyDataSetChanged();
        }
    }

    public class ViewHolder {
        public Button shareButton = null;
        public TextView introView = null;
        public TextView dateView = null;
        public TextView titleView = null;
        public ImageView imageView = null;
        public TextView visitsView = null;

        public ViewHolder() {
        }
    }
}
