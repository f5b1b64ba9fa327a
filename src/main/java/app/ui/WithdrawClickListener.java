package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;

/** withdraw's first listener; the home screen replaces it with NavigationClickListener k0, whose code it shares. */
public final class WithdrawClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public WithdrawClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new NavigationClickListener(activity, 0).onClick(view);
    }
}
