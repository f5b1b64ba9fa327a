// Stand-in for Volley's StringRequest as the home screen builds it: posts the map its m() returns.
package y3;

public class i_2 extends x3.n_2 {
    public i_2(int method, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
