package vellara.feature.home.dashboard;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener for slider images. It logs a failed load under the tag "TAG" and returns
 * false from both callbacks, so Glide still applies the error drawable on failure and sets the
 * image on success.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.e("TAG", "Error loading image", e);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
