// Stand-in for AndroidX LinearLayoutManager: the orientation RecyclerView lays its items in (HORIZONTAL or VERTICAL).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
