/*
 * Runs one action chosen by kind, casting target to the type that action needs. Kind 0 calls
 * getVideoCategoryAndUpdateDB on the activity's categoryUpdate, kind 1 notifies a listener, kind 2
 * logs a JSON entry, kind 5 loads weather data into the activity and hands the result to its
 * handler, and kind 7 schedules the job again. Any other kind does nothing. Kind 5 reads its data
 * on whichever thread calls run and leaves the screen update to a runnable posted to
 * activity.handler.
 */
package app.dispatch2

import app.callbacks.WeatherUpdateRunnable
import android.util.Log
import vellara.feature.video.VideoCategoryListActivity
import vellara.feature.video.VideoCategoryUpdate
import vellara.feature.weather.WeatherActivity
import vellara.feature.weather.ui.model.Weather
import vellara.services.MyJobScheduler
import vellara.services.MyJobService
import vellara.tools.UserFunctions
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that picks one action by kind. target must match the cast in that branch. Only kind 2
 * accepts a null target.
 */
class RefreshTask(
    val kind: Int,
    val target: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as VideoCategoryListActivity).let {
                    it.categoryUpdate.getVideoCategoryAndUpdateDB()
                }
            }
            1 -> {
                (target as VideoCategoryUpdate).let {
                    try {
                        // Any exception thrown by the listener is caught and printed here, so it
                        // never leaves run.
                        it.listener.onVideoCatReceived()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                // A null target is allowed here and simply logs nothing.
                val entry = target as JSONObject?
                if (entry != null) {
                    Log.i("VideoPlayerFullScreenActivity", entry.toString())
                }
            }
            5 -> {
                (target as WeatherActivity).let { activity ->
                    Log.i("WeatherActivity", "Getting Weather Data")
                    // If this is null, only a log line is written, and the handler still gets
                    // isItWeather false with null date, source and note.
                    val weatherData: JSONObject? = UserFunctions().weatherData
                    var isItWeather = false
                    var date: String? = null
                    var source: String? = null
                    var note: String? = null
                    if (weatherData != null)
                        try {
                            // Data is read only when status is "pass". isItWeather becomes true
                            // only if the array has at least one entry. A JSONException part way
                            // through keeps the entries already added to weathers.
                            if (weatherData.getString("status").contentEquals("pass")) {
                                // Keys are read in this order, so a missing key leaves the later
                                // values null. For example, without "source", date and note are
                                // set but source stays null and the loop never runs.
                                date = weatherData.getString("date")
                                note = weatherData.getString("note")
                                source = weatherData.getString("source")
                                val weatherDataArray = weatherData.getJSONArray("data")
                                for (i in 0 until weatherDataArray.length()) {
                                    // Entries are appended to weathers, which is not cleared here,
                                    // so anything already in the list stays in front of the new
                                    // entries.
                                    activity.weathers.add(
                                        Weather(
                                            weatherDataArray.getJSONObject(i).getString("station"),
                                            weatherDataArray.getJSONObject(i).getDouble("max_temp"),
                                            weatherDataArray.getJSONObject(i).getDouble("min_temp"),
                                            weatherDataArray.getJSONObject(i).getDouble("rainfall")
                                        )
                                    )
                                    isItWeather = true
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    else
                        Log.i("WeatherActivity", "Weather Data is Null.")
                    // This post runs on every path, including null data and a caught
                    // JSONException, so the activity always receives an update with whatever was
                    // read.
                    activity.handler.post(WeatherUpdateRunnable(
                        activity, isItWeather, source, date, note))
                }
            }
            7 -> {
                // The service's application context is passed, so scheduling does not depend on
                // the service's own lifetime.
                MyJobScheduler.scheduleJob((target as MyJobService).applicationContext)
            }
        }
    }
}
