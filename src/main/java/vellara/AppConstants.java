/*
 * Holds the app's shared static values: database name and schema version, table and column name
 * strings, theme and size codes, Nepali and English month and weekday names, Nepal location and
 * time zone strings, and timing values. ZONE_DETAILS is the only value built from others, and it
 * is joined once when the class loads. The table names and most other values are final. The col_
 * column names are public static but not final, so an assignment anywhere changes the name seen by
 * every later reader.
 */
package vellara;

/**
 * common public static contstants used in the app is stored here
 */
public class AppConstants {

    public static final long SPLASH_TIME = 250; //the total duration for fake splash time
    public static final String DB_NAME = "vellara";

    //todo change the version number to create/update db
    public static final int DB_VERSION = 41;

    /**
     * Theme codes are numeric strings "0" to "2". The notification and widget defaults both hold
     * "2", the same value as THEME_GREEN, so a string comparison against THEME_GREEN also matches
     * either default.
     */
    public static final String THEME_DARK = "0";
    public static final String THEME_LIGHT = "1";
    public static final String THEME_GREEN = "2";
    public static final String THEME_DEFAULT_NOTI = "2";
    public static final String THEME_DEFAULT_WIDGET = "2";


    /**
     * Table names are final strings, unlike the column names further down. They hold the same text
     * whichever part of the app reads them.
     */
    public static final String TBL_VIDEOS_CATEGORY = "tbl_videos_category";
    public static final String TBL_VIDEOS_POPULAR_VIDEOS = "tbl_popular_videos";

    /**
     * The twelve Gregorian month names in Nepali script, indexed 0
     * for January to 11 for December.
     */
    public static final String[] GREGORIAN_MONTHS_NEPALI = {"जनवरी", "फेब्रवरी", "मार्च",
            "अप्रिल", "मेई", "जुन", "जुलाई", "अगष्ट", "सेप्तेम्बेर", "अक्टोबर", "नोवेम्बर", "डिसेम्बर"
    };

    /**
     * Further table name constants in the same "tbl_" naming pattern as the video tables above.
     */
    public static final String TBL_FOREX = "tbl_forex";
    public static final String TBL_CLOCKS = "tbl_clocks";
    public static final String TBL_NOTIFIED_CLOCKS = "tbl_notified_clocks";
    public static final String TBL_HOROSCOPE = "tbl_horoscope";

    public static final String TBL_NEWS = "tbl_news";
    public static final String TBL_CALENDAR_SAIT = "tbl_calendar_sait";
    public static final String TBL_CALENDAR_SAIT_DATES = "tbl_calendar_sait_dates";
    public static final String TBL_VEGETABLE = "tbl_vegetable";

    public static final String TBL_NEPSE = "tbl_nepse";
    public static final String TBL_CALENDAR_EVENT = "tbl_calendar_event";

    /**
     * Frequency codes, ordered by value: DAILY 1, WEEKLY 2, MONTHLY 3, YEARLY 4.
     */
    public static final int WEEKLY = 2;
    public static final int DAILY = 1;
    public static final int EVENT = 3;
    public static final int MONTHLY = 3;
    public static final int YEARLY = 4;

    /**
     * Size codes rise with size from SMALL 0 to LARGE 2, so they can serve directly as indices 0
     * to 2 into a three-entry array.
     */
    public static final int LARGE = 2;
    public static final int MEDIUM = 1;
    public static final int SMALL = 0;

    // Months in English
    public static final String[] MONTHS_ENGLISH = {"Baishak", "Jestha", "Asar", "Shrawan", "Bhadra", "Ashwin",
                                                   "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    // Months in Nepali
    public static final String[] MONTHS_NEPALI = {"बैशाख", "जेठ", "असार", "श्रावण", "भदौ", "आश्विन",
                                                    "कार्तिक", "मंसिर", "पुष", "माघ", "फाल्गुन", "चैत्र"};

    /**
     * Seven names starting with Sunday, in the same order as WEEK_NAME_ENGLISH. Java allows the
     * trailing comma after the last element, and it adds no eighth entry.
     */
    public static final String[] WEEK_NAME_NEPALI = {"आइतबार", "सोमबार", "मंगलवार", "बुधबार", "बिहिबार",
            "शुक्रबार", "शनिबार",};

    /**
     * Index 0 is Sunday and 6 is Saturday. Because java.util.Calendar numbers SUNDAY as 1, a
     * Calendar DAY_OF_WEEK value maps to index value minus 1, so Calendar.MONDAY (2) gives
     * "Monday".
     */
    public static final String[] WEEK_NAME_ENGLISH = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};


    /**
     * Coordinates are stored as decimal strings rather than doubles, so any caller needing numbers
     * has to parse them.
     */
    public static final String LAT_NEPAL = "27.7172";
    public static final String LON_NEPAL = "85.3240";


