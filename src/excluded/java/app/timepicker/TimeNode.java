/*
 * A tree node that holds an int array of values and a list of child nodes, which addChild appends
 * in call order.
 */
package app.timepicker;

import java.util.ArrayList;

public final class TimeNode {
    public final ArrayList children;
    public final int[] values;

    public TimeNode(int... values) {
        this.values = values;
        this.children = new ArrayList();
    }

    public final void addChild(TimeNode child) {
        this.children.add(child);
    }
}
