/*
 * Adapts a list of News items to ListView rows. Count, item lookup and removal all read the items
 * field, so what is shown follows that list. getView reuses recycled rows and their cached
 * NewsViewHolder, then fills in the title, date, intro, visit count and a Glide-loaded thumbnail.
 * It also sets a click listener bound to that row's News. getFilter always returns the one
 * NewsFilter built with this adapter.
 */
package vellara.feature.news.ui.main;

import listeners.NewsClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import vellara.R;
import vellara.feature.news.NewsListActivity;
import vellara.feature.news.ui.model.News;

import newsmain.ImageLoadListener;
import newsmain.NewsFilter;
import newsmain.NewsViewHolder;

// Subclass of {@link ArrayAdapter} using the generic type {@link News}
public class NewsAdapter extends ArrayAdapter<News> {
    public final Context context;
    public final int resourceId;
    public final ArrayList<News> newsList;
    /**
     * This field is not final, unlike newsList, so it can be pointed at another list, and the rows
     * then follow that list.
     */
    public ArrayList<News> items;
    public final NewsFilter filter = new NewsFilter(this, 0); // FOR FILTER

    // For filter adapter
    public NewsAdapter(Context context, int resourceId, ArrayList<News> items) {
        super(context, resourceId, items);
        this.items = items;
        // Both fields and the superclass share the caller's list, so changes the caller makes
        // appear after notifyDataSetChanged.
        this.newsList = items;
        this.resourceId = resourceId;
        this.context = context;
    }

    // This two is from arrayadapter
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void remove(News object) {
        // List.remove drops only the first element equal to the given object and leaves newsList
        // pointing at the same list.
        items.remove(object);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    // FOR FILTER
    @Override
    @NonNull
    public Filter getFilter() {
        return filter;
    }

    @Override
    @Nullable
    public News getItem(int position) {
        return items.get(position);
    }

    // ListView adapter method
    @Override
    @SuppressLint("SetTextI18n")
    @NonNull
    public View getView(int position, View itemView, @NonNull ViewGroup parent) {
        // A recycled view is reused as is. Inflating with attachToRoot false leaves attaching the
        // row to the ListView.
        if (itemView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            itemView = inflater.inflate(resourceId, parent, false);
        }
        // The holder is cached in the tag, so each inflated view builds its NewsViewHolder once.
        NewsViewHolder holder = (NewsViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new NewsViewHolder(itemView);
            itemView.setTag(holder);
        }
        TextView descrTextView = holder.intro;
        TextView views = holder.visits;
        News news = items.get(position);

        try {
            holder.title.setText(news.getTitle());
            // Inside NewsListActivity only the date is shown; elsewhere the source name comes
            // first, for example "Post" and "2 hrs" give "Post   2 hrs" with three spaces.
            if (this.context instanceof NewsListActivity) {
                holder.date.setText(news.getDate());
            } else {
                holder.date.setText(news.getSource_name() + "   " + news.getDate());
            }
            descrTextView.setText(news.getIntro());
            descrTextView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            int nOfVisits = news.getVisits();
            // A count of zero or below is shown as "0 views".
            if (nOfVisits > 0) {
                holder.visits.setText(nOfVisits + " views");
            } else {
                holder.visits.setText(0 + " views");
            }
        } catch (Exception e) {
            // Any exception while filling the texts resets visits to "0 views", but fields already
            // set before the failure keep their new text.
            views.setText(0 + " views");
        }
        //image
        String url = news.getImage();
        ImageView thumb = holder.thumbnail;
        if (!url.isEmpty()) {
            // The same drawable is used as the placeholder while loading and as the image when
            // loading fails.
            Glide.with(context).load(url).placeholder(R.drawable.ic_nepali_time_100px).error(R.drawable.ic_nepali_time_100px).listener(new ImageLoadListener(holder)).into(thumb);
        } else {
            thumb.setImageResource(R.drawable.ic_nepali_time_100px);
        }
        //code to open the selected news in news view
        holder.row.setOnClickListener(new NewsClickListener(2, this, news));
        return itemView;
    }
}
