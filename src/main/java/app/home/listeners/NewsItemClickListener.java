/*
 * Maps the tapped row to the fragment's news list and starts NepaliNewsViewActivity with the
 * article, its id, url and title, and the calling fragment's class name.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import vellara.feature.home.BreakingNewsFragment;
import vellara.feature.news.NepaliNewsViewActivity;
import vellara.feature.news.ui.model.News;

/** A tap on a breaking-news row: opens the article in NepaliNewsViewActivity. */
public final class NewsItemClickListener implements AdapterView.OnItemClickListener {
    public final BreakingNewsFragment fragment;

    public NewsItemClickListener(BreakingNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes fragment.news directly, so that list must match the rows the list view
        // shows; a position past its end fails here.
        News news = fragment.news.get(position);
        // The from extra is the simple class name, "BreakingNewsFragment", not an instance or a
        // key constant.
        fragment.startActivity(new Intent(fragment.getActivity(), NepaliNewsViewActivity.class)
                .putExtra("id", news.getId())
                .putExtra("news", news)
                .putExtra("from", BreakingNewsFragment.class.getSimpleName())
                .putExtra("url", news.getUrl())
                .putExtra("title", news.getTitle()));
    }
}
