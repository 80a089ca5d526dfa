/*
 * Defines the app's local SQLite schema of twelve tables, with column names taken from
 * AppConstants so that queries elsewhere and this schema share one set of names. The framework
 * calls onCreate the first time the database file is opened and onUpgrade when the stored version
 * is lower than the configured one. Upgrading never migrates: it discards every cached row by
 * dropping all twelve tables and then creating them again through onCreate.
 */
package vellara.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vellara.AppConstants;

/**
 * Opens the "vellara" database at schema version 41; every table is created here and rebuilt on
 * upgrade.
 */
public class SQLLiteDBHelper extends SQLiteOpenHelper {
    /**
     * A null CursorFactory selects the default cursor. Opening is lazy: nothing touches the file
     * until getReadableDatabase or getWritableDatabase is first called.
     */
    public SQLLiteDBHelper(Context context) {
        super(context, AppConstants.DB_NAME, null, AppConstants.DB_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction, so if any statement throws, the whole
     * creation rolls back and the version is not recorded.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. Because the gmt offset
        // and timestamp are TEXT, comparing or sorting them is lexical, not numeric.
        db.execSQL("CREATE TABLE tbl_clocks (" + AppConstants.col_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_countryCode + " TEXT," + AppConstants.col_countryName + " TEXT," + AppConstants.col_zoneName + " TEXT," + AppConstants.col_gmtOffset + " TEXT," + AppConstants.col_timestamp + " TEXT," + AppConstants.col_displayname + " TEXT );");
        // No foreign key is declared, so SQLite does not check that the stored clock id exists in
        // tbl_clocks.
        db.execSQL("CREATE TABLE tbl_notified_clocks (" + AppConstants.col_notifiedClocks_col_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_notifiedClocks_clock_id + " INTEGER );");
        db.execSQL("CREATE TABLE tbl_horoscope (" + AppConstants.col_horoscope_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_json_value + " TEXT," + AppConstants.col_type + " TEXT );");
        // The row key reuses col_id, the same constant as tbl_clocks and tbl_forex. newsid is a
        // plain INTEGER with no UNIQUE constraint, so the same news id can be stored more than
        // once.
        db.execSQL("CREATE TABLE tbl_news (" + AppConstants.col_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_newsid + " INTEGER," + AppConstants.col_news_title + " TEXT," + AppConstants.col_news_url + " TEXT," + AppConstants.col_news_intro + " TEXT," + AppConstants.col_news_image + " TEXT," + AppConstants.col_news_visit + " INTEGER," + AppConstants.col_news_source_name + " TEXT," + AppConstants.col_news_source_url + " TEXT," + AppConstants.col_news_date + " TEXT );");
        db.execSQL("CREATE TABLE tbl_videos_category (" + AppConstants.col_vc_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_vc_name + " TEXT," + AppConstants.col_vc_logo + " TEXT );");
        db.execSQL("CREATE TABLE tbl_popular_videos (" + AppConstants.col_pv_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_pv_title + " TEXT," + AppConstants.col_pv_description + " TEXT," + AppConstants.col_pv_videoId + " TEXT," + AppConstants.col_pv_category + " TEXT," + AppConstants.col_pv_views + " TEXT );");
        // Buy, sell and unit are TEXT, so any numeric comparison needs a cast. The current flag is
        // the only INTEGER column besides the key.
        db.execSQL("CREATE TABLE tbl_forex (" + AppConstants.col_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.colForexDate + " TEXT," + AppConstants.colForexCode + " TEXT," + AppConstants.colForexCurrency + " TEXT," + AppConstants.colForexUnit + " TEXT," + AppConstants.colForexBuy + " TEXT," + AppConstants.colForexCurrent + " INTEGER," + AppConstants.colForexSell + " TEXT );");
        db.execSQL("CREATE TABLE tbl_calendar_sait_dates (" + AppConstants.col_calendar_sait_dates_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_calendar_sait_dates_year + " TEXT," + AppConstants.col_calendar_sait_dates_month + " TEXT," + AppConstants.col_calendar_sait_dates_day + " TEXT," + AppConstants.col_calendar_sait_dates_sait + " TEXT );");
        db.execSQL("CREATE TABLE tbl_calendar_sait (" + AppConstants.col_calendar_sait_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_calendar_sait + " TEXT );");
        db.execSQL("CREATE TABLE tbl_vegetable (" + AppConstants.col_vegetable_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_vegetable_name + " TEXT," + AppConstants.col_vegetable_unit + " TEXT," + AppConstants.col_vegetable_min + " TEXT," + AppConstants.col_vegetable_max + " TEXT," + AppConstants.col_vegetable_avg + " TEXT," + AppConstants.col_vegetable_date + " TEXT," + AppConstants.col_vegetable_image + " TEXT );");
        db.execSQL("CREATE TABLE tbl_calendar_event (" + AppConstants.col_calendar_event_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_calendar_event_name + " TEXT," + AppConstants.col_calendar_event_day + " INTEGER," + AppConstants.col_calendar_event_month + " INTEGER," + AppConstants.col_calendar_event_year + " INTEGER," + AppConstants.col_calendar_event_holiday + " INTEGER," + AppConstants.col_calendar_event_article_content + " TEXT," + AppConstants.col_calendar_event_article_image + " TEXT );");
        // Prices and amounts are REAL (floating point), while transaction and share counts are
        // INTEGER. Both dates are TEXT.
        db.execSQL("CREATE TABLE tbl_nepse (" + AppConstants.col_nepseID + " INTEGER PRIMARY KEY AUTOINCREMENT," + AppConstants.col_nepseCompany + " TEXT," + AppConstants.col_nepseNoTransactions + " INTEGER," + AppConstants.col_nepseMaxPrice + " REAL," + AppConstants.col_nepseMinPrice + " REAL," + AppConstants.col_nepseClosingPrice + " REAL," + AppConstants.col_nepseTradedShares + " INTEGER," + AppConstants.col_nepseAmount + " REAL," + AppConstants.col_nepsePreviousClosing + " REAL," + AppConstants.col_nepseDifference + " REAL," + AppConstants.col_nepseCurrent + " INTEGER," + AppConstants.col_nepseDateScraped + " TEXT," + AppConstants.col_nepseDateCreated + " TEXT );");
    }

    /**
     * Ignores oldVersion and newVersion: any upgrade drops all twelve tables. A table added to
     * onCreate must also be dropped here; otherwise its CREATE TABLE, which lacks IF NOT EXISTS,
     * fails during the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_clocks");
        db.execSQL("DROP TABLE IF EXISTS tbl_notified_clocks");
        db.execSQL("DROP TABLE IF EXISTS tbl_horoscope");
        db.execSQL("DROP TABLE IF EXISTS tbl_news");
        db.execSQL("DROP TABLE IF EXISTS tbl_videos_category");
        db.execSQL("DROP TABLE IF EXISTS tbl_popular_videos");
        db.execSQL("DROP TABLE IF EXISTS tbl_forex");
        db.execSQL("DROP TABLE IF EXISTS tbl_calendar_sait");
        db.execSQL("DROP TABLE IF EXISTS tbl_calendar_sait_dates");
        db.execSQL("DROP TABLE IF EXISTS tbl_vegetable");
        db.execSQL("DROP TABLE IF EXISTS tbl_calendar_event");
        db.execSQL("DROP TABLE IF EXISTS tbl_nepse");
        // Runs in the same framework transaction as the drops, so a failing create rolls back the
        // drops too and leaves the old tables in place.
        onCreate(db);
    }
}
