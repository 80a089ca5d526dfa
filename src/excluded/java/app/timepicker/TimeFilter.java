/*
 * A single-method check that asks whether an integer value may be selected.
 */
package app.timepicker;

public interface TimeFilter {
    boolean isSelectable(int value);
}
