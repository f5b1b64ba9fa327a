// Stand-in for Glide: c(context).g(activity).m(url).x(imageView) loads the image at url on a background thread and
// sets it on the view; no cache, no transformations.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class b_2 {
    private String url;

    public static b_2 c(Context context) {
        return new b_2();
    }

    public b_2 g(Activity activity) {
        return this;
    }

    public b_2 m(String url) {
        this.url = url;
        return this;
    }

    public void x(ImageView view) {
        String source = url;
        view.setTag(source);
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
