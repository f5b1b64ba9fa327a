// Stand-in for Volley's DefaultRetryPolicy under a second name: hands on to x3.f_2.
package network;

public class RetryPolicy extends x3.f_2 {
    public RetryPolicy(int timeoutMs) {
        super(timeoutMs);
    }
}
