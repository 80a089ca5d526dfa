/*
 * Plays one YouTube video, whose id arrives in the "videoId" extra, and when an id is present
 * reports a view to the server through ViewCountTask as soon as the screen is created. Once the
 * player is ready it loads the video from the start and switches to fullscreen. Entering
 * fullscreen hides the action bar, adds a banner ad once and schedules the screen to close after
 * 15 seconds and open MainActivity. The shared Handler holds those delayed callbacks, and
 * onDestroy clears them before releasing the player and the ads.
 */
package vellara.feature.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import vellara.MainActivity;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tools.UserFunctions;

public class YoutubePlayerActivity extends AppCompatActivity {
    public static final int START_SECONDS=0;
    public YouTubePlayerView playerView;
    /**
     * Null when the extras lack "videoId", in which case no view count is sent.
     */
    public String videoId=null;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * the posted close runs on the UI thread, where finish and startActivity belong.
     */
    public final Handler handler = new Handler();
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtubebase);
        videoId=getIntent().getExtras().getString("videoId");
        if(videoId!= null){
            new ViewCountTask().execute(videoId);
        }
        playerView = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer, the player view receives this activity's lifecycle events.
        getLifecycle().addObserver(playerView);
        playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                getSupportActionBar().hide();
                // 15*1000 ms is 15 seconds. After that delay the activity finishes and opens
                // MainActivity once: the callback is posted on every fullscreen entry, and the
                // first to run drops the others (onDestroy drops them too). The banner is added
                // on the first entry only.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        handler.removeCallbacksAndMessages(null);
                       finish();
                        startActivity(new Intent(YoutubePlayerActivity.this,MainActivity.class));
                    }
                }, 15*1000);
                if (adView == null) {
                    RelativeLayout container= YoutubePlayerActivity.this.findViewById(R.id.adViewContainer);
                    adView = new AdView(YoutubePlayerActivity.this, YoutubePlayerActivity.this.getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
                    container.addView(adView);
                    new ShowFacebookAd(YoutubePlayerActivity.this).showBannerAd(adView);
                }
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                // Leaving fullscreen brings the action bar back, but the pending close from the
                // entry is still scheduled.
                getSupportActionBar().show();
            }
        });
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // START_SECONDS of 0 starts playback at 0 seconds.
                youTubePlayer.loadVideo(videoId, START_SECONDS);
                // Fullscreen is entered from code, which fires the listener above and so starts
                // the 15-second timer as soon as the video loads.
                playerView.enterFullScreen();
            }
        });
    }
    public class ViewCountTask extends AsyncTask<String, Void, Void> {
        @Override
        public Void doInBackground(String... params) {
            UserFunctions userFunctions = new UserFunctions();
            // The server's response is ignored, and nothing runs on completion.
            userFunctions.updateVideoViewCount(params[0]);
            return null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called only for configuration changes the activity handles itself rather than by being
        // recreated; landscape hides the action bar and portrait shows it, while other
        // orientations leave it unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getSupportActionBar().hide();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getSupportActionBar().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        try {
            // The player is released first and the ads after it; an exception from any one of
            // these is logged and skips the ones after it.
            playerView.release();
            if(interstitialAd!=null)interstitialAd.destroy();
            if(adView!=null)adView.destroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button and the exit item both act as a back press, which finishes this screen
        // without starting MainActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_exit) {
            onBackPressed();
            return true;
        } return super.onOptionsItemSelected(item);
    }
}
