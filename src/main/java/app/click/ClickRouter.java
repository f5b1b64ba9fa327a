/*
 * Routes clicks from many screens through one listener. The constructor fixes an action number and
 * a target object. onClick switches on the number, casts the target to the screen type that action
 * expects, and then changes that screen's views, lists or preferences or starts another activity.
 * Bet-entry actions validate the number and amount fields, append to the screen's three parallel
 * lists of numbers, amounts and types, rebind a fresh BetAdapter, and recompute the count and
 * total. The PIN action compares the input with a stored preference and sets the shared
 * SessionFlags.isLocked flag before finishing.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;
import com.swagath.R;

import app.ui.AppConfig;
import app.ui.BetAdapter;
import app.ui.CancelDialogListener;
import app.ui.SessionFlags;
import text.FieldUtil;
import text.ScreenUtil;

// Shared click listener: action selects the handler and target is the screen it acts on.
public final class ClickRouter implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 24 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to; otherwise the cast in onClick
     * throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Both values are fixed for the listener's life, so one instance serves exactly one action on
     * one screen.
     */
    public ClickRouter(int action, Object target) { this.action = action; this.target = target; }

    /**
     * Runs only the branch picked by action; every branch ends in break, so no branch falls
     * through into the next.
     */
    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: {
                // The click does nothing, and the window stays open, when there is no player or
                // when it does not offer COMMAND_SET_TRACK_SELECTION_PARAMETERS.
                Player player = ((PlayerControlView.a_2) target).playerControlView.player;
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    PlayerControlView ui = ((PlayerControlView.a_2) target).playerControlView;
                    // Clears every audio override and re-enables the audio track type, so the
                    // player goes back to choosing audio automatically.
                    ui.player.setTrackSelectionParameters(ui.player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, /* disabled= */ false)
                            .build());
                    // Index 1 of the settings sub texts gets the automatic label, so the settings
                    // row matches the reset just applied.
                    ui.settingsAdapter.subTexts[1] = ui.getResources().getString(R.string.exo_track_selection_auto);
                    ui.settingsWindow.dismiss();
                }
                break;
            }
            case 1: {
                AllinOne a = (AllinOne) target;
                // Session 0 marks the open session as chosen: the open button gets the accent
                // highlight and the close button the gray look.
                a.session = 0;
                a.openButton.setTextColor(a.getResources().getColor(R.color.accent));
                a.openButton.setBackground(a.getResources().getDrawable(R.drawable.login_button_round));

                a.closeButton.setTextColor(a.getResources().getColor(R.color.md_white_1000));
                a.closeButton.setBackground(a.getResources().getDrawable(R.drawable.button_gray_round));

                // For any openAvailable value other than "1", the pending bets are cleared and an
                // empty adapter is bound, so bets entered earlier are dropped and the list shows
                // nothing.
                if (!a.openAvailable.equals("1")) {
                    a.numbers.clear();
                    a.amounts.clear();
                    a.types.clear();

                    RecyclerView.Adapter<BetAdapter.BetViewHolder> adapter = new BetAdapter(a.numbers, a.amounts, a.types, a);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, a.betList);
                    a.betList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                // The chat list screen is the context that starts the chat start screen in a new
                // task.
                Context context = (ChatList) target;
                Intent intent = new Intent(context, ChatStart.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 3: ((ChatStart) target).onBackPressed(); break;
            case 4: {
                CrossingJodi a = (CrossingJodi)target;
                // An amount outside the range only puts an error on the field, and no crossing is added.
                if (FieldUtil.isEmpty(a.amountInput) || FieldUtil.intValue(a.amountInput) < AppConfig.minAmount
                        || FieldUtil.intValue(a.amountInput) > AppConfig.maxAmount) {
                    a.amountInput.setError("Enter amount between "+ AppConfig.minAmount +" - "+ AppConfig.maxAmount);
                } else {
                    // Each checked chip adds its crossing in ascending digit order, so with chips
                    // 3 and 7 checked, addCrossing runs for "3" and then "7".
                    if (a.digit0.isChecked()) a.addCrossing("0"); //if "0" chip will be checked
                    if (a.digit1.isChecked()) a.addCrossing("1"); //if "1" chip will be checked
                    if (a.digit2.isChecked()) a.addCrossing("2"); //if "2" chip will be checked
                    if (a.digit3.isChecked()) a.addCrossing("3"); //if "3" chip will be checked
                    if (a.digit4.isChecked()) a.addCrossing("4"); //if "4" chip will be checked
                    if (a.digit5.isChecked()) a.addCrossing("5"); //if "5" chip will be checked
                    if (a.digit6.isChecked()) a.addCrossing("6"); //if "6" chip will be checked
                    if (a.digit7.isChecked()) a.addCrossing("7"); //if "7" chip will be checked
                    if (a.digit8.isChecked()) a.addCrossing("8"); //if "8" chip will be checked
                    if (a.digit9.isChecked()) a.addCrossing("9"); //if "9" chip will be checked
                }
                break;
            }
            case 5: {
                DelhiGames a = (DelhiGames) target;
                // The jodi list is emptied before prepareList runs. The result is then passed to
                // the group jodi screen together with the market, game "jodi" and open_av "1".
                a.jodiList.clear();
                a.prepareList();
                a.startActivity(new Intent(a, group_jodi.class).putExtra("market", a.market).putExtra("game", "jodi").putExtra("list", a.jodiList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                break;
            }
            case 6: ((DepositHistory) target).onBackPressed(); break;
            case 7: ((GameSelection) target).finish(); break;
            case 8: {
                LockScreen a = (LockScreen) target;
                String input = a.pinInput.getText().toString();
                // Input of any length other than four characters is ignored, and the lock screen
                // stays open.
                if (input.length() == 4) {
                    // An empty stored "mpin" means no PIN has been set yet. The input becomes the
                    // PIN, "is_pin_asked" is set to "true", and the caller gets RESULT_OK with
                    // result "lock_passed".
                    if (a.prefs.getString("mpin", "").equals("")) {
                        SessionFlags.isLocked = false;
                        a.prefs.edit().putString("mpin", input).apply();
                        a.prefs.edit().putString("is_pin_asked", "true").apply();
                        Intent newint = new Intent();
                        newint.putExtra("result", "lock_passed");
                        a.setResult(Activity.RESULT_OK, newint);
                    } else if (!a.prefs.getString("mpin","").equals(input)) {
                        // On a mismatch, an error dialog is shown that back cannot cancel, and the
                        // PIN field is cleared.
                        AlertDialog.Builder builder = new AlertDialog.Builder(a);
                        View view = LayoutInflater.from(a).inflate(R.layout.msg_dialog_error, null);

                        TextView msg_info = view.findViewById(R.id.close);
                        TextView msg=view.findViewById(R.id.msg);
                        msg.setText("MPin does not match !!");
                        builder.setCancelable(false);
                        builder.setView(view);
                        AlertDialog alertDialog = builder.create();
                        msg_info.setOnClickListener(new CancelDialogListener(alertDialog, 4));
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        a.pinInput.setText("");
                        // Breaking here skips the finish call below, so after a wrong PIN the lock
                        // screen stays up for another try.
                        break;
                    } else {
                        // With a matching PIN, a non-empty source opens MainActivity2 and clears
                        // the activities above it; an empty source instead returns "lock_passed"
                        // to the caller.
                        if (!a.source.equals("")) {
                            SessionFlags.isLocked = false;
                            Intent i7 = new Intent(a.getApplicationContext(), MainActivity2.class);
                            i7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            a.startActivity(i7);
                        } else {
                            SessionFlags.isLocked = false;
                            Intent newint2 = new Intent();
                            newint2.putExtra("result", "lock_passed");
                            a.setResult(Activity.RESULT_OK,newint2);
                        }

                    }
                    // Reached after the first PIN is stored and after a match, closing the lock
                    // screen once its result or next screen is set.
                    a.finish();
                }

                break;
            }
            case 9: {
                LockScreenReset a = (LockScreenReset) target;
                // Opens the bids screen and then closes the reset screen, so back does not return
                // to it.
                a.startActivity(new Intent(a.getApplicationContext(), my_bids.class));
                a.finish();
                break;
            }
            case 10: ((Notifications) target).finish(); break;
            case 11: {
                RedBracket a = (RedBracket) target;
                // Only the button looks change here; unlike the other open-button branches, no
                // session value is set.
                a.openButton.setTextColor(a.getResources().getColor(R.color.accent));
                a.openButton.setBackground(a.getResources().getDrawable(R.drawable.login_button_round));
                a.closeButton.setTextColor(a.getResources().getColor(R.color.md_white_1000));
                a.closeButton.setBackground(a.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            case 12: {
                Context context = (Settings) target;
                Intent intent = new Intent(context.getApplicationContext(), ChatScreen.class);
                context.startActivity(intent);
                break;
            }
            case 13: {
                Context context = (Wallet) target;
                Intent intent = new Intent(context, withdraw.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 14: {
                WithdrawDetails a = (WithdrawDetails) target;
                // Opens MainActivity2 and finishes the withdraw details screen, so back does not
                // return to it.
                Intent i = new Intent(a.getApplicationContext(), MainActivity2.class);
                a.startActivity(i);
                a.finish();
                break;
            }
            case 15: {
                choice_pana_spdp a = (choice_pana_spdp) target;
                // Same open-session selection as in action 1, followed by a recount of the bet
                // summary.
                a.session = 0;
                a.openButton.setTextColor(a.getResources().getColor(R.color.accent));
                a.openButton.setBackground(a.getResources().getDrawable(R.drawable.login_button_round));

                a.closeButton.setTextColor(a.getResources().getColor(R.color.md_white_1000));
                a.closeButton.setBackground(a.getResources().getDrawable(R.drawable.button_gray_round));

                if (!a.openAvailable.equals("1")) {
                    a.numbers.clear();
                    a.amounts.clear();
                    a.types.clear();

                    RecyclerView.Adapter<BetAdapter.BetViewHolder> adapter = new BetAdapter(a.numbers, a.amounts, a.types, a);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, a.betList);
                    a.betList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // Because the lists were cleared just above, numbers is empty here, so the
                    // submit area is hidden, the count shows zero and the total is set to 0.
                    if (a.numbers.size() > 0) {
                        a.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        a.submitLayout.setVisibility(View.GONE);
                    }

                    ScreenUtil.showSize(a.numbers, a.numbersText);

                    a.totalAmount = 0; //initialing global bids amount to 0
                    //now looping number of bids
                    for (int i = 0; i < a.amounts.size(); i++) { //looping all bids one by one
                        a.totalAmount = a.totalAmount + Integer.parseInt(a.amounts.get(i)); //adding bids one by one
                    }
                    a.totalAmountText.setText(a.totalAmount + ""); //setting the bids to text view
                }
                break;
            }
            case 16: ((deposit_money) target).onBackPressed(); break;
            case 17: {
                digit_based_jodi a = (digit_based_jodi) target;
                // Session 1 marks the close session as chosen, the mirror of the open selection:
                // close gets the accent highlight and open turns gray.
                a.session = 1;
                a.closeButton.setTextColor(a.getResources().getColor(R.color.accent));
                a.closeButton.setBackground(a.getResources().getDrawable(R.drawable.login_button_round));

                a.openButton.setTextColor(a.getResources().getColor(R.color.md_white_1000));
                a.openButton.setBackground(a.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            }
            case 18: {
                jodi_bulk a = (jodi_bulk) target;
                // Checks run in order and stop at the first failure. The number must be non-empty
                // and one of validNumbers; then the amount must lie between AppConfig.minAmount
                // and AppConfig.maxAmount, both inclusive.
                if (FieldUtil.isEmpty(a.numberInput) || !a.validNumbers.contains(a.numberInput.getText().toString())) {
                    a.numberInput.setError("Enter valid number");
                } else if (FieldUtil.isEmpty(a.amountInput) || FieldUtil.intValue(a.amountInput) < AppConfig.minAmount
                        || FieldUtil.intValue(a.amountInput) > AppConfig.maxAmount) {
                    a.amountInput.setError("Enter amount between "+ AppConfig.minAmount +" - "+ AppConfig.maxAmount);
                    break;
                } else {
                    // One entry is appended to each of numbers, amounts and types, which keeps the
                    // three lists the same length for the BetAdapter that reads them side by side.
                    FieldUtil.addText(a.numberInput, a.numbers);
                    FieldUtil.addText(a.amountInput, a.amounts);

                    // Jodi bets carry an empty type; other games record the session, "CLOSE" when
                    // selectedSession is non-zero and "OPEN" when it is 0.
                    if (a.game.equals("jodi")) {
                        a.types.add("");
                    } else {
                        a.types.add(a.selectedSession != 0 ? "CLOSE" : "OPEN");
                    }

                    // A new adapter over the same lists is bound on each add, which redraws the
                    // whole bet list.
                    RecyclerView.Adapter<BetAdapter.BetViewHolder> adapter = new BetAdapter(a.numbers, a.amounts, a.types, a);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, a.betList);
                    a.betList.setAdapter(adapter);

                    // The submit area appears as soon as at least one bet is listed.
                    if (a.numbers.size() > 0) {
                        a.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        a.submitLayout.setVisibility(View.GONE);
                    }

                    ScreenUtil.showSize(a.numbers, a.numbersText);

                    a.totalAmount = 0; //initialing global bids amount to 0
                    //now looping number of bids
                    for (int i = 0; i < a.amounts.size(); i++) { //looping all bids one by one
                        // Sums the text amounts with Integer.parseInt, which throws
                        // NumberFormatException for any entry that is not a plain integer; for
                        // example, amounts "10" and "25" give a total of 35.
                        a.totalAmount = a.totalAmount + Integer.parseInt(a.amounts.get(i)); //adding bids one by one
                    }
                    a.totalAmountText.setText(a.totalAmount + ""); //setting the bids to text view

                    // Clearing both fields after a successful add readies the form for the next
                    // bet; a failed validation leaves the typed values in place.
                    a.numberInput.setText(""); //clearing field for the next number
                    a.amountInput.setText(""); //clearing field for the next amunt
                }
                break;
            }
            case 19: {
                login a = (login) target;
                // Opens the store address from AppConfig with ACTION_VIEW, leaving the system to
                // pick an app that handles the URI.
                Uri marketUri = Uri.parse(AppConfig.getStoreUrl(a.getApplicationContext()));
                a.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
                break;
            }
            // Appends the digit "2" through the bulk screen's own addDigit.
            case 20: ((main_bulk) target).addDigit("2"); break;
            case 21: {
                rate a = (rate) target;
                a.startActivity(new Intent(a.getApplicationContext(), passbook.class));
                a.finish();
                break;
            }
            case 22: {
                signup a = (signup) target;
                // Fields are checked in the order mobile, name, password, and only the first
                // failing one gets an error. The mobile must be exactly 10 characters, so "98765"
                // fails.
                if (FieldUtil.isEmpty(a.mobileInput) || a.mobileInput.getText().toString().length() != 10) {
                    a.mobileInput.setError("Enter valid mobile number");
                } else if (FieldUtil.isEmpty(a.nameInput)) {
                    a.nameInput.setError("Enter name");
                } else if (FieldUtil.isEmpty(a.passwordInput)) {
                    a.passwordInput.setError("Enter valid password");
                } else {
                    // OTP is asked only when the stored "otp_verification" value is exactly "1"; a
                    // missing value defaults to "0", and registration runs straight away.
                    boolean ask_otp = a.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE)
                            .getString("otp_verification", "0")
                            .equals("1");
                    if (ask_otp) {
                        // The OTP screen is started through otpLauncher with the mobile number, so
                        // its result goes to the launcher's callback rather than to this listener.
                        a.otpLauncher.launch(
                                new Intent(a, OTPVerification.class)
                                        .putExtra("mobile", a.mobileInput.getText().toString())
                        );
                    } else {
                        a.register();
                    }
                }
                break;
            }
            case 23: {
                single_bet a = (single_bet) target;
                if (a.numberInput.getText().toString().isEmpty() || !a.validNumbers.contains(a.numberInput.getText().toString())) {
                    a.numberInput.setError("Enter valid number");
                } else if (FieldUtil.isEmpty(a.amountInput) || FieldUtil.intValue(a.amountInput) < AppConfig.minAmount
                        || FieldUtil.intValue(a.amountInput) > AppConfig.maxAmount) {
                    a.amountInput.setError("Enter amount between "+ AppConfig.minAmount +" - "+ AppConfig.maxAmount);
                    break;
                } else {
                    // The number text is added directly, while the amount goes through
                    // FieldUtil.addText; otherwise the append follows the same rules as the
                    // bulk-entry branch.
                    a.numbers.add(a.numberInput.getText().toString());
                    FieldUtil.addText(a.amountInput, a.amounts);

                    if (a.game.equals("jodi")) {
                        a.types.add("");
                    } else {
                        a.types.add(a.selectedSession != 0 ? "CLOSE" : "OPEN");
                    }

                    RecyclerView.Adapter<BetAdapter.BetViewHolder> adapter = new BetAdapter(a.numbers, a.amounts, a.types, a);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, a.betList);
                    a.betList.setAdapter(adapter);

                    if (a.numbers.size() > 0) {
                        a.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        a.submitLayout.setVisibility(View.GONE);
                    }

                    ScreenUtil.showSize(a.numbers, a.numbersText);

                    a.totalAmount = 0; //initialing global bids amount to 0
                    //now looping number of bids
                    for (int i = 0; i < a.amounts.size(); i++) { //looping all bids one by one
                        a.totalAmount = a.totalAmount + Integer.parseInt(a.amounts.get(i)); //adding bids one by one
                    }
                    a.totalAmountText.setText(a.totalAmount + ""); //setting the bids to text view

                    a.numberInput.setText(""); //clearing field for the next number
                    a.amountInput.setText(""); //clearing field for the next amunt
                    // Moving focus back to the number field lets the next bet be typed without
                    // touching the screen.
                    a.amountInput.clearFocus();
                    a.numberInput.requestFocus();
                }
                break;
            }
            // Reveals the timings content, which stays visible until something else hides it.
            case 24: ((starline_timings) target).contentLayout.setVisibility(View.VISIBLE); break;
            default: {
                // Any action outside 0 to 24 lands here and treats target as a withdraw screen,
                // opening MainActivity2 and closing that screen.
                withdraw a = (withdraw) target;
                Intent i1 = new Intent(a.getApplicationContext(), MainActivity2.class);
                a.startActivity(i1);
                a.finish();
                break;
            }
        }
    }
}
