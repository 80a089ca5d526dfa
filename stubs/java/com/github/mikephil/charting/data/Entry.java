package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (no registry here serves MPAndroidChart): one point, with an
 * optional data object (the app gives the point's date, drawn as its label).
 */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
