package vellara.feature.vegetable.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vellara.database.DAO;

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
     * Each call makes a new single-thread executor; work runs off the main thread and the listener
     * is then called on the main looper.
     */
    public void updateVegMarketServerToDB() {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Report back to the listener on the main thread
            handler.post(() -> {
                // The fragment may never have been registered, so the callback is skipped when it
                // is null.
                if (fragment != null) {
                    fragment.onVegDataReceived();
                }
            });
        });
    }
}
