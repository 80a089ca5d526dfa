/*
 * Starts NewsViewActivity from the adapter's context, passing the row's News and its id, url and
 * title as extras keyed by the AppConstants column names.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import vellara.AppConstants;
import vellara.feature.news.NewsViewActivity;
import vellara.feature.news.ui.main.NewsAdapter;
import vellara.feature.news.ui.model.News;

/** A tap on a NewsAdapter row (kind 2): opens the article in NewsViewActivity. */
public final class NewsClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsAdapter adapter;
    public final News news;

    public NewsClickListener(int kind, NewsAdapter adapter, News news) {
        this.kind = kind;
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so adapter.context must be an activity context. The
        // news extra needs News to be Parcelable or Serializable.
        adapter.context.startActivity(new Intent(adapter.context, NewsViewActivity.class)
                .putExtra(AppConstants.col_newsid, news.getId()).putExtra("news", news)
                .putExtra(AppConstants.col_news_url, news.getUrl()).putExtra(AppConstants.col_news_title, news.getTitle()));
    }
}
