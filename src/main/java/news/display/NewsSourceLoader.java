/*
 * Runs one of two phases chosen by action. Action 0 opens the activity's database, appends all
 * news to newsList, stores the sorted distinct source names in NewsListActivity.sources, then
 * posts a new loader with action 1 to the activity's handler. Any other action starts the pager
 * with those sources.
 */
package news.display;

import java.util.Arrays;
import java.util.LinkedHashSet;

import vellara.feature.news.NewsListActivity;

public final class NewsSourceLoader implements Runnable {

    public final int action;
    public final NewsListActivity activity;

    public NewsSourceLoader(NewsListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.activity.database.open();
                this.activity.newsList.addAll(this.activity.database.getAllNews());
                // With an empty list, sources keeps its previous value, but the second phase is
                // still posted.
                if (!this.activity.newsList.isEmpty()) {
                    NewsListActivity.sources = new String[this.activity.newsList.size()];
                    for (int i = 0; i < this.activity.newsList.size(); i++)
                        NewsListActivity.sources[i] = this.activity.newsList.get(i).getSource_name();
                    // LinkedHashSet drops duplicate names, so [B, A, B] becomes [B, A], and the
                    // sort then gives [A, B].
                    LinkedHashSet<String> hashSet = new LinkedHashSet<>(Arrays.asList(NewsListActivity.sources));
                    NewsListActivity.sources = hashSet.toArray(new String[0]);
                    Arrays.sort(NewsListActivity.sources);
                }
                this.activity.handler.post(new NewsSourceLoader(this.activity, 1));
                break;
            }
            default: {
                this.activity.startPager(NewsListActivity.sources);
                break;
            }
        }
    }

}
