/*
 * Sets up each events widget so its list is filled remotely by WidgetService, shows an empty view
 * when there are no rows, and opens MainActivity when the logo is tapped.
 */
package vellara.feature.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import vellara.MainActivity;
import vellara.R;

public class MyWidgetProviderEvent extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int widgetId : appWidgetIds) {
            RemoteViews widget = new RemoteViews(
                    context.getPackageName(), R.layout.widget_layout_events);

            Intent svcIntent = new Intent(context, WidgetService.class);
            svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,widgetId);
            // Extras do not count in Intent equality, so writing the intent's own URI into its
            // data makes each widget's intent distinct and gives it its own factory.
            svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
            widget.setRemoteAdapter(R.id.listViewWidget,svcIntent);
            // Shown while the remote list has no items.
            widget.setEmptyView(R.id.listViewWidget, R.id.empty_view);

            Intent clickIntent = new Intent(context.getApplicationContext(), MainActivity.class);
            // Request code 0 with an identical intent gives every widget the same PendingIntent;
            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            PendingIntent pending = PendingIntent.getActivity(context.getApplicationContext(),
                    0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
            widget.setOnClickPendingIntent(R.id.widget_logo, pending);
            appWidgetManager.updateAppWidget(widgetId, widget);
            appWidgetManager.updateAppWidget(widgetId, widget);
        }
        Log.i("MyWidgetProviderEvent", "Updated MyWidgetProviderEvent");
    }
}
