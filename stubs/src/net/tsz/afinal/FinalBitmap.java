/* Replacement of afinal's FinalBitmap: fetches an image off the main thread and shows it in the view. */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads each image on its own thread and shows it via the main thread; unlike afinal's
 * FinalBitmap, it keeps no cache, so repeats refetch.
 */
public class FinalBitmap {
    private final Handler main = new Handler(Looper.getMainLooper());

    private FinalBitmap() {
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap();
    }

    public void display(final ImageView view, final String url) {
        view.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    InputStream in = new URL(url).openStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap shown = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A view reused for another address keeps that one's image.
                        if (shown != null && url.equals(view.getTag())) {
                            view.setImageBitmap(shown);
                        }
                    }
                });
            }
        }).start();
    }
}
