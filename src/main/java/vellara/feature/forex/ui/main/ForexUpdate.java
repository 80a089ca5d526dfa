package vellara.feature.forex.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vellara.database.DAO;
import vellara.feature.forex.ui.model.Forex;
import vellara.tools.UserFunctions;

public class ForexUpdate {

    public final DAO dao;
    public final OnForexDataUpdateListener listener;

    /**
     * The context must implement OnForexDataUpdateListener, or the cast throws ClassCastException
     * at construction; in practice only an activity that implements it can create this.
     */
    public ForexUpdate(Context context) {
        this.dao = new DAO(context);
        this.listener = (OnForexDataUpdateListener) context;
    }

    public void getForexDataAndUpdateDB() {
        // A new single-thread executor is made on every call and shut down once the update is
        // handed to it, so its thread ends after the update.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The update runs in the background; the handler belongs to the main thread
        executor.execute(() -> {
            // Fetch, replace tbl_forex with the server's rows, then call back on the main thread.
            JSONObject json = new UserFunctions().getAllForex();
            try {
                if (json != null && json.getString("status").contentEquals("pass")) {
                    JSONArray data = json.getJSONArray("data");
                    dao.open();
                    dao.deleteAllForex();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject row = data.getJSONObject(i);
                        dao.addForexItem(new Forex(row.getString("date"), row.getString("code"),
                                row.getString("currency"), row.getString("unit"), row.getString("buy"),
                                row.getString("sell"), row.getInt("current")));
                    }
                    dao.close();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.post(() -> listener.onForexDataUpdate());
        });
        executor.shutdown();
    }


    /**
     * Callback for the listener context once forex data has been refreshed.
     */
    public interface OnForexDataUpdateListener {
        void onForexDataUpdate();
    }


}
