/*
 * A Callable whose behaviour is chosen by kind, with first and second as untyped operands that
 * each branch casts to the types it needs. Kind 0 starts the messaging service for a Context and
 * Intent. Kind 1 applies a worker resolution to a WorkerWrapper. Kind 2 runs an inner Callable
 * into a LockOnGetVariable and releases its latch. Any other kind runs an inner Callable under a
 * temporarily renamed thread. Operands that do not match the kind's casts fail with
 * ClassCastException when call runs.
 */
package app.bridge

import work.WorkerResolution
import androidx.work.impl.WorkerWrapper
import com.facebook.internal.LockOnGetVariable
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.messaging.ServiceStarter
import android.content.Context
import android.content.Intent
import kotlin.NoWhenBranchMatchedException
import java.util.concurrent.Callable

class CallableDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                ServiceStarter.getInstance().startMessagingService(first as Context, second as Intent)
            }
            1 -> {
                val result = first as WorkerResolution
                val worker = second as WorkerWrapper
                when (result) {
                    is WorkerWrapper.Resolution.Finished ->
                        WorkerWrapper.`_access$onWorkFinished`(worker, result.result)
                    is WorkerWrapper.Resolution.Failed -> {
                        // A failed resolution marks the worker failed, and this branch then yields
                        // false.
                        worker.setFailed(result.result)
                        false
                    }
                    is WorkerWrapper.Resolution.ResetWorkerStatus ->
                        WorkerWrapper.`_access$resetWorkerStatus`(worker, result.reason)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val variable = first as LockOnGetVariable<Any>
                val inner = second as Callable<out Any?>
                try {
                    variable.a = inner.call()
                } finally {
                    // The latch is counted down in finally, so waiting threads are released even
                    // when the inner call throws; in that case a keeps its previous value.
                    variable.b?.countDown()
                }
                null
            }
            else -> {
                val supplier = first as Supplier<String>
                val inner = second as Callable<*>
                val thread = Thread.currentThread()
                val previousName = thread.name
                val renamed = Callables.trySetName(supplier.get(), thread)
                try {
                    inner.call()
                } finally {
                    // The old name is restored only when the rename succeeded, so a failed rename
                    // leaves the thread's name as it was; the inner call's result is what call
                    // returns.
                    if (renamed) {
                        Callables.trySetName(previousName, thread)
                    }
                }
            }
        }
    }
}
