// Stand-in for media3's Tracks: a_2 is one group of tracks (r = its TrackGroup).
package j1;

public final class l0_2 {
    public static final class a_2 {
        public final j0_2 r;

        public a_2(j0_2 r) {
            this.r = r;
        }
    }
}
