// Stand-in for media3's TrackSelectionOverride: a group and the chosen track indices in it.
package j1;

import java.util.List;

public final class k0_2 {
    public final j0_2 group;
    public final List<Integer> indices;

    public k0_2(j0_2 group, List<Integer> indices) {
        this.group = group;
        this.indices = indices;
    }
}
