// Stand-in for Volley's Response: its listener (b_2, the body) and error listener (a_2).
package x3;

public final class p_2 {
    public interface b_2 {
        void d(Object response);
    }

    public interface a_2 {
        void f(t_2 error);
    }
}
