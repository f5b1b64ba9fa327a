// Stand-in for a library callback type that runs a piece of work (e).
package p1;

public final class f_2 {
    public interface a_2 {
        Object e();
    }
}
