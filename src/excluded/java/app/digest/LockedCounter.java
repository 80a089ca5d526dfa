/*
 * Bundles a reentrant lock with a plain mutable int count, both exposed as public fields.
 */
package app.digest;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
