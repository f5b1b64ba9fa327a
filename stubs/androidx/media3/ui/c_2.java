// Stand-in for media3's PlayerControlView: a settings list (v) whose rows open the sub-lists w and y, all shown in
// one popup (A) at the settings anchor (P); x0 is the player.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class c_2 extends FrameLayout {
    public final RecyclerView list;
    public final PopupWindow A;
    public View P;
    public final h_2 v;
    public final k_2 w = new k_2(this, 0);
    public final k_2 y = new k_2(this, 1);
    public j1.c0_2 x0;
    public RecyclerView.e<?> shown;

    public c_2(Context context, String... settings) {
        super(context);
        P = this;
        v = new h_2(this, settings);
        list = new RecyclerView(context);
        A = new PopupWindow(list, 400, 400, true);
    }

    /** Shows the adapter in the popup at the anchor. */
    public void e(RecyclerView.e<?> adapter, View anchor) {
        shown = adapter;
        list.setAdapter(adapter);
        if (!A.isShowing()) {
            A.showAsDropDown(anchor);
        }
    }

    /** The settings button: shows the settings list. */
    public static void a(c_2 controls) {
        controls.e(controls.v, controls.P);
    }

    static TextView row(View parent) {
        return new TextView(parent.getContext());
    }

    /** The settings list: u holds each row's chosen value. */
    public static final class h_2 extends RecyclerView.Adapter<f_2> {
        public final c_2 controls;
        public final String[] u;

        h_2(c_2 controls, String[] u) {
            this.controls = controls;
            this.u = u;
        }

        @Override
        public int getItemCount() {
            return u.length;
        }

        @Override
        public f_2 onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new f_2(row(parent), controls);
        }

        @Override
        public void onBindViewHolder(f_2 holder, int position) {
            ((TextView) holder.itemView).setText(u[position]);
        }
    }

    /** A settings row: a click opens its sub-list (ClickHandler kind 1). */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final c_2 this$0;

        public f_2(View itemView, c_2 controls) {
            super(itemView);
            this$0 = controls;
            itemView.setOnClickListener(new app.click.ClickHandler(1, this));
        }
    }

    /** One track: its group (a), index in the group (b) and label (c). */
    public static final class j_2 {
        public final j1.l0_2.a_2 a;
        public final int b;
        public final String c;

        public j_2(j1.l0_2.a_2 a, int b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    /** A track list: each row applies its track (TrackSelectionClickListener). */
    public static class k_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final c_2 this$0;
        public final int row;
        public final List<j_2> tracks = new ArrayList<>();

        public k_2(c_2 controls, int row) {
            this$0 = controls;
            this.row = row;
        }

        /** Shows the chosen track's label on this list's row of the settings list. */
        public void j(String label) {
            this$0.v.u[row] = label;
            this$0.v.d();
        }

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
            j_2 track = tracks.get(position);
            ((TextView) holder.itemView).setText(track.c);
            holder.itemView.setOnClickListener(
                    new app.click.TrackSelectionClickListener(this, this$0.x0, track.a.r, track));
        }
    }

    /** The "auto" row of a track list (ClickRouter kind 0). */
    public static final class a_2 {
        public final c_2 this$0$;

        public a_2(c_2 controls) {
            this$0$ = controls;
        }
    }
}
