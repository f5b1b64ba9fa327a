// Stand-in for media3's ListenerSet: a_2 is the event handed to each listener (b).
package m1;

public final class n_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
