/*
 * Shows stored news in a swipeable pager with a spinner of news sources, and fetches from the
 * server when the local store yields nothing. onCreate starts LoadNewsTask, which reads every
 * stored item into newsList and builds a sorted array of distinct source names; its onPostExecute
 * then wires the spinner and the pager. When no sources exist it starts UpdateNewsTask, and a
 * successful update starts LoadNewsTask again, with retryCount capping the loop. Leaving goes
 * through the overridden finish, which hands back a result flag before MainActivity is opened.
 */
package vellara.feature.news;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.belralia.nepalidatetime.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import misc.internal.listeners.NewsListFabClickListener;
import misc.internal.listeners.NewsPageChangeListener;
import misc.internal.listeners.NewsSourceSelectedListener;

import vellara.MainActivity;
import vellara.database.DAO;
import vellara.feature.news.ui.main.NepaliNewsUpdate;
import vellara.feature.news.ui.main.NepaliViewPagerAdapter;
import vellara.feature.news.ui.model.News;
import vellara.tasks.LanguageChanger;
import vellara.tasks.ShowFacebookAd;
import vellara.tasks.UpdateSubtitle;
import vellara.tools.ZoomOutPageTransformer;

public class NepaliNewsListActivity extends AppCompatActivity {

	/**
	 * Static, so the value outlives this activity instance and stays set for later launches in the
	 * same process; it is null until a load finds at least one item.
	 */
	public static String[] sources;
	/**
	 * Filled by LoadNewsTask with addAll, so each load appends to whatever is already here.
	 */
	public ArrayList<News> newsList = new ArrayList<>();
	public ArrayAdapter<String> spinnerAdapter;
	public Spinner sourcesSpinner;
	public NepaliViewPagerAdapter pagerAdapter;
	public ViewPager viewPager;

	/**
	 * Raised by every UpdateNewsTask before it runs, whether it was started automatically or from
	 * the refresh menu item, so both draw on the same limit.
	 */
	public int retryCount = 0;
	public AdView adView;

	
	/**
	 * finish runs first, and that is the overridden finish below, so the result extra is set
	 * before MainActivity starts.
	 */
	public void goToMainAc(){
		this.finish();
		startActivity(new Intent(this, MainActivity.class));
	}
	
	@Override
	public void onBackPressed() {
		// Back steps the pager one page toward the start; only on the first page does it leave the
		// screen.
		if(viewPager.getCurrentItem()>0){
			viewPager.setCurrentItem( (viewPager.getCurrentItem()-1) );
		}else {
			goToMainAc();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView, so it takes effect ahead of any layout
		// inflation.
		new LanguageChanger(this).setLocale();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nepalinewslist);

		//toolbar
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		setTitle(getString(R.string.title_activity_latest_news));

		UpdateSubtitle.updateSubtitle(getSupportActionBar(), this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		AppBarLayout appBarLayout = findViewById(R.id.appbar);
		Window window = getWindow();
		appBarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary, getTheme()));
		toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary, getTheme()));
		getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark, getTheme()));
		window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark, getTheme()));

		//views
		sourcesSpinner=findViewById(R.id.spinnerNewsSources);
		viewPager=findViewById(R.id.pager);
		
		findViewById(R.id.tvAttribution).setVisibility(View.GONE);
		
		
		//get news
		new LoadNewsTask().execute();

		FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new NewsListFabClickListener(this));

        RelativeLayout adLayout = findViewById(R.id.adViewContainer);
		adView = new AdView(this, getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
		adLayout.addView(adView);
		new ShowFacebookAd(this).showBannerAd(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 getMenuInflater().inflate(R.menu.menu_general, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Failures while releasing the banner are only printed, so they don't interrupt
		// destruction.
		try{
			if (adView != null) {
				adView.destroy();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if(id == android.R.id.home){ //back icon
			goToMainAc();
		}
		if(id == R.id.action_exit){
			goToMainAc();
		}
		if(id == R.id.action_refresh){
			new UpdateNewsTask().execute();
		}
		// Every item is reported as handled, including ones that none of the checks above match.
		return true;
	}
	
	public class LoadNewsTask extends AsyncTask<Void,Void,Void>{

		@Override
		public Void doInBackground(Void... params) {
			DAO db=new DAO(NepaliNewsListActivity.this);
			db.open();
			newsList.addAll(db.getAllNews());
			
			//populate array
			if(newsList.size()>0){
				// One entry per news item, so repeated source names are expected at this point.
				sources=new String[newsList.size()];
				for(int i=0;i<newsList.size();i++){
					sources[i]=newsList.get(i).getSource_name();
				}

				//remove duplicates
				Set<String> setString = new LinkedHashSet<String>(Arrays.asList(sources));
				// For items from sources B, A, B the array holds B, A, B; the LinkedHashSet keeps
				// the first occurrences, giving B, A, and the sort below gives A, B.
				sources = setString.toArray(new String[0]);
				//sort them alphabatically
				Arrays.sort(sources);
			}
			
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Null means no load has found news yet; the server is then asked, at most four times.
			if(sources!=null && sources.length>0){
				//set adapter
				spinnerAdapter = new ArrayAdapter<>(NepaliNewsListActivity.this,R.layout.item_row_spinner_news,sources);
				spinnerAdapter.setDropDownViewResource(R.layout.item_row_spinner_news);
				sourcesSpinner.setAdapter(spinnerAdapter);
				
				//set pageadapter
				pagerAdapter=new NepaliViewPagerAdapter(getSupportFragmentManager());
				viewPager.setPageTransformer(true,new ZoomOutPageTransformer());
				viewPager.setAdapter(pagerAdapter);
				// A reload after an update sets the pager up again, with this one listener.
				viewPager.clearOnPageChangeListeners();
				viewPager.addOnPageChangeListener(new NewsPageChangeListener(NepaliNewsListActivity.this));
				
				//set item selected listener
				sourcesSpinner.setOnItemSelectedListener(new NewsSourceSelectedListener(NepaliNewsListActivity.this));

				
			}else{
				// Trace from zero: empty loads at retryCount 0, 1, 2 and 3 each start an update,
				// which raises the count to 4, so the next empty load shows the toast.
				if(retryCount<=3){
					//update news from server
					new UpdateNewsTask().execute();
				}else{
					Toast.makeText(getApplicationContext(), "Try again later...", Toast.LENGTH_SHORT).show();
				}
			}
		}
		
	}
	
	
	public class UpdateNewsTask extends AsyncTask<Void, Void, Void>{

		/**
		 * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
		 * background work ends.
		 */
		public boolean updated=false;
		
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// onPreExecute runs on the main thread before doInBackground, so the count is raised
			// before the fetch starts.
			retryCount++;
		}

		@Override
		public Void doInBackground(Void... params) {
			NepaliNewsUpdate newsUpdate=new NepaliNewsUpdate(NepaliNewsListActivity.this);
			updated=newsUpdate.getNepaliNewsDataAndUpateDB();
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			// When the update reports failure no reload follows, so the automatic retry chain
			// stops here without the toast.
			if(updated){
				//now load updated news
				new LoadNewsTask().execute();
			}
		}
		
	}

	@Override
    public void finish() {
		// Set before finish hands the result over; the caller sees this flag only if it started
		// this activity for a result.
		Intent i=new Intent();
		i.putExtra(getString(R.string.backFromActivity), true);
		setResult(Activity.RESULT_OK, i);
    	super.finish();
    }



}
