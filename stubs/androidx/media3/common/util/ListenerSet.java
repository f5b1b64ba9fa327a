// Stand-in for media3's ListenerSet: Event is what is handed to each listener (invoke).
package androidx.media3.common.util;

public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }
}
