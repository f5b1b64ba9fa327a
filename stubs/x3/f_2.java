// Stand-in for Volley's DefaultRetryPolicy: the request timeout in ms (0 waits as long as the socket does), no retries.
package x3;

public class f_2 extends com.android.volley.DefaultRetryPolicy {
    public f_2(int timeoutMs) {
        super(timeoutMs, 0, 1f);
    }
}
