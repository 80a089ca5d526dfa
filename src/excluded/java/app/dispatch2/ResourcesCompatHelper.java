/*
 * Thin static wrappers that construct platform objects for resource loading, window-insets
 * animation and anonymous in-memory files, so callers reach these framework constructors through
 * one class. There is no state, so the methods may be called in any order, and the two no-op
 * methods do nothing at all.
 */
package app.dispatch2;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ResourcesCompatHelper {

  public static void noopInit() {
  }

  public static ResourcesLoader createResourcesLoader() {
    return new ResourcesLoader();
  }

  public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd)
      throws IOException {
    // Passing null for the assets provider means only the resources table read through pfd is
    // loaded, with no file assets behind it.
    return ResourcesProvider.loadFromTable(pfd, /* assetsProvider= */ null);
  }

  public static void noopRelease() {
  }

  public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static WindowInsetsAnimation createInsetsAnimation(
      int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static FileDescriptor createMemfdDescriptor() throws ErrnoException {
    // Flags of 0 request a plain anonymous in-memory file with no extra options; failure surfaces
    // as ErrnoException, and the name is only a label.
    return Os.memfd_create("temp.arsc", 0);
  }
}
