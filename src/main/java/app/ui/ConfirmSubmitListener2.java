/*
 * One listener class serves two dialogs, chosen by kind. Kind 3 acknowledges the home screen's
 * session message; any other kind submits digit_based_jodi's bets through BetRequest.place.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.digit_based_jodi;

/** Kind 3: the home screen's session message leads to the MPIN lock. Kind 13: digit_based_jodi's bets are posted. */
public class ConfirmSubmitListener2 implements View.OnClickListener {
    public final Activity screen;
    public final int kind;
    public final AlertDialog dialog;

    public ConfirmSubmitListener2(Activity screen, int kind, AlertDialog dialog) {
        this.screen = screen;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            dialog.dismiss();
            // The static flag is reset before LockScreen opens, and LockScreen receives an empty
            // "source" extra.
            SessionFlags.sessionMessagePending = false;
            screen.startActivity(new Intent(screen, LockScreen.class).putExtra("source", ""));
        } else {
            // Every kind other than 3 casts the screen to digit_based_jodi.
            digit_based_jodi s = (digit_based_jodi) screen;
            BetRequest.place(s, dialog, s.session, s.numbersCsv, TextUtils.join(",", s.amounts), s.typesCsv);
        }
    }
}
