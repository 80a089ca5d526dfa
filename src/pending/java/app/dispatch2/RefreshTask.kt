package app.dispatch2

import app.animation.AnimationListener
import app.bridge.IntentTaskHolder
import app.bridge.PreferenceWriter
import app.callbacks.WeatherUpdateRunnable
import app.sheet.SideSheetSettler
import app.textfield.PopupController
import app.textfield.TapGestureState
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayDeque
import kotlinx.coroutines.Job
import vellara.feature.video.VideoCategoryListActivity
import vellara.feature.video.VideoCategoryUpdate
import vellara.feature.weather.WeatherActivity
import vellara.feature.weather.ui.model.Weather
import vellara.services.MyJobScheduler
import vellara.services.MyJobService
import vellara.tools.UserFunctions
import org.json.JSONException
import org.json.JSONObject
import androidx.activity.m_2

/**
 * Runnable that picks one action by kind. target must match the cast in that branch. Only kinds 2
 * and 12 accept a null target, and any kind above 28 is treated as a gate keeper callback.
 */
class RefreshTask(
    val kind: Int,
    val target: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as VideoCategoryListActivity).let {
                    it.videoCategoryUpdate.getVideoCategoryAndUpdateDB()
                }
            }
            1 -> {
                (target as VideoCategoryUpdate).let {
                    try {
                        it.listener.onVideoCatReceived()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val entry = target as JSONObject?
                if (entry != null) {
                    Log.i("VideoPlayerFullScreenActivity", entry.toString())
                }
            }
            3 -> {
                (target as PreferenceWriter).let {
                    // The queue is locked while it is turned into one string, so other holders of
                    // that lock cannot change it during the loop. Every element is followed by the
                    // separator, so ["a", "b"] with "," is stored as "a,b,". commit() writes
                    // synchronously.
                    synchronized(it.queue as ArrayDeque<*>) {
                        (it.sharedPreferences as SharedPreferences).edit().putString(it.queueName as String, java.lang.StringBuilder().apply {
                            (it.queue as ArrayDeque<*>).forEach { element ->
                                append(element as String).append(it.separator as String)
                            }
                        }.toString()).commit()
                    }
                }
            }
            4 -> {
                (target as IntentTaskHolder).let {
                    Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: " + it.intent.action + " finishing."
                    )
                    // trySetResult does not throw if the task already has a result. The task
                    // completes with null after the timeout.
                    it.taskCompletionSource.trySetResult(null)
                }
            }
            5 -> {
                (target as WeatherActivity).let { activity ->
                    Log.i("WeatherActivity", "Getting Weather Data")
                    // The data is fetched on whatever thread runs this task, and the UI update
                    // goes through activity.handler.
                    val weatherData: JSONObject? = UserFunctions().weatherData
                    var isItWeather = false
                    var date: String? = null
                    var source: String? = null
                    var note: String? = null
                    if (weatherData != null)
                        try {
                            // Data is read only when status is "pass". isItWeather becomes true
                            // only if the array has at least one entry. A JSONException part way
                            // through keeps the entries already added to weatherList.
                            if (weatherData.getString("status").contentEquals("pass")) {
                                date = weatherData.getString("date")
                                note = weatherData.getString("note")
                                source = weatherData.getString("source")
                                val weatherDataArray = weatherData.getJSONArray("data")
                                for (i in 0 until weatherDataArray.length()) {
                                    activity.weatherList.add(
                                        Weather(
                                            weatherDataArray.getJSONObject(i).getString("station"),
                                            weatherDataArray.getJSONObject(i).getDouble("max_temp").toDouble(),
                                            weatherDataArray.getJSONObject(i).getDouble("min_temp").toDouble(),
                                            weatherDataArray.getJSONObject(i).getDouble("rainfall").toDouble()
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
                    // This post happens in every case, including null or failed data. date, source
                    // and note stay null unless they were read.
                    activity.handler.post(WeatherUpdateRunnable(
                        activity, isItWeather, source, date, note))
                }
            }
            6 -> {
                (target as ViewObserver).let {
                    // Does nothing once the crash shield has marked ViewObserver as crashing.
                    if (CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                        return
                    }
                    try {
                        // Both values come from it.e.get(). If either is null, no listener is
                        // attached.
                        val rootView = AppEventUtility.getRootView(it.e.get() as Activity?)
                        val activity: Activity? = it.e.get() as Activity?
                        if (rootView == null || activity == null) {
                            return
                        }
                        val clickableViews: List<View> =
                            SuggestedEventViewHierarchy.getAllClickableViews(rootView)
                        for (clickableView in clickableViews) {
                            // Views flagged as sensitive are skipped before their text is read.
                            if (SensitiveUserDataUtils.isSensitiveUserData(clickableView)) {
                                continue
                            }
                            val viewText = SuggestedEventViewHierarchy.getTextOfViewRecursively(
                                clickableView
                            )
                            val textLength = viewText.length
                            // Only views whose text is 1 to 300 characters long get a listener.
                            // Empty and longer texts are skipped.
                            if (textLength > 0 && textLength <= 300) {
                                val activityName = activity.localClassName
                                ViewOnClickListener.Companion.attachListener(
                                    clickableView,
                                    rootView,
                                    activityName
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // ignore
                    } catch (e: Throwable) {
                        // Plain Exceptions are ignored above. Other Throwables are passed to the
                        // crash shield.
                        CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }
            7 -> {
                MyJobScheduler.scheduleJob((target as MyJobService).applicationContext)
            }
            8 -> {
                with(target as MaterialBackOrchestrator) {
                    startListeningForBackCallbacksWithPriorityOverlay()
                }
            }
            9 -> {
                (target as Function0<Unit>)()
            }
            10 -> {
                (target as SearchBar).let { searchBar ->
                    // Dispatch load animation start to search bar listeners.
                    for (listener in searchBar.g0.a) {
                        (listener as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                    }

                    // Set up load animations.
                    val textView = searchBar.textView
                    val centerView: View? = searchBar.centerView
                    val trailingView = ToolbarUtils.getSecondaryActionMenuItemView(
                        searchBar
                    )

                    val loadAnimatorSet = AnimatorSet()
                    // play() with no with() or after() runs the text and trailing fades in
                    // parallel. Each lasts 250 ms after the 250 ms start delay.
                    loadAnimatorSet.startDelay = 250
                    val navigationIconFadeIn =
                        ValueAnimator.ofFloat(0f, 1f)
                    navigationIconFadeIn.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                    navigationIconFadeIn.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                    navigationIconFadeIn.duration =
                        250
                    loadAnimatorSet.play(navigationIconFadeIn)
                    if (trailingView != null) {
                        val trailingIconFadeIn =
                            ValueAnimator.ofFloat(0f, 1f)
                        trailingIconFadeIn.addUpdateListener(
                            MultiViewUpdateListener.alphaListener(trailingView)
                        )
                        trailingIconFadeIn.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        trailingIconFadeIn.duration =
                            250
                        loadAnimatorSet.play(trailingIconFadeIn)
                    }

                    loadAnimatorSet.addListener(com.google.android.material.search.a_2(searchBar.g0))
                    searchBar.g0.d = loadAnimatorSet

                    // Prepare start values of load animation.
                    textView.alpha = 0f
                    // Alphas are zeroed before any animation starts, so the views stay hidden
                    // during the start delay.
                    trailingView?.alpha = 0f

                    // Start the load animation by either starting a custom reveal view or starting the
                    // search bar load animation.
                    if (centerView is AnimatableView) {
                        (centerView as AnimatableView)
                            .startAnimation(MetadataRowConsumer(kind = 12, target = loadAnimatorSet))
                    } else if (centerView != null) {
                        // Alpha is set to 0 before the view becomes visible, so the fade-in starts
                        // from transparent instead of flashing.
                        centerView.alpha = 0f
                        centerView.visibility = View.VISIBLE
                        val revealFadeIn =
                            ValueAnimator.ofFloat(0f, 1f)
                        revealFadeIn.addUpdateListener(
                            MultiViewUpdateListener.alphaListener(centerView)
                        )
                        revealFadeIn.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        // When g0.h is true, the reveal set ends after 500 + 250 + 750 + 250 =
                        // 1750 ms. When it is false, the fade-in is instant and the set takes 1000
                        // ms.
                        revealFadeIn.duration =
                            if (searchBar.g0.h) 250 else 0
                        revealFadeIn.startDelay =
                            if (searchBar.g0.h) 500 else 0
                        val revealFadeOut =
                            ValueAnimator.ofFloat(1f, 0f)
                        revealFadeOut.addUpdateListener(
                            MultiViewUpdateListener.alphaListener(centerView)
                        )
                        revealFadeOut.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                        revealFadeOut.duration =
                            250
                        revealFadeOut.startDelay = 750
                        val revealAnimatorSet = AnimatorSet()
                        revealAnimatorSet.playSequentially(revealFadeIn, revealFadeOut)
                        searchBar.g0.e = revealAnimatorSet
                        revealAnimatorSet.addListener(
                            AnimationListener(4, centerView, loadAnimatorSet)
                        )
                        // In both reveal branches, loadAnimatorSet is handed on rather than
                        // started here. Only the plain case starts it directly.
                        revealAnimatorSet.start()
                    } else {
                        loadAnimatorSet.start()
                    }
                }
            }
            11 -> {
                with(target as SideSheetSettler) {
                    // The flag is cleared before continuing, so continueSettlingToState can post
                    // the next step.
                    settlingPosted = false
                    val sheetBehavior =
                        behavior as SideSheetBehavior<*>
                    val viewDragHelper = sheetBehavior.p
                    // continueSettling(true) returns true while the view is still moving, and then
                    // another step is scheduled.
                    if (viewDragHelper != null && viewDragHelper.continueSettling(
                            true
                        )
                    ) {
                        continueSettlingToState(targetState)
                    } else if (sheetBehavior.n == 2) {
                        // Settling has finished; apply the target state.
                        sheetBehavior.a(targetState)
                    }
                }
            }
            12 -> {
                (target as Job?)?.cancel()
            }
            13 -> {
                (target as PopupController).animateIcon(true)
            }
            14 -> {
                (target as TapGestureState).let {
                    // The popup state is read once so the icon and wasPopupShowing always agree.
                    val currentPopupState = it.autoCompleteTextView.isPopupShowing
                    it.setEndIconChecked(currentPopupState)
                    it.wasPopupShowing = currentPopupState
                }
            }
            15 -> {
                (target as TextInputLayout).j.requestLayout()
            }
            16 -> {
                (target as WorkInitializer).let {
                    val criticalSection = MetadataRowConsumer(19, it)
                    it.d.runCriticalSection(criticalSection)
                }
            }
            17 -> {
                (target as ComponentActivity).let {
                    it.invalidateMenu()
                }
            }
            18 -> {
                with(target as m_2) {
                    h?.let { it.run() }
                    // h runs at most once and is then cleared.
                    h = null
                }
            }
            19 -> {
                ComponentDialog.a(target as ComponentDialog)
            }
            20 -> {
                (target as FullyDrawnReporter).let {
                    // e is cleared and d and f are checked under the same lock c.
                    // fullyDrawnReported() runs only when d is 0 and f is false.
                    synchronized(it.c) {
                        it.e = false
                        if (it.d == 0 && !it.f) {
                            it.b()
                            it.fullyDrawnReported()
                        }
                    }
                }
            }
            21 -> {
                with(target as Carousel) {
                    // The duration is set first, so whichever transition is chosen uses B.
                    o.setTransitionDuration(B)
                    if (A < n) {
                        o.transitionToState(t, B)
                    } else {
                        o.transitionToState(u, B)
                    }
                }
            }
            22 -> {
                (target as ProcessLifecycleOwner).let {
                    // Pause is dispatched before stop, in lifecycle order.
                    it.dispatchPauseIfNeeded()
                    it.dispatchStopIfNeeded()
                }
            }
            23 -> {
                (target as InvalidationTracker).let {
                    synchronized(it.o) {
                        it.h = false
                        it.j.resetTriggerState()
                        it.i?.close()
                    }
                }
            }
            24 -> {
                val reason = target as FlushReason
                // return@run leaves only this block. A crashing AppEventQueue skips the flush
                // without failing the task.
                kotlin.run {
                    if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                        return@run
                    }
                    try {
                        AppEventQueue.flushAndWait(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            e,
                            AppEventQueue::class.java
                        )
                    }
                }
            }
            25 -> {
                val userData = target as Bundle
                kotlin.run {
                    if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                        return@run
                    }
                    try {
                        // If the store was never initialized, it warns and initializes it here so
                        // the data is not dropped. Both maps are saved after every update.
                        if (!UserDataStore.b.get()) {
                            Log.w(
                                "UserDataStore",
                                "initStore should have been called before calling setUserData"
                            )
                            UserDataStore.b()
                        }
                        UserDataStore.d(userData)
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.userData",
                            Utility.mapToJsonStr(UserDataStore.c)
                        )
                        UserDataStore.e(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            Utility.mapToJsonStr(UserDataStore.d)
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            26 -> {
                (target as CancellationTokenSource).let {
                    // j is cleared under lock e, and cancel() is called after that lock is
                    // released.
                    synchronized(it.e) {
                        it.j = null
                    }
                    it.cancel()
                }
            }
            27 -> {
                (target as TaskCompletionSource<Any>).trySetResult(null)
            }
            28 -> {
                FacebookWebFallbackDialog.c(target as FacebookWebFallbackDialog)
            }
            else -> {
                (target as FetchedAppGateKeepersManager.Callback).onCompleted()
            }
        }
    }
}
