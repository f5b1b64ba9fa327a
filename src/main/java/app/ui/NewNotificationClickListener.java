/*
 * Opens the notifications screen through the inherited onClick, which is final and cannot change
 * here.
 */
package app.ui;

import com.evveza.androidmatkaa.MainActivity2;

/** NotificationClickListener under a second name. */
public final class NewNotificationClickListener extends NotificationClickListener {
    public NewNotificationClickListener(MainActivity2 activity) {
        super(activity);
    }
}
