/*
 * Keeps app content in local SQLite tables: clocks, news, vegetable rows, calendar events, sait
 * and sait dates, horoscopes, forex, NEPSE rows, video categories and videos. Each add method
 * copies one model object into a ContentValues row, and each get method walks a cursor back into a
 * list of model objects, reading each column by name. A caller builds a DAO and calls open(),
 * which stores the writable database in the shared database field, and then runs add, delete or
 * get calls against that field. Add and delete calls leave the connection open. Every get method
 * closes the database after reading, so open() must run again before any further call on the same
 * instance.
 */
package vellara.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import vellara.AppConstants;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.feature.calendar.calendar_sait.CalSait;
import vellara.feature.calendar.calendar_sait.CalSaitDate;
import vellara.feature.forex.ui.model.Forex;
import vellara.feature.nepse.ui.model.Nepse;
import vellara.feature.news.ui.model.News;
import vellara.feature.notification.timeZone.model.Zone;
import vellara.feature.vegetable.ui.model.Vegetable;
import vellara.feature.video.Video;
import vellara.feature.video.VideoCategory;

import org.json.JSONException;
import org.json.JSONObject;

public class DAO {
    //Database fields
    public SQLLiteDBHelper dbHelper;
    /**
     * Set by open() and null until it succeeds. Each get method closes it again, so every method
     * that touches it needs a preceding open() with no get call in between.
     */
    public SQLiteDatabase database;

