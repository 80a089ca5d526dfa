/*
 * Plain serializable counters and a weight, with a toString that packs them into one line.
 */
package unnamed;

import java.io.Serializable;

// Transit calculation state
public final class TransitStatus implements Serializable {
    
    public int planetIndex;
    public int objectIndex;
    public int planetTotal;
    public int objectTotal;
    public int id;
    public double offset;
    public double weight;

    public TransitStatus() {
    }

    @Override
    public final String toString() {
        // With id 3, planetIndex 1 of 5, objectIndex 2 of 4 and weight 0.5 this yields
        // tcs[3];pl:1/5;obj:2/4;0.5; offset is left out.
        return "tcs[" + id + "]" + ';' + "pl:" + planetIndex + '/' + planetTotal + ';' +
                "obj:" + objectIndex + '/' + objectTotal + ';' + weight;
    }
}
