/*
 * Click listener for a confirmation dialog's submit. The screen is cast by kind, and its bet
 * fields, read at click time, go to BetRequest.place, which dismisses the dialog and posts them.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.single_bet;

/** The confirmation's submit: posts the screen's bets. Kinds: 6 RedBracket, 13 jodi_bulk, 16 single_bet. */
public class ConfirmSubmitListener implements View.OnClickListener {
    public final Activity screen;
    public final int kind;
    public final AlertDialog dialog;

    public ConfirmSubmitListener(Activity screen, int kind, AlertDialog dialog) {
        this.screen = screen;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 6: {
                RedBracket s = (RedBracket) screen;
                // RedBracket passes a fixed session of 0, which BetRequest sends as OPEN; its
                // amounts list is comma-joined here.
                BetRequest.place(s, dialog, 0, s.numbersCsv, TextUtils.join(",", s.amounts), s.typesCsv);
                break;
            }
            case 13: {
                jodi_bulk s = (jodi_bulk) screen;
                BetRequest.place(s, dialog, s.selectedSession, s.numberList, s.amountList, TextUtils.join(",", s.types));
                break;
            }
            // Any kind besides 6 and 13 lands here, so the screen must be a single_bet or the cast
            // throws.
            default: {
                single_bet s = (single_bet) screen;
                BetRequest.place(s, dialog, s.selectedSession, s.numberList, s.amountList, TextUtils.join(",", s.types));
                break;
            }
        }
    }
}
