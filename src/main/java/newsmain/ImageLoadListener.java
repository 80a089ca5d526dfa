/*
 * A Glide request listener for news thumbnails that only logs load failures and never consumes a
 * result itself.
 */
package newsmain;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Logs a failed news thumbnail; returning false lets Glide show its error drawable. */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final NewsViewHolder holder;

    public ImageLoadListener(NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Logged under the tag "TAG" together with the Glide exception, which carries the
        // underlying causes.
        Log.e("TAG", "Error loading image", e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target in the usual way.
        return false;
    }
}
