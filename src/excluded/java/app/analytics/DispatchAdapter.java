/*
 * Bundles unrelated callback implementations into one class, and the kind passed to the
 * constructor picks the behaviour inside each method that switches on it. A caller uses the object
 * as whichever interface it needs, and the matching kind decides what runs: transition-listener
 * dispatch, cursor and work-list mapping, easing curves, feature-flag handlers, redirect retries
 * or fixed answers. The final kind field is the only state, and no method changes it. The methods
 * countLength, createPostRequest, attachCompleter and shouldRetry ignore kind entirely.
 */
package app.analytics;

import app.collections.Iterables;
import app.flow.Stage;
import app.transport.CctRequest;
import app.transport.CctResponse;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.transition.Transition;
import androidx.transition.o_2;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DispatchAdapter implements FeatureManager.Callback, Continuation, Transformer, o_2, CallbackToFutureAdapter.Resolver, RetryStrategy, TransportScheduleCallback, TextInputLayout.LengthCounter, Stage, Function, Interpolator, FacebookSdk.GraphRequestCreator {
    /**
     * Selects the branch in a, apply, getInterpolation, onCompleted and then. A value that matches
     * no case falls to that switch's default, so an unexpected kind silently gets the default
     * behaviour rather than an error.
     */
    public final int kind;

    public DispatchAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * Forwards one transition event to the listener. Kinds 8 and 9 pass isReverse through for
     * start and end, and 10 and 11 drop it for cancel and pause. Every other kind, including kinds
     * used by other interfaces, calls onTransitionResume.
     */
    public final void a(
        final Transition.TransitionListener listener, final Transition transition, final boolean isReverse) {
        switch (this.kind) {
            case 8: {
                listener.onTransitionStart(transition, isReverse);
                break;
            }
            case 9: {
                listener.onTransitionEnd(transition, isReverse);
                break;
            }
            case 10: {
                listener.onTransitionCancel(transition);
                break;
            }
            case 11: {
                listener.onTransitionPause(transition);
                break;
            }
            default: {
                listener.onTransitionResume(transition);
                break;
            }
        }
    }

    /**
     * Each branch casts the input without checking, so the caller must pass the type that the kind
     * expects, or a ClassCastException is thrown.
     */
    public final Object apply(final Object object) {
        switch (this.kind) {
            case 3: {
                return ((MessagingClientEventExtension) object).toByteArray();
            }
            case 17: {
                // Builds one TransportContext for each remaining row from columns 1 to 3: backend
                // name, priority number mapped through PriorityMapping, and Base64 extras. An
                // empty cursor yields an empty list.
                final Cursor cursor = (Cursor) object;
                final Encoding encoding = SQLiteEventStore.l;
                final ArrayList list = new ArrayList();
                while (cursor.moveToNext()) {
                    final TransportContext.Builder extras = TransportContext.builder().setBackendName(cursor.getString(1)).setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    final String string = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array;
                    // non-null text is Base64-decoded with flag 0, the DEFAULT mode.
                    list.add(extras.setExtras((string == null) ? null : Base64.decode(string, 0)).build());
                }
                return list;
            }
            case 18: {
                final Cursor cursor2 = (Cursor) object;
                final Encoding encoding2 = SQLiteEventStore.l;
                // Only the first row is read: a cursor whose column 0 holds 42 returns Long 42,
                // and an empty cursor returns null instead of throwing.
                final boolean hasRow = cursor2.moveToNext();
                return hasRow ? Long.valueOf(cursor2.getLong(0)) : null;
            }
            case 19: {
                final Cursor cursor3 = (Cursor) object;
                final Encoding encoding3 = SQLiteEventStore.l;
                // Reports whether the query matched any row, without moving the cursor.
                return cursor3.getCount() > 0;
            }
            default: {
                final WorkSpec.Companion companion = WorkSpec.Companion;
                final List list2 = (List) object;
                ArrayList<WorkInfo> list3;
                // Maps each WorkInfoPojo to a WorkInfo in order; a null list gives null rather
                // than an empty list, so callers must handle both.
                if (list2 != null) {
                    final Iterable iterable = list2;
                    final ArrayList list4 = new ArrayList<WorkInfo>(Iterables.collectionSizeOrDefault(iterable, 10));
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        list4.add(((WorkSpec.WorkInfoPojo)iterator.next()).toWorkInfo());
                    }
                    list3 = list4;
                }
                else {
                    list3 = null;
                }
                return list3;
            }
        }
    }

    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Fails the future at once, so anything waiting on it gets this exception; the returned
        // string only labels the future for debugging.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    public final int countLength(final Editable editable) {
        final int ignored = TextInputLayout.I0;
        // A null editable counts as length 0, so "abc" gives 3 and null gives 0.
        return (editable != null) ? editable.length() : 0;
    }

    public final GraphRequest createPostRequest(final AccessToken accessToken, final String graphPath, final JSONObject jsonObject, final GraphRequest.Callback callback) {
        final FacebookSdk sdk = FacebookSdk.INSTANCE;
        return GraphRequest.Companion.newPostRequest(accessToken, graphPath, jsonObject, callback);
    }

    /**
     * Looks up the named Easing curve on every call, evaluates it at fraction as a double and
     * narrows the result back to float. Kinds 21 to 26 map to standard, accelerate, decelerate,
     * linear, anticipate and overshoot, and any other kind uses the custom spline.
     */
    public final float getInterpolation(final float fraction) {
        switch (this.kind) {
            case 21: {
                return (float)Easing.getInterpolator("standard").get(fraction);
            }
            case 22: {
                return (float)Easing.getInterpolator("accelerate").get(fraction);
            }
            case 23: {
                return (float)Easing.getInterpolator("decelerate").get(fraction);
            }
            case 24: {
                return (float)Easing.getInterpolator("linear").get(fraction);
            }
            case 25: {
                return (float)Easing.getInterpolator("anticipate").get(fraction);
            }
            case 26: {
                return (float)Easing.getInterpolator("overshoot").get(fraction);
            }
            default: {
                return (float)Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(fraction);
            }
        }
    }

    /**
     * Handles a feature-flag result. Only kind 0 acts when enabled is false, by turning codeless
     * support off; the other kinds just skip their enable calls. The default branch comes first in
     * the source, but Java still matches cases 0, 4 and 5 first, so any other kind enables
     * ANRHandler.
     */
    public final void onCompleted(final boolean enabled) {
        switch (this.kind) {
            default: {
                if (enabled) {
                    ANRHandler.enable();
                    break;
                }
                break;
            }
            case 4: {
                if (enabled) {
                    CrashHandler.Companion.enable();
                    final FeatureManager featureManager = FeatureManager.INSTANCE;
                    // Crash-shield and thread-check support are each checked separately, and only
                    // after CrashHandler is enabled. So with both features off, only CrashHandler
                    // is installed.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                        CrashShieldHandler.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                    }
                    break;
                }
                break;
            }
            case 0: {
                final ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
                if (enabled) {
                    CodelessManager.enable();
                } else {
                    CodelessManager.disable();
                }
                break;
            }
            case 5: {
                if (enabled) {
                    ErrorReportHandler.enable();
                    break;
                }
                break;
            }
        }
    }

    public final void onSchedule(final Exception ex) {
    }

    /**
     * Follows one redirect per retry: a new request to the redirect URL keeps the previous log
     * payload and API key. A null return ends retrying, so a response without a redirect is final.
     */
    public final Object shouldRetry(final Object lastInput, final Object lastResult) {
        final CctRequest request = (CctRequest)lastInput;
        final CctResponse response = (CctResponse)lastResult;
        final URL redirectUrl = response.redirectUrl;
        if (redirectUrl == null) {
            return null;
        }
        Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl);
        return new CctRequest(response.redirectUrl, request.logRequest, request.apiKey);
    }

    /**
     * Ignores the task and returns a fixed boxed Integer: 403 for kind 1 and -1 for any other
     * kind.
     */
    public final Object then(final Task task) {
        switch (this.kind) {
            default: {
                return -1;
            }
            case 1: {
                return 403;
            }
        }
    }
}
