/*
 * Routes a tap on a home shortcut by the kind fixed at construction to an app screen, the phone
 * dialer, a stored group link or the site's results page. Two kinds reuse other listeners by
 * running them with the same view.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.content.Context;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.withdraw;

/** Shortcut entries of the home screen; the kind selects the entry. */
public final class ShortcutClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;

    public ShortcutClickListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 a = activity;
        switch (kind) {
            case 0: a.startActivity(new Intent(a, withdraw.class)); break;
            case 1:
                // ACTION_DIAL only fills the number into the dialer and places no call; the stored
                // number is appended to the fixed prefix, so an empty value dials the prefix
                // alone.
                a.startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:+91" + a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp", ""))));
                break;
            case 2: a.startActivity(new Intent(a, deposit_money.class)); break;
            // live_result: the results page of the site
            case 3:
                // Opens the in-app web view on AppConfig.siteUrl followed by "/results".
                a.startActivity(new Intent(a, WebViewScreen.class).putExtra("url", AppConfig.siteUrl + "/results"));
                break;
            case 4: a.startActivity(new Intent(a, ChatScreen.class)); break;
            case 5:
                a.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp_group", ""))));
                break;
            case 6: a.startActivity(new Intent(a, passbook.class)); break;
            // Kind 7 does whatever HomeClickListener kind 3 does; kind 8 goes through
            // NavigationClickListener kind 2 to the wallet screen.
            case 7: new HomeClickListener(a, 3).onClick(view); break;
            case 8: new NavigationClickListener(a, 2).onClick(view); break;
            // Kind 9 and any value outside 0 to 8 open the withdraw details screen.
            default: a.startActivity(new Intent(a, WithdrawDetails.class)); break;
        }
    }
}
