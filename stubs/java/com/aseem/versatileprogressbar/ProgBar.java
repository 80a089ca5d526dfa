package com.aseem.versatileprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for com.aseem.versatileprogressbar.ProgBar (no registry serves it): an indeterminate
 * progress indicator usable from XML; the app only shows and hides it.
 */
public class ProgBar extends ProgressBar {
    public ProgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
