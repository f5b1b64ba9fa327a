/*
 * Opens the notifications screen by the inherited final onClick; only the constructor is declared
 * here.
 */
package app.ui;

import com.evveza.androidmatkaa.MainActivity2;

/** NotificationClickListener under a second name. */
public final class NotificationViewClickListener extends NotificationClickListener {
    public NotificationViewClickListener(MainActivity2 activity) {
        super(activity);
    }
}
