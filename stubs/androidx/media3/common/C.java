// Stand-in for media3's C: the track type constants the app uses.
package androidx.media3.common;

public final class C {
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;

    private C() {}
}
