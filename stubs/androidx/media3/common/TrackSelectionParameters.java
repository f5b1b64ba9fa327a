// Stand-in for media3's TrackSelectionParameters: the overrides per track group and the disabled track types;
// buildUpon() gives a Builder holding a copy.
package androidx.media3.common;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Carries only overrides and disabled track types, unlike media3's class, which also holds
 * preferences such as languages and size limits; overrides are keyed by TrackGroup identity here
 * because this TrackGroup defines no equals.
 */
public class TrackSelectionParameters {
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;

    protected TrackSelectionParameters(Builder builder) {
        overrides = ImmutableMap.copyOf(builder.overrides);
        disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.overrides.putAll(overrides);
        builder.disabledTrackTypes.addAll(disabledTrackTypes);
        return builder;
    }

    public static class Builder {
        private final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        private final Set<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {}

        /** Replaces the overrides of the override's track type by this one. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            clearOverridesOfType(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.keySet().removeIf(group -> group.type == trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
