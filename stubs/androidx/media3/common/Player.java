// Stand-in for media3's Player: whether a command is available (isCommandAvailable), and the track selection
// parameters (getTrackSelectionParameters, setTrackSelectionParameters). Listener is told the current tracks.
package androidx.media3.common;

public interface Player {
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    /** Stand-in for Player.Listener: onTracksChanged is told the current tracks. */
    interface Listener {
        default void onTracksChanged(Tracks tracks) {}
    }
}
