// Stand-in for Volley's RequestQueue: hands each request (a) on to Volley's own queue.
package x3;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class o {
    public final RequestQueue queue;

    public o(File cacheDir) {
        queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    public void a(n_2 request) {
        queue.add(request);
    }
}
