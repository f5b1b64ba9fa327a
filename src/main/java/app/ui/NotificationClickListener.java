package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;

/** Opens the notifications; the other notification listeners are this one under their own names. */
public class NotificationClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public NotificationClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Notifications.class));
    }
}
