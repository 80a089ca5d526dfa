/*
 * Packs many unrelated small jobs into one Runnable: the integer kind picks a branch in run(), and
 * payload and target are cast to whatever that branch needs. A kind paired with the wrong objects
 * therefore fails with a ClassCastException only when the job runs, not when it is built. The
 * branches cover draining sequential executors, task continuations and listener calls,
 * RecyclerView change animations, GPUImage camera and filter setup, Facebook login-button
 * settings, WorkManager scheduling, coroutine dispatch, future bridging and LiveData mapping. For
 * kinds 11 and 13, payload also holds the runnable currently executing, which the drain loop
 * writes and toString reads. Kind 9 builds and posts a kind 8 instance, and kind 4 re-dispatches
 * itself.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES20
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.ListenableFutureKt
import androidx.core.util.Consumer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import androidx.recyclerview.widget.t_2
import androidx.recyclerview.widget.u_2
import androidx.work.impl.background.greedy.DelayedWorkTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.SerialExecutorImpl
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState
import com.facebook.FacebookButtonBase
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.LoginButton
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzbc
import com.google.android.gms.internal.play_billing.zzbf
import com.google.android.gms.internal.play_billing.zzej
import com.google.android.gms.internal.play_billing.zzfi
import com.google.android.gms.internal.play_billing.zzfj
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.p1_2
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import concurrent.SequentialExecutor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.LimitedDispatcher
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.Semaphore
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext
import customtabs.ServiceConnectionCallback
import tasks.ContinuationTask
import tasks.TaskCompletionSourceImpl
import tasks.TaskListenerHolder
import rendering.ViewDrawListenerHolder
import livedata.LiveDataTransformer

/**
 * A runnable whose job is selected by [kind]; [payload] and [target] hold the objects that job works with.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the job performed by [run].
     */
    val kind: Int

    /**
     * Data for the job; the sequential workers keep the runnable currently executing here.
     */
    var payload: Any? = null

    /**
     * The object the job acts on.
     */
    val target: Any?

    constructor(
        kind: Int,
        payload: Any?,
        target: Any?
    ) {
        // Stores payload before target, the order most kinds use.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Takes target before payload, the form kind 9 uses when it builds a kind 8 runnable with
     * itself as target and the fetched settings as payload.
     */
    constructor(
        kind: Int,
        target: Any?,
        payload: Any?, extra: Boolean
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(
        target: Executor, kind: Int
    ) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 15, whose branch in run() copies the future's outcome into the continuation; the
     * future goes in payload and the continuation in target.
     */
    constructor(futureToObserve: ListenableFuture<*>, cancellableContinuation: CancellableContinuationImpl<*>) {
        this.kind = 15
        payload = futureToObserve
        target = cancellableContinuation
    }

    /**
     * Only Error is caught, because drainQueue already logs RuntimeExceptions from tasks. Before
     * rethrowing, i is reset to 1 under the executor's lock, so the check at the top of drainQueue
     * that returns while i is 4 does not block a later drain.
     */
    private fun runSequentialWorker() {
        try {
            drainQueue()
        } catch (t: Error) {
            synchronized((target as p1_2).h) { target.i = 1 }
            throw t
        }
    }

    /**
     * Same recovery as runSequentialWorker: an Error leaves state set back to 1 under the queue
     * lock before it is rethrown.
     */
    private fun runSerialWorker() {
        try {
            drainQueue()
        } catch (t: Error) {
            synchronized((target as SequentialExecutor).queue) { target.state = 1 }
            throw t
        }
    }


    /**
     * Reads and calls the listener while holding lockOrContinuation; a null listener means nothing
     * is called. payload must be a non-null Task, or the !! throws.
     */
    private fun notifyComplete() {
        synchronized((target as TaskListenerHolder).lockOrContinuation) {
            val listener = target.listener as OnCompleteListener<Any?>?
            if (listener != null) {
                listener.onComplete((payload as Task<Any?>?)!!)
            }
        }
    }

    /**
     * The task's exception goes through Preconditions.checkNotNull, which throws a
     * NullPointerException if the task holds none, so this path suits only failed tasks.
     */
    private fun notifyFailure() {
        synchronized((target as TaskListenerHolder).lockOrContinuation) {
            val listener = target.listener as OnFailureListener?
            if (listener != null) {
                listener.onFailure(
                    Preconditions.checkNotNull(
                        (payload as Task<*>?)!!.exception
                    )
                )
            }
        }
    }

    /**
     * Passes the task's result to the success listener under the same lock as the other two notify
     * methods.
     */
    private fun notifySuccess() {
        synchronized((target as TaskListenerHolder).lockOrContinuation) {
            val listener = target.listener as OnSuccessListener<Any?>?
            if (listener != null) {
                listener.onSuccess((payload as Task<*>?)!!.result)
            }
        }
    }

    /**
     * Runs queued runnables one at a time until the queue is empty: for kind 11 on a p1_2,
     * otherwise on a SequentialExecutor. The first pass under the lock claims the drain by setting
     * the state to 4 and counting the run; later passes only poll. The lock is held only while
     * claiming and polling, never while a task runs, so other threads can enqueue meanwhile.
     * Example: three queued tasks give three runs, then a fourth poll returns null, which sets the
     * state to 1 and returns.
     */
    fun drainQueue() {
        var interrupt = false
        when (kind) {
            11 -> {
                val executor = target as p1_2
                // Makes the claim and the j increment happen once per call, not once per task.
                var consumed = false
                try {
                    while (true) {
                        synchronized(executor.h) {
                            if (!consumed) {
                                // another worker is already draining the queue
                                if (executor.i == 4) {
                                    return
                                }
                                executor.j++
                                executor.i = 4
                                consumed = true
                            }
                            // Keeping the polled runnable in payload lets toString report it while
                            // it runs.
                            payload = executor.h.poll() as Runnable?
                            if (payload == null) {
                                // queue is empty, back to idle
                                executor.i = 1
                                return
                            }
                        }

                        // Clears the interrupt flag before each task so one task's interrupt does
                        // not reach the next; the OR remembers that any interrupt occurred, for
                        // the finally below.
                        interrupt = interrupt or Thread.interrupted()
                        try {
                            val runnable = payload as Runnable
                            runnable.run()
                        } catch (e: RuntimeException) {
                            // A RuntimeException from one task is logged and the loop goes on with
                            // the next; Errors escape to runSequentialWorker.
                            p1_2.l.log(
                                Level.SEVERE,
                                "Exception while executing runnable " + payload,
                                e
                            )
                        } finally {
                            // Cleared even when the task throws, so toString never reports a
                            // finished task.
                            payload = null
                        }
                    }
                } finally {
                    // restore an interrupt swallowed while running tasks
                    if (interrupt) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            else -> {
                // Same protocol as kind 11, with queue as both lock and task list, state as the
                // flag and runCount as the counter.
                val executor = target as SequentialExecutor
                var executed = false
                try {
                    while (true) {
                        synchronized(executor.queue) {
                            if (!executed) {
                                // another worker is already draining the queue
                                if (executor.state == 4) {
                                    return
                                }
                                executor.runCount++
                                executor.state = 4
                                executed = true
                            }
                            payload = executor.queue.poll() as Runnable?
                            if (payload == null) {
                                // queue is empty, back to idle
                                executor.state = 1
                                return
                            }
                        }

                        interrupt = interrupt or Thread.interrupted()
                        try {
                            val runnable = payload as Runnable
                            runnable.run()
                        } catch (e: RuntimeException) {
                            SequentialExecutor.log.log(
                                Level.SEVERE,
                                "Exception while executing runnable " + payload,
                                e
                            )
                        } finally {
                            payload = null
                        }
                    }
                } finally {
                    // restore an interrupt swallowed while running tasks
                    if (interrupt) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }


    /**
     * Each branch casts payload and target for its own job; any kind without a branch falls to the
     * else case, which treats payload as a Bitmap and target as a Semaphore.
     */
    override fun run() {
        when (kind) {

            // Starts a batch of pending change animations over changeDuration: each old view is
            // translated by its offset and fades out, while each new view returns to zero
            // translation and fades in.
            7 -> {
                val pendingChanges = payload as ArrayList<u_2>
                val animator = target as DefaultItemAnimator

                for (moveInfo in pendingChanges) {
                    val holder: RecyclerView.ViewHolder? = moveInfo.a
                    val view = holder?.itemView
                    val newHolder = moveInfo.b
                    val newView = newHolder?.itemView
                    val changeAnimations = animator.r

                    if (view != null) {
                        val oldViewAnim = view.animate().setDuration(animator.changeDuration)
                        changeAnimations.add(moveInfo.a)
                        // The offset is e minus c (and f minus d for Y); with c = 10 and e = 40,
                        // the old view is translated by 30.
                        oldViewAnim.translationX((moveInfo.e - moveInfo.c).toFloat())
                        oldViewAnim.translationY((moveInfo.f - moveInfo.d).toFloat())
                        oldViewAnim.alpha(0f)
                            .setListener(
                                s_2(
                                    animator,
                                    moveInfo,
                                    oldViewAnim,
                                    view
                                )
                            )
                            .start()
                    }
                    // A null old or new holder skips only that half of the change.
                    if (newView != null) {
                        val newViewAnimation = newView.animate()
                        changeAnimations.add(moveInfo.b)
                        newViewAnimation.translationX(0f).translationY(0f)
                            .setDuration(animator.changeDuration)
                            .alpha(1f)
                            .setListener(
                                t_2(
                                    animator,
                                    moveInfo,
                                    newViewAnimation,
                                    newView
                                )
                            )
                            .start()
                    }
                }
                // The list is emptied only after every entry has started, then dropped from
                // animator.n.
                pendingChanges.clear()
                animator.n.remove(pendingChanges)
            }

            // Makes one GL texture name, wraps it in a SurfaceTexture kept on the renderer and
            // sends the camera preview into it, with the renderer as preview callback.
            // glGenTextures needs a current GL context on the calling thread.
            24 -> {
                val camera = payload as Camera?

                val textures = IntArray(1)
                GLES20.glGenTextures(1, textures, 0)
                val surfaceTexture = SurfaceTexture(textures[0])
                val renderer = target as GPUImageRenderer
                renderer.c = surfaceTexture
                try {
                    camera!!.setPreviewTexture(renderer.c)
                    camera.setPreviewCallback(renderer)
                    camera.startPreview()
                } catch (e: IOException) {
                    // An IOException from setPreviewTexture is printed, and the preview is not
                    // started.
                    e.printStackTrace()
                }
            }

            25 -> {
                // swap in the new filter and release the old one
                val renderer = target as GPUImageRenderer
                // The old filter is destroyed before the new one is initialised; ifNeedInit then
                // builds the new program, which glUseProgram activates, and the current output
                // size renderer.g by renderer.h is passed on.
                val oldFilter: GPUImageFilter? = renderer.a
                renderer.a = payload as GPUImageFilter?
                oldFilter?.destroy()
                renderer.a.ifNeedInit()
                GLES20.glUseProgram(renderer.a.program)
                renderer.a.onOutputSizeChanged(
                    renderer.g,
                    renderer.h
                )
            }

            // Meant to run on the UI thread after kind 9: target is the kind 9 runnable, whose own
            // target is the LoginButton. The nux content is shown only when settings were fetched,
            // nux is enabled and the button is visible. CrashShieldHandler guards both this
            // runnable and the button: one flagged as crashing is skipped, and throwables go to
            // handleThrowable instead of propagating.
            8 -> if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val loginButton = (target as DispatchRunnable).target as LoginButton
                    val settings = payload as FetchedAppSettings?
                    if (!CrashShieldHandler.isObjectCrashing(loginButton)) {
                        try {
                            if (settings != null && settings.nuxEnabled && loginButton.visibility == View.VISIBLE) {
                                loginButton.f(settings.nuxContent)
                            }
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, loginButton)
                        }
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
            }

            // Queries the settings for the application id in payload off the UI thread, then posts
            // a kind 8 runnable to the button's activity so the view work runs on the UI thread.
            9 -> if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val applicationId: String = payload as String
                    val fetchedAppSettings =
                        FetchedAppSettingsManager.queryAppSettings(applicationId, false)
                    val button: FacebookButtonBase = target as LoginButton
                    button.activity.runOnUiThread(
                        DispatchRunnable(8, this, fetchedAppSettings, false)
                    )
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
            }

            // Calls the continuation with the finished task in payload. It returns another Task,
            // and continuationTask listens to that task so its outcome carries on. A
            // RuntimeExecutionException whose cause is an Exception is unwrapped, so the source
            // receives the original error.
            17 -> {
                val continuationTask = target as ContinuationTask<Any?, Any?>
                val task: Task<Any?>? = try {
                    continuationTask.continuation.then(payload as Task<Any?>) as Task<Any?>?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        continuationTask.completionSource.setException(e.cause as Exception)
                        return
                    }
                    continuationTask.completionSource.setException(e)
                    return
                } catch (e: Exception) {
                    continuationTask.completionSource.setException(e)
                    return
                }

                // A null returned task fails the chain with a NullPointerException instead of
                // leaving it pending.
                if (task == null) {
                    continuationTask.onFailure(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    // The same continuationTask is registered for success, failure and
                    // cancellation of the returned task.
                    val executor = TaskExecutors.a
                    task.addOnSuccessListener(executor, continuationTask)
                    task.addOnFailureListener(executor, continuationTask)
                    task.addOnCanceledListener(executor, continuationTask)
                }
            }

            // Kinds 18, 19 and 20 each call the listener type that matches their kind.
            18 -> {
                notifyComplete()
            }

            19 -> {
                notifyFailure()
            }

            20 -> {
                notifySuccess()
            }

            // Like kind 17, but the SuccessContinuation kept in lockOrContinuation receives the
            // task's result rather than the task. A failed task makes reading result throw, and
            // that lands in the catch blocks below.
            21 -> {
                val holder = target as TaskListenerHolder
                val continuationTask: Task<Any?>? = try {
                    (holder.lockOrContinuation as SuccessContinuation<Any?, Any?>).then(
                        (payload as Task<Any?>).result
                    )
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        holder.onFailure(e.cause as Exception)
                        return
                    }

                    holder.onFailure(e)
                    return
                } catch (e: CancellationException) {
                    // Cancellation is reported as onCanceled, not as a failure.
                    holder.onCanceled()
                    return
                } catch (e: Exception) {
                    holder.onFailure(e)
                    return
                }

                if (continuationTask == null) {
                    holder.onFailure(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    val executor = TaskExecutors.a
                    continuationTask.addOnSuccessListener(executor, holder)
                    continuationTask.addOnFailureListener(executor, holder)
                    continuationTask.addOnCanceledListener(executor, holder)
                }
            }

            // Runs the Callable in target and completes the source in payload with its value; an
            // Exception is stored as is, and any other Throwable is first wrapped in a
            // RuntimeException.
            22 -> {
                val completionSource = payload as TaskCompletionSourceImpl<Any?>
                try {
                    completionSource.setResult((target as Callable<*>).call())
                } catch (e: Exception) {
                    completionSource.setException(e)
                } catch (t: Throwable) {
                    completionSource.setException(RuntimeException(t))
                }
            }

            // Unblocks hardware bitmaps in Glide, marks the holder's state done, detaches the draw
            // listener given in payload and clears the pending list.
            23 -> {
                HardwareConfigState.getInstance().unblockHardwareBitmaps()
                val holder = target as ViewDrawListenerHolder
                holder.state.done = true
                holder.view.viewTreeObserver.removeOnDrawListener(
                    payload as ViewTreeObserver.OnDrawListener?
                )
                holder.state.pending.clear()
            }

            0 -> {
                (payload as Consumer<Any?>).accept(target)
            }

            14 -> {
                (target as ServiceConnectionCallback).callback.onMessageChannelReady(
                    payload as Bundle?
                )
            }

            // Loads only while filter.m is -1; after a load, m holds the returned texture, so
            // later runs do nothing. A null or recycled bitmap leaves m at -1. Texture unit 3 is
            // made active before loading.
            12 -> {
                val filter = target as GPUImageTwoInputFilter
                if (filter.m == -1) {
                    val bitmap = payload as Bitmap?

                    if (bitmap != null && !bitmap.isRecycled) {
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
                        filter.m = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, false)
                    }
                }
            }

            13 -> runSerialWorker()

            11 -> runSequentialWorker()

            // Runs the task in target, then calls a() on the SerialExecutorImpl in payload while
            // holding its j lock; the finally makes that call happen even when the task throws.
            6 -> {
                try {
                    (target as Runnable).run()
                } finally {
                    synchronized((payload as SerialExecutorImpl).j) { (payload as SerialExecutorImpl).a() }
                }
            }

            // Logs the work id, then passes the WorkSpec to schedule on the tracker's a.
            1 -> {
                val workSpec = payload as WorkSpec
                androidx.work.Logger.get().debug(
                    DelayedWorkTracker.e,
                    "Scheduling work " + workSpec.id
                )
                (target as DelayedWorkTracker).a.schedule(workSpec)
            }

            4 -> {
                // runs up to 16 tasks before yielding back to the underlying dispatcher
                var fuel = 16
                // Each pass runs the task in payload and sends any throwable to
                // handleCoroutineException, so one failing task does not end the loop; then
                // dispatcher.a() supplies the next task, and a null there returns at once.
                var dispatcher: LimitedDispatcher
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, e)
                    }
                    dispatcher = target as LimitedDispatcher
                    payload = dispatcher.a() ?: return
                } while (--fuel > 0 || !dispatcher.h.isDispatchNeeded(dispatcher))
                dispatcher.h.dispatch(dispatcher, this)
            }

            // Resumes the continuation in target with Unit through resumeUndispatched on the
            // dispatcher in payload, which continues it in the calling thread instead of
            // dispatching again.
            2 -> {
                val dispatcher = payload as CoroutineDispatcher
                with(target as CancellableContinuation<Unit>) {
                    dispatcher.resumeUndispatched(Unit)
                }
            }

            // Looks up the running WorkSpec with the id in payload; only a spec with constraints
            // is tracked. Under lock i, the spec goes into l and the job from listen goes into m,
            // both keyed by generationalId, so both maps are updated under one lock. A spec that
            // is not running or has no constraints is ignored.
            3 -> {
                val dispatcher = target as SystemForegroundDispatcher
                val runningWorkSpec = dispatcher.e.processor.getRunningWorkSpec(payload as String)
                if (runningWorkSpec != null && runningWorkSpec.hasConstraints()) {
                    synchronized(dispatcher.i) {
                        dispatcher.l.put(runningWorkSpec.generationalId(), runningWorkSpec)
                        val job = dispatcher.n.listen(
                            runningWorkSpec,
                            dispatcher.h.taskCoroutineDispatcher, dispatcher
                        )
                        dispatcher.m.put(runningWorkSpec.generationalId(), job)
                    }
                }
            }

            // Copies the future's outcome into the continuation: cancellation cancels it, a value
            // from AbstractResolvableFuture.f resumes it, and an ExecutionException resumes it
            // with the non-null cause.
            15 -> {
                val future = payload as ListenableFuture<*>
                val continuation = target as CancellableContinuation<Any?>
                if (future.isCancelled) {
                    continuation.cancel()
                } else {
                    try {
                        continuation.resumeWith(
                            Result.success(AbstractResolvableFuture.f(future))
                        )
                    } catch (e: ExecutionException) {
                        continuation.resumeWith(
                            Result.failure(ListenableFutureKt.`access$nonNullCause`(e))
                        )
                    }
                }
            }

            5 -> {
                val transformer = payload as LiveDataTransformer<Any?, Any?>
                synchronized(transformer.lock) {
                    // Mapping and comparison happen under the transformer's lock, so currentOutput
                    // and the posted value change together. Example: a current value of null and a
                    // result of 5 posts 5; a repeat 5 posts nothing; a later null posts null and
                    // resets currentOutput to null.
                    val newValue = transformer.mapper.apply(target)
                    val currentOutput = transformer.currentOutput
                    // post only when the mapped value changed
                    if (currentOutput == null && newValue != null) {
                        transformer.currentOutput = newValue
                        transformer.outputLiveData.postValue(newValue)
                    } else if (currentOutput != null && currentOutput != newValue) {
                        transformer.currentOutput = newValue
                        transformer.outputLiveData.postValue(newValue)
                    }
                }
            }

            // Unlike kind 17, the continuation's return value completes the source directly
            // instead of being a Task to wait on; a canceled task cancels the source without
            // calling the continuation.
            16 -> {
                val task = payload as Task<Any?>
                val continuationTask = target as ContinuationTask<Any?, Any?>
                if (task.isCanceled) {
                    continuationTask.completionSource.setCanceled()
                } else {
                    val result = try {
                        continuationTask.continuation.then(task)
                    } catch (e: RuntimeExecutionException) {
                        if (e.cause is Exception) {
                            continuationTask.completionSource.setException(e.cause as Exception)
                            return
                        }
                        continuationTask.completionSource.setException(e)
                        return
                    } catch (e: Exception) {
                        continuationTask.completionSource.setException(e)
                        return
                    }
                    continuationTask.completionSource.setResult(result)
                }
            }

            // Reports a finished future to the callback in target: the value goes to zzb, and any
            // failure goes to zza.
            10 -> {
                val future = payload as Future<*>?
                val callback = target as zzej

                // For a zzfi, a failure is read through zzfj.zza without calling get(); a non-null
                // one goes to zza and ends the branch.
                if (future is zzfi) {
                    val failure = zzfj.zza(future)
                    if (failure != null) {
                        callback.zza(failure)
                        return
                    }
                }

                var value: Any? = null
                try {
                    // The future must already be done; otherwise this IllegalStateException is
                    // caught by the Throwable handler below and passed to zza, as is a
                    // NullPointerException from a null future.
                    if (!future!!.isDone) {
                        throw IllegalStateException(zzbf.zza("Future was expected to be done: %s", future))
                    }

                    // wait for the result through interrupts, restoring the interrupt flag afterwards
                    var interrupted = false
                    try {
                        while (true) {
                            try {
                                value = future.get()
                                break
                            } catch (e: InterruptedException) {
                                interrupted = true
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                } catch (exc: ExecutionException) {
                    // The ExecutionException is unwrapped, so zza receives its cause.
                    callback.zza(exc.cause)
                    return
                } catch (exc: Throwable) {
                    callback.zza(exc)
                    return
                }
                // Reached only when get() returned; the value, possibly null, goes to zzb.
                callback.zzb(value)
            }

            else -> {
                // Any other kind adjusts the Bitmap in payload through GPUImageNativeLibrary, then
                // releases the Semaphore in target so a thread waiting on it can proceed.
                GPUImageNativeLibrary.adjustBitmap(payload as Bitmap?)
                (target as Semaphore).release()
            }
        }
    }

    /**
     * Kinds 13 and 11 show the task being run, or, when none, the executor state formatted by
     * a_2.Q or a_2.O; kind 10 uses zzbc's helper on the callback; other kinds use the default
     * Object string.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                val currentlyRunning = payload as Runnable?
                if (currentlyRunning != null) {
                    "SequentialExecutorWorker{running=$currentlyRunning}"
                } else {
                    "SequentialExecutorWorker{state=" + androidx.constraintlayout.core.a_2.Q((target as SequentialExecutor).state) + "}"
                }
            }

            11 -> {
                val currentlyRunning = payload as Runnable?
                if (currentlyRunning != null) {
                    "SequentialExecutorWorker{running=$currentlyRunning}"
                } else {
                    "SequentialExecutorWorker{state=" + androidx.constraintlayout.core.a_2.O((target as p1_2).i) + "}"
                }
            }

            10 -> {
                val toStringHelper = zzbc.zza(this)
                toStringHelper.zza(target as zzej)
                toStringHelper.toString()
            }

            else -> super.toString()
        }
    }
}
