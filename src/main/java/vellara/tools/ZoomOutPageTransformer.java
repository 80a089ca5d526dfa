package vellara.tools;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A page transformer that shrinks pages toward MIN_SCALE and fades them toward MIN_ALPHA as they
 * move away from the center.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85F;
    private static final float MIN_ALPHA = 0.5F;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0F);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Margins are the space freed by scaling. For example, a 1000px-wide page at scale
            // 0.85 frees 75px on each side.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horizMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // The translation pulls a shrinking page back toward the center, so the gap
                // between neighbouring pages stays small.
                view.setTranslationX(horizMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horizMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            // Scale is clamped at MIN_SCALE. At position ±0.5, 1−0.5=0.5 is raised to 0.85.
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0F);
        }
    }
}
