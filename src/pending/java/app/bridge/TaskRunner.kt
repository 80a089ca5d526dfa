package app.bridge

import android.content.Intent
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.bolts.CancellationToken
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import vellara.AppConstants
import vellara.feature.calendar.calendar_event.CalendarEvent
import vellara.feature.calendar.calendar_event.CalendarEventUpdate
import vellara.feature.news.ui.main.NewsFragment
import vellara.tools.UserFunctions
import org.json.JSONArray
import org.json.JSONObject
import app.news.NewsUpdateTask
import app.location.MeasurementsListenerWrapper

/**
 * One runnable covers many deferred jobs: kind selects the branch, and target, argument and extra
 * are cast to that branch's types.
 */
class TaskRunner(val target: Any?, val argument: Any?, val kind: Int, val extra: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as EnhancedIntentService
                val intent = argument as Intent

                extra as TaskCompletionSource<Any?>
                try {
                    t.handleIntent(intent)
                } finally {
                    extra.setResult(null)
                }
            }

            1 -> {
                val t = target as Processor
                val future = argument as ListenableFuture<*>
                val workerWrapper = extra as WorkerWrapper

                // An interrupted or failed future is treated as true, which is logged as the
                // reschedule flag.
                val isSuccessful = try { future.get() as Boolean } catch (exception: InterruptedException) { true } catch (exception: ExecutionException) { true }
                // Removal and listener notification happen under the processor's lock so they stay
                // atomic with respect to other start and stop calls.
                synchronized(t.k) {
                    val workGenerationalId = workerWrapper.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    // Only the wrapper still registered for this id is removed, so a newer run of
                    // the same work is not dropped by an older one finishing.
                    if (t.b(workSpecId) === workerWrapper) {
                        t.a(workSpecId)
                    }

                    Logger.get().debug(
                        Processor.l,
                        (t.javaClass.simpleName) + " " + workSpecId + " executed; reschedule = " + isSuccessful
                    )
                    val executionListeners = t.j as ArrayList<ExecutionListener>
                    for (executionListener in executionListeners) {
                        executionListener.onExecuted(workGenerationalId, isSuccessful)
                    }
                }
            }

            2 -> {
                val marker = (target as WorkLauncherImpl).a
                marker.startWork(argument as StartStopToken, extra as WorkerParameters.RuntimeExtras)
            }

            3 -> {
                val loaderCallback =  argument as  EmojiCompat.MetadataRepoLoaderCallback
                val executor =  extra as ThreadPoolExecutor
                val t = target as androidx.emoji2.text.g_2

                try {
                    val emojiCompatConfig: EmojiCompat.Config? =
                        DefaultEmojiCompatConfig.create(
                            t.a
                        )
                    // A null config means no font provider was found; it is turned into a failure
                    // delivered to the loader callback.
                    if (emojiCompatConfig == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    }
                    emojiCompatConfig.setLoadingExecutor(executor)
                    emojiCompatConfig.getMetadataRepoLoader()
                        .load(androidx.emoji2.text.f_2(loaderCallback, executor))
                } catch (t: Throwable) {
                    loaderCallback.onFailed(t)
                    // The loading executor is shut down on failure because no further load work
                    // will run on it.
                    executor.shutdown()
                }
            }

            4 -> {
                val db = target as QueryInterceptorDatabase
                // The varargs array is turned into a list so both query forms reach the same
                // callback.
                db.i.onQuery(argument as String, (extra as Array<Any?>).toList())
            }

            5 -> {
                val db = target as QueryInterceptorDatabase
                db.i.onQuery(argument as String, extra as List<Any?>)
            }

            6 -> {
                val tcs = argument as com.facebook.bolts.TaskCompletionSource<Any>?;
                val callable = extra as Callable<Any>
                val ct = target as CancellationToken?
                ct?.let {
                    // A token that is already cancelled marks the task cancelled without calling
                    // the callable.
                    if (it.isCancellationRequested) {
                        tcs!!.setCancelled()
                        return
                    }
                }
                try {
                    tcs!!.setResult(callable.call())
                } catch (e: CancellationException){
                    tcs!!.setCancelled()
                } catch (e: Exception){
                    tcs!!.setError(e)
                }
            }

            7 -> {
                val t = target as CustomTabLoginMethodHandler
                val request = argument as LoginClient.Request
                val extras = extra as Bundle
                try {
                    val resultBundle = t.processCodeExchange(
                        request,
                        extras
                    )
                    t.onComplete(request, resultBundle, null)
                } catch (ex: FacebookException) {
                    t.onComplete(request, null, ex)
                }
            }

            8 -> {
                val t = target as NativeAppLoginMethodHandler
                val request = argument as LoginClient.Request
                val extras = extra as Bundle
                try {
                    val resultBundle = t.processCodeExchange(
                        request,
                        extras
                    )
                    t.handleResultOk(request, resultBundle)
                } catch (ex: FacebookServiceException) {
                    // Service errors pass the server's error type, message and code on; other
                    // Facebook errors pass only the message.
                    val requestError = ex.requestError
                    t.handleResultError(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                } catch (ex: FacebookException) {
                    t.handleResultError(
                        request, null, ex.message, null
                    )
                }
            }

            9 -> {
                val t = target as CalendarEventUpdate
                val dao_ces = t.dao
                val us = argument as UserFunctions
                var jso: JSONObject?
                var dt: JSONArray
                var numb = 0
                var exp: Exception? = null
                jso = us.allCalendarEvents
                // Local events are replaced only when the response reports "pass" status;
                // otherwise the table is left as it was.
                if (jso == null) Log.i(CalendarEventUpdate.TAG, "jso object is null") else if (jso.has("status") && jso.getString(
                        "status"
                    ).contentEquals("pass")
                ) {
                    try {
                        dt = jso.getJSONArray("data")
                        dao_ces!!.open()
                        // All stored events are deleted before insertion, so a parse failure
                        // partway through leaves only the rows inserted before it.
                        dao_ces.deleteAllCalendarEvents()
                        try {
                            for (i in 0..dt.length() - 1) {
                                jso = dt.getJSONObject(i)
                                val insrt = CalendarEvent(
                                    jso.getString(AppConstants.col_calendar_event_name),
                                    jso.getInt(AppConstants.col_calendar_event_month),
                                    jso.getInt(AppConstants.col_calendar_event_day),
                                    jso.getInt(AppConstants.col_calendar_event_year),
                                    jso.getInt(AppConstants.col_calendar_event_holiday),
                                    jso.getString(AppConstants.col_calendar_event_article_content),
                                    jso.getString(AppConstants.col_calendar_event_article_image)
                                )
                                val ces_id = dao_ces.addCalendarEvent(insrt)
                                // Only inserts that return a positive row id are counted.
                                if (ces_id > 0) numb++
                            }
                        } catch (e: Exception) {
                            exp = e
                        }
                    } catch (e: Exception) {
                        exp = e
                    }
                }
                if (exp != null) exp.printStackTrace()
                Log.i(CalendarEventUpdate.TAG, "Received CalendarEvents, size=$numb, DB updated!")
                val r = com.facebook.internal.f_2(
                    9,
                    t
                )
                (extra as Handler).post(r)
            }

            10 -> {
                val t = target as NewsFragment
                t.database!!.open()
                // The list is cleared before reloading, so its content always reflects a single
                // query.
                t.newsList!!.clear()
                // Any value other than "top", in any letter case, loads the full news list; a null
                // category means all sources.
                val isLoadTop = (argument as String).equals("top", ignoreCase = true)
                val category = t.category
                if (isLoadTop) {
                    t.newsList!!.addAll(
                        if (category != null) t.database!!.getAllTopNewsBySource(category)
                        else t.database!!.getAllTopNews()
                    )
                } else {
                    t.newsList!!.addAll(
                        if (category != null) t.database!!.getNewsBySourceName(category)
                        else t.database!!.getAllNews()
                    )
                }
                val r = NewsUpdateTask(
                    t,
                    0
                )
                (extra as Handler).post(r)
            }
            11 -> {
                val t = target as MeasurementsListenerWrapper
                val executor = argument as Executor
                val event = extra as GnssMeasurementsEvent
                // The event is delivered only if the wrapper still uses this executor; a wrapper
                // re-registered with another executor ignores stale events.
                if (t.executor === executor) {
                    t.callback.onGnssMeasurementsReceived(event)
                }
            }
            else -> {
                val t = target as androidx.core.location.c_2
                val executor = argument as Executor
                val status = extra as GnssStatus
                // Status updates follow the same rule: they are dropped once the listener's
                // executor has changed.
                if (t.b === executor) {
                    t.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
        }
    }
}
