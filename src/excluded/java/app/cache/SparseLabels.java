/*
 * Holds one static SparseArray of labels that the static initializer seeds with key 0 mapped to
 * "_all".
 */
package app.cache;

import android.util.SparseArray;

public abstract class SparseLabels {

    public static final SparseArray labels = new SparseArray<>(2);

    static {
        labels.put(0, "_all");
    }

}
