/*
 * Gives each bound widget list a new ListProvider, built on the application context.
 */
package vellara.feature.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListProvider(getApplicationContext());
    }
}
