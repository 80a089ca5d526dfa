package vellara;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShellHasDrawerAndTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.binding.drawerLayout);
        assertNotNull(activity.binding.navView);
        assertNotNull(activity.appBar.tabs);
        assertNotNull(activity.appBar.container.getAdapter());
    }
}
