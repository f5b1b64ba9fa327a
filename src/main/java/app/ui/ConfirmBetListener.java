/*
 * Click listener for SpMotor's confirmation dialog. It reads the screen's session, numbers, types
 * and amounts list at click time and passes them to BetRequest.place, which dismisses the dialog
 * and posts the bets.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.SpMotor;

/** The confirmation's submit on SpMotor (kind 5): posts its bets. */
public class ConfirmBetListener implements View.OnClickListener {
    public final SpMotor screen;
    public final AlertDialog dialog;
    public final int kind;

    public ConfirmBetListener(SpMotor screen, AlertDialog dialog, int kind) {
        this.screen = screen;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BetRequest.place(screen, dialog, screen.session, screen.numbersCsv, TextUtils.join(",", screen.amounts),
                screen.typesCsv);
    }
}
