/*
 * Click listener for MainActivity2's home entries; the kind, fixed at construction, picks an
 * action in a switch. Kind 0 asks for location permissions, and kinds 2, 3 and 8 leave the app
 * through implicit intents (a chat link, the store page, the share chooser). The rest start the
 * app's own screens, with howot for any unlisted kind.
 */
package app.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.content.Context;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.my_bids;

/** Home entries; the kind selects the entry. */
public final class HomeClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int kind;

    public HomeClickListener(MainActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity2 a = activity;
        switch (kind) {
            // location dialog: ALLOW
            case 0:
                // Fine and coarse location are requested in one launch, and the result goes to the
                // launcher's callback. The dialog is dismissed right after launching.
                a.permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
                a.locationDialog.dismiss();
                break;
            case 1: a.startActivity(new Intent(a, DelhiJodiMarkets.class)); break;
            // whatsapp_nm: a chat with the stored number
            case 2:
                // The number stored under "whatsapp" is appended to a fixed prefix; when none is
                // stored, the link ends at the prefix.
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91"
                        + a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("whatsapp", ""))));
                break;
            // getStoreUrl gives a market: URI built from this app's package name. startActivity
            // throws ActivityNotFoundException when no app handles that scheme.
            case 3: a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getStoreUrl(a)))); break;
            case 4: a.startActivity(new Intent(a, my_bids.class)); break;
            case 5: a.startActivity(new Intent(a, ChatScreen.class)); break;
            case 6: a.startActivity(new Intent(a, earn.class)); break;
            case 7:
                a.startActivity(new Intent(a, WebViewScreen.class).putExtra("url", AppConfig.siteUrl + "/charts"));
                break;
            // share_now: the store link through the chooser
            case 8: {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, AppConfig.getStoreUrl(a));
                a.startActivity(Intent.createChooser(send, "Share"));
                break;
            }
            case 9: a.startActivity(new Intent(a, GameHistory.class)); break;
            default: a.startActivity(new Intent(a, howot.class)); break;
        }
    }
}
