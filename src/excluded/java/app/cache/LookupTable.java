/*
 * Holds one static raw HashMap, created empty with an initial capacity of zero and shared by every
 * user of the class.
 */
package app.cache;

import java.util.HashMap;

public abstract class LookupTable {

    public static final HashMap map = new HashMap<>(0);

}