    /**
     * "GMT+05:45" is a custom offset ID in the form java.util.TimeZone.getTimeZone accepts, a
     * fixed 5 hour 45 minute offset with no daylight rules. ZONE_NAME holds a region ID instead.
     */
    public static final String ZONE_NEPAL_GMT = "GMT+05:45";
    /**
     * Another fixed offset ID in the same GMT form, one hour ahead of GMT.
     */
    public static final String ZONE_NEPAL_SWISS = "GMT+1";
    public static final String ZONE_NAME = "Asia/Kathmandu";
    public static final String COUNTRY_NAME = "Nepal";
    /**
     * Concatenated once at class load to "GMT+05:45 Asia/Kathmandu, Nepal". It is typed
     * CharSequence, so callers needing a String must call toString().
     */
    public static final CharSequence ZONE_DETAILS = ZONE_NEPAL_GMT+" "+ZONE_NAME+", "+COUNTRY_NAME;



    /**
     * Column names are not final. Several groups reuse the same text, for example "id" for the
     * clock, horoscope, video and vegetable groups, so a name alone does not say which table it
     * belongs to.
     */
    public static String col_id = "id";
    public static String col_countryCode = "countryCode";
    public static String col_countryName = "countryName";
    public static String col_zoneName = "zoneName";
    public static String col_gmtOffset = "gmtOffset";
    public static String col_timestamp = "timestamp";
    public static String col_displayname = "displayname";

    /**
     * The notified-clocks columns hold the id plus clock_id, a separate column from the clock's
     * own col_id.
     */
    public static String col_notifiedClocks_col_id = "id";
    public static String col_notifiedClocks_clock_id = "clock_id";


    public static String col_horoscope_id = "id";
    public static String col_json_value = "json_value";
    public static String col_type = "type";


    public static String col_newsid = "news_id";
    public static String col_news_title = "title";
    public static String col_news_url = "url";
    public static String col_news_intro = "intro";
    public static String col_news_image = "image";
    public static String col_news_visit = "visits";
    public static String col_news_source_name = "source_name";
    public static String col_news_source_url = "source_url";
    public static String col_news_date = "date";


    public static String col_vc_id = "id";
    public static String col_vc_name = "name";
    public static String col_vc_logo = "logo";


    public static String col_pv_id = "id";
    public static String col_pv_title = "title";
    public static String col_pv_description = "description";
    public static String col_pv_videoId = "videoId";
    public static String col_pv_category = "category";
    public static String col_pv_views = "views";



    /**
     * colForexCurrent and col_nepseCurrent both hold "current", and both forex and vegetable
     * groups include a "date" column.
     */
    public static String colForexCode = "code";
    public static String colForexUnit = "unit";
    public static String colForexCurrency = "currency";
    public static String colForexDate = "date";
    public static String colForexBuy = "buy";
    public static String colForexSell = "sell";
    public static String colForexCurrent = "current";

    public static String col_calendar_sait_dates_id = "id";
    public static String col_calendar_sait_dates_year = "year";
    public static String col_calendar_sait_dates_month = "month";
    public static String col_calendar_sait_dates_day = "day";
    public static String col_calendar_sait_dates_sait = "sait";

    public static String col_calendar_sait_id = "id";
    public static String col_calendar_sait = "sait";

    public static String col_vegetable_id = "id";
    public static String col_vegetable_name = "name";
    public static String col_vegetable_unit = "unit";
    public static String col_vegetable_min = "min";
    public static String col_vegetable_max = "max";
    public static String col_vegetable_avg = "avg";
    public static String col_vegetable_date = "date";
    public static String col_vegetable_image = "image";

    public static String col_calendar_event_id = "id";
    public static String col_calendar_event_name = "event_name";
    public static String col_calendar_event_day = "event_day";
    public static String col_calendar_event_month = "event_month";
    public static String col_calendar_event_year = "event_year";
    public static String col_calendar_event_holiday = "event_holiday";
    public static String col_calendar_event_article_content = "event_article_content";
    public static String col_calendar_event_article_image = "event_article_image";

    public static String col_nepseID = "id";
    public static String col_nepseCompany = "company";
    public static String col_nepseNoTransactions = "no_transactions";
    public static String col_nepseMaxPrice = "max_price";
    public static String col_nepseMinPrice = "min_price";
    public static String col_nepseClosingPrice = "closing_price";
    public static String col_nepseTradedShares = "traded_shares";
    public static String col_nepseAmount = "amount";
    public static String col_nepsePreviousClosing = "previous_closing";
    public static String col_nepseDifference = "difference";
    public static String col_nepseCurrent = "current";
    public static String col_nepseDateScraped = "date_scraped";
    public static String col_nepseDateCreated = "date_created";



    // Default position in the English date format list
    public static final String DEFAULT_ENGLISH_DATE_FORMAT_LIST_POS = "2";

    /**
     * Holds 15 * 1000 = 15000 as an int.
     */
    public static final int FULLSCREEN_AD_TIME_10sec = 15 * 1000;



}
