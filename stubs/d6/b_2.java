// Stand-in for a library callback type that runs a piece of work (e).
package d6;

public final class b_2 {
    public interface a_2 {
        Object e();
    }
}
