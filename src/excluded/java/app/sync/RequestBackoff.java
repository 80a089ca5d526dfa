package app.sync;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Tracks failed requests and when the next attempt may run; both methods synchronize on this
 * instance so the count and deadline change together.
 */
public final class RequestBackoff {

  //30 minutes in millis
  public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

  //24 hours in millis
  public static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);

  public final Utils utils;
  public int failureCount;
  public long nextAttemptTimeMillis;

  public RequestBackoff() {
    failureCount = 0;
    utils = Utils.getInstance();
  }

  /**
   * With no recorded failure a request may always run; otherwise only once the clock has passed
   * the stored deadline.
   */
  public final synchronized boolean shouldRetry() {
    if (failureCount == 0) {
      return true;
    }
    return utils.currentTimeInMillis() > nextAttemptTimeMillis;
  }

  /**
   * Records the response code of a request and updates the backoff state.
   *
   * <p>A 2xx, 401 or 404 response resets the failure count. A 429 or 5xx response backs off
   * exponentially, capped at 30 minutes; any other response blocks retries for 24 hours.
   *
   * @param responseCode the response code of the request.
   */
  public final synchronized void updateBackoff(int responseCode) {
    if ((responseCode >= 200 && responseCode < 300) || responseCode == 401
        || responseCode == 404) {

      synchronized (this) {
        failureCount = 0;
      }
      return;
    }

    // Any response outside the reset set counts as a failure, including 3xx and the other 4xx
    // codes.
    failureCount++;
    long backoffDuration;
    synchronized (this) {
      if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {

        //Calculate exponential delay
        double exponentialDelay = Math.pow(2.0, failureCount) + utils.getRandomDelayForSyncPrevention();
        //Calculate delay minimum of exponential delay or 30 minutes
        double randomizedDelay = Math.min(exponentialDelay, DEFAULT_BACKOFF_MILLIS);
        //Cast delay to long value
        backoffDuration = (long) randomizedDelay;
      } else {
        // Non-retryable responses wait the full 24 hours regardless of failure count.
        backoffDuration = MAX_BACKOFF_MILLIS;
      }
    }
    // The deadline is measured from now, so each failure replaces the previous deadline rather
    // than extending it.
    nextAttemptTimeMillis = utils.currentTimeInMillis() + backoffDuration;
  }
}
