package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;

/** add_points' first listener; the home screen replaces it with ToolbarClickListener k6, whose code it shares. */
public final class AddPointsClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public AddPointsClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ToolbarClickListener(activity, 6).onClick(view);
    }
}
