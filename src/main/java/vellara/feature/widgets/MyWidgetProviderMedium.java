/*
 * Builds one RemoteViews from RemoteViewManager with argument 1 and pushes that same view to every
 * widget id in the update.
 */
package vellara.feature.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import vellara.tasks.RemoteViewManager;

public class MyWidgetProviderMedium extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final RemoteViews views = new RemoteViewManager(context).getWidgetRemoteView(
                1
        );

        for (int widgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, views);
        }
        Log.i("MyWidgetProviderMedium", "Updated MyWidgetProviderMedium");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
