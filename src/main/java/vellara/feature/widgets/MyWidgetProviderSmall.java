/*
 * Builds one RemoteViews from RemoteViewManager with argument 0 and applies it to every widget id,
 * logging each update.
 */
package vellara.feature.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import vellara.tasks.RemoteViewManager;

public class MyWidgetProviderSmall extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViewManager(context).getWidgetRemoteView(
                0
        );

        for (int widgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, views);
            Log.i("MyWidgetProviderSmall", "Updated " +
                    "MyWidgetProviderSmall");
        }
    }
}
