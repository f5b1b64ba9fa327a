// Stand-in for media3's TrackSelectionParameters: overrides per track group and the disabled track types;
// a() gives a builder (a_2) holding a copy.
package j1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class n0_2 {
    public final Map<j0_2, k0_2> overrides;
    public final Set<Integer> disabledTypes;

    n0_2(a_2 builder) {
        overrides = new HashMap<>(builder.overrides);
        disabledTypes = new HashSet<>(builder.disabledTypes);
    }

    public a_2 a() {
        a_2 builder = new a_2();
        builder.overrides.putAll(overrides);
        builder.disabledTypes.addAll(disabledTypes);
        return builder;
    }

    public static final class a_2 {
        final Map<j0_2, k0_2> overrides = new HashMap<>();
        final Set<Integer> disabledTypes = new HashSet<>();

        /** Sets an override (addOverride / setOverrideForType). */
        public a_2 f(k0_2 override) {
            overrides.put(override.group, override);
            return this;
        }

        /** setTrackTypeDisabled(type, false). */
        public a_2 g(int type) {
            disabledTypes.remove(type);
            return this;
        }

        /** Clears the overrides of a track type. */
        public a_2 b(int type) {
            overrides.keySet().removeIf(group -> group.s == type);
            return this;
        }

        public n0_2 a() {
            return new n0_2(this);
        }
    }
}
