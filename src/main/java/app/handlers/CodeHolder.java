package app.handlers;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Immutable holder for a single int code, set once at construction.
 * As the rating dialogs' star listener (settings and home screen), the code is the number of
 * times the loaded star animation plays.
 */
public final class CodeHolder implements RequestListener<GifDrawable> {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(code);
        return false;
    }
}
