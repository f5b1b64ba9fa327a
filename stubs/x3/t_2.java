// Stand-in for Volley's VolleyError: wraps the error Volley reports.
package x3;

public class t_2 extends com.android.volley.VolleyError {
    public t_2(Throwable cause) {
        super(cause);
    }
}