    /**
     * If the helper constructor throws SQLException, the trace is printed and dbHelper stays null,
     * so this DAO can never be opened.
     */
    public DAO(Context context) {
        try {
            dbHelper = new SQLLiteDBHelper(context);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once the writable database is stored in database. Returns false when
     * getWritableDatabase throws SQLException (SQLiteException is a subclass of it), and database
     * then keeps its earlier value.
     */
    public boolean open() {
        try {
            // One DAO's helper creates the tables at a time; a second one racing it on a new
            // install would find them made and fail.
            synchronized (DAO.class) {
                database = dbHelper.getWritableDatabase();
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Closing the helper also closes the database it handed out in open(). It matters after add or
     * delete calls, which never close the connection themselves.
     */
    public void close() {
        dbHelper.close();
    }

    /**
     * Deletes the clock row whose id matches the zone. Any exception, such as zone being null or
     * the table missing, is printed and reported as false.
     */
    public boolean deleteZone(Zone zone) {
        try {
            // The id is concatenated into the where clause rather than bound, so a zone with id 7
            // gives the col_id name followed by =7 and no selection arguments.
            int result = database.delete("tbl_clocks", AppConstants.col_id
                    + "=" + zone.getId(), null);
            // delete returns the number of rows removed, so 0 (no matching id) gives false and 1
            // gives true.
            return result > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // get all stored zones from DB
    public ArrayList<Zone> getZones() {
        // Rows come back sorted by country name descending, and each one becomes a Zone built from
        // seven columns read by name, so the physical column order of tbl_clocks does not matter.
        ArrayList<Zone> dataList = new ArrayList<>();
        Cursor res = database.rawQuery("SELECT * FROM tbl_clocks order by " + AppConstants.col_countryName + " desc;", null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        res.moveToFirst();
        while (!res.isAfterLast()) {
            Zone zone = new Zone(res.getInt(res.getColumnIndex(AppConstants.col_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_countryCode)),
                    res.getString(res.getColumnIndex(AppConstants.col_countryName)),
                    res.getString(res.getColumnIndex(AppConstants.col_zoneName)),
                    res.getString(res.getColumnIndex(AppConstants.col_gmtOffset)),
                    res.getString(res.getColumnIndex(AppConstants.col_timestamp)),
                    res.getString(res.getColumnIndex(AppConstants.col_displayname))
            );

            dataList.add(zone);
            res.moveToNext();
        }
        res.close();
        // Closing here means a follow-up add or delete on this instance needs open() first.
        database.close();
        return dataList;
    }

    /* For NEWS  */
    public long addNews(News inputNews) {
        ContentValues cv = new ContentValues();
        if (inputNews != null) {
            cv.put(AppConstants.col_newsid, inputNews.getId());
            cv.put(AppConstants.col_news_title, inputNews.getTitle());
            cv.put(AppConstants.col_news_url, inputNews.getUrl());
            cv.put(AppConstants.col_news_intro, inputNews.getIntro());
            cv.put(AppConstants.col_news_image, inputNews.getImage());
            cv.put(AppConstants.col_news_visit, inputNews.getVisits());
            cv.put(AppConstants.col_news_source_name, inputNews.getSource_name());
            cv.put(AppConstants.col_news_source_url, inputNews.getSource_url());
            cv.put(AppConstants.col_news_date, inputNews.getDate());
        }
        // Each put adds its key even when the getter returns null, so cv is non-empty exactly when
        // inputNews is not null. A null news is logged and gets -1, the same value insert uses for
        // a failed row.
        if (cv.size() > 0) {
            // insert returns the new row id, or -1 if SQLite rejects the row.
            return database.insert("tbl_news", null, cv);
        } else {
            Log.i("DAO", "UNABLE TO ADD NEWS:" + inputNews);
            return -1;
        }
    }

    // get All Stored news and sort according to news ID
    @SuppressLint("Range")
    public ArrayList<News> getAllNews() {
        // Sorts on the literal id column rather than on col_newsid. Each row maps field for field
        // into the nine-argument News constructor, with visits read as an int.
        Cursor res = database.rawQuery("SELECT * FROM tbl_news order by id asc;", null);
        res.moveToFirst();
        ArrayList<News> dataList = new ArrayList<>();
        while (!res.isAfterLast()) {
            News mynews = new News(res.getInt(res.getColumnIndex(AppConstants.col_newsid)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_title)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_intro)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_image)),
                    res.getInt(res.getColumnIndex(AppConstants.col_news_visit)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_date))
            );
            dataList.add(mynews);
            res.moveToNext();
        }
        res.close();
        database.close();
        // The logged size lets the count be compared with what the adders stored. An empty table
        // logs 0 and returns an empty list.
        Log.i("DAO", "Returned News by date from DB = " + dataList.size());
        return dataList;
    }

    // get All News and sort according to number of views
    @SuppressLint("Range")
    public Collection<? extends News> getAllTopNews() {
        // Sorts by visit count descending, so the most visited news comes first. Rows with equal
        // counts come out in SQLite's unspecified order.
        Cursor res = database.rawQuery("SELECT * FROM tbl_news order by " + AppConstants.col_news_visit + " desc;", null);
        res.moveToFirst();
        ArrayList<News> dataList = new ArrayList<>();
        while (!res.isAfterLast()) {
            News mynews = new News(res.getInt(res.getColumnIndex(AppConstants.col_newsid)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_title)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_intro)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_image)),
                    res.getInt(res.getColumnIndex(AppConstants.col_news_visit)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_date))
            );
            dataList.add(mynews);
            res.moveToNext();
        }
        res.close();
        // As in every reader here, the database is closed before returning, even though the list
        // is already built.
        database.close();
        Log.i("DAO", "Returned News by views from DB = " + dataList.size());
        return dataList;
    }

