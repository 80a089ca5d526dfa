package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (Android Gradle plugin's runtime, served by no registry here): a binding's root. */
public interface ViewBinding {
    View getRoot();
}
