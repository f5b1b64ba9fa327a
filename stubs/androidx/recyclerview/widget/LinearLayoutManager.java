// Stand-in for AndroidX LinearLayoutManager: the orientation RecyclerView lays its items in (VERTICAL lays them down, 0 across).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
