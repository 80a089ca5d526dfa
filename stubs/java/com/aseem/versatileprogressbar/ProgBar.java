package com.aseem.versatileprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for com.aseem.versatileprogressbar.ProgBar (the versatileprogressbar library, which no
 * reachable registry serves): a loading indicator placed from XML. The app only shows and hides
 * it, so a plain indeterminate ProgressBar does that work.
 */
public class ProgBar extends ProgressBar {
    public ProgBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
