package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.PlayerControlView;
import app.callbacks.CallbackDispatcher;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player controls' and messaging library's callbacks, run on the stand-ins as the libraries hand them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCallbacksTest {
    /** A player that offers the commands in commands and keeps the track selection parameters it is given. */
    static final class TestPlayer implements Player {
        final Set<Integer> commands = new HashSet<>();
        TrackSelectionParameters parameters = new TrackSelectionParameters.Builder().build();

        @Override
        public boolean isCommandAvailable(int command) {
            return commands.contains(command);
        }

        @Override
        public TrackSelectionParameters getTrackSelectionParameters() {
            return parameters;
        }

        @Override
        public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
            this.parameters = parameters;
        }
    }

    Activity activity;
    PlayerControlView ui;
    TestPlayer player;
    TrackGroup audio = new TrackGroup(C.TRACK_TYPE_AUDIO);

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        ui = new PlayerControlView(activity, "Speed", "Audio", "Quality");
        activity.setContentView(ui);
        player = new TestPlayer();
        ui.player = player;
        player.commands.add(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS);
        Tracks tracks = new Tracks(List.of(new Tracks.Group(audio)));
        ui.audioTrackSelectionAdapter.tracks.add(new PlayerControlView.TrackInformation(tracks, 0, 2, "English"));
    }

    @Test
    public void settingsRowsOpenSubListsAndATrackRowAppliesItsOverride() {
        new ClickHandler(0, ui).onClick(null);
        assertSame(ui.settingsAdapter, ui.shown);
        ui.settingsView.getChildAt(0).performClick();
        assertSame(ui.playbackSpeedAdapter, ui.shown);
        PlayerControlView.a(ui);
        ui.settingsView.getChildAt(2).performClick();
        assertFalse(ui.settingsWindow.isShowing());
        PlayerControlView.a(ui);
        ui.settingsView.getChildAt(1).performClick();
        assertSame(ui.audioTrackSelectionAdapter, ui.shown);
        assertTrue(ui.settingsWindow.isShowing());

        ui.settingsView.getChildAt(0).performClick();
        assertEquals(List.of(2), player.getTrackSelectionParameters().overrides.get(audio).trackIndices);
        assertEquals("English", ui.settingsAdapter.subTexts[1]);
        assertFalse(ui.settingsWindow.isShowing());
    }

    @Test
    public void trackRowDoesNothingWhenTrackSelectionIsNotAvailable() {
        player.commands.clear();
        PlayerControlView.a(ui);
        ui.settingsView.getChildAt(1).performClick();
        ui.settingsView.getChildAt(0).performClick();
        assertTrue(player.getTrackSelectionParameters().overrides.isEmpty());
        assertEquals("Audio", ui.settingsAdapter.subTexts[1]);
        assertTrue(ui.settingsWindow.isShowing());
    }

    @Test
    public void autoClearsTheAudioOverridesAndClosesThePopup() {
        TrackGroup video = new TrackGroup(C.TRACK_TYPE_VIDEO);
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(audio, List.of(2)))
                .setOverrideForType(new TrackSelectionOverride(video, List.of(0)))
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                .build());
        PlayerControlView.a(ui);
        new ClickRouter(0, new PlayerControlView.a_2(ui)).onClick(null);
        assertEquals(Set.of(video), player.getTrackSelectionParameters().overrides.keySet());
        assertTrue(player.getTrackSelectionParameters().disabledTrackTypes.isEmpty());
        assertEquals(activity.getString(com.swagath.R.string.exo_track_selection_auto), ui.settingsAdapter.subTexts[1]);
        assertFalse(ui.settingsWindow.isShowing());
    }

    View view(int width, int height) {
        View view = new View(activity);
        view.layout(0, 0, width, height);
        return view;
    }

    ViewClickHandler controls() {
        ViewClickHandler h = new ViewClickHandler();
        h.controllerView = view(0, 0);
        h.centerControls = view(200, 100);
        h.bottomBar = view(400, 48);
        h.bottomStartView = view(120, 48);
        h.bottomEndView = view(200, 48);
        h.basicControls = view(60, 48);
        h.extraControls = view(100, 48);
        h.overflowShowButton = view(40, 48);
        h.overflowHideButton = view(40, 48);
        return h;
    }

    @Test
    public void overflowButtonsSwapBasicAndExtraControls() {
        ViewClickHandler h = controls();
        new ClickDispatcher(0, h).onClick(h.overflowShowButton);
        assertEquals(View.GONE, h.basicControls.getVisibility());
        assertEquals(View.VISIBLE, h.extraControls.getVisibility());
        new ClickDispatcher(0, h).onClick(h.overflowHideButton);
        assertEquals(View.VISIBLE, h.basicControls.getVisibility());
        assertEquals(View.GONE, h.extraControls.getVisibility());
    }

    /** Lays the controller out at width x height (old width 300) and runs what that posts; true when compact. */
    boolean layOut(ViewClickHandler h, int width, int height) {
        h.controllerView.layout(0, 0, width, height);
        new PopupLayoutListener(h).onLayoutChange(ui, 0, 0, width, height, 0, 0, 300, height);
        shadowOf(Looper.getMainLooper()).idle();
        return h.centerControls.getVisibility() == View.GONE;
    }

    @Test
    public void layoutChangesSwitchCompactModeByTheSizes() {
        ViewClickHandler h = controls();
        assertTrue(layOut(h, 300, 400));    // start 120 + end 200 do not fit in 300
        assertFalse(layOut(h, 400, 400));   // wide
        assertTrue(layOut(h, 400, 196));    // menu 100 + bar 48 twice do not fit in 196
        assertTrue(h.compactMode);

        h.centerControls.setVisibility(View.VISIBLE);
        layOut(h, 300, 400);                // still compact: no re-layout posted
        assertEquals(View.VISIBLE, h.centerControls.getVisibility());

        assertFalse(layOut(h, 400, 400));
        ViewClickHandler.handleClick(h, h.overflowShowButton);
        layOut(h, 400, 400);                // width change in full mode: 100 wide extras do not fit in 80
        assertEquals(View.GONE, h.extraControls.getVisibility());
    }

    @Test
    public void libraryCallbacksHandOn() {
        MatrixCursor rows = new MatrixCursor(new String[] {"namespace", "key", "value"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {1L, "b", "y"});
        rows.addRow(new Object[] {2L, "c", "z"});
        Map<Long, Set<SQLiteEventStore.Metadata>> cache = new HashMap<>();
        new CallbackDispatcher(0, cache).apply(rows);
        rows.close();
        assertEquals(Set.of(new SQLiteEventStore.Metadata("a", "x"), new SQLiteEventStore.Metadata("b", "y")), cache.get(1L));
        assertEquals(Set.of(new SQLiteEventStore.Metadata("c", "z")), cache.get(2L));

        Tracks tracks = Tracks.EMPTY;
        Object[] told = new Object[1];
        new CallbackDispatcher(0, tracks).invoke(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks t) {
                told[0] = t;
            }
        });
        assertSame(tracks, told[0]);

        boolean[] ran = new boolean[1];
        new CallbackDispatcher(0, new b6.j_2(() -> ran[0] = true)).e();
        assertTrue(ran[0]);
    }

    @Test
    public void topicSyncStartsOnlyWhenAutoInitIsOn() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        TopicsSubscriber topics = new TopicsSubscriber();
        CallbackDispatcher callback = new CallbackDispatcher(0, messaging);
        messaging.firebaseApp.dataCollection.dataCollectionDefaultEnabled = false;
        callback.onSuccess(topics);                 // no setting, app default off
        messaging.autoInit.autoInitEnabled = true;
        callback.onSuccess(topics);
        messaging.firebaseApp.dataCollection.dataCollectionDefaultEnabled = true;
        messaging.autoInit.autoInitEnabled = false;
        callback.onSuccess(topics);                 // setting off beats the default
        messaging.autoInit.autoInitEnabled = null;
        callback.onSuccess(topics);
        assertEquals(2, topics.syncsStarted);
    }

    @Test
    public void kind6CancelsItsFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new CallbackDispatcher(6, future).onComplete(null);
        assertTrue(future.isCancelled());
        executor.shutdownNow();
    }
}
