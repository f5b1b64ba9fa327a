// Stand-in for AndroidX LinearLayoutManager: the orientation RecyclerView lays its items in (0 across, 1 down).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
