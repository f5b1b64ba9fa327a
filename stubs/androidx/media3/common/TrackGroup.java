// Stand-in for media3's TrackGroup: type is its track type (C.TRACK_TYPE_*); made from the type alone, not from
// formats.
package androidx.media3.common;

public final class TrackGroup {
    public final int type;

    public TrackGroup(int type) {
        this.type = type;
    }
}
