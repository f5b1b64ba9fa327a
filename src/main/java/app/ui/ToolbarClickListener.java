/*
 * Routes a tap on a home toolbar or drawer entry by the kind fixed at construction. Kind 0 toggles
 * dark mode, and the other kinds start screens, open the stored group link, open the lock screen
 * or slide the drawer open.
 */
package app.ui;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.deposit_money;

/** Toolbar and drawer entries of the home screen; the kind selects the entry. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;

    public ToolbarClickListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 a = activity;
        switch (kind) {
            // dark-mode switch: stored, then applied to the app
            case 0: {
                // Kind 0 must be bound to a switch or checkbox, since the view is cast to
                // CompoundButton; isChecked already holds the new state when the click arrives.
                boolean on = ((CompoundButton) view).isChecked();
                // Saved as "1" or "0" so the choice is kept for later, then applied to the app at
                // once through the UI mode service.
                a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("dark_mode", on ? "1" : "0").apply();
                ((UiModeManager) a.getSystemService(Context.UI_MODE_SERVICE))
                        .setApplicationNightMode(on ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
                break;
            }
            case 1: a.startActivity(new Intent(a, Wallet.class)); break;
            case 2: a.startActivity(new Intent(a, Videos.class)); break;
            case 3:
                a.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("telegram_group", ""))));
                break;
            // Opens the lock screen on demand, whatever SessionFlags currently holds.
            case 4: a.startActivity(new Intent(a, LockScreen.class)); break;
            case 5: a.drawerLayout.openDrawer(); break;
            // Kind 6 and any value not listed open the deposit screen.
            default: a.startActivity(new Intent(a, deposit_money.class)); break;
        }
    }
}
