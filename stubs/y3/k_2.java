// Stand-in for Volley's Volley.newRequestQueue: one queue for the app, on Volley's disk cache and URL connection stack.
package y3;

import android.content.Context;

import java.io.File;

public final class k_2 {
    private static network.RequestQueue queue;

    public static synchronized x3.o a(Context context) {
        if (queue == null) {
            queue = new network.RequestQueue(new File(context.getCacheDir(), "volley"));
        }
        return queue;
    }
}
