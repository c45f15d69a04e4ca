/*
 * Sets the play count on each GIF the request delivers, before it reaches its target; both
 * callbacks return false so the request's normal handling continues.
 */
package app.handlers;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The rating dialogs' star listener (settings and home screen): sets how many times the loaded
 * star animation plays.
 */
public final class GifLoopCountListener implements RequestListener<GifDrawable> {
    public final int loopCount;

    public GifLoopCountListener(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // False lets the usual failure handling, such as an error placeholder, go ahead.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // The count is set before the drawable is handed to the target, so playback starts with
        // it.
        resource.setLoopCount(loopCount);
        return false;
    }
}
