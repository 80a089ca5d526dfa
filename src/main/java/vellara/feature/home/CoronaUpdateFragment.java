/*
 * Shows the time in Nepal next to a chosen local time zone, plus COVID-19 counts for Nepal and the
 * world. The counts are always drawn from the default SharedPreferences. CoronaDataTask fetches
 * JSON in the background, writes the "Nepal" and "World" entries into those preferences, and on
 * success redraws from them. onCreateView must find the views before setting up listeners, and
 * must create prefs and the formatters before updating the checkbox and clocks. A time-tick
 * receiver registered in onResume refreshes the clocks while the local time is shown, and a
 * SecondsTicker thread is started alongside it.
 */
package vellara.feature.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.home.listeners.LanguageClickListener;
import app.home.listeners.LocalTimeClickListener;
import app.home.listeners.PopupMenuItemListener;
import app.home.listeners.SecondsTicker;
import app.home.listeners.TimeStringClickListener;

import vellara.dateConverter.DateTimeStrings;
import vellara.feature.notification.MyNotification;
import vellara.feature.notification.timeZone.TimeZones;
import vellara.feature.notification.timeZone.model.Zone;
import vellara.tools.ConnectionDetector;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoronaUpdateFragment extends Fragment {

    public static final String TAG = CoronaUpdateFragment.class.getSimpleName();
    /**
     * Holds both user settings (24-hour mode, local zone, notification choice) and the cached
     * counts and update time written by CoronaDataTask.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public View rootView;

    public ImageView langIcon;
    public TextView timeString, localTime, localTimeHeader;
    public ImageView changeButton;

    public CheckBox notifyCheckBox;
    public DateTimeStrings dateTimeStrings;
    public TimeZones timeZones;
    public Zone zone;

    /**
     * Starts true. While true, the tick receiver skips updateBoth entirely, and updateLocal leaves
     * the local time text unchanged.
     */
    public boolean localTimeHidden = true;

    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set only by the swipe listener and reset by the next CoronaDataTask.onPreExecute, so it
     * affects exactly one following fetch.
     */
    public boolean refreshRequested = false;

    public BroadcastReceiver timeTickReceiver;
    public IntentFilter timeTickFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_corona_update, container, false);
        // Must run first: every later step reads the view fields it assigns.
        initView();

        ScrollView mScrollView = rootView.findViewById(R.id.mainScrollView);
        // Starts the screen scrolled to the top.
        mScrollView.smoothScrollTo(0, 0);
        registerViewListeners();
        runtimeObjects();
        // Runs after registerViewListeners, so if the stored choice differs from the checkbox's
        // current state, setChecked fires notifyCheckedListener. That writes the same value back
        // and sets up the notification.
        updateCheckbox();
        updateBoth();
        showSeconds();

        setHasOptionsMenu(true);

        try {
            // Shows counts stored by an earlier fetch before any network work. If nothing was
            // stored yet, the fields are empty and the date shows R.string.updatedTime.
            updateCoronaTexts();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The automatic fetch is silent, because refreshRequested is still false and onPreExecute
        // will not start the spinner.
        if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
            new CoronaDataTask().execute();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onResume never ran; the catch absorbs that.
            requireActivity().unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // timeTickReceiver and timeTickFilter are created in runtimeObjects during onCreateView,
        // which precedes onResume, so both are non-null here.
        requireActivity().registerReceiver(timeTickReceiver, timeTickFilter);
        super.onResume();
    }

    /**
     * Updates the corona info on ui
     */
    public final void updateCoronaTexts() throws Exception {
        // LinkMovementMethod makes links in the disclaimer text clickable. The new-case and
        // new-death counts that CoronaDataTask stores are not shown by this method.
        @SuppressLint("CutPasteId") TextView urlTextView = rootView.findViewById(R.id.tvDisclaimer);
        urlTextView.setMovementMethod(LinkMovementMethod.getInstance());

        ((TextView) rootView.findViewById(R.id.tvDateTime)).setText(prefs.getString(getString(R.string.updateTimeCorona), getString(R.string.updatedTime)));
        ((TextView) rootView.findViewById(R.id.tvTotalConfirmedNepal)).setText(prefs.getString(getString(R.string.totalCasesNepal), ""));
        ((TextView) rootView.findViewById(R.id.tvTotalRecoveredNepal)).setText(prefs.getString(getActivity().getString(R.string.recoveredNepal), ""));
        ((TextView) rootView.findViewById(R.id.tvTotalDeathsNepal)).setText(prefs.getString(getString(R.string.deathsNepal), ""));


        ((TextView) rootView.findViewById(R.id.tvTotalConfirmedGlobal)).setText(prefs.getString(getString(R.string.totalCasesWorld), ""));
        ((TextView) rootView.findViewById(R.id.tvTotalRecoveredGlobal)).setText(prefs.getString(getString(R.string.recoveredWorld), ""));
        ((TextView) rootView.findViewById(R.id.tvTotalDeathsGlobal)).setText(prefs.getString(getString(R.string.deathsWorld), ""));

    }

    /**
     * Points the different views defined in the layout file to respective id
     */
    public void initView() {
        langIcon = rootView.findViewById(R.id.ivLang);

        timeString = rootView.findViewById(R.id.tvTimeString);
        localTime = rootView.findViewById(R.id.tvLocalTime);
        changeButton = rootView.findViewById(R.id.btnChange);
        localTimeHeader = rootView.findViewById(R.id.tvLocalTimeHeader);

        notifyCheckBox = rootView.findViewById(R.id.cbNotify);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // refreshListener is a field initialised when the fragment is constructed, so it is
        // already non-null when attached here.
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Registers different listeners in views.
     */
    public void registerViewListeners() {
        rootView.findViewById(R.id.ivRefreshCoronaData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon fetch has no connectivity check, and it runs without a spinner unless a
                // swipe has just set refreshRequested.
                new CoronaDataTask().execute();
            }
        });

        langIcon.setOnClickListener(
                new LanguageClickListener(
                        CoronaUpdateFragment.this));

        timeString.setOnClickListener(
                new TimeStringClickListener(
                        CoronaUpdateFragment.this));

        localTime.setOnClickListener(
                new LocalTimeClickListener(
                        CoronaUpdateFragment.this));

        changeButton.setOnClickListener(changeClickListener);

        notifyCheckBox.setOnCheckedChangeListener(notifyCheckedListener);

    }

    /**
     * Initialize different objects for use in coding.
     */
    public void runtimeObjects() {
        dateTimeStrings = new DateTimeStrings(getContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefsEditor = prefs.edit();
        timeZones = new TimeZones(getActivity());
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent i) {
                try {
                    // Only redraws when the local time is visible; otherwise ticks change nothing,
                    // including the Nepal clock.
                    if (!localTimeHidden) updateBoth();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // ACTION_TIME_TICK is broadcast once a minute and can only be received by a receiver
        // registered at runtime, as done in onResume.
        timeTickFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
    }

    /**
     * change view to show the seconds value of the clock/time
     */
    public void showSeconds() {
        // new Handler() binds to the calling thread's looper, here the main thread; the ticker
        // thread receives it together with the fragment.
        Handler mHandler = new Handler();
        new Thread(new SecondsTicker(CoronaUpdateFragment.this, mHandler)).start();
    }

    /**
     * updates Views
     */
    @SuppressLint("SetTextI18n")
    public void updateBoth() {
        @SuppressLint("CutPasteId") TextView dateString = rootView.findViewById(R.id.tvDateStringNepal);
        dateString.setText(dateTimeStrings.getNepaliDateString());
        // The Nepal clock always uses the fixed "Asia/Kathmandu" zone. With key_24hr on, the
        // suffix field shows the day string instead of AM/PM; both forms are prefixed with a
        // space.
        timeString.setText(dateTimeStrings.getTimeHrMin("Asia/Kathmandu"));
        if (prefs.getBoolean(getString(R.string.key_24hr), false)) {
            ((TextView) rootView.findViewById(R.id.tvAmPmNepal))
                    .setText(new StringBuilder(" ")
                            .append(
                                    dateTimeStrings.getDayString(
                                            "Asia/Kathmandu")).toString());
        } else {
            ((TextView) rootView.findViewById(R.id.tvAmPmNepal))
                    .setText(new StringBuilder(" ")
                            .append(
                                    dateTimeStrings.getAmPmString(
                                            "Asia/Kathmandu")).toString());
        }
        ((ImageView) rootView.findViewById(R.id.ivIcon)).setImageResource(timeZones.getFlag("Asia/Kathmandu"));

        // Refreshes the local-zone block every time the Nepal block is redrawn.
        updateLocal();
    }

    /**
     * Updates the state of checkbox
     */
    public void updateCheckbox() {
        // Defaults to true when the preference has never been saved.
        boolean notifyVellaRa = prefs.getBoolean(getString(R.string.notify_nepali_time), true);
        notifyCheckBox.setChecked(notifyVellaRa);
    }

    @SuppressLint("SetTextI18n")
    public void updateLocal() {
        // Falls back to the device zone both when the key is missing and when the stored id is
        // empty. The header then reads the R.string.local_time_in text, a space, and that id, for
        // example "... Europe/London".
        String zoneId = prefs.getString(getString(R.string.localTimeZone), TimeZone.getDefault().getID());
        if (zoneId.length() <= 0) {
            zoneId = TimeZone.getDefault().getID();
        }

        localTimeHeader.setText(getString(R.string.local_time_in) + " " + zoneId);
        // When hidden, only the time text is skipped; the date, suffix and both flag images below
        // still update.
        if (!localTimeHidden) {
            localTime.setText(dateTimeStrings.getTimeHrMin(zoneId));
        }

        // Wrapped so that a failure formatting the English date does not stop the suffix and flags
        // from updating.
        try {
            ((TextView) rootView.findViewById(R.id.tvDateStringLocal)).setText(dateTimeStrings.getEnglishDateString(zoneId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (prefs.getBoolean(getString(R.string.key_24hr), false)) {
            ((TextView) rootView.findViewById(R.id.tvAmPmLocal)).setText(new StringBuilder(" ").append(
                    dateTimeStrings.getDayString(zoneId)).toString());
        } else {
            ((TextView) rootView.findViewById(R.id.tvAmPmLocal)).setText(new StringBuilder(" ").append(
                    dateTimeStrings.getAmPmStringEng(zoneId)).toString());
        }
        ((ImageView) rootView.findViewById(R.id.ivFlagLocal)).setImageResource(timeZones.getFlag(zoneId));
        ((ImageView) rootView.findViewById(R.id.ivIconLocal)).setImageResource(timeZones.getFlag(zoneId));
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Set before the task starts so that its onPreExecute knows this fetch came from a
            // swipe.
            refreshRequested = true;

            // Online, the spinner stays until the task's onPostExecute; offline it stops at once.
            if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
                new CoronaDataTask().execute();
            } else {
                // Without internet no task runs, so the spinner has to be stopped here instead of
                // in onPostExecute.
                Toast.makeText(requireContext().getApplicationContext(), getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    };

    public View.OnClickListener changeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is anchored to the tapped view; item selection is handled by
            // PopupMenuItemListener, which receives the fragment.
            PopupMenu popup = new PopupMenu(getActivity(), v);
            popup.inflate(R.menu.popupmenu_fragment_currenttime_localtime);
            popup.show();
            popup.setOnMenuItemClickListener(new PopupMenuItemListener
                    (CoronaUpdateFragment.this));
        }
    };

    public CompoundButton.OnCheckedChangeListener notifyCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            prefsEditor.putBoolean(getString(R.string.notify_nepali_time), isChecked);
            // commit writes synchronously, so the new choice is saved before
            // setUpNotificationNepali runs.
            prefsEditor.commit();

            MyNotification myNotification = new MyNotification(requireContext());
            myNotification.setUpNotificationNepali();
        }
    };

    public class CoronaDataTask extends AsyncTask<Void, Void, Void> {
        /**
         * Each matched entry adds one six-string row in this order: name, totalCases, newCases,
         * deaths, newDeaths, recovered.
         */
        public ArrayList<ArrayList<String>> rows = new ArrayList<>();

        /**
         * Has true value if data has been updated
         */
        public boolean dataUpdated = false;

        public CoronaDataTask() {

        }

        /**
         * Called before doInBackground(), on UI thread
         */
        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the background fetch, so the spinner state can be
            // changed here safely.
            super.onPreExecute();

            // only set refreshing if the user pressed swipe
            // otherwise do it silently
            if (!swipeRefresh.isRefreshing() && refreshRequested) {
                swipeRefresh.setRefreshing(true);
            }
            // Later automatic or icon fetches run silently again.
            refreshRequested = false;

        }

        @Override
        public Void doInBackground(Void... params) {
            // A null result skips all parsing, so dataUpdated stays false and the displayed counts
            // are left unchanged.
            JSONObject json = new UserFunctions().getCoronaData();

            if (json != null) {
                try {
                    // Only a "pass" status is processed. Entries are matched case-sensitively on
                    // the exact names "Nepal" and "World", and all others are ignored; if one is
                    // absent, its earlier stored values remain.
                    if (json.getString("status").contentEquals("pass")) {
                        JSONArray ja_data = json.getJSONArray("data");
                        // Any missing key makes a JSON getter throw, which ends the whole scan in
                        // the catch below; entries already applied stay stored.
                        for (int i = 0; i < ja_data.length(); i++) {
                            JSONObject data;

                            data = ja_data.getJSONObject(i);
                            if (data.getString("name").contentEquals("Nepal")) {
                                ArrayList<String> rowData = new ArrayList<>();
                                rowData.add(data.getString("name"));

                                rowData.add(data.getString("totalCases"));
                                prefsEditor.putString(getString(R.string.totalCasesNepal), data.getString("totalCases"));

                                rowData.add(data.getString("newCases"));
                                prefsEditor.putString(getString(R.string.newCasesNepal), data.getString("newCases"));

                                String currentDeaths = data.getString("deaths");

                                // Nepal's deaths value may come back empty and is stored as "0"
                                // instead. The World block makes no such substitution.
                                if (currentDeaths.contentEquals("")) {
                                    rowData.add("0");
                                    prefsEditor.putString(getString(R.string.deathsNepal), "0");
                                } else {
                                    rowData.add(currentDeaths);
                                    prefsEditor.putString(getString(R.string.deathsNepal),
                                            currentDeaths + "");
                                }

                                rowData.add(data.getString("newDeaths"));
                                prefsEditor.putString(getString(R.string.newDeathsNepal), data.getString("newDeaths"));

                                rowData.add(data.getString("recovered"));
                                prefsEditor.putString(getString(R.string.recoveredNepal), data.getString("recovered"));

                                // Only the Nepal entry records the update time, as Date.toString
                                // in the device's default zone. If only World matched, the shown
                                // update date stays as it was.
                                prefsEditor.putString(getString(R.string.updateTimeCorona),
                                        new Date(System.currentTimeMillis()).toString());

                                prefsEditor.apply();
                                prefsEditor.commit();
                                rows.add(rowData);

                                // Becomes true if either entry matched, which is enough for
                                // onPostExecute to redraw all counts from preferences.
                                dataUpdated = true;

                            }
                            if (data.getString("name").contentEquals("World")) {
                                ArrayList<String> rowData = new ArrayList<>();
                                rowData.add(data.getString("name"));

                                rowData.add(data.getString("totalCases"));
                                prefsEditor.putString(getString(R.string.totalCasesWorld), data.getString("totalCases"));

                                rowData.add(data.getString("newCases"));
                                prefsEditor.putString(getString(R.string.newCasesWorld), data.getString("newCases"));

                                rowData.add(data.getString("deaths"));
                                prefsEditor.putString(getString(R.string.deathsWorld), data.getString("deaths"));

                                rowData.add(data.getString("newDeaths"));
                                prefsEditor.putString(getString(R.string.newDeathsWorld), data.getString("newDeaths"));

                                rowData.add(data.getString("recovered"));
                                prefsEditor.putString(getString(R.string.recoveredWorld), data.getString("recovered"));

                                prefsEditor.apply();
                                prefsEditor.commit();
                                rows.add(rowData);

                                dataUpdated = true;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);



            // Redraws only after something was stored; a failed or empty fetch keeps the previous
            // texts.
            if (dataUpdated) {
                try {
                    updateCoronaTexts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "Updated COVID data!");
            }

            // Stops the spinner after every fetch outcome, success or failure.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }

    }
}
