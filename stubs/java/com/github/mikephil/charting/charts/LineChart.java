package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (no registry here serves MPAndroidChart): draws each data
 * set as a polyline scaled to the view, with the set's label as a legend and each point's data
 * (a date) under the x axis.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws at once here, unlike MPAndroidChart, whose setData waits for an invalidate() call.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this draws nothing; MPAndroidChart draws its no-data text instead.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float textSize = 12 * getResources().getDisplayMetrics().density;
        float left = textSize, top = 2 * textSize, right = getWidth() - textSize, bottom = getHeight() - 2 * textSize;
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        paint.setTextSize(textSize);
        paint.setStrokeWidth(textSize / 6);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            canvas.drawText(set.getLabel(), left + s * getWidth() / 3f, textSize, paint);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = left + (entry.getX() - minX) / spanX * (right - left);
                float y = bottom - (entry.getY() - minY) / spanY * (bottom - top);
                canvas.drawCircle(x, y, textSize / 4, paint);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                // Draws each entry's data as an x-axis label, which MPAndroidChart does not do.
                if (s == 0 && entry.getData() != null) {
                    paint.setColor(Color.GRAY);
                    canvas.drawText(entry.getData().toString(), Math.min(x, right - 5 * textSize), bottom + 1.5f * textSize, paint);
                    paint.setColor(set.getColor());
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
