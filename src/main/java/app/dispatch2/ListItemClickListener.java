/*
 * One list-click callback shared by several screens; the id given at construction picks both the
 * owner type it casts to and the action taken. Id 0 opens a category's video list, id 1 shows a
 * calendar event's details, id 2 charts a currency, id 3 routes dashboard tiles to feature
 * screens, and any other id opens a news article. Each branch reads the tapped row from a list
 * kept on the owner, so owner and id must be paired correctly or the cast throws.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import vellara.AppConstants;
import vellara.feature.adBs.AdBsActivity;
import vellara.feature.calendar.CalendarActivity;
import vellara.feature.calendar.calendar_event.CalendarEvent;
import vellara.feature.forex.ForexActivity;
import vellara.feature.forex.ui.main.ForexChart;
import vellara.feature.forex.ui.model.Forex;
import vellara.feature.goldSilver.GoldSilverActivity;
import vellara.feature.home.dashboard.DashboardFragment;
import vellara.feature.horoscope.HoroscopeActivity;
import vellara.feature.nepse.NepseActivity;
import vellara.feature.news.NewsListActivity;
import vellara.feature.news.NewsViewActivity;
import vellara.feature.news.ui.main.NewsFragment;
import vellara.feature.news.ui.model.News;
import vellara.feature.vegetable.VegetableActivity;
import vellara.feature.video.VideoCategoryListActivity;
import vellara.feature.video.VideoItemListActivity;
import vellara.feature.weather.WeatherActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int id;
    public final Object owner;

    public ListItemClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.id) {
            case 0:
                // The whole category object goes into the "category" extra, which VideoLoadTask
                // later reads back with getSerializableExtra.
                VideoCategoryListActivity categoryActivity = (VideoCategoryListActivity) this.owner;
                categoryActivity.startActivity(new Intent(categoryActivity, VideoItemListActivity.class).putExtra("category", categoryActivity.videoCategories.get(position)));
                return;

            case 1:
                final CalendarActivity calendarActivity = (CalendarActivity) this.owner;
                CalendarEvent calendarEvent = calendarActivity.events.get(position);
                // Events with empty article content get no dialog, so tapping them does nothing;
                // the content is assumed non-null here.
                if (!calendarEvent.getEvent_article_content().isEmpty()) {
                    calendarEvent.showEventDetailsDialog(calendarActivity);
                }
                return;

            case 2:
                final ForexActivity forexActivity = (ForexActivity) this.owner;
                final ArrayList<Forex> forexList = forexActivity.forexList;
                try {
                    if (forexList.size() > 0) {
                        // Rows are offset by one, so position 3 reads forexList.get(2); a tap at
                        // position 0 asks for index -1 and the resulting exception is caught and
                        // printed below.
                        String code = forexList.get(position - 1).getCode();
                        String title = forexList.get(position - 1).getCurrency();
                        ForexChart forexChart = new ForexChart(forexActivity);
                        // The title is currency, then code in parentheses with no space; for
                        // example a currency "US Dollar" with code "USD" gives "US Dollar(USD)".
                        StringBuilder sb = new StringBuilder();
                        sb.append(title);
                        sb.append("(");
                        sb.append(code);
                        sb.append(")");
                        forexChart.showChart(sb.toString(), code, forexActivity.chartData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 3:
                // Dashboard tiles map by position to fixed screens, 0 through 9; requireContext
                // throws if the fragment is no longer attached.
                Fragment fragment = (DashboardFragment) this.owner;
                switch (position) {
                    case 0:
                        fragment.startActivity(new Intent(fragment.requireContext(), CalendarActivity.class));
                        return;
                    case 1:
                        fragment.startActivity(new Intent(fragment.requireContext(), NewsListActivity.class));
                        return;
                    case 2:
                        fragment.startActivity(new Intent(fragment.requireContext(), HoroscopeActivity.class));
                        return;
                    case 3:
                        fragment.startActivity(new Intent(fragment.requireContext(), VegetableActivity.class));
                        return;
                    case 4:
                        fragment.startActivity(new Intent(fragment.requireContext(), ForexActivity.class));
                        return;
                    case 5:
                        fragment.startActivity(new Intent(fragment.requireContext(), GoldSilverActivity.class));
                        return;
                    case 6:
                        fragment.startActivity(new Intent(fragment.requireContext(), NepseActivity.class));
                        return;
                    case 7:
                        fragment.startActivity(new Intent(fragment.requireContext(), WeatherActivity.class));
                        return;
                    case 8:
                        fragment.startActivity(new Intent(fragment.requireContext(), VideoCategoryListActivity.class));
                        return;
                    case 9:
                        fragment.startActivity(new Intent(fragment.requireContext(), AdBsActivity.class));
                        return;
                    // Positions above 9 are ignored.
                    default:
                        return;
                }

            default:
                // The default branch serves every id other than 0 to 3; the News object is passed
                // whole as "news" alongside its id, URL and title under the AppConstants keys.
                final NewsFragment newsFragment = (NewsFragment) this.owner;
                News newsData = newsFragment.newsList.get(position);
                newsFragment.startActivity(new Intent(newsFragment.getActivity(), NewsViewActivity.class).putExtra(AppConstants.col_newsid, newsData.getId()).putExtra("news", newsData).putExtra(AppConstants.col_news_url, newsData.getUrl()).putExtra(AppConstants.col_news_title, newsData.getTitle()));
        }
    }
}
