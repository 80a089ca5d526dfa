/*
 * Filters the adapter's full newsList by title. performFiltering runs on the Filter's worker
 * thread and collects the matches; publishResults then swaps them into the adapter's items and
 * redraws the list.
 */
package newsmain;

import android.widget.Filter;

import java.util.ArrayList;

import vellara.feature.news.ui.main.NewsAdapter;
import vellara.feature.news.ui.model.News;

/** Case-insensitive title filter over the adapter's full list; the matches become its shown items. */
public final class NewsFilter extends Filter {
    public final NewsAdapter adapter;
    public final int kind;

    public NewsFilter(NewsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Both the key and each title are lower-cased, so the key "nepal" matches a title
        // containing "NEPAL". An empty key matches every title, which restores the full list.
        String key = constraint.toString().toLowerCase();
        ArrayList<News> matches = new ArrayList<>();
        for (News news : adapter.newsList) {
            if (news.getTitle().toLowerCase().contains(key)) {
                matches.add(news);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // items now points at the match list, while newsList stays whole for the next filtering.
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
