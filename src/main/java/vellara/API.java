package vellara;

/**
 * Addresses of the app's backend endpoints. The base address is the setting "api.base" (a system
 * property), by default the stand-in server (stubs/server) on this machine.
 */
public class API {
    public static final String DEFAULT_BASE = "http://127.0.0.1:8089/";

    private final String api;

    public API() {
        // The property is read once per instance, so a changed "api.base" affects only API objects
        // built afterwards.
        String base = System.getProperty("api.base", DEFAULT_BASE);
        // A base without a final '/' gets one, so every path below joins as base + "news" and
        // never runs into the port or last segment.
        api = base.endsWith("/") ? base : base + "/";
    }

    /** The base address, ending in '/'; image paths from the server are relative to it. */
    public String getApi() {
        return api;
    }

    /** UserFunctions appends the token, then "&email=…", so this ends in the first parameter's name. */
    public String getApiSendUserDetails() {
        return api + "user?token=";
    }

    /** UserFunctions appends "&udid=…", so this already carries a query. */
    public String getApiAndroidUserReport() {
        return api + "report?os=android";
    }

    public String getApiGetAllNews() {
        return api + "news";
    }

    public String getApiNewViewCountUpdate() {
        // Getters ending in '=' expect the caller to append the value, such as an id, with no
        // separator.
        return api + "news/count?id=";
    }

    public String getApiVideosCat() {
        return api + "videos/categories";
    }

    public String getApiVideosByCat() {
        return api + "videos?category=";
    }

    public String getApiVideoViewCountUpdate() {
        return api + "videos/count?videoId=";
    }

    public String getApiWeather() {
        return api + "weather";
    }

    public String getApiGoldSilver() {
        return api + "gold-silver";
    }

    public String getApiForexAllHistory() {
        return api + "forex";
    }

    public String getApiNepse() {
        return api + "nepse";
    }

    public String getApiVegMarketData() {
        return api + "vegetables";
    }

    public String getApiCalendarEventsAndroid() {
        return api + "calendar/events";
    }

    public String getApiCalendarSait() {
        return api + "calendar/saits";
    }

    public String getApiCalendarSaitDates() {
        return api + "calendar/sait-dates?date=";
    }

    public String getApiHoroscopeDaily() {
        return api + "horoscope/daily";
    }

    public String getApiHoroscopeWeekly() {
        return api + "horoscope/weekly";
    }

    public String getApiHoroscopeMonthly() {
        return api + "horoscope/monthly";
    }

    public String getApiHoroscopeYearly() {
        return api + "horoscope/yearly";
    }

    public String getApiCoronaData() {
        return api + "corona";
    }

    public String getApiVaccineNepal() {
        return api + "corona/vaccine";
    }

    public String getApiCovidPerf() {
        return api + "corona/preference";
    }
}
