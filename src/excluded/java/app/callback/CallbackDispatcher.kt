/*
 * Each instance wraps one callback and routes it to a call on other objects, holding three values:
 * a kind, a target and an argument. Whichever interface method is invoked casts the target and the
 * argument to the types that callback needs and forwards to them. The kind is read only in
 * attachCompleter and execute, where it picks one of two behaviours; every other method ignores
 * it. An instance should be handed only to the API whose interface matches what its target and
 * argument hold, because any other method would fail on its casts with ClassCastException.
 */
package app.callback

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Pair
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.collection.ArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.work.DirectExecutor
import app.dispatch2.CategoryViewHolder
import app.dispatch2.MetadataRowConsumer
import app.concurrent.CancelFlagListener
import app.concurrent.CancellableRunnable
import app.store.EventMetadata
import app.store.EventStoreConfig
import app.store.Stage
import app.coroutines.DeferredCompleter
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder` as LauncherHolder
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) :
    FileDownloadTask.Callback, OnCompleteListener<Any?>,
    Continuation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, Stage,
    PlatformServiceClient.CompletedListener, ActivityResultCallback<Any?>,
    Deferred.DeferredHandler<Any?>, NavigationView.OnNavigationItemSelectedListener,
    ViewIndexingTrigger.OnShakeListener {
    /**
     * After the file has downloaded, the stored model and the downloaded file are set on the task
     * handler before its h runnable is run, so that runnable sees both; if h is null, nothing else
     * happens.
     */
    override fun onComplete(file: File) {
        val th = target as ModelManager.TaskHandler
        th.setModel(argument as Model)
        th.setRuleFile(file)
        th.h?.run()
    }

    /**
     * The task's outcome is not inspected: success, failure and cancellation all forward the
     * stored Intent to the service.
     */
    override fun onComplete(task: Task<Any?>) {
        val service = target as EnhancedIntentService
        service.a(argument as Intent)
    }

    /**
     * Loads at most batchSize events in one critical section on the given database, starting with
     * the stored context's own priority. For example, with a batch size of 100 and 70 events
     * returned for that priority, the next priority is limited to 30; once the list reaches 100,
     * the loop stops.
     */
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        val t = target as SQLiteEventStore
        val c = (t.j as EventStoreConfig).batchSize
        val priority = (argument as TransportContext).priority
        val persistedEvents = t.e(db, argument, c)
        // Fill the remaining batch space with events of the other priorities
        for (p in Priority.values()) {
            // The stored priority was already queried above, so this skips it to avoid loading
            // those events twice.
            if (p == priority) continue
            val remainingLimit = c - persistedEvents.size
            if (remainingLimit <= 0) break
            persistedEvents.addAll(t.e(db, argument.withPriority(p), remainingLimit))
        }
        // Keys are event ids; the metadata rows read from event_metadata are collected here
        // through MetadataRowConsumer.
        val map = HashMap<Long?, MutableSet<EventMetadata>?>()
        // Ids are joined with commas placed only between them, so ids 5, 9 and 12 give "event_id
        // IN (5,9,12)".
        val queryBuilder = StringBuilder("event_id IN (")
        for (i in persistedEvents.indices) {
            queryBuilder.append(persistedEvents.get(i).id)
            if (i < persistedEvents.size - 1) queryBuilder.append(',')
        }
        queryBuilder.append(')')
        SQLiteEventStore.g(
            db.query(
                "event_metadata",
                arrayOf("event_id", "name", "value") as Array<String?>?,
                queryBuilder.toString(),
                null,
                null,
                null,
                null
            ),
            MetadataRowConsumer(20, map)
        )
        // A list iterator lets set replace each event in place, so the batch keeps its order.
        // Events with no entry in the map are left exactly as loaded.
        val listIterator = persistedEvents.listIterator()
        while (listIterator.hasNext()) {
            val persistedEvent = listIterator.next()
            if (map.containsKey(persistedEvent.id)) {
                val builder = persistedEvent.event.toBuilder()
                for (metadata in map.get(persistedEvent.id)!!) {
                    builder.addMetadata(metadata.name, metadata.value)
                }
                // The rebuilt event keeps its original id and transport context, and only the
                // metadata is added to its payload.
                listIterator.set(
                    PersistedEvent.create(
                        persistedEvent.id,
                        persistedEvent.transportContext,
                        builder.build()
                    )
                )
            }
        }
        return persistedEvents
    }

    /**
     * The returned object becomes the future's description. Kind 3 runs the stored Function0 on
     * the target Executor and returns Unit. The cancellation listener and the runnable are given
     * the same AtomicBoolean, and the listener runs on DirectExecutor, on whichever thread cancels
     * the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            3 -> {
                val useNative = AtomicBoolean(false)
                completer.addCancellationListener(
                    CancelFlagListener(useNative, 1),
                    DirectExecutor.INSTANCE
                )
                (target as Executor).execute(
                    CancellableRunnable(
                        useNative,
                        completer,
                        argument as Function0<*>,
                        1
                    )
                )
                return Unit
            }

            else -> {
                // Any other kind ties the future to a coroutine Deferred: DeferredCompleter gets
                // the completer and the job when the job completes, and the stored argument is
                // returned as the description.
                val job = target as kotlinx.coroutines.Deferred<*>
                job.invokeOnCompletion(DeferredCompleter(completer, job))
                return argument
            }
        }
    }

    /**
     * The result bundle may be null, and it is passed on with the stored login request unchanged.
     */
    override fun completed(result: Bundle?) {
        val t = target as GetTokenLoginMethodHandler
        val request = argument as LoginClient.Request
        t.getTokenCompleted(request, result)
    }

    /**
     * Runs as a synchronization-guard critical section and returns null in both branches. Kind 4
     * passes the stored names to t.c.recordSuccess.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val t = target as Uploader
                val iterable = argument as Iterable<String?>
                t.c.recordSuccess(iterable)
                return null
            }

            else -> {
                // Any other kind treats the argument as a map of dropped counts: each entry
                // records its Int value widened to Long under its String key, so {"x" → 3} records
                // 3 drops for "x" with reason INVALID_PAYLOD.
                val t = target as Uploader
                val droppedCounts = argument as Map<*, *>
                for (entry in droppedCounts.entries) {
                    t.i.recordLogEventDropped(
                        (entry.value as Int).toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * The same provider goes first to the target and then to the argument; an exception thrown by
     * the first stops the second from being called.
     */
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (argument as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * The result is expected to be a Pair of a numeric result code and a nullable Intent, which is
     * forwarded with the login request code. The launcher is then unregistered and cleared, so
     * each launch delivers its result once.
     */
    override fun onActivityResult(result: Any?) {
        val pair = result as Pair<*, *>
        val registry = target as CategoryViewHolder
        val holder = argument as LauncherHolder
        (registry.payload as CallbackManager).onActivityResult(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
            (pair.first as Number).toInt(),
            pair.second as Intent?
        )
        holder.launcher?.unregister()
        holder.launcher = null
    }

    /**
     * Returns whether the navigation controller accepted the item. Only when it did is the
     * containing drawer closed, or otherwise any bottom sheet hidden; an unhandled item leaves the
     * container as it is.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val nav = target as NavController
        val navigationView = argument as NavigationView
        val handled = NavigationUI.onNavDestinationSelected(item, nav)
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
            } else {
                val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }
        return handled
    }

    /**
     * Runs only while CrashShieldHandler does not mark CodelessManager as crashing, checked on the
     * class here and on the object below. The setup work needs non-null settings with codeless
     * events enabled and the SDK's codeless setup flag on.
     */
    override fun onShake() {
        if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) return

        try {
            val appId = argument as String
            val settings = target as FetchedAppSettings?
            val codelessEventsEnabled = settings != null && settings.codelessEventsEnabled
            val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
            if (codelessEventsEnabled && codelessSetupEnabled) {
                val manager = CodelessManager
                if (CrashShieldHandler.isObjectCrashing(manager)) return
                try {
                    // The setup check is scheduled only once
                    if (CodelessManager.g) return
                    CodelessManager.g = true
                    FacebookSdk.getExecutor().execute(com.facebook.appevents.a_2(appId, 1))
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, manager)
                }
            }
        } catch (t: Throwable) {
            // Failures in the casts or the settings checks are recorded against the
            // CodelessManager class.
            CrashShieldHandler.handleThrowable(t, CodelessManager::class.java)
        }
    }

    /**
     * Removes the stored key from the holder's map while holding the holder's lock, so callers
     * that also lock on the holder do not see the map mid-update. The task is returned unchanged,
     * so the continuation's result is the original task.
     */
    override fun then(task: Task<Any?>?): Any? {
        val t = target as CategoryViewHolder
        synchronized(t) {
            (t.payload as ArrayMap<String?, Any?>).remove(
                argument as String?
            )
        }
        return task
    }
}
