/*
 * Shows a list of news rows read from a local database, filling it in a background task and
 * swapping the result into the adapter's list on the UI thread. When the view is created, one load
 * starts at once. If the device reports connectivity, an update task also runs, and when it
 * finishes a second load starts, so stored rows appear first and are re-read afterwards. Listeners
 * for bottom navigation, pull-to-refresh and item taps receive the fragment itself and work
 * through its public fields.
 */
package vellara.feature.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import app.home.listeners.NewsItemClickListener;
import app.home.listeners.NewsNavigationListener;
import app.home.listeners.NewsRefreshListener;

import vellara.database.DAO;
import vellara.feature.news.ui.main.NepaliNewsAdapter;
import vellara.feature.news.ui.main.NepaliNewsUpdate;
import vellara.feature.news.ui.model.News;
import vellara.tools.ConnectionDetector;

public class BreakingNewsFragment extends Fragment {

    public DAO dao;

    /**
     * Backing list handed to the adapter. The shown tasks clear and refill it in place, so the
     * adapter keeps the same reference and only needs a change notification.
     */
    public ArrayList<News> news = new ArrayList<>();

    public ListView newsList;
    public NepaliNewsAdapter newsAdapter;

    public BottomNavigationView bottomNav;

    public View rootView;

    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_breakingnews, container, false);

        dao = new DAO(getContext());

        newsAdapter = new NepaliNewsAdapter(getContext(), R.layout.item_row_news_list, news);
        newsList = rootView.findViewById(R.id.listView);
        newsList.setAdapter(newsAdapter);

        // The load's onPostExecute uses swipeRefresh and emptyLayout, which are found further
        // down. That is still in order, because onPostExecute runs on the main thread and cannot
        // start until this method has returned.
        new LoadNewsTask().execute();

        if (new ConnectionDetector(getContext()).isConnectingToInternet())
            new NewsUpdateTask().execute();


        bottomNav = rootView.findViewById(R.id.bottomNav);
        bottomNav.setOnNavigationItemSelectedListener(new NewsNavigationListener(BreakingNewsFragment.this));

        emptyLayout = rootView.findViewById(R.id.flEmpty);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new NewsRefreshListener(BreakingNewsFragment.this));

        newsList.setOnItemClickListener(new NewsItemClickListener(BreakingNewsFragment.this));

        return rootView;
    }

    public class NewsUpdateTask extends AsyncTask<Void, Void, Void> {

        public NewsUpdateTask() {

        }

        @Override
        public Void doInBackground(Void... params) {
            NepaliNewsUpdate newsUpdate = new NepaliNewsUpdate(BreakingNewsFragment.this.getActivity());
            newsUpdate.execute();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Reads the database again once the update call has returned, so the list is rebuilt
            // after the update step.
            new LoadNewsTask().execute();
        }
    }

    public class LoadNewsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Any category other than "top" reads all news; the comparison ignores case, so "TOP" also
         * selects top news.
         */
        public String category = "latest";
        public final ArrayList<News> loaded = new ArrayList<>();

        public LoadNewsTask() {

        }

        public LoadNewsTask(String category) {
            this.category = category;
        }

        @Override
        public Void doInBackground(Void... params) {
            // The shared dao is opened and closed within each task run.
            dao.open();
            // The rows are read into the task's own list; the adapter's list changes only in
            // onPostExecute, on the UI thread, together with the notification.
            if (category.equalsIgnoreCase("top"))
                loaded.addAll(dao.getAllTopNews());
            else
                loaded.addAll(dao.getAllNews());
            dao.close();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Stops the spinner left by a pull-to-refresh; automatic loads find it not refreshing.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            news.clear();
            news.addAll(loaded);
            newsAdapter.notifyDataSetChanged();
            // An empty result shows the empty layout.
            if (news.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                // Scrolls back to the first row after the header so a refreshed list starts at the
                // top.
                newsList.setSelectionAfterHeaderView();
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
