/*
 * Shows one news page in a WebView. onCreate reads the News object, URL, title and id from the
 * intent extras, hands a positive id to UserFunctionsTask on a background thread, sets up the
 * action bar and loads the URL. Swipe-to-refresh and the refresh menu item reload the same URL.
 * The back key walks the WebView history before it returns to the news list. A banner ad is
 * attached at once, and a full-screen ad is posted on adHandler for 15 s later. If reading the
 * extras or setting up the views fails, the screen finishes and shows an error toast.
 */
package vellara.feature.news;

import app.storage.UserFunctionsTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.AppConstants;
import vellara.R;
import vellara.feature.news.ui.main.NewsUtil;
import vellara.feature.news.ui.model.News;
import vellara.firebase.MyFirebaseMessagingService;
import vellara.firebase.SendTokenToServer;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.UserFunctions;

import news.display.NewsChromeClient;
import news.display.NewsWebViewClient;

public class NewsViewActivity extends AppCompatActivity {


    public WebView webView;
    public AdView adView;
    public News news;
    /**
     * onCreate replaces this value with the URL extra, and every later reload uses whatever value
     * is stored here.
     */
    public String url = "";
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The ad task is posted to this handler and onDestroy clears it, so both must use this one
     * instance.
     */
    public final Handler adHandler = new Handler(Looper.getMainLooper());

    /**
     * @param url Required to load the requested page
     */
    public final void loadPage(String url) {
        // Fresh client instances are set before every load, including loads from a swipe or a
        // refresh.
        webView.setWebChromeClient(new NewsChromeClient());
        webView.setWebViewClient(new NewsWebViewClient(this,this));
        webView.loadUrl(url);
    }

    /**
     * @param savedInstanceState this instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);
        try {
            // Throws if the intent has no extras, or if the "news" extra is not a News. The outer
            // catch turns either failure into finish plus a toast.
            news = (News) Objects.requireNonNull(getIntent().getExtras()).get("news");
            url = getIntent().getExtras().getString(AppConstants.col_news_url);
            String source = getIntent().getExtras().getString(AppConstants.col_news_title);
            int newsid = getIntent().getExtras().getInt(AppConstants.col_newsid);
            // Ids of zero or below skip the background task.
            if (newsid > 0) {
                UserFunctions functions = new UserFunctions();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new UserFunctionsTask(functions, newsid, handler, 2));
                // shutdown still lets the queued task run, and the thread ends once that task is
                // done.
                executor.shutdown();
            }
            webView = findViewById(R.id.webview);
            swipeRefresh = findViewById(R.id.swipeRefreshLayout);
            // Refresh on swipe
            swipeRefresh.setOnRefreshListener(() -> loadPage(url));

            // This inner catch lets the page still load when the action bar is missing; only the
            // title and icon setup is skipped.
            try {
                Objects.requireNonNull(getSupportActionBar()).setTitle(source);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
                getSupportActionBar().setHomeButtonEnabled(true);
                UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadPage(url);
        } catch (Exception exception) {
            exception.printStackTrace();
            // The toast uses the application context because this activity is already finishing.
            this.finish();
            Toast.makeText(getApplicationContext(), getString(R.string.toast_msg_error), Toast.LENGTH_SHORT).show();
        }
        // This runs outside the try, so the delayed ad and the banner are set up even after the
        // error path has called finish.
        showFullScreenAdDelayed();
        adView = new AdView(this, getString(R.string.fb_b_id), AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adViewContainer)).addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
        new SendTokenToServer(this, MyFirebaseMessagingService.getStoredToken(this) );




    }

    /**
     * @param menu this menu
     * @return menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is called before the ad is destroyed. adView can still be null if
        // onCreate stopped early. The delayed full-screen ad goes with the screen.
        super.onDestroy();
        // A null token removes every pending callback on adHandler, not only the ad task.
        adHandler.removeCallbacksAndMessages(null);
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled; returning true consumes it, so the default back
        // behaviour never runs.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no page history left, the list screen is started and this one is finished.
                startActivity(new Intent(NewsViewActivity.this, NewsListActivity.class));
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param item this options refresh is selected return true
     * @return true is return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Unlike the other branches, this one does not return, so the item also reaches
        // super.onOptionsItemSelected.
        if (id == android.R.id.home) {
            startActivity(new Intent(NewsViewActivity.this, NewsListActivity.class));

        }
       if (id == R.id.action_home) {
          finish();
          startActivity(new Intent(NewsViewActivity.this, NewsListActivity.class));
          return true;
      }
        if (id == R.id.action_refresh) {
            loadPage(url);
            return true;
        }
        // When no News extra was read, share falls through to super and nothing is shared.
        if (id == R.id.action_share && news != null) {
            new NewsUtil().shareNews(this, news.getTitle(), news.getUrl());
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Show full screen add delayed
     */
    public void showFullScreenAdDelayed() {
        // Posts the delayed task after 15000 ms (15 s) on the main thread; onDestroy removes it.
        adHandler.postDelayed(() -> new ShowFacebookAd(this).showFullScreenAd(new InterstitialAd(this, getString(R.string.placement_id_interstitial))), 15000);

    }

}
