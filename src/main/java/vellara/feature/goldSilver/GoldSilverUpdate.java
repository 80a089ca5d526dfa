/*
 * Downloads gold and silver prices through UserFunctions and stores the date and six price strings
 * in default SharedPreferences, under keys taken from string resources. The call blocks, and
 * GoldSilverActivity makes a fresh instance on a background thread for each refresh. The boolean
 * result tells the caller whether to reload the price views.
 */
package vellara.feature.goldSilver;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import vellara.R;
import vellara.tools.UserFunctions;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldSilverUpdate {
    public final Context context;
    /**
     * Obtained once in the constructor; every put in one update is staged on this editor until
     * apply.
     */
    public final SharedPreferences.Editor editor;

    public GoldSilverUpdate(Context context) {
        this.context = context;
        this.editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    }

    /**
     * Returns true only when the status is "pass" and all six prices were read. Any exception,
     * such as a gm_price array with only two entries making getJSONObject(2) throw, skips apply,
     * so nothing from this call is written.
     */
    public boolean getGoldSilverDataAndUpdateDB() {
        UserFunctions userFunctions = new UserFunctions();
        JSONObject json;
        json = userFunctions.getAllGoldSilverData();
        boolean isUpdateSuccess = false;
        try {
            if (json != null) {
                // getString throws JSONException if "status" is missing; the catch below then
                // leaves the result false.
                if (json.getString("status").contentEquals("pass")) {
                    String lastGoldSilverUpdateDay = context.getString(R.string.pref_key_last_gold_silver_data_update);
                    // A missing date does not fail the update: it stores "" so the key still
                    // exists and the activity treats the data as present.
                    String dateValue = json.optString("date", "");
                    editor.putString(lastGoldSilverUpdateDay, dateValue);

                    JSONObject data = json.getJSONObject("data");

                    JSONArray gmPriceList = data.getJSONArray("gm_price");
                    editor.putString(context.getString(R.string.pref_key_gold_price_first_value), gmPriceList.getJSONObject(0).getString("price"));
                    editor.putString(context.getString(R.string.pref_key_gold_price_second_value), gmPriceList.getJSONObject(1).getString("price"));
                    editor.putString(context.getString(R.string.pref_key_gold_price_third_value), gmPriceList.getJSONObject(2).getString("price"));

                    JSONArray tolaPriceList = data.getJSONArray("tola_price");
                    editor.putString(context.getString(R.string.pref_key_tola_price_first_value), tolaPriceList.getJSONObject(0).getString("price"));
                    editor.putString(context.getString(R.string.pref_key_tola_price_second_value), tolaPriceList.getJSONObject(1).getString("price"));
                    editor.putString(context.getString(R.string.pref_key_tola_price_third_value), tolaPriceList.getJSONObject(2).getString("price"));
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so loadSavedPrices, posted afterwards, reads the new values.
                    editor.apply();
                    isUpdateSuccess = true;
                }
            } else Log.i("GoldSilverUpdate", "GoldSilver JSON is null");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isUpdateSuccess;
    }

}
