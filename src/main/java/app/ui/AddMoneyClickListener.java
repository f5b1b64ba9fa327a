package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;

/** add_money's first listener; the home screen replaces it with ShortcutClickListener k2, whose code it shares. */
public final class AddMoneyClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public AddMoneyClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ShortcutClickListener(activity, 2).onClick(view);
    }
}
