/*
 * Turns a bottom-bar pick into the fragment's inner LoadNewsTask, started with "latest" or "top"
 * as its order argument.
 */
package app.home.listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.belralia.nepalidatetime.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import vellara.feature.home.BreakingNewsFragment;

/** The breaking-news bottom bar: Latest or Top reloads the list from the database in that order. */
public final class NewsNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BreakingNewsFragment fragment;

    public NewsNavigationListener(BreakingNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An item that is neither latest nor top starts no task but is still reported as handled
        // by returning true, so the bar marks it selected.
        if (item.getItemId() == R.id.menu_navbottom_latest) {
            fragment.new LoadNewsTask("latest").execute();
        } else if (item.getItemId() == R.id.menu_navbottom_top) {
            fragment.new LoadNewsTask("top").execute();
        }
        return true;
    }
}
