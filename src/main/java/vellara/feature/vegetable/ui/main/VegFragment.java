/*
 * Displays one page of stored vegetable prices in a list and refreshes them from the server. The
 * page reads rows from the local database into a list shared with its adapter. When the database
 * is empty and the device is online, or when the user swipes to refresh, it starts
 * VegMarketUpdate, which afterwards calls onVegDataReceived on the main thread so the page reads
 * the database again. Progress and results go to the hosting VegetableActivity, which must be set
 * through setVegUpdateListener before the view is created.
 */
package vellara.feature.vegetable.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import vellara.R;
import vellara.database.DAO;
import vellara.feature.vegetable.VegetableActivity;
import vellara.feature.vegetable.ui.model.Vegetable;
import vellara.tools.ConnectionDetector;

public class VegFragment extends Fragment
        implements VegMarketUpdate.OnVegDataReceived {

    /**
     * The number stored is one-based; loadVegetables subtracts one, so section 1 reports as tab
     * position 0.
     */
    public static VegFragment newInstance(int index) {
        VegFragment fragment = new VegFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("section_number", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FrameLayout noNetworkNotice;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The adapter is built over this same list, so clearing or filling it and calling
     * notifyDataSetChanged changes what the list view shows.
     */
    public final ArrayList<Vegetable> vegetables = new ArrayList<>();

    public VegetableListViewAdapter adapter;
    public DAO dao;
    public VegMarketUpdate marketUpdate;

    public VegetableActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_veg_market, container, false);

        noNetworkNotice = root.findViewById(R.id.noNetworkNotice);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        ListView listView = root.findViewById(R.id.listview);
        adapter = new VegetableListViewAdapter(getContext(), R.layout.row_veg, vegetables);
        listView.setAdapter(adapter);

        dao = new DAO(getContext());
        marketUpdate = new VegMarketUpdate(getContext());
        marketUpdate.setOnVegDataReceivedListener(this);

        // Passing true lets an empty database trigger a download on first display.
        loadVegetables(true);

        // A refresh empties the view first, so the old rows are not shown while the download runs.
        swipeRefresh.setOnRefreshListener(() -> {
            vegetables.clear();
            adapter.notifyDataSetChanged();
            activity.onVegUpdateBegin();
            marketUpdate.updateVegMarketServerToDB();
        });
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reloads without fetching again, so an update that stored nothing ends the loading; a page
     * left while the download ran is not reloaded.
     */
    @Override
    public void onVegDataReceived() {
        if (getContext() != null) {
            loadVegetables(false);
        }
    }

    public final void loadVegetables(boolean fetchIfEmpty) {
        vegetables.clear();
        adapter.notifyDataSetChanged();

        dao.open();
        vegetables.addAll(dao.getAllVeg());
        if (!vegetables.isEmpty()) {
            noNetworkNotice.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The first row's date stands for the whole list; the position is this page's.
            activity.onVegUpdated(requireArguments().getInt("section_number") - 1, vegetables.get(0).getDate(), vegetables.size());
        } else {
            // The notice stays visible only when no download is started.
            noNetworkNotice.setVisibility(View.VISIBLE);

            ConnectionDetector networkServices = new ConnectionDetector(requireContext());
            if (fetchIfEmpty && networkServices.isConnectingToInternet()) {
                noNetworkNotice.setVisibility(View.GONE);
                vegetables.clear();
                adapter.notifyDataSetChanged();

                activity.onVegUpdateBegin();
                marketUpdate.updateVegMarketServerToDB();
            } else {
                Toast.makeText(requireContext().getApplicationContext(),
                        getContext().getString(R.string.network_error),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Must be called before onCreateView, since loadVegetables and the refresh listener use
     * activity without a null check.
     */
    public void setVegUpdateListener(VegetableActivity context) {
        activity = context;
    }

    public interface OnVegUpdateListener {
        void onVegUpdateBegin();
        void onVegUpdated(int position, String vegDate, int vegSize);
    }
}
