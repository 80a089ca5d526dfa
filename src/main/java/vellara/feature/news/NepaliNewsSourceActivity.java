/*
 * Lists every stored article, then narrows the list with the adapter's filter using the search key
 * from the intent. Filtering finishes asynchronously, and its listener shows the empty layout when
 * no article matches. A tap sends the chosen article and its details to NepaliNewsViewActivity.
 */
package vellara.feature.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.belralia.nepalidatetime.R;

import java.util.ArrayList;

import vellara.database.DAO;
import vellara.feature.news.ui.main.NepaliNewsAdapter;
import vellara.feature.news.ui.model.News;
import vellara.tasks.LanguageChanger;

/** The stored news whose titles contain the search key (extra "search_key"); a row opens the article. */
public class NepaliNewsSourceActivity extends AppCompatActivity {
    public final ArrayList<News> newsList = new ArrayList<>();
    public NepaliNewsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new LanguageChanger(this).setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nepali_news_source);
        String key = getIntent().getStringExtra("search_key");
        setTitle(key);

        DAO dao = new DAO(this);
        dao.open();
        newsList.addAll(dao.getAllNews());
        adapter = new NepaliNewsAdapter(this, R.layout.item_row_news_list, newsList);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        View emptyLayout = findViewById(R.id.llEmpty);
        // A null key is passed as "". The listener runs on this thread once the results are
        // published, so it can touch views.
        adapter.getFilter().filter(key == null ? "" : key,
                count -> emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Read through the adapter, whose items the list view shows, rather than from
            // newsList.
            News news = adapter.getItem(position);
            startActivity(new Intent(this, NepaliNewsViewActivity.class)
                    .putExtra("id", news.getId())
                    .putExtra("news", news)
                    .putExtra("from", NepaliNewsSourceActivity.class.getSimpleName())
                    .putExtra("url", news.getUrl())
                    .putExtra("title", news.getTitle()));
        });
    }
}
