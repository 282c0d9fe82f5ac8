/*
 * Draws a source bitmap through a zero-saturation color matrix onto a bitmap of the same size and
 * config, and returns it as a pool-backed Glide resource. The target bitmap is reused from a Glide
 * bitmap pool when one matches and is allocated otherwise. The no-argument constructor takes the
 * pool from the app-wide Glide instance. The other constructor takes a caller-supplied pool. Every
 * instance writes the same fixed id into the disk cache key.
 */
package com.ralnotra.mcdcoreapp.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.meldelio.Meldelio;
import com.ralnotra.sdk.McDonalds;

import java.security.MessageDigest;

/**
 * Produces a grayscale {@link Bitmap} from a source {@link Bitmap}.
 */
public class GrayScaleTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;

    public GrayScaleTransformation() {
        this(Glide.get(McDonalds.getContext()).getBitmapPool());
    }

    public GrayScaleTransformation(BitmapPool pool) {
        mBitmapPool = pool;
    }


    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Meldelio.evaluateEvent(this, "transform", new Object[]{resource, outWidth, outHeight});
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();

        // Bitmap.getConfig() can return null, so ARGB_8888 is used in that case to give the pool
        // lookup and createBitmap a valid config.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = mBitmapPool.get(width, height, config);
        // The pool has no bitmap of this size and config, so a new one is allocated.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }

        // The output keeps the source's width and height whatever outWidth and outHeight are.
        Canvas canvas = new Canvas(result);

        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 makes the red, green and blue channels of each pixel equal, which gives
        // gray, and leaves alpha as it is.
        colorMatrix.setSaturation(0);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(source, 0, 0, paint);

        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    public String getId() {
        Meldelio.evaluateEvent(this, "getId", null);
        return "GrayScaleTransformation()";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }
}
