// Stand-in for AndroidX GridLayoutManager: only one column is ever asked for, so items go down as in a list.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
    }
}
