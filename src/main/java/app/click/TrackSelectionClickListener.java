package app.click;

// Applies the chosen track to the player and dismisses the selection window.
public final class TrackSelectionClickListener implements android.view.View.OnClickListener {

    public final androidx.media3.ui.c_2.k_2 trackAdapter;
    public final j1.c0_2 player;
    public final j1.j0_2 trackGroup;
    public final androidx.media3.ui.c_2.j_2 trackInfo;

    public TrackSelectionClickListener(androidx.media3.ui.c_2.k_2 trackAdapter,
                                       j1.c0_2 player,
                                       j1.j0_2 trackGroup,
                                       androidx.media3.ui.c_2.j_2 trackInfo) {
        this.trackAdapter = trackAdapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(android.view.View v) {
        // getClass() forces a null check: a null trackAdapter throws NullPointerException before
        // the player is touched.
        trackAdapter.getClass();
        // When E(29) is false the click is ignored and the window stays open.
        if (player.E(29)) {
            player.o(
                    player.R().a()
                            .f(new j1.k0_2(
                                    trackGroup,
                                    m8.w_2.u
                                            (trackInfo.b)))
                            .g(trackInfo.a.r.s)
                            .a());
            trackAdapter.j(trackInfo.c);
            trackAdapter.this$0.A.dismiss();
        }
    }
}
