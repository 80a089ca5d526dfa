/*
 * Runs each submitted Runnable on the target fixed by the mode at construction: posted to the main
 * thread, handed to the disk I/O pool, or run on the calling thread.
 */
package app.concurrent;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    // 0: main thread, 1: disk I/O, otherwise run on the calling thread
    public final int mode;

    public DirectExecutor2(int mode) {this.mode = mode;}

    @Override
    public final void execute(Runnable runnable) {

        switch (mode) {

            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                // Each case returns at once, so a task is dispatched exactly once and never also
                // reaches the inline branch.
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 2:
            default:
                runnable.run();
        }
    }
}
