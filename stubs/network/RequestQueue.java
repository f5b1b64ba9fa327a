// Stand-in for Volley's RequestQueue under a second name: hands on to x3.o.
package network;

import java.io.File;

public class RequestQueue extends x3.o {
    public RequestQueue(File cacheDir) {
        super(cacheDir);
    }

    public void add(VolleyRequest request) {
        a(request);
    }
}
