/*
 * Shows stored news for one source in a refreshable list and switches between top and latest
 * views. newInstance stores the source name in the arguments, and onCreateView reads it back,
 * builds the adapter over newsList and starts a first load. Each load is a LoadNewsTask that reads
 * rows from the DAO on a background thread. On the UI thread it then copies them into newsList,
 * which is the adapter's own list, refreshes the empty view and scrolls to the top. Taps open the
 * article, and long presses show a summary dialog with a share action.
 */
package vellara.feature.news.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import vellara.database.DAO;
import vellara.feature.news.NepaliNewsListActivity;
import vellara.feature.news.NepaliNewsViewActivity;
import vellara.feature.news.ui.model.News;

public class PlaceholderFragment extends Fragment {
    public static final String TAG = PlaceholderFragment.class.getSimpleName();
    public DAO dao;
    /**
     * The same object the adapter holds, so changing its contents and calling notifyDataSetChanged
     * updates the list view.
     */
    public ArrayList<News> newsList;
    public NepaliNewsAdapter adapter;
    public ListView listView;
    public BottomNavigationView bottomNav;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set from the arguments in onCreateView and used by every load to pick rows for this source.
     */
    public String sourceName;
    public LinearLayout emptyLayout;

    /**
     * The name is kept in the arguments so that onCreateView can read it back under the
     * "source_name" key.
     */
    public static PlaceholderFragment newInstance(String sourceName) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString("source_name", sourceName);
        fragment.setArguments(args);
        return fragment;
    }

    public class LoadNewsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Only "top" selects the top-news query; "latest" and any other value use the by-source
         * query.
         */
        public String mode = "latest"; //top latest
        public final ArrayList<News> loaded = new ArrayList<>();

        public LoadNewsTask() {
            // Only this constructor logs; onCreateView uses it for the first load.
            Log.i(TAG, "Getting DB News for source=" + sourceName);
        }

        public LoadNewsTask(String mode) {
            this.mode = mode;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // newsList is the same list object the adapter shows, so the rows are read into the
            // task's own list and take its place in onPostExecute, on the UI thread.
            dao.open();
            if (mode.equalsIgnoreCase("top"))
                loaded.addAll(dao.getAllTopNewsBySource(sourceName));
            else if (mode.equalsIgnoreCase("latest"))
                loaded.addAll(dao.getNewsBySourceName(sourceName));
            else
                loaded.addAll(dao.getNewsBySourceName(sourceName));

            dao.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Stops the spinner started by a swipe; a load started from the bottom bar finds it
            // idle and leaves it alone.
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            // Clearing and refilling, instead of assigning a new list, keeps the adapter pointed
            // at newsList.
            newsList.clear();
            newsList.addAll(loaded);
            updateEmptyView();
            adapter.notifyDataSetChanged();
            // Moves to the first row, so a switch between top and latest starts at the top.
            listView.setSelectionAfterHeaderView();
        }
    }

    public final void updateEmptyView() {
        // Shows the empty layout only when the last load returned no rows.
        if (newsList.size() == 0)
            emptyLayout.setVisibility(View.VISIBLE);
        else
            emptyLayout.setVisibility(View.GONE);
    }

    public final void openNewsView(News news) {
        // The article is passed both whole and in parts (id, url, title), with the list activity
        // named as the origin.
        startActivity(new Intent(getActivity(), NepaliNewsViewActivity.class)
                .putExtra("id", news.getId())
                .putExtra("news", news)
                .putExtra("from", NepaliNewsListActivity.class.getSimpleName())
                .putExtra("url", news.getUrl())
                .putExtra("title", news.getTitle())
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nt_news, container, false);
        emptyLayout = rootView.findViewById(R.id.llEmpty);
        // Throws if the fragment was made without arguments, so it has to be created through
        // newInstance.
        sourceName = getArguments().getString("source_name");
        bottomNav = rootView.findViewById(R.id.bottomNav);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.bm_top:
                        new LoadNewsTask("top").execute();
                        break;
                    case R.id.bm_latest:
                        new LoadNewsTask("latest").execute();
                        break;
                }
                // Returning true marks the item as selected, which the swipe handler reads later;
                // an unknown item id loads nothing.
                return true;
            }
        });
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads whichever view is selected: bm_latest gives "latest", and any
                // other selection gives "top".
                new LoadNewsTask(bottomNav.getSelectedItemId() == R.id.bm_latest ? "latest" : "top").execute();
            }
        });
        dao = new DAO(getContext());
        newsList = new ArrayList<>();
        adapter = new NepaliNewsAdapter(getContext(), R.layout.item_row_news_list, newsList);
        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // Runs after the adapter and listView are assigned, since onPostExecute uses both; this
        // first load uses "latest".
        new LoadNewsTask().execute();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the adapter's shown set, so the position maps to the row on
                // screen.
                openNewsView(adapter.getItem(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                News news = adapter.getItem(position);
                String desc = "News Title: " + news.getTitle() + "\n\nNews Intro: " + news.getIntro()
                        + "\n\nSource Name: " + news.getSource_name();
                new AlertDialog.Builder(getContext())
                        .setTitle("News Brief")
                        .setMessage(desc)
                        .setNeutralButton("Share", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                // The share text is the title and link followed by a fixed
                                // promotion line, offered to any app that accepts plain text.
                                shareIntent.putExtra(Intent.EXTRA_TEXT, news.getTitle() + " " + news.getUrl() + " - Powered by Ne Samaya: The Nepali Date and Time - https://store.example/app");
                                shareIntent.setType("text/plain");
                                getContext().startActivity(shareIntent);
                            }
                        })
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                // Returning true consumes the long press, so the tap listener does not also open
                // the article.
                return true;
            }
        });
        return rootView;
    }

}
