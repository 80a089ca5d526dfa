/*
 * Wraps one of two zero-argument calls on a FirebaseAnalytics instance as a Callable, so the
 * chosen call can run on an executor and hand back its result as an Object.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public final int type;
    public final FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics analytics, int type) {
        this.type = type;
        this.analytics = analytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any nonzero type selects zze() and only type 0 selects zzc(), so type 1 and type 7, for
        // example, behave the same.
        return this.type != 0 ? this.analytics.a.zze() : this.analytics.a.zzc();
    }
}
