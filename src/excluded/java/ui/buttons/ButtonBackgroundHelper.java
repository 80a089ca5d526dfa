/*
 * Builds and maintains a button's internal background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable and whose mask is a white MaterialShapeDrawable.
 * updateInternalBackground creates the whole stack from the public fields and hands it to the
 * button. The two getters reach back into that stack by layer index. updateShapeAppearance and
 * updateStroke push changed values into the existing layers without rebuilding, and change no
 * drawable before the first build.
 */
package ui.buttons;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ButtonBackgroundHelper {

  public final MaterialButton button;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorStateList rippleColor;
  public int cornerRadius;
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int strokeWidth;
  public ColorStateList strokeColor;
  public ShapeAppearanceModel shapeAppearance;
  /**
   * When true, the stroke of layer 0 uses the theme's colorSurface; otherwise that stroke is
   * transparent.
   */
  public boolean checkedStroke = false;
  /**
   * While false, updatePadding rebuilds the background so new insets reach the InsetDrawable.
   */
  public boolean initialized = false;

  public boolean toggled = false;
  public boolean enabledFlag = true;

  /**
   * Null until updateInternalBackground runs; both layer getters return null in that case.
   */
  public RippleDrawable rippleDrawable;
  public MaterialShapeDrawable shapeDrawable;

  public int elevation;
  public boolean elevated;

  public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * For the stack built here the ripple has two layers, content and mask, so this returns the
   * white mask shapeDrawable.
   */
  public final Shapeable getShapeableLayer() {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      if (rippleDrawable.getNumberOfLayers() > 2) {
        // With more than two layers the shapeable layer sits at index 2.
        return (Shapeable) rippleDrawable.getDrawable(2);
      }
      // Otherwise it sits at index 1.
      return (Shapeable) rippleDrawable.getDrawable(1);
    }
    return null;
  }

  public final MaterialShapeDrawable getMaterialShapeDrawable(boolean toggled) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      // Assumes layer 0 is the InsetDrawable around the LayerDrawable built in
      // updateInternalBackground, otherwise these casts throw ClassCastException; true gives layer
      // 0, the transparent stroke-only drawable, and false gives layer 1, the tinted background.
      LayerDrawable layers = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
      return (MaterialShapeDrawable) layers.getDrawable(toggled ? 0 : 1);
    }
    return null;
  }

  public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    if (getMaterialShapeDrawable(false) != null) {
      getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getMaterialShapeDrawable(true) != null) {
      getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getShapeableLayer() != null) {
      getShapeableLayer().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public final void updatePadding(int top, int bottom) {
    int pL = ViewCompat.getPaddingStart(button);
    int pT = button.getPaddingTop();
    int pE = ViewCompat.getPaddingEnd(button);
    int pB = button.getPaddingBottom();

    // The old insets are kept so padding shifts by the difference: with insetTop 6, a new top of
    // 10 and padding top 12, the new padding top is 12 + 10 - 6 = 16; the fields are set before
    // the rebuild because updateInternalBackground reads them.
    int currentTop = insetTop;
    int currentBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;

    if (!initialized) {
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(button, pL, pT + top - currentTop, pE, pB + bottom - currentBottom);
  }

  public final void updateInternalBackground() {
    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    backgroundDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(backgroundDrawable, tintList);
    if (tintMode != null) {
      DrawableCompat.setTintMode(backgroundDrawable, tintMode);
    }
    backgroundDrawable.setStroke(strokeWidth, strokeColor);

    MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearance);
    strokeDrawable.setTint(Color.TRANSPARENT);
    strokeDrawable.setStroke(strokeWidth, checkedStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

    shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
    DrawableCompat.setTint(shapeDrawable, Color.WHITE);

    ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    // The stroke-only drawable is drawn first with the background over it, and the getters rely on
    // these indices 0 and 1.
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {strokeDrawable, backgroundDrawable});
    InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

    rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, shapeDrawable);

    button.setInternalBackground(rippleDrawable);

    // Elevation and the button's current drawable state are copied onto the new background layer
    // so it matches the button at once.
    MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setElevation(elevation);
      materialShapeDrawable.setState(button.getDrawableState());
    }
  }

  public final void updateStroke() {
    MaterialShapeDrawable singleDrawable = getMaterialShapeDrawable(false);
    MaterialShapeDrawable groupDrawable = getMaterialShapeDrawable(true);
    if (singleDrawable != null) {
      singleDrawable.setStroke(strokeWidth, strokeColor);
      // Both layers come from the same LayerDrawable, so they are either both present or both
      // null.
      if (groupDrawable != null) {
        groupDrawable.setStroke(strokeWidth, checkedStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }

}
