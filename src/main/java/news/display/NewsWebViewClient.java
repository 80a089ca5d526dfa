package news.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import vellara.R;
import vellara.feature.news.NewsViewActivity;

/** Set up and configure the loading process of web pages */
public final class NewsWebViewClient extends WebViewClient {

    /**
     * The load toast uses the application context of newsActivity; error toasts use hostActivity.
     */
    public final NewsViewActivity newsActivity;
    public final Activity hostActivity;

    public NewsWebViewClient(final NewsViewActivity newsActivity, final Activity hostActivity) {
        this.newsActivity = newsActivity;
        this.hostActivity = hostActivity;
    }

    /** Invoked after web page is fully loaded */
    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // Checked first so only an active refresh indicator is stopped.
        if (this.newsActivity.swipeRefresh.isRefreshing())
            this.newsActivity.swipeRefresh.setRefreshing(false);
    }

    /** Invoked when web page starting the loading */
    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // Runs on every page start, so each navigation shows this long toast.
        Toast.makeText(this.newsActivity.getApplicationContext(), R.string.news_loading, Toast.LENGTH_LONG).show();
    }

    /** Invoked when the page could not be loaded */
    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String error, final String failingUrl) {
        // The error text is shown after a fixed prefix, for example "Oh no! net::ERR_FAILED".
        final String errorMsg = "Oh no! " + error;
        Toast.makeText(this.hostActivity, errorMsg, Toast.LENGTH_SHORT).show();
    }

}
