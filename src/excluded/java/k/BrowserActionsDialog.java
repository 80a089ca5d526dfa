package k;

import animation.TypedAnimatorListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.browser.browseractions.BrowserActionsFallbackMenuView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * A dialog whose show and dismiss run a scale animation on the menu view.
 */
public final class BrowserActionsDialog extends Dialog {
  public final View menuView;

  public BrowserActionsDialog(Context context, BrowserActionsFallbackMenuView menuView) {
    super(context);
    this.menuView = menuView;
  }

  /**
    * Dismisses the dialog directly, without the hide animation.
    */
  public static void dismissWithoutAnimation(BrowserActionsDialog dialog) {
    // dismiss() here only starts the hide animation, so this is the way to reach the real
    // Dialog.dismiss.
    dialog.superDismiss();
  }

  /**
    * Applies a scale animation to the menu to show/hide it.
    *
    * @param show whether to show or hide the menu
    */
  public void animateMenu(final boolean show) {
    float initialScale;
    float finalScale;
    long duration;
    if (show) {
      initialScale = 0f;
      finalScale = 1f;
      duration = 250L;
    } else {
      initialScale = 1f;
      finalScale = 0f;
      duration = 150L;
    }
    View menuView = this.menuView;
    // The start scale is set explicitly, so a leftover scale from an interrupted animation can't
    // change the starting point.
    menuView.setScaleY(initialScale);
    menuView.setScaleX(initialScale);
    menuView.animate()
        .scaleY(finalScale)
        .scaleX(finalScale)
        .setDuration(duration)
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setListener(new TypedAnimatorListener(show, 3, this))
        .start();
  }

  /**
    * Hide the menu with an animation.
    */
  @Override
  public void dismiss() {
    animateMenu(false);
  }

  /**
    * Show the menu with an animation and set an invisible background.
    */
  @Override
  public void show() {
    // Color 0 is fully transparent, which replaces the window's default background.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // This runs before super.show(), so the menu is already at scale 0 when the window first
    // draws.
    animateMenu(true);
    super.show();
  }

  /**
    * Dismiss this menu on touch events.
    *
    * @return Whether the event was consumed, or not.
    */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN is consumed. It starts the hide animation instead of dismissing at once.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      animateMenu(false);
      return true;
    }

    return false;
  }

  private void superDismiss() {
    super.dismiss();
  }
}
