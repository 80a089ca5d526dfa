package vellara.feature.vegetable.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import vellara.database.DAO;
import vellara.feature.vegetable.ui.model.Vegetable;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VegMarketUpdate {

    public final DAO dao;
    public VegFragment fragment;

    public VegMarketUpdate(Context context) {
        dao = new DAO(context);
    }

    /**
     * Missing keys and unreadable values both return "", so callers never receive null.
     */
    public static String getJsonStringOrEmpty(JSONObject jsonObject, String jsonKey) {

        if (jsonObject.has(jsonKey)) {
            try {
                return jsonObject.getString(jsonKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void setOnVegDataReceivedListener(VegFragment fragment) {
        this.fragment = fragment;
    }

    public interface OnVegDataReceived {
        void onVegDataReceived();
    }

    /**
     * Each call makes a new single-thread executor, shut down once the work is handed to it; work
     * runs off the main thread and the listener is then called on the main looper.
     */
    public boolean updateVegMarketServerToDB() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        Future<Boolean> stored = executor.submit(() -> {
            boolean success = storeVegetables(new UserFunctions().getVegetables());
            // Report back to the listener on the main thread
            handler.post(() -> {
                // The fragment may never have been registered, so the callback is skipped when it
                // is null.
                if (fragment != null) {
                    fragment.onVegDataReceived();
                }
            });
            return success;
        });
        executor.shutdown();
        // A caller off the main thread (the page's update task) waits for the answer; the main
        // thread does not wait and hears through the listener.
        try {
            return Looper.myLooper() == Looper.getMainLooper() || stored.get();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the stored prices with the server's rows when its status is "pass".
     */
    public boolean storeVegetables(JSONObject json) {
        if (json == null || !getJsonStringOrEmpty(json, "status").contentEquals("pass")) {
            return false;
        }
        try {
            JSONArray data = json.getJSONArray("data");
            dao.open();
            dao.deleteAllVeg();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                dao.addVeg(new Vegetable(row.getInt("id"), getJsonStringOrEmpty(row, "name"), getJsonStringOrEmpty(row, "unit"),
                        getJsonStringOrEmpty(row, "min"), getJsonStringOrEmpty(row, "max"), getJsonStringOrEmpty(row, "avg"),
                        getJsonStringOrEmpty(row, "date"), getJsonStringOrEmpty(row, "image")));
            }
            dao.close();
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
