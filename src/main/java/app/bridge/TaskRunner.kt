/*
 * Runs one of two jobs chosen by kind, each ending with work posted to the Handler passed in as
 * extra; any other kind does nothing. Kind 9 replaces the stored calendar events with the fetched
 * list, then posts a notification to the update's listener. Kind 10 reads news rows from the
 * fragment's database, then posts a step that swaps them into the fragment's list and runs
 * NewsUpdateTask.
 */
package app.bridge

import android.os.Handler
import android.util.Log
import vellara.AppConstants
import vellara.feature.calendar.calendar_event.CalendarEvent
import vellara.feature.calendar.calendar_event.CalendarEventUpdate
import vellara.feature.news.ui.main.NewsFragment
import vellara.feature.news.ui.model.News
import vellara.tools.UserFunctions
import org.json.JSONArray
import org.json.JSONObject
import app.news.NewsUpdateTask

class TaskRunner(val target: Any?, val argument: Any?, val kind: Int, val extra: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val update = target as CalendarEventUpdate
                val dao = update.dao
                val functions = argument as UserFunctions
                var jso: JSONObject?
                var data: JSONArray
                var count = 0
                var exp: Exception? = null
                // The fetched object is stored only when it is non-null and its "status" is
                // exactly "pass"; otherwise the database is not touched.
                jso = functions.allCalendarEvents
                if (jso == null) Log.i(CalendarEventUpdate.TAG, "jso object is null") else if (jso.has("status") && jso.getString(
                        "status"
                    ).contentEquals("pass")
                ) {
                    try {
                        data = jso.getJSONArray("data")
                        dao!!.open()
                        // The delete and the inserts share one transaction, so a parse failure
                        // partway through rolls back to the events stored before.
                        dao.database.beginTransaction()
                        dao.deleteAllCalendarEvents()
                        try {
                            // An empty "data" array skips this loop, yet the transaction still
                            // commits, so the table ends up empty.
                            for (i in 0..data.length() - 1) {
                                jso = data.getJSONObject(i)
                                val event = CalendarEvent(
                                    jso.getString(AppConstants.col_calendar_event_name),
                                    jso.getInt(AppConstants.col_calendar_event_month),
                                    jso.getInt(AppConstants.col_calendar_event_day),
                                    jso.getInt(AppConstants.col_calendar_event_year),
                                    jso.getInt(AppConstants.col_calendar_event_holiday),
                                    jso.getString(AppConstants.col_calendar_event_article_content),
                                    jso.getString(AppConstants.col_calendar_event_article_image)
                                )
                                val rowId = dao.addCalendarEvent(event)
                                // Only positive row ids are counted, so five events with one
                                // insert returning -1 log size=4.
                                if (rowId > 0) count++
                            }
                            dao.database.setTransactionSuccessful()
                        } catch (e: Exception) {
                            exp = e
                        }
                        // This runs whether or not the loop failed; the delete and the inserts are
                        // kept only if setTransactionSuccessful was reached.
                        dao.database.endTransaction()
                        dao.close()
                    } catch (e: Exception) {
                        // Reached when "data" is missing or open fails, before any transaction
                        // starts, so the stored events stay as they were.
                        exp = e
                    }
                }
                if (exp != null) exp.printStackTrace()
                else Log.i(CalendarEventUpdate.TAG, "Received CalendarEvents, size=$count, DB updated!")
                // The listener is posted in every case: a null response, a status other than
                // "pass", or a failure. Listeners therefore cannot tell a refresh from a no-op.
                val r = Runnable { update.listener?.onCalendarEventsUpdated() }
                (extra as Handler).post(r)
            }

            10 -> {
                val fragment = target as NewsFragment
                fragment.database!!.open()
                // The rows are read here into a list of their own; the list the adapter shows
                // takes them on the main thread, just before the adapter is told, so its content
                // always reflects a single query.
                val rows = ArrayList<News>()
                // "top" in any letter case selects the top-news queries, and any other string
                // selects all news. A non-null category narrows either query to that source name.
                val isLoadTop = (argument as String).equals("top", ignoreCase = true)
                val category = fragment.category
                if (isLoadTop) {
                    rows.addAll(
                        if (category != null) fragment.database!!.getAllTopNewsBySource(category)
                        else fragment.database!!.getAllTopNews()
                    )
                } else {
                    rows.addAll(
                        if (category != null) fragment.database!!.getNewsBySourceName(category)
                        else fragment.database!!.getAllNews()
                    )
                }
                // The task is built before posting and runs on the handler's thread after newsList
                // has been refilled, so it sees the new rows.
                val r = NewsUpdateTask(
                    fragment,
                    0
                )
                (extra as Handler).post {
                    fragment.newsList!!.clear()
                    fragment.newsList!!.addAll(rows)
                    r.run()
                }
            }
        }
    }
}
