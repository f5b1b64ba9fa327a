// Stand-in for Volley's Volley.newRequestQueue under a second name: hands on to y3.k_2.
package http;

import android.content.Context;

import network.RequestQueue;

public final class VolleyUtil {
    public static RequestQueue getRequestQueue(Context context) {
        return (RequestQueue) y3.k_2.a(context);
    }
}
