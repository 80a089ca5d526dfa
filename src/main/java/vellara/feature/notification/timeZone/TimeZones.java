/*
 * Parses the timezones.txt asset into one JSON object at construction and answers lookups against
 * its "zones" array. getZoneArrayList turns that array into Zone objects in a single shared list
 * and sorts it. getZoneFromTimeZone and getFlag rebuild that list on every call. The country
 * lookups return the first raw JSON entry that matches. Read and parse failures are printed and
 * swallowed, so construction never throws.
 */
package vellara.feature.notification.timeZone;

import comparators.ZoneComparator;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import vellara.R;
import vellara.dateConverter.CountyCode;
import vellara.feature.notification.timeZone.model.Zone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeZones {
    public final Context context;
    // JSON Node names
    static String TAG_TIMEZONE = "zones";
    /**
     * Stays null when the asset cannot be read or parsed; the country lookups then hit their
     * catch-all handlers and return null.
     */
    public JSONObject zonesJson;
    /**
     * This one list is cleared and refilled on each getZoneArrayList call, so every list returned
     * earlier is the same object and changes under its holder.
     */
    public final ArrayList zones;

    public TimeZones(Context context) {
        zonesJson = null;
        zones = new ArrayList<>();
        this.context = context;
        BufferedReader reader = null;
        String json = null;
        try {
            try {
                // open the timezones file from assets
                reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open("timezones.txt")));
                // read the whole file line by line
                StringBuilder sb = new StringBuilder();
                String mLine;
                while ((mLine = reader.readLine()) != null) {
                    // Line breaks are added back only as separators; JSON parsing ignores them.
                    sb.append(mLine).append("\n");
                }
                json = sb.toString();
            } catch (IOException e) {
                //log the exception
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        //log the exception
                        e.printStackTrace();
                    }
                }
            }

            try {
                // If the read failed, json is still null; whatever this parse then throws is
                // caught by the inner or outer handler, which leaves zonesJson null.
                zonesJson = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a zone name to a flag drawable named after its lower-cased country code. For example,
     * NP gives np and DO gives do_1. Any zone not found, null or empty code, invalid code or
     * missing drawable ends at the theme_light_preview fallback.
     */
    public int getFlag(String zoneName) {
        String code = null;
        Zone zone = this.getZoneFromTimeZone(zoneName);
        if (zone != null) {
            try {
                code = zone.getCountryCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (code != null) {
                if (code.length() > 0 && new CountyCode().isValidCode(code)) {
                    // the flag resource for "DO" carries a suffix
                    if (code.equalsIgnoreCase("DO"))
                        code += "_1";

                    String ISO_CODE = code.toLowerCase();
                    // getIdentifier returns 0 when no drawable has that name, which selects the
                    // fallback below.
                    int resId = context.getResources().getIdentifier(ISO_CODE, "drawable", context.getPackageName());
                    if (resId != 0) {
                        return resId;
                    } else {
                        return R.mipmap.theme_light_preview;//Default flag
                    }
                }
            } else {
                Log.i("TimeZones", "code is null");
            }
        } else {
            // Reached when getZoneFromTimeZone finds no zone with this name.
            Log.i("TimeZones", "jsonObject is null");
        }
        return R.mipmap.theme_light_preview;
    }

    public JSONObject getTimeZonesDefault() {
        return zonesJson;
    }

    public ArrayList<Zone> getZoneArrayList() {
        zones.clear();
        try {
            // Getting Array of TimeZones
            JSONArray zonesArray = zonesJson.getJSONArray(TAG_TIMEZONE);
            String code, name, zname, gmt, time, displayName;


            // A missing key makes getString throw, which ends the loop; zones added before that
            // entry are kept and still sorted.
            for (int i = 0; i < zonesArray.length(); i++) {
                JSONObject c = zonesArray.getJSONObject(i);
                // Storing each json item in variable
                code = c.getString("countryCode");
                name = c.getString("countryName");
                zname = c.getString("zoneName");
                gmt = c.getString("gmtOffset");
                time = c.getString("timestamp");
                // displayName is read from "zoneName", not "gmtOffset", so the last Zone argument
                // repeats zname.
                displayName = c.getString("zoneName");

                zones.add(new Zone(code, name, zname, gmt, time, displayName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //Sort Zones
        Collections.sort(zones, new ZoneComparator(16));
        // The list has already been sorted by ZoneComparator, so positions in it do not follow the
        // order of entries in the asset.
        return zones;
    }

    /**
     * Matches the country code exactly and case-sensitively, returning only the first matching
     * entry; a missing code, a bad entry or a null zonesJson all give null.
     */
    public JSONObject getZoneFromCountryCode(String country) {
        try {
            JSONArray zonesArray = zonesJson.getJSONArray(TAG_TIMEZONE);//Getting Array of TimeZones
            // looping through all TimeZones
            for (int i = 0; i < zonesArray.length(); i++) {
                JSONObject c = zonesArray.getJSONObject(i);
                // Storing each json item in variable
                String ccode = c.getString("countryCode");
                if (ccode.contentEquals(country)) {//Found Match
                    return c;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same search as getZoneFromCountryCode, but it compares the exact countryName string.
     */
    public JSONObject getZoneFromCountryName(String name) {
        try {
            JSONArray zonesArray = zonesJson.getJSONArray(TAG_TIMEZONE);//Getting Array of TimeZones
            // looping through all TimeZones
            for (int i = 0; i < zonesArray.length(); i++) {
                JSONObject c = zonesArray.getJSONObject(i);
                // Storing each json item in variable
                String cname = c.getString("countryName");
                if (cname.contentEquals(name)) {//Found Match
                    return c;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds and re-sorts the whole zone list, then searches it linearly with a case-sensitive
     * match; null means no match.
     */
    public Zone getZoneFromTimeZone(String zoneName) {

        for (Zone z : getZoneArrayList()) {
            if (z.getZoneName().contentEquals(zoneName))
                return z;
        }
        return null;
    }
}
