package news.display;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Progress updates are ignored; other callbacks keep WebChromeClient behaviour.
 */
public final class NewsChromeClient extends WebChromeClient {

    /** Invoked as the page load progresses; nothing is done here */
    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
    }

}
