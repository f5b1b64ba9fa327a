package app.click;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.ui.PlayerControlView;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

// Applies the chosen track to the player and dismisses the selection window.
public final class TrackSelectionClickListener implements android.view.View.OnClickListener {

    public final PlayerControlView.TrackSelectionAdapter trackAdapter;
    public final Player player;
    public final TrackGroup trackGroup;
    public final PlayerControlView.TrackInformation trackInfo;

    public TrackSelectionClickListener(PlayerControlView.TrackSelectionAdapter trackAdapter,
                                       Player player,
                                       TrackGroup trackGroup,
                                       PlayerControlView.TrackInformation trackInfo) {
        this.trackAdapter = trackAdapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(android.view.View v) {
        // A null trackAdapter throws NullPointerException before the player is touched.
        Objects.requireNonNull(trackAdapter);
        // When the player does not offer COMMAND_SET_TRACK_SELECTION_PARAMETERS the click is
        // ignored and the window stays open.
        if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            player.setTrackSelectionParameters(
                    player.getTrackSelectionParameters().buildUpon()
                            .setOverrideForType(new TrackSelectionOverride(
                                    trackGroup,
                                    ImmutableList.of(trackInfo.trackIndex)))
                            .setTrackTypeDisabled(trackInfo.trackGroup.getType(), /* disabled= */ false)
                            .build());
            trackAdapter.onTrackSelection(trackInfo.trackName);
            trackAdapter.playerControlView.settingsWindow.dismiss();
        }
    }
}
