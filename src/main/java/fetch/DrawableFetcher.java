package fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.drawable.ResultKt;
import app.io.ByteSink;
import app.session.SessionHolder;
import app.ui.request.RequestOptions;
import app.util.BitmapConfigs;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableFetcher implements Fetcher {
    public final int fetch;
    public final Object data;
    public final RequestOptions context;

    public DrawableFetcher(Object _data, RequestOptions _request, int fetchId) {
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
                final Drawable d = new BitmapDrawable(resources, drawable);
                return new s.d_2(d, false, p.e.MEMORY);
            }
            case 1: { // byte buffer data
                ByteSink byteSink = new ByteSink();
                ByteBuffer clone = (ByteBuffer) data;
                try {
                    byteSink.write(clone);
                } finally {
                    // Rewind the buffer after copying it.
                    ((Buffer) clone).position(0);
                }
                context.getContext();
                SessionHolder source = new SessionHolder(byteSink, null);
                return new s.m_2(source, null, p.e.MEMORY);
            }
            default: { // drawable data; vector drawables are rasterized
                Drawable drawable = ((Drawable) data);
                Bitmap.Config[] configs = BitmapConfigs.all;
                final boolean isDrawable = drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat;
                if (isDrawable) {
                    Bitmap bitmap = ResultKt.drawableToBitmap(
                            ((Drawable) drawable),
                            context.config,
                            context.width,
                            context.height,
                            context.scale);
                    Resources resources = context.getContext().getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                return new s.d_2(drawable, isDrawable, p.e.MEMORY);
            }
        }
    }
}
