// Stand-in for media3's PlayerControlView: a settings list (settingsAdapter) whose rows open the playback speed list
// (playbackSpeedAdapter) and the audio track list (audioTrackSelectionAdapter), all shown in one popup
// (settingsWindow) at the settings button (settingsButton); player is the player.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class PlayerControlView extends FrameLayout {
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public View settingsButton;
    public final SettingsAdapter settingsAdapter;
    public final PlaybackSpeedAdapter playbackSpeedAdapter = new PlaybackSpeedAdapter();
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);
    public Player player;
    /** The adapter the popup shows now (not in media3: for the tests). */
    public RecyclerView.Adapter<?> shown;

    public PlayerControlView(Context context, String... settings) {
        super(context);
        settingsButton = this;
        settingsAdapter = new SettingsAdapter(this, settings);
        settingsView = new RecyclerView(context);
        settingsWindow = new PopupWindow(settingsView, 400, 400, true);
    }

    /** Shows the adapter in the popup at the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchorView) {
        shown = adapter;
        settingsView.setAdapter(adapter);
        if (!settingsWindow.isShowing()) {
            settingsWindow.showAsDropDown(anchorView);
        }
    }

    /** The settings button: shows the settings list. */
    public static void a(PlayerControlView controls) {
        controls.displaySettingsWindow(controls.settingsAdapter, controls.settingsButton);
    }

    static TextView row(View parent) {
        return new TextView(parent.getContext());
    }

    /** The settings list: subTexts holds each row's chosen value. */
    public static final class SettingsAdapter extends RecyclerView.Adapter<SettingViewHolder> {
        public final PlayerControlView controls;
        public final String[] subTexts;

        SettingsAdapter(PlayerControlView controls, String[] subTexts) {
            this.controls = controls;
            this.subTexts = subTexts;
        }

        public void setSubTextAtPosition(int position, String subText) {
            subTexts[position] = subText;
        }

        @Override
        public int getItemCount() {
            return subTexts.length;
        }

        @Override
        public SettingViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new SettingViewHolder(row(parent), controls);
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(subTexts[position]);
        }
    }

    /** A settings row: a click opens its sub-list (ClickHandler kind 1). */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlView playerControlView;

        public SettingViewHolder(View itemView, PlayerControlView controls) {
            super(itemView);
            playerControlView = controls;
            itemView.setOnClickListener(new app.click.ClickHandler(1, this));
        }
    }

    /** One track: its group (trackGroup), its index in the group (trackIndex) and its label (trackName). */
    public static final class TrackInformation {
        public final Tracks.Group trackGroup;
        public final int trackIndex;
        public final String trackName;

        public TrackInformation(Tracks tracks, int trackGroupIndex, int trackIndex, String trackName) {
            this.trackGroup = tracks.getGroups().get(trackGroupIndex);
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }
    }

    /** The playback speed list: its rows are not stood in for. */
    public static final class PlaybackSpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
    }

    /** A track list: each row applies its track (TrackSelectionClickListener). */
    public abstract static class TrackSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final PlayerControlView playerControlView;
        public final List<TrackInformation> tracks = new ArrayList<>();

        TrackSelectionAdapter(PlayerControlView controls) {
            playerControlView = controls;
        }

        /** Told the label of the track just chosen. */
        public abstract void onTrackSelection(String subtext);

        @Override
        public int getItemCount() {
            return tracks.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TrackInformation track = tracks.get(position);
            ((TextView) holder.itemView).setText(track.trackName);
            holder.itemView.setOnClickListener(new app.click.TrackSelectionClickListener(
                    this, playerControlView.player, track.trackGroup.getMediaTrackGroup(), track));
        }
    }

    /** The audio track list: the chosen track's label becomes the audio row's value in the settings list. */
    public static final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
        AudioTrackSelectionAdapter(PlayerControlView controls) {
            super(controls);
        }

        @Override
        public void onTrackSelection(String subtext) {
            playerControlView.settingsAdapter.setSubTextAtPosition(1, subtext);
        }
    }

    /** The "auto" row of the audio track list (ClickRouter kind 0). */
    public static final class a_2 {
        public final PlayerControlView playerControlView;

        public a_2(PlayerControlView controls) {
            playerControlView = controls;
        }
    }
}
