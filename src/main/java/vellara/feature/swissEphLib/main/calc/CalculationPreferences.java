package vellara.feature.swissEphLib.main.calc;

import java.util.Hashtable;

/**
 * This data object is used to represent a key-value pairing of configurational
 * settings for a Calculations object.  It is essentially a hash table that is
 * created on first use.
 */

public class CalculationPreferences {

    /**
     * Stays null until the first setPreference call, so readers must handle a null table.
     */
    public Hashtable preferences;


    /**
     * Returns a hash table of all preferences.
     *
     * @return All preferences (may be null).
     */
    public Hashtable getAllPreferences() {
        // Returns the live table, not a copy, so changes made through it affect these preferences.
        if (preferences == null) {
            return null;
        }
        return preferences;
    }


    /**
     * Returns the preference associated with the key.
     *
     * @param key The key of the key-value pair to lookup in the map.
     * @return The object associated with the key; may be null.
     */
    public Object getPreference(String key) {
        // Before any value is set there is no table, and every key reads as null.
        if (preferences == null) {
            return null;
        }
        return this.preferences.get(key);
    }


    /**
     * Stores a value under the given key, creating the table on first use.
     *
     * @param key   The key of the key-value pair.
     * @param value The value to store.
     */
    public void setPreference(String key, Object value) {
        if (preferences == null) {
            preferences = new Hashtable();
        }
        // Hashtable rejects null keys and values, so a null key or value throws
        // NullPointerException here.
        preferences.put(key, value);
    }

}
