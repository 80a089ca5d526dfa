/*
 * Routes NewsFragment's bottom navigation to loadNews with "top" or "latest", and sends its
 * pull-to-refresh to refreshNews.
 */
package newsmain;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vellara.R;
import vellara.feature.news.ui.main.NewsFragment;

/** NewsFragment's bottom bar (Top / Latest) and its pull to refresh. */
public final class NewsFragmentListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final NewsFragment fragment;

    public NewsFragmentListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_navbottom_top) {
            fragment.loadNews("top");
        } else if (item.getItemId() == R.id.menu_navbottom_latest) {
            fragment.loadNews("latest");
        }
        // Returns true for every item, so the bar marks the tapped item as selected. Ids other
        // than these two do nothing else.
        return true;
    }

    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout when the user pulls the list down.
        fragment.refreshNews();
    }
}
