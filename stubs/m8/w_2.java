// Stand-in for Guava's ImmutableList: u(e) is a one-element list.
package m8;

import java.util.List;

public final class w_2 {
    public static <E> List<E> u(E element) {
        return List.of(element);
    }
}
