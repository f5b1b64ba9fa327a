// Stand-in for media3's Tracks: its groups (getGroups); a Group is one group of tracks, getMediaTrackGroup() its
// TrackGroup and getType() that group's track type. A Group is made from its TrackGroup alone.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableList.of());

    private final ImmutableList<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = ImmutableList.copyOf(groups);
    }

    public ImmutableList<Group> getGroups() {
        return groups;
    }

    public static final class Group {
        private final TrackGroup mediaTrackGroup;

        public Group(TrackGroup mediaTrackGroup) {
            this.mediaTrackGroup = mediaTrackGroup;
        }

        public TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }
    }
}
