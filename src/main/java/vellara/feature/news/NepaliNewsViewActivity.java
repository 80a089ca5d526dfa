/*
 * Shows one news article in a WebView, opened with extras that carry the page url, a title, an
 * optional id and an optional News object. onCreate reads those extras, reports the id to the
 * server on a background task, wires pull-to-refresh to the same loadUrl that the refresh menu
 * item uses, and loads the page. An exception in that setup, outside the action bar part, closes
 * the screen with an error toast. A full-screen ad is posted to adHandler for 15 s later and
 * removed in onDestroy, and a banner ad is added. Back navigation walks the WebView history first
 * and opens the news list once there is none.
 */
package vellara.feature.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import misc.internal.listeners.ShowFullScreenAdRunnable;

import vellara.feature.news.ui.main.NewsUtil;
import vellara.feature.news.ui.model.News;
import vellara.firebase.MyFirebaseMessagingService;
import vellara.firebase.SendTokenToServer;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.UserFunctions;

public class NepaliNewsViewActivity extends AppCompatActivity {

	public SwipeRefreshLayout swipeRefresh;
	public WebView webView;
	/**
	 * Set from the intent in onCreate and reused by pull-to-refresh and by the refresh menu item.
	 */
	public String url = "";
	public AdView adView;
	/**
	 * Stays null when the intent carries no news extra; sharing is handled only when it is set.
	 */
	public News news;
	/**
	 * Bound to the main looper, so the delayed ad runnable runs on the UI thread.
	 */
	public final Handler adHandler = new Handler(Looper.getMainLooper());

	/**
	 * Sends a view count for the id given as its first parameter; that text must parse as an int,
	 * and the parsing happens on the background thread.
	 */
	public class UpdateNewsCountTask extends AsyncTask<String,Void,Void>{

		@Override
		public Void doInBackground(String... params) {
			UserFunctions userFunctions = new UserFunctions();
			userFunctions.updateNewsCount(Integer.parseInt(params[0]));
			return null;
		}
		
	}

	/**
	 * Starts the list screen without finishing this one; callers that should close call finish
	 * themselves.
	 */
	public final void goToNewsList() {
		Intent intent=new Intent(this, NepaliNewsListActivity.class);
		startActivity(intent);
	}

	/**
	 * Each call installs new chrome and page clients before loading, so repeated refreshes replace
	 * the earlier handlers instead of adding to them.
	 */
	public final void loadUrl(String url){
		this.webView.getSettings().setJavaScriptEnabled(true);
		final Activity activity = this;
		this.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				activity.setProgress(progress * 1000);
			}
		});
		this.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Ends the pull-to-refresh spinner once the page finishes, whether it was a first
				// load or a reload.
				if (swipeRefresh.isRefreshing()) {
					swipeRefresh.setRefreshing(false);
				}
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Toast.makeText(getApplicationContext(), R.string.news_loading, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
			}
		});
		this.webView.loadUrl(url);
	}

	public void onBackPressed() {
		if (this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			goToNewsList();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		new LanguageChanger(this).setLocale();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_view);

		Bundle extras = null;
		String title = "";
		try {
			extras = getIntent().getExtras();
			// A missing extras bundle throws here and is caught by the outer handler, which
			// finishes the screen.
			this.news = (News) extras.get("news");
			String from = getIntent().getExtras().getString("from");
			this.url = getIntent().getExtras().getString("url");
			title = getIntent().getExtras().getString("title");
			// The id may be stored as any type, so it is turned into text before it is passed to
			// the count task.
			String id = extras.get("id") == null ? null : String.valueOf(extras.get("id"));
			if(id!=null){
				new UpdateNewsCountTask().execute(id);
			}
			webView = findViewById(R.id.webview);
			this.swipeRefresh = findViewById(R.id.swipeRefreshLayout);
			this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				public void onRefresh() {
					loadUrl(url);
				}
			});
			// Action bar failures are only printed, so the page still loads.
			try {
				getSupportActionBar().setTitle(title);
				getSupportActionBar().setIcon(R.mipmap.ic_launcher);
				getSupportActionBar().setHomeButtonEnabled(true);

				//subtitle
				UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
			loadUrl(this.url);
			
		} catch (Exception e1) {
			e1.printStackTrace();
			finish();
			Toast.makeText(getApplicationContext(), getString(R.string.err_message_default), Toast.LENGTH_SHORT).show();
		}

		// Runs even when the setup above failed and finish was called; onDestroy then removes the
		// pending ad.
		showFullScreenAdDelayed();

		RelativeLayout adLayout = findViewById(R.id.adViewContainer);
		adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
		adLayout.addView(adView);
		new ShowFacebookAd(this).showBannerAd(adView);

		new SendTokenToServer(this, MyFirebaseMessagingService.getStoredToken(this));
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_newsview, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The delayed full-screen ad goes with the screen.
		adHandler.removeCallbacksAndMessages(null);
		try{
			if (adView != null) {
				adView.destroy();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key or action other than a back key press goes to the default handling.
		if ((event.getAction() != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_BACK)) {
			return super.onKeyDown(keyCode, event);
		}
		// The back key press is consumed here: WebView history first, otherwise the list opens and
		// this screen finishes.
		if (this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			goToNewsList();
			finish();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id =item.getItemId();
		// No return here, so the home case falls through the remaining checks and ends in the
		// superclass handler.
		if(id == android.R.id.home){ //back icon
			goToNewsList();
		}
		if(id == R.id.action_exit){
			NepaliNewsViewActivity.this.finish();
			goToNewsList();
			return true;
		}
		if(id == R.id.action_refresh){ //refresh news - reload the page
			loadUrl(this.url);
			return true;
		}
		// Share is handled only when a News object came with the intent; otherwise the item goes
		// on to the superclass.
		if(id == R.id.action_share && this.news!=null ){ //share clicked
			new NewsUtil().shareNews(this, this.news.getTitle(), this.news.getUrl());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void showFullScreenAdDelayed(){
		// Shown after 15000 ms, that is 15 s; onDestroy removes it if the activity closes first.
		adHandler.postDelayed(new ShowFullScreenAdRunnable(this), 15000);
	}


}
