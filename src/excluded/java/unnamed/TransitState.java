/*
 * Plain serializable holder for a TransitCalculator together with a mode, start, end and step
 * times, direction and progress flags, and a last time value.
 */
package unnamed;

import java.io.Serializable;

import swisseph.TransitCalculator;

public final class TransitState implements Serializable {
    
    public TransitCalculator calculator;
    public int mode;
    public double startTime;
    public double endTime;
    public double stepTime;
    public boolean backwards;
    public boolean rollover;
    public boolean started;
    public boolean finished;
    public double lastTime;
}
