// Stand-in for a library function type (apply).
package pb;

public final class m_2 {
    public interface b_2 {
        Object apply(Object input);
    }
}
