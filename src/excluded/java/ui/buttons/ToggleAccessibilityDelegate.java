/*
 * Reports each button of a toggle group to accessibility services as an item in a one-row
 * collection, with its column taken from its position among the group's visible MaterialButton
 * children and its selected flag from its checked state.
 */
package ui.buttons;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** A {@link AccessibilityDelegateCompat} for {@link MaterialButtonToggleGroup} */
public final class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final MaterialButtonToggleGroup group;

  public ToggleAccessibilityDelegate(MaterialButtonToggleGroup group) {
    this.group = group;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);

    // Position of the button among the visible buttons of the group, or -1.
    int buttonRowIndex = -1;
    if (host instanceof MaterialButton) {
      int groupIndex = 0;
      // Counts only visible MaterialButton children before the host, so with children [button,
      // hidden button, host] the host gets index 1.
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child == host) {
          buttonRowIndex = groupIndex;
          break;
        }
        if (group.getChildAt(i) instanceof MaterialButton && group.isChildVisible(i)) {
          groupIndex++;
        }
      }
    }

    // Arguments are row index 0, row span 1, the column index, column span 1, not a heading, and
    // the selected flag.
    CollectionItemInfoCompat collectionItemInfo =
        CollectionItemInfoCompat.obtain(
            0,
            1,
            buttonRowIndex,
            1,
            false,
            ((MaterialButton) host).isChecked());
    info.setCollectionItemInfo(collectionItemInfo);
  }

}
