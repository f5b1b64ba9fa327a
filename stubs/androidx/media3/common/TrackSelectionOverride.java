// Stand-in for media3's TrackSelectionOverride: a track group and the chosen track indices in it.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final ImmutableList<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
