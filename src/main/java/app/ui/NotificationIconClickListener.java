/*
 * Opens the notifications screen through the inherited onClick, which is final and cannot be
 * overridden.
 */
package app.ui;

import com.evveza.androidmatkaa.MainActivity2;

/** NotificationClickListener under a second name. */
public final class NotificationIconClickListener extends NotificationClickListener {
    public NotificationIconClickListener(MainActivity2 activity) {
        super(activity);
    }
}
