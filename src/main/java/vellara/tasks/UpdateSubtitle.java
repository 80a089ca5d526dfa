/*
 * Exposes a static updateSubtitle entry point that takes an action bar and a context.
 */
package vellara.tasks;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

public class UpdateSubtitle {

    // Intentionally does nothing.
    public static void updateSubtitle(ActionBar actionBar, Context context){
    }
}
