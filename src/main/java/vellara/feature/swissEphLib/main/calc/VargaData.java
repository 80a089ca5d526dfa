package vellara.feature.swissEphLib.main.calc;

/**
 * Holds a two-dimensional array of varga data.
 */
public class VargaData {

    public int[][] vargaData;


    /**
     * Constructs a new object with the varga data array.
     *
     * @param vargaData The varga data array.
     */
    public VargaData(int[][] vargaData) {
        // Keeps the caller's array itself, so later changes to it by the caller show through here.
        this.vargaData = vargaData;
    }


    /**
     * Returns the complete varga data array.
     *
     * @return The complete varga data array.
     */
    public int[][] getVargaData() {
        // Returns the held array directly; writes to it change this object's data.
        return vargaData;
    }


    /**
     * Sets the complete varga data array.
     *
     * @param vargaData The varga data array to use.
     */
    public void setVargaData(int[][] vargaData) {
        this.vargaData = vargaData;
    }
}
