/*
 * Holds a mutable label and a raw ArrayList of items, which starts empty.
 */
package app.state;

import java.util.ArrayList;

public final class QueueEntry {
    public final ArrayList items;
    public String label;

    public QueueEntry() {
        items = new ArrayList<>();
    }
}
