/*
 * Turns in-memory image data into a Coil fetch result, with fetch choosing how data is read: 0
 * wraps a Bitmap, 1 copies a ByteBuffer into an image source, and any other value treats data as a
 * Drawable. All three paths return at once, ignore the continuation, and report memory as the data
 * source.
 */
package fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil.decode.DataSource;
import coil.decode.ImageSource;
import coil.decode.ImageSources;
import coil.fetch.DrawableResult;
import coil.fetch.SourceResult;
import coil.request.Options;
import coil.util.DrawableUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableFetcher implements Fetcher {
    /**
     * Selects the branch in fetch; data must have the type that branch casts it to, or a
     * ClassCastException follows.
     */
    public final int fetch;
    public final Object data;
    public final Options context;

    public DrawableFetcher(Object _data, Options _request, int fetchId) {
        fetch = fetchId;
        data = _data;
        context = _request;
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuation) {
        switch (fetch){
            case 0:{ // bitmap data
                Bitmap drawable = (Bitmap) data;
                Resources resources = context.getContext().getResources();
                // The bitmap is wrapped with the context's resources, so its density follows the
                // device.
                final Drawable d = new BitmapDrawable(resources, drawable);
                // The false flag marks the bitmap as not resampled.
                return new DrawableResult(d, false, DataSource.MEMORY);
            }
            case 1: { // byte buffer data
                okio.Buffer byteSink = new okio.Buffer();
                ByteBuffer clone = (ByteBuffer) data;
                try {
                    // Copying reads the buffer's remaining bytes and advances its position; the
                    // finally block sets the position back to 0 even if the write throws.
                    byteSink.write(okio.ByteString.of(clone));
                } finally {
                    // Rewind the buffer after copying it.
                    ((Buffer) clone).position(0);
                }
                // The okio buffer now owns a copy of the bytes, so the source does not depend on
                // the original ByteBuffer.
                ImageSource source = ImageSources.create(byteSink, context.getContext());
                return new SourceResult(source, null, DataSource.MEMORY);
            }
            default: { // drawable data; vector drawables are rasterized
                Drawable drawable = ((Drawable) data);
                final boolean isDrawable = drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat;
                if (isDrawable) {
                    // Rasterising uses the request's bitmap config, size, scale and inexact-size
                    // setting, so the bitmap matches the requested dimensions.
                    Bitmap bitmap = DrawableUtils.INSTANCE.convertToBitmap(
                            ((Drawable) drawable),
                            context.getConfig(),
                            context.getSize(),
                            context.getScale(),
                            context.getAllowInexactSize());
                    Resources resources = context.getContext().getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // isDrawable doubles as the sampled flag: true only when a vector was rasterised,
                // and false when a bitmap or other drawable passes through unchanged.
                return new DrawableResult(drawable, isDrawable, DataSource.MEMORY);
            }
        }
    }
}
