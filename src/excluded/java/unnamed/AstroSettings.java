/*
 * Holds a flat set of settings as public mutable fields with no logic of its own: location and
 * time zone values, display toggles, output and formatting options, search and orb parameters, and
 * date bounds. It references a TransitLimits, a TransitState and two SweDate values. Because it
 * implements Serializable, Java serialization of an instance succeeds only if every non-null
 * object it references is serializable too.
 */
package unnamed;

import java.io.Serializable;

import swisseph.SweDate;

public final class AstroSettings implements Serializable {

    public double latitude;
    public double longitude;
    public String timeZoneId;
    public int zoneOffset;
    public boolean dstEnabled;

    public String formatPattern;
    public boolean showSeconds;

    public boolean showChiron;
    public boolean showLilith;
    public boolean showNodes;
    public boolean showAspects;
    public boolean showHouses;
    public boolean showRetrogrades;
    public boolean showFortune;

    public int houseSystem;

    public String ayanamsaName;
    public boolean sidereal;

    public String ayanamsaLabel;
    public int zodiacType;

    public int fontSize;
    public String themeName;
    public int colorScheme;
    public String outputDir;
    public String fileName;
    public int iconSize;
    public char separator;
    public String dateFormat;
    public String timeFormat;
    public double startJd;
    public double endJd;
    public TransitLimits limits;
    public double stepSize;
    public double searchRange;
    public double minOrb;
    public double maxOrb;
    public boolean includeMinor;
    public boolean interpolate;
    public boolean strictMode;
    public boolean useCache;
    public boolean verbose;
    public boolean ignoreErrors;
    public boolean exportEnabled;
    public int precision;
    public String formatType;
    public boolean sunOnly;
    public boolean moonOnly;
    /**
     * No size is enforced on these two-dimensional arrays here; rows may differ in length and any
     * row may be null.
     */
    public int[][] aspectMatrix;
    public int[][] houseMatrix;
    public double threshold;
    public double rate;
    public int sampleCount;
    public String header;
    public double scale;
    /**
     * These are kept apart from startJd and endJd, and nothing here keeps the two pairs in step.
     */
    public SweDate startDate;
    public SweDate endDate;
    public String note;
    public int width;
    public int height;
    public String caption;
    public boolean reverse;
    public double tolerance;
    public boolean enabled;
    public boolean forward;
    public boolean backward;
    public String title;
    public int priority;

    public TransitState transitState;
}
