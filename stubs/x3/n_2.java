// Stand-in for Volley's StringRequest: hands on to Volley's own, with the form fields from m() (a field whose value is
// null is left out of the form) and the retry policy A, which the queue hands to Volley's request (whose socket
// timeout it sets) when the request is added. Its answers are not cached: each form is posted anew, and no request
// waits for another one to the same URL to finish.
package x3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import java.util.Objects;

public class n_2 extends StringRequest {
    public f_2 A;

    public n_2(int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener::d, error -> errorListener.f(new t_2(error)));
        setShouldCache(false);
    }

    public Map<String, String> m() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> form = m();
        if (form != null) {
            form.values().removeIf(Objects::isNull);
        }
        return form;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue) {
        if (A != null) {
            setRetryPolicy(A);
        }
        return super.setRequestQueue(queue);
    }
}
