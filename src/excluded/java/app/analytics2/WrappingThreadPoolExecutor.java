/*
 * A ThreadPoolExecutor whose execute passes each Runnable through zzdg.zza().zza(...) before
 * queuing it, so the pool runs the returned Runnable instead of the caller's object.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.zzdg;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor {
    public WrappingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // submit() in ThreadPoolExecutor also goes through execute, so submitted tasks are wrapped
        // too.
        super.execute(zzdg.zza().zza(runnable));
    }
}
