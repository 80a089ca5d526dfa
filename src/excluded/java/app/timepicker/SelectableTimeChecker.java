/*
 * Decides whether one hour, minute or second value may be selected in a RadialPickerLayout. It
 * builds a Timepoint from that value and the layout's current other fields, then asks the layout's
 * j object whether the point is out of range. The type field picks which field the value replaces:
 * 0 the seconds, 1 the minutes, and any other value the hours.
 */
package app.timepicker;

import com.hornet.dateconverter.TimePicker.RadialPickerLayout;
import com.hornet.dateconverter.TimePicker.Timepoint;

public final class SelectableTimeChecker implements TimeFilter {
    public final int type;
    public final RadialPickerLayout layout;

    public SelectableTimeChecker(RadialPickerLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override // app.timepicker.TimeFilter
    public final boolean isSelectable(int value) {
        if (this.type != 0) {
            if (this.type != 1) {
                // For hours, AM or PM is set from the layout's current half unless n is true. For
                // example, with n false and the layout in PM, value 3 is checked as a PM point.
                Timepoint timepoint = new Timepoint(value, this.layout.m.getMinute(), this.layout.m.getSecond());
                RadialPickerLayout radialPickerLayout = this.layout;
                if (!radialPickerLayout.n && radialPickerLayout.getIsCurrentlyAmOrPm() == 1) {
                    timepoint.setPM();
                }
                RadialPickerLayout radialPickerLayout2 = this.layout;
                if (!radialPickerLayout2.n && radialPickerLayout2.getIsCurrentlyAmOrPm() == 0) {
                    timepoint.setAM();
                }
                // The second argument to isOutOfRange follows the field under test: 0 for hour, 1
                // for minute, 2 for second.
                return !this.layout.j.isOutOfRange(timepoint, 0);
            }
            Timepoint timepoint2 = new Timepoint(this.layout.m.getHour(), value, this.layout.m.getSecond());
            return !this.layout.j.isOutOfRange(timepoint2, 1);
        }
        Timepoint timepoint3 = new Timepoint(this.layout.m.getHour(), this.layout.m.getMinute(), value);
        return !this.layout.j.isOutOfRange(timepoint3, 2);
    }
}
