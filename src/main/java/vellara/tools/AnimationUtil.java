package vellara.tools;

import android.view.View;

/**
 * Small view animations.
 */
public class AnimationUtil {
    /**
     * Grows the view from nothing to its full size.
     */
    public static void animateView(View view) {
        // The scale is reset first, so the view always grows from nothing even if it was already
        // showing.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300);
    }
}
