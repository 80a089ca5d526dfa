package vellara.feature.vegetable.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;

import java.util.ArrayList;

import vellara.MainActivity;
import vellara.database.DAO;
import vellara.feature.vegetable.VegMarketActivity;
import vellara.feature.vegetable.ui.model.Vegetable;
import vellara.tools.ConnectionDetector;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    public ListView listView;
    public VegetableListViewAdapter adapter;
    public ArrayList<Vegetable> vegetables = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout emptyLayout;
    public vegUpdateListener listener;
    public DAO dao;


    /**
     * Stores the page index in the arguments bundle so it survives the fragment being recreated by
     * the system.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void goToMainAc() {
        Intent gotoMainAc = new Intent(getActivity(), MainActivity.class);
        startActivity(gotoMainAc);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_general, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The section number is read but its value is not used, so every page shows the same list.
        getArguments().getInt(ARG_SECTION_NUMBER);
        // Set up views
        emptyLayout = view.findViewById(R.id.flEmpty);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        listView = view.findViewById(R.id.listView);
        adapter = new VegetableListViewAdapter(getContext(), R.layout.item_row_veg, vegetables);
        listView.setAdapter(adapter);
        dao = new DAO(getContext());

        // Loads cached prices first; the load task itself starts a network update only when the
        // cache is empty.
        new VegLoadTask().execute();
        // Pull to refresh fetches the prices again
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new VegUpdateTask().execute();
            }
        });
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection

        int id = item.getItemId();
        // Home opens the main screen but does not finish this activity, and the method still
        // returns true.
        if (id == android.R.id.home) {
            goToMainAc();
        }
        // Exit finishes the host activity before starting the main screen; getActivity() would be
        // null if the fragment were detached.
        if (id == R.id.action_exit) {
            getActivity().finish();
            goToMainAc();
        }
        if (id == R.id.action_refresh) {
            new PlaceholderFragment.VegUpdateTask().execute();
            return true;
        }
        return true;
    }

    /**
     * Takes the concrete activity rather than the interface, so only VegMarketActivity can be the
     * listener.
     */
    public void setVegUpdateListener(VegMarketActivity activity) {
        listener = activity;
    }

    /**
     * Reads the price table off the main thread and then refreshes the shared list on the main
     * thread, or fetches from the server when nothing is stored.
     */
    @SuppressLint("StaticFieldLeak")
    public class VegLoadTask extends AsyncTask<Void, Void, Void> {
        public final ArrayList<Vegetable> loaded = new ArrayList<>();

        @Override
        public Void doInBackground(Void... voids) {
            dao.open();
            // The rows go to the task's own list here; the adapter's list changes only on the main
            // thread, so a redraw during the load never sees a partly filled list.
            loaded.addAll(dao.getAllVeg());
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            vegetables.clear();
            vegetables.addAll(loaded);
            if (vegetables.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // The first row's date stands for the whole list; the count is the total number of
                // rows loaded; the position is this page's. This needs the listener to be set
                // already, or it throws.
                listener.onVegUpdate(getArguments().getInt(ARG_SECTION_NUMBER) - 1, vegetables.get(0).getDate(), vegetables.size());
            } else {
                // With an empty cache and a connection, an update runs and its success starts this
                // load again; with no connection only a toast is shown.
                if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
                    new VegUpdateTask().execute();
                } else {
                    Toast.makeText(getContext().getApplicationContext(), getContext().getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Downloads prices into the database, then reloads the list on success. It starts as
     * successful but is overwritten by the result of the update call.
     */
    public class VegUpdateTask extends AsyncTask<Void, Void, Void> {
        public boolean success = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A swipe already shows the spinner; this turns it on for refreshes started from the
            // menu or from an empty cache.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            success = new VegMarketUpdate(getContext()).updateVegMarketServerToDB();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // The page may have been left while the download ran; then it has no context to show
            // anything with.
            if (getContext() == null) {
                return;
            }
            if (success) {
                Toast.makeText(getContext().getApplicationContext(), R.string.updated, Toast.LENGTH_SHORT).show();
                new VegLoadTask().execute();
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getString(R.string.please_try_again_later), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface vegUpdateListener {
        void onVegUpdate(int position, String date, int total);
    }
}