    @SuppressLint("Range")
    public Collection<? extends News> getAllTopNewsBySource(String source_name) {
        // The source name is bound as a selection argument, so quotes in it need no escaping.
        // String.valueOf turns a null name into the text "null", so a null argument matches only
        // rows storing that text, never rows whose source is SQL NULL.
        Cursor res = database.rawQuery("SELECT * FROM tbl_news WHERE " + AppConstants.col_news_source_name + "=?" + " order by " + AppConstants.col_news_visit + " desc;", new String[]{String.valueOf(source_name)});
        res.moveToFirst();
        ArrayList<News> dataList = new ArrayList<>();
        while (!res.isAfterLast()) {
            News mynews = new News(res.getInt(res.getColumnIndex(AppConstants.col_newsid)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_title)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_intro)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_image)),
                    res.getInt(res.getColumnIndex(AppConstants.col_news_visit)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_date))
            );
            dataList.add(mynews);
            res.moveToNext();
        }
        res.close();
        database.close();
        Log.i("DAO", "Returned News by source from DB =" + dataList.size());
        return dataList;
    }

    // get All News by source and sort according to news ID
    @SuppressLint("Range")
    public ArrayList<News> getNewsBySourceName(String source_name) {
        // Uses the same filter as getAllTopNewsBySource but sorts by the literal id column
        // ascending instead of by visits.
        Cursor res = database.rawQuery("SELECT * FROM tbl_news WHERE " + AppConstants.col_news_source_name + "=?" + " order by id asc;", new String[]{String.valueOf(source_name)});
        res.moveToFirst();
        ArrayList<News> dataList = new ArrayList<>();
        while (!res.isAfterLast()) {
            News mynews = new News(res.getInt(res.getColumnIndex(AppConstants.col_newsid)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_title)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_intro)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_image)),
                    res.getInt(res.getColumnIndex(AppConstants.col_news_visit)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_source_url)),
                    res.getString(res.getColumnIndex(AppConstants.col_news_date))
            );
            dataList.add(mynews);
            res.moveToNext();
        }
        res.close();
        database.close();
        return dataList;
    }

    //delete news by id from DB
    public boolean deleteNews(String id) {
        try {
            // The id is bound as text. The method returns true only when at least one row was
            // removed, and false both when nothing matched and when any exception was printed.
            int result = database.delete("tbl_news", AppConstants.col_newsid + "=?", new String[]{String.valueOf(id)});
            return result > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void deleteAllNews() {
        // A null where clause removes every row in tbl_news. The database stays open afterwards,
        // so more adds can follow without calling open() again.
        database.delete("tbl_news", null, null);
    }


  /*  For VEGETABLE  */

    //add vegetable in DB
    public void addVeg(Vegetable inputVeg) {
        ContentValues cv = new ContentValues();
        // A null vegetable is skipped without logging. The row id or -1 from insert is discarded,
        // so callers cannot tell whether the row was stored.
        if (inputVeg != null) {
            cv.put(AppConstants.col_vegetable_id, inputVeg.getId());
            cv.put(AppConstants.col_vegetable_name, inputVeg.getName());
            cv.put(AppConstants.col_vegetable_unit, inputVeg.getUnit());
            cv.put(AppConstants.col_vegetable_min, inputVeg.getMin());
            cv.put(AppConstants.col_vegetable_max, inputVeg.getMax());
            cv.put(AppConstants.col_vegetable_avg, inputVeg.getAvg());
            cv.put(AppConstants.col_vegetable_date, inputVeg.getDate());
            cv.put(AppConstants.col_vegetable_image, inputVeg.getImage());

            database.insert("tbl_vegetable", null, cv);
        }
    }

    //get all vegetable from DB
    public Collection<? extends Vegetable> getAllVeg() {
        ArrayList<Vegetable> dataList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_vegetable";
        // The query has no order by, so rows arrive in whatever order SQLite returns them.
        Cursor res = database.rawQuery(selectQuery, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // Min, max and average are read back with getString whatever type they were stored as,
            // so a stored number comes back as its text form.
            Vegetable veg = new Vegetable(res.getInt(res.getColumnIndex(AppConstants.col_vegetable_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_unit)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_min)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_max)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_avg)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_date)),
                    res.getString(res.getColumnIndex(AppConstants.col_vegetable_image))
            );
            dataList.add(veg);
            res.moveToNext();
        }
        res.close();
        database.close();
        return dataList;
    }

    public void deleteAllVeg() {
        database.delete("tbl_vegetable", null, null);
    }

   /* For Calendar  */

    //Add Event to DB
    public long addCalendarEvent(CalendarEvent inputEvent) {
        ContentValues cv = new ContentValues();
        // Unlike addNews, a null event yields 0 rather than -1, so a caller testing only for -1
        // treats it as a success.
        if (inputEvent != null) {
            cv.put(AppConstants.col_calendar_event_name, inputEvent.getEvent_name());
            cv.put(AppConstants.col_calendar_event_day, inputEvent.getEvent_day());
            cv.put(AppConstants.col_calendar_event_month, inputEvent.getEvent_month());
            cv.put(AppConstants.col_calendar_event_year, inputEvent.getEvent_year());
            // The holiday flag is a boolean. Android binds booleans as 1 or 0, which
            // getAllCalendarEvents reads back with getInt.
            cv.put(AppConstants.col_calendar_event_holiday, inputEvent.isEvent_holiday());
            cv.put(AppConstants.col_calendar_event_article_content, inputEvent.getEvent_article_content());
            cv.put(AppConstants.col_calendar_event_article_image, inputEvent.getEvent_article_image());

            return database.insert("tbl_calendar_event", null, cv);
        } else {
            return 0;
        }
    }

    //get all events from DB and return in ArrayList
    public Collection<? extends CalendarEvent> getAllCalendarEvents() {
        ArrayList<CalendarEvent> dataList = new ArrayList<>();
        // Sorts by the event id column ascending. addCalendarEvent writes no value to that column
        // itself.
        Cursor res = database.rawQuery("SELECT * FROM tbl_calendar_event order by " + AppConstants.col_calendar_event_id + " asc;", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // Arguments follow the constructor's order as written here, with month before day,
            // which is the reverse of the put order in addCalendarEvent.
            CalendarEvent myEvent = new CalendarEvent(
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_event_name)),
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_event_month)),
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_event_day)),
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_event_year)),
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_event_holiday)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_event_article_content)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_event_article_image))
            );
            dataList.add(myEvent);
            res.moveToNext();
        }
        res.close();
        database.close();
        Log.i("DAO", "Returned CalendarEvents DB, size= " + dataList.size());
        return dataList;
    }

    //Add Sait to SQLDB
    public void addSait(CalSait inputSait) {
        ContentValues cv = new ContentValues();
        if (inputSait != null) {
            // Keys here are the literal names id and sait, while getAllSait and getSaitByName read
            // through col_calendar_sait_id and col_calendar_sait.
            cv.put("id", inputSait.getId());
            cv.put("sait", inputSait.getSait());
            database.insert("tbl_calendar_sait", null, cv);
        }
    }

    //get all Sait from SQLDB and return in ArrayList
    public Collection<? extends CalSait> getAllSait() {
        ArrayList<CalSait> dataList = new ArrayList<>();
        // Sorts by sait id ascending. An empty table gives an empty list and still closes the
        // database.
        Cursor res = database.rawQuery("SELECT * FROM tbl_calendar_sait order by " + AppConstants.col_calendar_sait_id + " asc;", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            CalSait mySait = new CalSait(
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_sait_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait))
            );
            dataList.add(mySait);
            res.moveToNext();
        }
        res.close();
        database.close();
        Log.i("DAO", "Received Sait DB,size=" + dataList.size());
        return dataList;
    }

    //Add Sait Dates to SQLDB
    public void addSaitDate(CalSaitDate inputSaitDate) {
        ContentValues cv = new ContentValues();
        // As with addSait, null input is skipped and the insert result is dropped.
        if (inputSaitDate != null) {
            cv.put(AppConstants.col_calendar_sait_dates_year, inputSaitDate.getYear());
            cv.put(AppConstants.col_calendar_sait_dates_month, inputSaitDate.getMonth());
            cv.put(AppConstants.col_calendar_sait_dates_day, inputSaitDate.getDay());
            cv.put(AppConstants.col_calendar_sait_dates_sait, inputSaitDate.getSait());
            database.insert("tbl_calendar_sait_dates", null, cv);
        }
    }

    //get all Sait Dates from SQLDB and return in ArrayList
    public Collection<? extends CalSaitDate> getAllSaitDates() {
        ArrayList<CalSaitDate> dataList = new ArrayList<>();
        Cursor res = database.rawQuery("SELECT * FROM tbl_calendar_sait_dates order by " + AppConstants.col_calendar_sait_dates_id + " asc;", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // All four fields are read with getString. SQLite converts a stored integer to its
            // text form, so a month stored as 5 comes back as "5".
            CalSaitDate mySaitDates = new CalSaitDate(
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait_dates_year)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait_dates_month)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait_dates_day)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait_dates_sait))
            );
            dataList.add(mySaitDates);
            res.moveToNext();
        }
        res.close();
        database.close();
        Log.i("DAO", "Received SaitDates DB, size= " + dataList.size());
        return dataList;
    }

    //get Sait by name from SQLDB
    public CalSait getSaitByName(String sait_name) {
        ArrayList<CalSait> dataList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_calendar_sait where " + AppConstants.col_calendar_sait + "=?;";
        // The name is bound rather than concatenated. String.valueOf maps a null name to the text
        // "null", which matches only a row storing that text.
        Cursor res = database.rawQuery(selectQuery, new String[]{String.valueOf(sait_name)});
        res.moveToFirst();
        while (!res.isAfterLast()) {
            CalSait calSaitByName = new CalSait(
                    res.getInt(res.getColumnIndex(AppConstants.col_calendar_sait_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_calendar_sait))
            );
            dataList.add(calSaitByName);
            res.moveToNext();
        }
        res.close();
        database.close();
        // With no row matching sait_name, null is returned. When several rows match, only the
        // first one in cursor order is returned.
        Log.i("DAO", "SaitName DB=" + dataList);
        return dataList.isEmpty() ? null : dataList.get(0);
    }

