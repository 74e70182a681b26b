/*
 * Fetches and decodes an image from a URL on a new background thread, then hands the bitmap to the
 * main thread to display.
 */
package com.torsavia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that shows the image at a URL. The image is loaded off the main thread and shown
 * on it; a failed load leaves the view as it was.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns at once; every call starts its own thread, and the image appears only later, after a
     * main-looper task runs.
     */
    public void setImageURL(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream in = new URL(path).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream gives null when the bytes are not a decodable image, and then
                    // nothing is posted.
                    if (bitmap != null) {
                        // Views may only be changed on the main thread, so setImageBitmap is
                        // posted to the main looper instead of being called from this worker
                        // thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
