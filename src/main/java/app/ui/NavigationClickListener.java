/*
 * Routes a tap on a home navigation entry by the kind fixed at construction. Most kinds start a
 * screen of the app, one opens a link kept in the private shared preferences, and two reuse other
 * listeners by running them with the same view.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.content.Context;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.withdraw;

/** Navigation entries of the home screen; the kind selects the entry. */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;

    public NavigationClickListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 a = activity;
        switch (kind) {
            case 0: a.startActivity(new Intent(a, withdraw.class)); break;
            // Runs the notification listener, which opens the notifications screen.
            case 1: new NotificationClickListener(a).onClick(view); break;
            case 2: a.startActivity(new Intent(a, Wallet.class)); break;
            case 3: a.startActivity(new Intent(a, SubmitIdea.class)); break;
            case 4:
                // The link is read from the private preferences file at tap time; when nothing is
                // stored, the empty default is what gets parsed as the URI.
                a.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("telegram_group", ""))));
                break;
            case 5: a.startActivity(new Intent(a, passbook.class)); break;
            // transfer_coins: no transfer screen; funds is the nearest
            case 6: a.startActivity(new Intent(a, funds.class)); break;
            case 7: a.startActivity(new Intent(a, Settings.class)); break;
            // Kinds 8 and up, or negative, run ShortcutClickListener kind 0, which opens the
            // withdraw screen just as kind 0 here does.
            default: new ShortcutClickListener(a, 0).onClick(view); break;
        }
    }
}
