package vellara.feature.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aseem.versatileprogressbar.ProgBar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vellara.MainActivity;
import vellara.R;
import vellara.database.DAO;
import vellara.feature.news.ui.main.NewsUpdate;
import vellara.feature.news.ui.model.News;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;

import news.display.NewsSourceLoader;
import news.display.NewsPagerAdapter;

public class NewsListActivity extends AppCompatActivity implements NewsUpdate.OnNewsDataUpdateListener {

    public static String[] sources;
    public AdView adView;
    public final ArrayList<News> newsList = new ArrayList<>();

    public DAO database;
    public ViewPager viewPager;
    public NewsPagerAdapter pagerAdapter;
    public ProgBar progressBar;
    public ExecutorService executor;
    public Handler handler;
    public NewsUpdate newsUpdate;

    /**
     * finish() runs before the new activity starts, so this screen does not remain in the back
     * stack.
     */
    public void goToMainAc() {
        finish();
        startActivity(new Intent(NewsListActivity.this, MainActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate so that resources loaded afterwards use the
        // chosen language.
        LanguageChanger languageChanger = new LanguageChanger(this);
        languageChanger.setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // The banner must be attached to the container before the ad is requested.
        adView = new AdView(this, getString(R.string.fb_b_id), AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(adView);
        new ShowFacebookAd(this).showBannerAd(adView);
        this.setTitle(getString(R.string.news));

        ActionBar actionBar = getSupportActionBar();
        // Fails fast here if the theme provides no action bar, instead of failing later inside
        // updateSubtitle.
        Objects.requireNonNull(actionBar);
        UpdateSubtitle.updateSubtitle(actionBar, this);


        progressBar = findViewById(R.id.spinner);
        database = new DAO(this);


        viewPager = findViewById(R.id.view_pager);
        // Keeps three pages on each side alive, so swiping between nearby tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(3);
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new NewsPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // A single thread runs loads one after another. Loads started here and from onNewsUpdate
        // never overlap.
        executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper so background results can be posted back to the
        // UI.
        handler = new Handler(Looper.getMainLooper());
        newsUpdate = new NewsUpdate(this);
        newsUpdate.setOnNewsDataUpdateListener(this);


        // The initial load runs off the main thread.
        executor.execute(new NewsSourceLoader(this, 0));


    }


    /**
     * Shows one tab per source (run by NewsSourceLoader on the main thread). With no news stored yet
     * it asks the server once; onNewsUpdate then loads again.
     */
    public void startPager(String[] sources) {
        if (sources == null) {
            if (newsUpdate.retryCount == 0) {
                newsUpdate.getNepaliNewsDataAndUpdateDB();
            } else {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.news_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {

        try {
            // Any exception is logged so teardown always reaches super.onDestroy.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Queued loads still run; their threads end after them, and a later update no longer
        // reaches this screen.
        executor.shutdown();
        newsUpdate.executor.shutdown();
        newsUpdate.setOnNewsDataUpdateListener(null);
        super.onDestroy();

    }

    @Override
    public void onNewsUpdate() {
        // Refresh the news data in NewsListActivity
        executor.execute(new NewsSourceLoader(this, 0));
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            goToMainAc();
            return true;
        }
        if (id == R.id.action_home) {
            goToMainAc();
            return true;
        }

        // Returning false lets other handlers process unmatched items.
        return false;
    }

    @Override
    public void finish() {
        // The result is set before finish hands it over, so the caller always receives the
        // news_removed flag with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.news_removed), true);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }


}
