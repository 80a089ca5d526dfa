/*
 * Glide request listener that logs failed image loads under the tag "TAG" and otherwise leaves
 * both outcomes to Glide. Every id behaves the same, so the id only tells instances apart.
 */
package app.dispatch2;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int id;

    public ImageLoadListener(int id) {
        this.id = id;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.id) {
            case 0:
                Log.e("TAG", "Error loading image", exception);
                return false;
            case 1:
                Log.e("TAG", "Error loading image", exception);
                return false;
            case 2:
                Log.e("TAG", "Error loading image", exception);
                return false;
            default:
                Log.e("TAG", "Error loading image", exception);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
        switch (this.id) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            case 2: {
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
