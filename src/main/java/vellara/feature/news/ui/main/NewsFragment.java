/*
 * Shows a list of news in a tab. onCreateView builds a NewsAdapter over newsList and wires the
 * scroll, item-click, swipe and bottom navigation listeners. It then calls refreshNews when a
 * connection is found, or loadNews("latest") when none is. refreshNews empties the list, shows the
 * spinner and posts NewsUpdateTask after one second. loadNews runs a TaskRunner on a background
 * thread and gives it a main-thread handler. When its NewsUpdate signals, onNewsUpdate loads
 * "latest" again.
 */
package vellara.feature.news.ui.main;

import app.dispatch2.ListItemClickListener;

import app.bridge.TaskRunner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aseem.versatileprogressbar.ProgBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.R;
import vellara.database.DAO;
import vellara.feature.news.ui.model.News;
import vellara.tools.ConnectionDetector;

import newsmain.NewsFragmentListener;
import newsmain.NewsScrollListener;
import app.news.NewsUpdateTask;

public class NewsFragment extends Fragment implements NewsUpdate.OnNewsDataUpdateListener {
    public static final String TAG = NewsFragment.class.getSimpleName();
    public final ArrayList<News> newsList = new ArrayList<>();
    public ProgBar progressBar;
    public DAO database;
    public NewsAdapter adapter;
    public FrameLayout frameLayout;
    public SwipeRefreshLayout swipeRefresh;
    // For category in tabs
    public String category;
    public ListView listView;
    public NewsUpdate newsUpdate;


    /**
     * Android needs this no-argument constructor to recreate the fragment, and a fragment built
     * this way has a null category.
     */
    public NewsFragment() {
    }

    public NewsFragment(String category) {
        this.category = category;
    }

    public final void loadNews(String category) {
        // A new single-thread executor is created on every call; its thread ends after the task.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(new TaskRunner(this, category, 10, handler));
        executorService.shutdown();
    }

    // Refresh the news
    // Clear the news list
    // stop the refreshing animation from swipe refresh layout
    public final void refreshNews() {
        // The list is cleared and the adapter told before new data is requested, so old rows
        // disappear from the screen at once.
        newsList.clear();
        adapter.notifyDataSetChanged();
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        progressBar.setVisibility(View.VISIBLE);
        // A Handler made without a looper uses the current thread's looper, which is the main
        // thread here. The task runs 1000 ms (1 s) later.
        new Handler().postDelayed(new NewsUpdateTask(this,1), 1000);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = layoutInflater.inflate(R.layout.fragment_news_main, container, false);
        frameLayout = root.findViewById(R.id.fl_main);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        progressBar = root.findViewById(R.id.spinner);
        database = new DAO(getContext());
        adapter = new NewsAdapter(getContext(), R.layout.news_list_item_block, newsList);
        listView = root.findViewById(R.id.news_listView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new NewsScrollListener());
        // requireContext throws if the fragment is not attached, so this setup only works while
        // the view is being created.
        newsUpdate = new NewsUpdate(requireContext());
        // Registers through the fragment-specific setter; a NewsUpdate holds just one listener.
        newsUpdate.setOnNewsDataUpdateListenerHome(this);
        BottomNavigationView bottomNavigationView = root.findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new NewsFragmentListener(this));
        // The swipe and the bottom navigation each get their own NewsFragmentListener instance
        // over the same fragment.
        swipeRefresh.setOnRefreshListener(new NewsFragmentListener(this));
        // To send the position of news to open in view news
        listView.setOnItemClickListener(new ListItemClickListener(4, this));
        // As soon as the fragment is created, update the news
        if ((new ConnectionDetector(getContext())).isConnectingToInternet()) {
            refreshNews();
        } else {
            loadNews("latest");
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view builds its own NewsUpdate; its thread ends with the view.
        newsUpdate.executor.shutdown();
    }

    @Override
    public void onNewsUpdate() {
        // Refresh the news data in NewsFragment
        Log.i(TAG, "New Update received.");
        // Loads "latest" whatever the category field holds.
        loadNews("latest");
    }


}
