/*
 * Plain serializable holder for an array of boxed Double values, a count and a step.
 */
package unnamed;

import java.io.Serializable;

public final class TransitLimits implements Serializable {
    
    public Double[] values;
    public int count;
    public double step;
}
