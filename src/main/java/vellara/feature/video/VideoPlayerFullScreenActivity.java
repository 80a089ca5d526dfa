/*
 * Plays one video by id in a full-screen player and lets taps switch its controls on and off.
 * controlsVisible holds the current state. hideControls and toggleControls each cancel the other's
 * pending runnable on the shared handler before posting their own 300 ms later, so only the latest
 * choice takes effect. onPostCreate posts initialHideRunnable 100 ms after start-up. When the
 * device is online and a videoId is given, a BackgroundTask runs once on a short-lived executor,
 * and onDestroy clears the handler's pending work and releases the player and both ads.
 */
package vellara.feature.video;

import videosupport.BackgroundTask;
import videosupport.ControlsVisibilityRunnable;
import app.dispatch2.FullScreenClickListener;
import videosupport.FullScreenListener;
import app.dispatch2.InterstitialAdTask;
import app.dispatch2.VideoTouchListener;
import videosupport.YouTubePlayerEventListener;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.ActivityVideoPlayerFullScreenBinding;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ConnectionDetector;

public class VideoPlayerFullScreenActivity extends AppCompatActivity {
    public YouTubePlayerView playerView;
    public String videoId = null;
    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it posts to the main looper.
     */
    public final Handler handler = new Handler();
    public LinearLayout controlsLayout = null;
    public boolean controlsVisible;
    public final ControlsVisibilityRunnable hideSystemBarsRunnable = new ControlsVisibilityRunnable(this, 0);
    public final ControlsVisibilityRunnable showControlsRunnable = new ControlsVisibilityRunnable(this, 1);
    public final InterstitialAdTask initialHideRunnable = new InterstitialAdTask(this, 0);
    public final VideoTouchListener fullScreenTouchListener = new VideoTouchListener(0, this);
    public AdView adView;
    public RelativeLayout playerContainer;
    public ActivityVideoPlayerFullScreenBinding binding;
    public InterstitialAd interstitialAd;

    /**
     * Hides the action bar, when there is one, and the controls layout at once; the system bars
     * follow 300 ms later through hideSystemBarsRunnable, and a pending show is cancelled so it
     * cannot undo this.
     */
    public final void hideControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsLayout.setVisibility(View.GONE);
        controlsVisible = false;

        handler.removeCallbacks(showControlsRunnable);
        handler.postDelayed(hideSystemBarsRunnable, 300);
    }

    public final void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            // From API 30 the insets controller shows the status and navigation bars; older
            // versions set only the layout flags, which clears the hide flags so the bars return
            // while content stays laid out behind them.
            if (Build.VERSION.SDK_INT >= 30) {
                playerContainer.getWindowInsetsController().show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                playerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }

            // Marked visible right away, although the controls themselves appear only when
            // showControlsRunnable runs 300 ms later.
            controlsVisible = true;

            handler.removeCallbacks(hideSystemBarsRunnable);
            handler.postDelayed(showControlsRunnable, 300);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();

        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerFullScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starts as visible, so the first toggle hides.
        controlsVisible = true;

        controlsLayout = binding.fullscreenContentControls;
        playerContainer = binding.rlPlayer;
        playerContainer.setOnClickListener(new FullScreenClickListener(this, 0));
        binding.btnFullScreen.setOnTouchListener(fullScreenTouchListener);

        Bundle bundle = this.getIntent().getExtras();
        // Assumes the launching Intent has extras; a missing videoId only skips the background
        // fetch below.
        videoId = bundle.getString("videoId");

        if (videoId != null) {
            // The local handler below shadows the field, so onDestroy's removeCallbacksAndMessages
            // on the field does not clear what is posted through this one.
            if (new ConnectionDetector(this).isConnectingToInternet()) {
                // Create a single-thread executor
                ExecutorService executor = Executors.newSingleThreadExecutor();

                // Create a Handler to post updates to the main thread
                Handler handler = new Handler(Looper.getMainLooper());
                // Execute a runnable in the background thread
                executor.execute(new BackgroundTask(1, videoId, handler));
                // The queued task still runs; the thread ends after it.
                executor.shutdown();
            } else {
                Log.i("VideoPlayerFullScreenActivity", "No Internet connection.");
            }
        }

        playerView = findViewById(R.id.player_view);
        // As a lifecycle observer, the player view receives this activity's lifecycle events.
        getLifecycle().addObserver(playerView);

        playerView.addFullScreenListener(new FullScreenListener(this));
        playerView.addYouTubePlayerListener(new YouTubePlayerEventListener(this
        ));

        // The full-screen button thus has both the touch listener set earlier and this click
        // listener.
        binding.btnFullScreen.setOnClickListener(new FullScreenClickListener(this, 1));

        RelativeLayout relativeLayout = overallContainer();
        adView = new AdView(this, getString(R.string.facebook_ad_id), AdSize.BANNER_HEIGHT_50);
        relativeLayout.addView(adView);

        new ShowFacebookAd(this).showBannerAd(adView);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        UpdateSubtitle.updateSubtitle(actionBar, this);
        ActionBar actionBar1 = getSupportActionBar();
        Objects.requireNonNull(actionBar1);
        actionBar1.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_overflow_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending hide and show steps no longer run once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        try {
            // Player release comes first in the try; each ad object is destroyed only when it
            // exists.
            playerView.release();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // Destroy the AdView, whenever it exists, shown or not.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home and overflow both just finish; any other item goes to the superclass.
        if (id != android.R.id.home && id != R.id.action_overflow) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Removing before posting leaves at most one pending run of this runnable on the handler.
        handler.removeCallbacks(initialHideRunnable);
        handler.postDelayed(initialHideRunnable, 100);
    }

    private RelativeLayout overallContainer() {
        return this.findViewById(R.id.overall_container);
    }

}
