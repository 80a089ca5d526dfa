package dashboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shifts each event page towards the current one, so the next page shows partly beside it.
 */
public class EventPageTransformer implements ViewPager2.PageTransformer {
    public final float currentItemHorizontalMargin;
    public final float nextItemVisibleOffset;

    public EventPageTransformer(float currentItemHorizontalMargin, float nextItemVisibleOffset) {
        this.currentItemHorizontalMargin = currentItemHorizontalMargin;
        this.nextItemVisibleOffset = nextItemVisibleOffset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is the page's offset in page widths. The current page (0) stays put, and the
        // next (1) moves left by offset plus margin, e.g. 20 + 16 = 36.
        page.setTranslationX(-(nextItemVisibleOffset + currentItemHorizontalMargin) * position);
    }
}
