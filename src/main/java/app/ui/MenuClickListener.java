/*
 * Routes a tap on a home drawer entry to its screen, by the kind fixed at construction. One entry
 * reuses another listener's code by building that listener on the spot and running it with the
 * same view, and the logout entry ends the session and restarts at the login screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_timings;

/** Drawer menu entries of the home screen; the kind selects the entry. */
public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;

    public MenuClickListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 a = activity;
        switch (kind) {
            case 0: a.startActivity(new Intent(a, starline_timings.class)); break;
            // Builds a HomeClickListener of kind 2 and runs it with this view, so this entry does
            // whatever that listener's kind 2 does.
            case 1: new HomeClickListener(a, 2).onClick(view); break;
            // Kinds 2 and 3 fall through to the same funds screen.
            case 2:
            case 3: a.startActivity(new Intent(a, funds.class)); break;
            // language: the app has no language screen; Settings is the nearest
            case 4: a.startActivity(new Intent(a, Settings.class)); break;
            // logout: the stored account is forgotten
            case 5:
                // The account is cleared before the login screen starts; the two flags then empty
                // the task so back cannot return to the home screen, and finish ends this activity
                // as well.
                AppConfig.forgetAccount(a);
                a.startActivity(new Intent(a, login.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                a.finish();
                break;
            case 6: a.startActivity(new Intent(a, rate.class)); break;
            // Kind 7 and any value not listed, negative ones included, open the chat screen.
            default: a.startActivity(new Intent(a, ChatScreen.class)); break;
        }
    }
}
