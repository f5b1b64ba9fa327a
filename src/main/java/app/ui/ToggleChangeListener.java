/*
 * Keeps the stored result-notification setting and the push topic subscription in step each time
 * the home switch changes.
 */
package app.ui;

import android.widget.CompoundButton;

import com.evveza.androidmatkaa.MainActivity2;
import com.google.firebase.messaging.FirebaseMessaging;

/** The home screen's result-notification switch: stores "result" and (un)subscribes the "result" topic. */
public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity2 activity;
    public final int kind;

    public ToggleChangeListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The choice is stored as "1" for on and "0" for off, the same codes the dark-mode switch
        // uses; apply writes it in the background.
        activity.sharedPreferences.edit().putString("result", checked ? "1" : "0").apply();
        if (checked) {
            // Subscribe and unsubscribe return at once without waiting for the messaging service.
            FirebaseMessaging.getInstance().subscribeToTopic("result");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("result");
        }
    }
}
