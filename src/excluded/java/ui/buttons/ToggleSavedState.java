/*
 * Saves a single checked flag in a view's saved state, written after the parent state as an int, 1
 * for true and 0 for false.
 */
package ui.buttons;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Saved state that keeps the checked flag. */
public final class ToggleSavedState extends AbsSavedState {

  public boolean checked;

  public ToggleSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    if (loader == null) {
      loader = getClass().getClassLoader();
    }
    // Reads the flag from the same position writeToParcel wrote it, after the parent state; any
    // value other than 1 restores false.
    checked = in.readInt() == 1;
  }

  public ToggleSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(checked ? 1 : 0);
  }

  /**
   * Both creation paths go through the loader constructor; the one without a loader passes null.
   */
  public static final Parcelable.Creator<ToggleSavedState> CREATOR =
      new ClassLoaderCreator<ToggleSavedState>() {
        @Override
        public ToggleSavedState createFromParcel(Parcel in) {
          return new ToggleSavedState(in, null);
        }

        @Override
        public ToggleSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ToggleSavedState(in, loader);
        }

        @Override
        public ToggleSavedState[] newArray(int size) {
          return new ToggleSavedState[size];
        }
      };
}