/*  for HOROSCOPE */

    //add horoscopes to DB
    public long addHoroscope(int type, JSONObject horoscope) {
        ContentValues cv = new ContentValues();
        // horoscope must be non-null because toString is called on it. The JSON goes in as its
        // text form, and type goes in as a decimal string, so 4 is stored as "4".
        cv.put(AppConstants.col_json_value, horoscope.toString());
        cv.put(AppConstants.col_type, Integer.toString(type));
        if (cv.size() > 0) {
            // Returns the new row id, or -1 if the insert fails.
            return database.insert("tbl_horoscope", null, cv);
        } else {
            return -1;
        }
    }

    //get horoscope from DB
    public JSONObject getHoroscope(int type) {
        JSONObject horoscope = null;
        // type is concatenated unquoted with no selection arguments, so type 4 gives the col_type
        // name followed by =4. Only the JSON column is selected.
        String selectQuery = "SELECT " + AppConstants.col_json_value + " FROM tbl_horoscope where " + AppConstants.col_type + "=" + type + ";";
        Cursor res = database.rawQuery(selectQuery, null);
        res.moveToFirst();
        // Each matching row overwrites horoscope, so with several rows for one type the last
        // parseable row in cursor order wins. Text that is not valid JSON is printed and leaves
        // the previous value. No match returns null.
        while (!res.isAfterLast()) {
            String horoscopeStr = res.getString(res.getColumnIndex(AppConstants.col_json_value));
            if (horoscopeStr != null) {
                try {
                    horoscope = new JSONObject(horoscopeStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            res.moveToNext();
        }
        res.close();
        database.close();
        return horoscope;
    }

    //delete horoscopes from DB
    public void deleteAllHoroscope() {
        database.delete("tbl_horoscope", null, null);
    }

    //add forex to DB
    public void addForexItem(Forex inputForex) {
        // There is no null guard here, so a null inputForex throws before any insert, unlike the
        // news and vegetable adders.
        ContentValues cv = new ContentValues();
        cv.put(AppConstants.colForexDate, inputForex.getDate());
        cv.put(AppConstants.colForexCode, inputForex.getCode());
        cv.put(AppConstants.colForexCurrency, inputForex.getCurrency());
        cv.put(AppConstants.colForexUnit, inputForex.getUnit());
        cv.put(AppConstants.colForexBuy, inputForex.getBuy());
        cv.put(AppConstants.colForexSell, inputForex.getSell());
        cv.put(AppConstants.colForexCurrent, inputForex.getCurrent());

        // The insert result is discarded, so a failed row goes unnoticed.
        database.insert("tbl_forex", null, cv);
    }

    //get forex history from DB
    public ArrayList<Forex> getForexHistory() {
        ArrayList<Forex> dataList = new ArrayList<>();
        // Sorts by col_id descending, so the row with the highest id comes first.
        String selectQuery = "SELECT * FROM tbl_forex order by " + AppConstants.col_id + " desc;";
        Cursor res = database.rawQuery(selectQuery, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // Date, code, currency, unit, buy and sell are read as strings, and only current is
            // read as an int.
            Forex forex = new Forex(
                    res.getString(res.getColumnIndex(AppConstants.colForexDate)),
                    res.getString(res.getColumnIndex(AppConstants.colForexCode)),
                    res.getString(res.getColumnIndex(AppConstants.colForexCurrency)),
                    res.getString(res.getColumnIndex(AppConstants.colForexUnit)),
                    res.getString(res.getColumnIndex(AppConstants.colForexBuy)),
                    res.getString(res.getColumnIndex(AppConstants.colForexSell)),
                    res.getInt(res.getColumnIndex(AppConstants.colForexCurrent))
            );
            dataList.add(forex);
            res.moveToNext();
        }
        res.close();
        database.close();
        return dataList;
    }

    //delete forex from DB
    public void deleteAllForex() {
        database.delete("tbl_forex", null, null);
    }

    //add nepse to DB
    public void addNepseItem(Nepse inputNepse) {
        // As in addForexItem, there is no null check and the insert result is ignored. Numeric
        // fields keep their Java types in the ContentValues.
        ContentValues cv = new ContentValues();
        cv.put(AppConstants.col_nepseID, inputNepse.getId());
        cv.put(AppConstants.col_nepseCompany, inputNepse.getCompany());
        cv.put(AppConstants.col_nepseNoTransactions, inputNepse.getNo_transactions());
        cv.put(AppConstants.col_nepseMaxPrice, inputNepse.getMax_price());
        cv.put(AppConstants.col_nepseMinPrice, inputNepse.getMin_price());
        cv.put(AppConstants.col_nepseClosingPrice, inputNepse.getClosing_price());
        cv.put(AppConstants.col_nepseTradedShares, inputNepse.getTraded_shares());
        cv.put(AppConstants.col_nepseAmount, inputNepse.getAmount());
        cv.put(AppConstants.col_nepsePreviousClosing, inputNepse.getPrevious_closing());
        cv.put(AppConstants.col_nepseDifference, inputNepse.getDifference());
        cv.put(AppConstants.col_nepseCurrent, inputNepse.getCurrent());
        cv.put(AppConstants.col_nepseDateScraped, inputNepse.getDate_scraped());
        cv.put(AppConstants.col_nepseDateCreated, inputNepse.getDate_created());

        database.insert("tbl_nepse", null, cv);
    }

    //get nepse from DB
    public ArrayList<Nepse> getNepseHistory() {
        ArrayList<Nepse> dataList = new ArrayList<>();
        // Sorts by the NEPSE id ascending.
        String selectQuery = "SELECT * FROM tbl_nepse order by " + AppConstants.col_nepseID + " asc;";
        Cursor res = database.rawQuery(selectQuery, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            // Prices, amount, previous closing and difference are read as doubles. Transactions,
            // traded shares and current are read as ints, and the two date fields as strings.
            Nepse nepse = new Nepse(
                    res.getInt(res.getColumnIndex(AppConstants.col_nepseID)),
                    res.getString(res.getColumnIndex(AppConstants.col_nepseCompany)),
                    res.getInt(res.getColumnIndex(AppConstants.col_nepseNoTransactions)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepseMaxPrice)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepseMinPrice)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepseClosingPrice)),
                    res.getInt(res.getColumnIndex(AppConstants.col_nepseTradedShares)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepseAmount)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepsePreviousClosing)),
                    res.getDouble(res.getColumnIndex(AppConstants.col_nepseDifference)),
                    res.getInt(res.getColumnIndex(AppConstants.col_nepseCurrent)),
                    res.getString(res.getColumnIndex(AppConstants.col_nepseDateScraped)),
                    res.getString(res.getColumnIndex(AppConstants.col_nepseDateCreated))
            );
            dataList.add(nepse);
            res.moveToNext();
        }
        res.close();
        database.close();
        return dataList;
    }

    //delete nepse from DB
    public void deleteAllNepse() {
        database.delete("tbl_nepse", null, null);
    }

    //add popular video category to DB
    public void addVideosCategory(VideoCategory inputVC) {
        ContentValues cv = new ContentValues();
        if (inputVC != null) {
            cv.put(AppConstants.col_vc_id, inputVC.getId());
            cv.put(AppConstants.col_vc_name, inputVC.getName());
            cv.put(AppConstants.col_vc_logo, inputVC.getLogo());
        }
        // Puts happen only for non-null input, so this size check skips the insert exactly when
        // inputVC is null.
        if (cv.size() > 0) {
            database.insert("tbl_videos_category", null, cv);
        }
    }

    //add popular videos by category to DB
    public void addVideosByCategory(Video inputVideo) {
        ContentValues cv = new ContentValues();
        if (inputVideo != null) {
            cv.put(AppConstants.col_pv_id, inputVideo.getId());
            cv.put(AppConstants.col_pv_title, inputVideo.getTitle());
            cv.put(AppConstants.col_pv_description, inputVideo.getDescription());
            cv.put(AppConstants.col_pv_videoId, inputVideo.getVideoId());
            cv.put(AppConstants.col_pv_category, inputVideo.getCategory());
            cv.put(AppConstants.col_pv_views, inputVideo.getViews());
        }
        // The same guard as addVideosCategory: a null video adds no keys and so is never inserted.
        // The insert result is dropped.
        if (cv.size() > 0) {
            database.insert("tbl_popular_videos", null, cv);
        }
    }

    //get video categories from DB
    @SuppressLint("Range")
    public Collection<? extends VideoCategory> getVideosCategory() {
        ArrayList<VideoCategory> dataList = new ArrayList<>();
        // Sorts by the literal name column ascending, and the category id is read as a string.
        Cursor res = database.rawQuery("SELECT * FROM tbl_videos_category order by name asc;", null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            VideoCategory myCat = new VideoCategory(
                    res.getString(res.getColumnIndex(AppConstants.col_vc_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_vc_name)),
                    res.getString(res.getColumnIndex(AppConstants.col_vc_logo))
            );
            dataList.add(myCat);
            res.moveToNext();
        }
        res.close();
        database.close();
        Log.i("DAO", "video_cat returned by name, size=" + dataList.size());
        return dataList;
    }

    //get videos by category from DB
    @SuppressLint("Range")
    public Collection<? extends Video> getVideosByCategory(String category_id) {
        ArrayList<Video> dataList = new ArrayList<>();
        // The where clause uses the literal category column and binds category_id. Results are
        // sorted by video id descending, and views are read as text.
        Cursor res = database.rawQuery("SELECT * FROM tbl_popular_videos where category=?" + " order by " + AppConstants.col_pv_id + " desc;", new String[]{String.valueOf(category_id)});
        res.moveToFirst();
        while (!res.isAfterLast()) {
            Video myClip = new Video(
                    res.getString(res.getColumnIndex(AppConstants.col_pv_id)),
                    res.getString(res.getColumnIndex(AppConstants.col_pv_title)),
                    res.getString(res.getColumnIndex(AppConstants.col_pv_description)),
                    res.getString(res.getColumnIndex(AppConstants.col_pv_videoId)),
                    res.getString(res.getColumnIndex(AppConstants.col_pv_category)),
                    res.getString(res.getColumnIndex(AppConstants.col_pv_views))
            );
            dataList.add(myClip);
            res.moveToNext();
        }
        res.close();
        database.close();
        return dataList;
    }

    //Delete all videos of a category in DB
    public void deleteAllVideosByCategory(String category_id) {
        // Removes only the videos whose category column equals category_id. Other categories and
        // tbl_videos_category are left untouched.
        database.delete("tbl_popular_videos", AppConstants.col_pv_category + "=?", new String[]{String.valueOf(category_id)});
    }

    //Delete all video categories in DB
    public void deleteAllVideoCategory() {
        // Clears only the category table. Videos in tbl_popular_videos stay until
        // deleteAllVideosByCategory is run for each of their categories.
        database.delete("tbl_videos_category", null, null);
    }

    //Delete all events in DB
    public void deleteAllCalendarEvents() {
        // Deletes every event row and keeps the database open, like the other deleteAll methods.
        database.delete("tbl_calendar_event", null, null);
    }

    //Delete all sait in DB
    public void deleteAllSait() {
        database.delete("tbl_calendar_sait", null, null);
    }

    //Delete all sait dates in DB
    public void deleteAllSaitDate() {
        // None of these deletes closes the database, so several can follow one open() before a
        // final close().
        database.delete("tbl_calendar_sait_dates", null, null);
    }
}
