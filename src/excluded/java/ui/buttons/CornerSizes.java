package ui.buttons;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

/** Sizes of each of the four corners of a shape. */
public final class CornerSizes {

  /** Corner size that is always zero. */
  public static final AbsoluteCornerSize zeroCornerSize = new AbsoluteCornerSize(0);

  public final CornerSize topLeft;
  public final CornerSize topRight;
  public final CornerSize bottomRight;
  public final CornerSize bottomLeft;

  /**
   * Arguments come in the order top-left, bottom-left, top-right, bottom-right, which differs from
   * the field order; callers must follow this order.
   */
  public CornerSizes(
          CornerSize topLeft,
          CornerSize bottomLeft,
          CornerSize topRight,
          CornerSize bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

}
