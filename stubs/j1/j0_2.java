// Stand-in for media3's TrackGroup: s is its track type.
package j1;

public final class j0_2 {
    public final int s;

    public j0_2(int s) {
        this.s = s;
    }
}
