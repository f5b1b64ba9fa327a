// Stand-in for Volley's StringRequest under a second name: hands on to x3.n_2, with its retryPolicy.
package network;

public class VolleyRequest extends x3.n_2 {
    public RetryPolicy retryPolicy;

    public VolleyRequest(int method, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
