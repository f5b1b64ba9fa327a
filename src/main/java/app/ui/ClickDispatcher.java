/*
 * Routes click events from many betting, wallet, chat and account screens through one listener.
 * Each instance pairs a screen with an action number fixed at construction, and onClick casts the
 * screen to the class for that number before acting on its public fields. Most branches start or
 * close a screen, restyle the open and close session buttons, or append rows to the screen's
 * parallel numbers, amounts and types lists and rebuild its bet list with a fresh BetAdapter.
 * Bet-submission branches check the running total against the balance and open a confirmation
 * dialog whose buttons get their own listeners. The caller must pair each action with the matching
 * screen type.
 */
package app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ClickTarget;
import text.FieldUtil;
import text.ScreenUtil;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;
import com.swagath.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

// Shared click listener; the action number selects which screen's handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selector read on every click. Values 0 through 21 pick an explicit branch, and any other
     * value, negative or larger, falls to the default branch, which treats the target as the
     * withdraw screen.
     */
    public final int action;
    /**
     * Screen the click acts on. Each branch downcasts it to one concrete screen class, so a target
     * paired with the wrong action throws ClassCastException only when the view is clicked, not at
     * construction.
     */
    public final ClickTarget target;

    /**
     * Stores the pair without any check. One instance can serve several views, because onClick
     * reads only these two final fields and the screen's own state.
     */
    public ClickDispatcher(ClickTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Every branch ends with return, so exactly one branch runs per click. The clicked view itself
     * is never inspected, which lets one listener serve any button of the paired screen.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            // AllinOne
            case 0: {
                // Session 1 marks the close half as chosen. The following lines give close the
                // accent style and grey out open, so the buttons match that state.
                AllinOne activity = (AllinOne) target;
                activity.session = 1;
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            // ChatList
            case 1: {
                // A new dialog is built from the send_to_all layout on each click, so repeated
                // clicks create independent dialogs rather than reusing one.
                ChatList activity = (ChatList) target;

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(R.layout.send_to_all, null);
                dialogBuilder.setView(dialogView);

                dialogBuilder.setCancelable(true);

                AlertDialog alertDialog = dialogBuilder.create();
                final EditText message = dialogView.findViewById(R.id.message);
                TextView cancel = dialogView.findViewById(R.id.cancel);
                TextView submit = dialogView.findViewById(R.id.submit);

                // The submit listener receives the dialog and the message field, so it can read
                // the typed text and dismiss the same dialog. Cancel gets only the dialog.
                submit.setOnClickListener(new SendMessageClickListener(activity, alertDialog, message));

                cancel.setOnClickListener(new CancelDialogListener(alertDialog, 1));

                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame. getWindow is called after create, once the dialog has
                // a window.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                return;
            }
            // ChatScreen
            case 2: {
                // Delegates to the screen's normal back handling, so this button behaves like the
                // system back key.
                ChatScreen activity = (ChatScreen) target;
                activity.onBackPressed();
                return;
            }
            // DelhiGames
            case 3: {
                DelhiGames activity = (DelhiGames) target;
                // prepareLaunch runs before the intent is built, so any state it sets on the
                // screen is in place when market and list are read for the extras.
                activity.prepareLaunch();
                // The extras fix this launch to the "single" game with open_av "1". setFlags
                // replaces rather than adds flags, so NEW_TASK is the only flag on this intent.
                activity.startActivity(new Intent(activity, OddEven.class)
                        .putExtra("open_av", "1")
                        .putExtra("market", activity.market)
                        .putExtra("list", activity.list)
                        .putExtra("game", "single")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // LockScreenReset
            case 4: {
                LockScreenReset activity = (LockScreenReset) target;
                // The intent is started from the application context and followed by finish. The
                // lock reset screen therefore leaves the back stack, and back from funds does not
                // return to it.
                activity.startActivity(new Intent(activity.getApplicationContext(), funds.class));
                activity.finish();
                return;
            }
            // OddEven
            case 5: {
                // Only restyles the two buttons to show close as selected. No session value is
                // written in this branch.
                OddEven activity = (OddEven) target;
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            // PermissionScreen
            case 6: {
                PermissionScreen activity = (PermissionScreen) target;
                try {
                    // Starts as granted, so on API levels without the notification permission the
                    // switch is enabled directly and no request is made.
                    boolean allowed = true;

                    // For API 33 (Tiramisu) and above, check notification permissions
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        allowed = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    }

                    // If permission is granted, enable the switch for notifications
                    if (allowed) {
                        activity.notificationSwitch.setChecked(true);
                        // The switch is ticked before onNotificationAllowed runs, so that callback
                        // already sees it checked.
                        activity.onNotificationAllowed();
                    } else {
                        // Request code 1 identifies this request when the system returns the
                        // user's answer to the screen. The switch is left unchanged in this
                        // branch.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                    }
                } catch (Exception e) {
                    // Any exception from the check or the request is printed and swallowed. A
                    // failure therefore leaves the switch as it was, and the click has no visible
                    // effect.
                    e.printStackTrace();
                }
                return;
            }
            // Red bracket game
            case 7: {
                RedBracket activity = (RedBracket) target;

                // The amount must be present and within AppConfig's inclusive range. isEmpty
                // short-circuits, so a blank field returns with the range message before intValue
                // is called. For example, with a minimum of 10, an entry of 5 fails and 10 passes.
                if (FieldUtil.isEmpty(activity.amount) || FieldUtil.intValue(activity.amount) < AppConfig.minAmount || FieldUtil.intValue(activity.amount) > AppConfig.maxAmount) {
                    activity.amount.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
                    return;
                }

                // Works on the screen's own list, so the ten numbers are appended to any bids
                // already present rather than replacing them. Pressing the button twice adds
                // twenty rows.
                ArrayList<String> numbers = activity.numbers;

                // The checkbox chooses which of two fixed ten-number sets is appended. Each set
                // goes in as two groups of four plus two single adds, in the order shown.
                if (activity.halfBracket.isChecked()) {
                    ScreenUtil.addAll(numbers, "05","16","27","38");
                    ScreenUtil.addAll(numbers, "49","50","61","72");
                    numbers.add("83");
                    numbers.add("94");
                } else {
                    ScreenUtil.addAll(numbers, "00","11","22","33");
                    ScreenUtil.addAll(numbers, "44","55","66","77");
                    numbers.add("88");
                    numbers.add("99");
                }

                // The amount text is appended ten times, once for each number just added, so row i
                // of numbers lines up with row i of amounts.
                ArrayList<String> amounts = activity.amounts;
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                FieldUtil.addText(activity.amount, amounts);
                // Ten empty types complete the third parallel list. The adapter reads the three
                // lists by position, so all three must grow by the same count.
                ArrayList<String> types = activity.types;
                ScreenUtil.addAll(types, "", "", "", "");
                ScreenUtil.addAll(types, "", "", "", "");
                types.add("");
                types.add("");
                
                // A new adapter over the same lists is attached on each click, so the list is
                // redrawn from the full contents rather than only the added rows.
                BetAdapter betAdapter = new BetAdapter(numbers, amounts, types, activity);
                ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recycler);
                activity.recycler.setAdapter(betAdapter);
                // Shown whenever any bid exists. After this branch the list holds at least the ten
                // entries just added, so the bar is visible.
                activity.bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);

                ScreenUtil.showSize(numbers, activity.totalBids);
                // The total is rebuilt from scratch over every amount rather than incremented, so
                // it stays correct however many bids came before. For example, ten rows of "50"
                // added to an empty list give 500. Integer.parseInt throws NumberFormatException
                // on a non-numeric entry.
                activity.totalAmount = 0;
                for (int i = 0; i < amounts.size(); i++) {
                    activity.totalAmount += Integer.parseInt(amounts.get(i));
                }
                ScreenUtil.showNumber(activity.totalAmount, activity.totalAmountView);
                return;
            }
            // ReoverAccount
            case 8: {
                ReoverAccount activity = (ReoverAccount) target;
                // Without a stored OTP the click does nothing. The whole flow below runs only once
                // the screen holds a code to compare against.
                if (activity.otp != null) {
                    // The OTP must be exactly four characters before it is compared. So "123" and
                    // "12345" both get "Enter OTP" rather than "Invalid OTP".
                    if (FieldUtil.isEmpty(activity.otpInput) || activity.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(activity, "Enter OTP", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Plain string equality with no trimming: "0123" matches only "0123", and a
                    // trailing space makes it fail.
                    if (!activity.otpInput.getText().toString().equals(activity.otp)) {
                        Toast.makeText(activity.instance, "Invalid OTP", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Checked after the OTP, so the user sees OTP problems first. The length check
                    // counts characters, not digits.
                    if (activity.mpinInput.getText().length() != 4) {
                        activity.mpinInput.setError("Enter 4 digit MPIN");
                        return;
                    }

                    // Go to main activity
                    SessionFlags.isLocked = false;
                    // The lock flag has already been cleared just above. The preferences are
                    // opened in private mode, and each putString is followed by its own apply, so
                    // every key is queued for saving separately.
                    String prefname = AppConfig.prefsName;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                    // org.json getString throws JSONException when a key is absent. Keys written
                    // before the failing one stay saved, because each was already applied.
                    try {
                        editor.putString("mobile", activity.userData.getString("mobile")).apply();
                        editor.putString("login", "true").apply();
                        editor.putString("name", activity.userData.getString("name")).apply();
                        editor.putString("session", activity.userData.getString("session")).apply();
                        editor.putString("mpin", activity.mpinInput.getText().toString()).apply();
                    } catch (JSONException e) {
                        // After the toast, execution falls through to the navigation below.
                        Toast.makeText(activity, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    // The main screen is started from the application context. CLEAR_TOP together
                    // with NEW_TASK finishes any activities above an existing MainActivity2 in its
                    // task.
                    Intent intent = new Intent(activity.getApplicationContext(), MainActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    // finish removes the recovery screen, so back from the main screen cannot
                    // return to it.
                    activity.finish();
                }
                return;
            }
            // SpMotor
            case 9: {
                SpMotor activity = (SpMotor) target;
                // Session 0 selects the open half. Both buttons are recoloured with flat colours,
                // and the submit button is reset to the primary colour before the availability
                // check may overwrite it.
                activity.session = 0;

                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.font));
                activity.closeButton.setBackgroundColor(activity.getResources().getColor(R.color.gray));

                activity.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.primary));

                // Any value other than "1", including an empty string, means open bidding is
                // unavailable. In that case every pending bid is discarded and submission is
                // visibly disabled.
                if (!activity.openAvailable.equals("1")) {
                    ArrayList<String> numbers = activity.numbers;

                    // The three lists are cleared together to keep their positions aligned. They
                    // are the screen's own lists, so the clearing lasts beyond this click.
                    numbers.clear();
                    ArrayList<String> amounts = activity.amounts;
                    amounts.clear();
                    ArrayList<String> types = activity.types;
                    types.clear();

                    // With all lists empty, the rebuilt adapter shows no rows, the bottom bar is
                    // hidden and the bid count shows the empty size.
                    BetAdapter betAdapter = new BetAdapter(numbers, amounts, types, activity);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recycler);
                    activity.recycler.setAdapter(betAdapter);
                    betAdapter.notifyDataSetChanged();
                    activity.bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    ScreenUtil.showSize(numbers, activity.totalBids);
                    // This text and the grey background replace the primary colour set above, so
                    // the order of these two colour writes matters.
                    activity.submitButton.setText("Bidding closed");
                    activity.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                }
                return;
            }
            // Videos
            case 10: {
                // Closes the video screen, returning to whatever screen lies below it.
                Videos activity = (Videos) target;
                activity.finish();
                return;
            }
            // Wallet
            case 11: {
                Wallet activity = (Wallet) target;
                // Opens the played screen over the wallet without finishing it, so back returns to
                // the wallet.
                activity.startActivity(new Intent(activity, played.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // WithdrawDetails
            case 12: {
                WithdrawDetails activity = (WithdrawDetails) target;
                // Same launch-and-finish pattern as the lock reset branch: passbook takes this
                // screen's place on the back stack.
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
            }
            // choice_pana_spdp
            case 13: {
                choice_pana_spdp activity = (choice_pana_spdp) target;
                // Same selection as action 0, for another game screen: session 1, with close
                // styled as active.
                activity.session = 1;
                activity.closeButton.setTextColor(activity.getResources().getColor(R.color.accent));
                activity.closeButton.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
                activity.openButton.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                activity.openButton.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            // digit_based_jodi
            case 14: {
                digit_based_jodi activity = (digit_based_jodi) target;

                // Rejects only when both digit fields are blank, so either one alone is enough.
                // Each field is matched against a different character of the stored pairs below.
                if (FieldUtil.isEmpty(activity.firstDigit) && FieldUtil.isEmpty(activity.secondDigit)) {
                    activity.firstDigit.setError("Enter valid number");
                    return;
                }
                // Same inclusive range check as the bracket branch. It runs after the digit check,
                // so a missing digit is reported first.
                if (FieldUtil.isEmpty(activity.amount) || FieldUtil.intValue(activity.amount) < AppConfig.minAmount || FieldUtil.intValue(activity.amount) > AppConfig.maxAmount) {
                    activity.amount.setError("Enter amount between " + AppConfig.minAmount + " - " + AppConfig.maxAmount);
                    return;
                }
                // Scans every stored pair. A pair joins the bids when its first character equals
                // the first digit or, failing that, its second character equals the second digit.
                // With first digit "3" and second digit "7", "37" is added once through the first
                // test and "57" through the second.
                for (int j = 0; j < activity.jodis.size(); j++) {
                    if (!FieldUtil.isEmpty(activity.firstDigit) && String.valueOf(activity.jodis.get(j).charAt(0)).equals(activity.firstDigit.getText().toString())) {
                        activity.numbers.add(activity.jodis.get(j));
                        FieldUtil.addText(activity.amount, activity.amounts);
                        // The type depends on game and session: empty for "jodi", otherwise "OPEN"
                        // for session 0 and "CLOSE" for any other session value.
                        if (activity.game.equals("jodi")) {
                            activity.types.add("");
                        } else if (activity.session == 0) {
                            activity.types.add("OPEN");
                        } else {
                            activity.types.add("CLOSE");
                        }
                        // The adapter, bottom bar, bid count and total are refreshed inside the
                        // loop after each match. With no match, none of this runs and the display
                        // keeps its previous state.
                        BetAdapter betAdapter = new BetAdapter(activity.numbers, activity.amounts, activity.types, activity);
                        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recycler);
                        activity.recycler.setAdapter(betAdapter);
                        activity.bottomBar.setVisibility(activity.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                        ScreenUtil.showSize(activity.numbers, activity.totalBids);
                        // The total is recomputed from every amount in the list, including bids
                        // from earlier clicks. Two existing rows of "20" plus three new rows of
                        // "10" give 70.
                        activity.totalAmount = 0;
                        for (int i2 = 0; i2 < activity.amounts.size(); i2++) {
                            activity.totalAmount += Integer.parseInt(activity.amounts.get(i2));
                        }
                        ScreenUtil.showNumber(activity.totalAmount, activity.totalAmountView);
                    } else if (!FieldUtil.isEmpty(activity.secondDigit) && String.valueOf(activity.jodis.get(j).charAt(1)).equals(activity.secondDigit.getText().toString())) {
                        activity.numbers.add(activity.jodis.get(j));
                        FieldUtil.addText(activity.amount, activity.amounts);
                        if (activity.game.equals("jodi")) {
                            activity.types.add("");
                        } else if (activity.session == 0) {
                            activity.types.add("OPEN");
                        } else {
                            activity.types.add("CLOSE");
                        }
                        BetAdapter betAdapter2 = new BetAdapter(activity.numbers, activity.amounts, activity.types, activity);
                        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recycler);
                        activity.recycler.setAdapter(betAdapter2);
                        activity.bottomBar.setVisibility(activity.numbers.size() > 0 ? View.VISIBLE : View.GONE);
                        ScreenUtil.showSize(activity.numbers, activity.totalBids);
                        activity.totalAmount = 0;
                        for (int i4 = 0; i4 < activity.amounts.size(); i4++) {
                            activity.totalAmount += Integer.parseInt(activity.amounts.get(i4));
                        }
                        ScreenUtil.showNumber(activity.totalAmount, activity.totalAmountView);
                    }
                }
                // The inputs are cleared and focus returns to the first digit even when no pair
                // matched, so the next entry can be typed straight away.
                activity.firstDigit.setText("");
                activity.secondDigit.setText("");
                activity.amount.setText("");
                activity.firstDigit.requestFocus();
                return;
            }
            // fullsangam
            case 15: {
                fullsangam activity = (fullsangam) target;

                // A pick is rejected when either field's text contains "Line" or is not among the
                // screen's panas. This check runs before the amount is looked at.
                if (activity.openPana.getText().toString().contains("Line") || activity.closePana.getText().toString().contains("Line") || !activity.panas.contains(activity.closePana.getText().toString()) || !activity.panas.contains(activity.openPana.getText().toString())) {
                    Toast.makeText(activity, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (FieldUtil.isEmpty(activity.amount)) {
                    activity.amount.setError("Enter valid amount");
                    return;
                } else if (activity.openPana.getText().toString().isEmpty() || activity.closePana.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.panas.contains(activity.openPana.getText().toString()) && activity.panas.contains(activity.closePana.getText().toString())) {
                    ArrayList<String> numbers = activity.numbers;
                    // The bid is stored as one string joining both picks with " - ", so "123" and
                    // "456" become "123 - 456". It counts as a single bid with one amount and one
                    // empty type.
                    numbers.add(activity.openPana.getText().toString() + " - " + activity.closePana.getText().toString());
                    ArrayList<String> amounts = activity.amounts;
                    FieldUtil.addText(activity.amount, amounts);
                    ArrayList<String> types = activity.types;
                    types.add("");
                    BetAdapter betAdapter = new BetAdapter(numbers, amounts, types, activity);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recycler);
                    activity.recycler.setAdapter(betAdapter);
                    activity.bottomBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
                    ScreenUtil.showSize(numbers, activity.totalBids);
                    // The running total is rebuilt over all amounts each time. One existing bid of
                    // "100" plus a new one of "50" shows 150.
                    activity.totalAmount = 0;
                    for (int i = 0; i < amounts.size(); i++) {
                        activity.totalAmount += Integer.parseInt(amounts.get(i));
                    }
                    ScreenUtil.showNumber(activity.totalAmount, activity.totalAmountView);
                    // The fields are cleared and focus moves back to the open pick, ready for the
                    // next pair.
                    activity.amount.setText("");
                    activity.openPana.setText("");
                    activity.closePana.setText("");
                    activity.amount.clearFocus();
                    activity.openPana.requestFocus();
                    return;
                } else {
                    return;
                }
            }
            // jodi_bulk
            case 16: {
                jodi_bulk activity = (jodi_bulk) target;
                ArrayList<String> numbers = activity.numbers;
                // Confirmation proceeds only with at least one bid and a balance that AppConfig
                // judges enough for the running total. An empty list returns silently, and a
                // non-empty list short of funds gets the error dialog instead.
                if (numbers.size() > 0 && AppConfig.hasEnoughBalance(activity, activity.totalAmount)) {
                    activity.numberList = "";
                    activity.amountList = "";
                    // Numbers and amounts are flattened into comma-separated strings stored on the
                    // screen, so they outlive this click. For example, ["12", "34"] becomes
                    // "12,34".
                    activity.numberList = TextUtils.join(",", numbers);
                    ArrayList<String> panas = activity.panas;
                    TextUtils.join(",", panas);
                    ArrayList<String> amounts = activity.amounts;
                    activity.amountList = TextUtils.join(",", amounts);
                    // The dialog summarises the pending bids: a title with market and date, the
                    // bid count, the total, the balance before and after deduction, and a row for
                    // each bid.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    dialogBuilder.setView(dialogView);

                    dialogBuilder.setCancelable(true);

                    AlertDialog alertDialog = dialogBuilder.create();
                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                    TextView totalBid = dialogView.findViewById(R.id.total_bid);
                    TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);

                    TextView before_deduction = dialogView.findViewById(R.id.before_deduction);
                    TextView after_deduction = dialogView.findViewById(R.id.after_deduction);

                    // The title date is today's date in the device's default locale, written as a
                    // two-digit day, an abbreviated month name and a four-digit year.
                    Date c = Calendar.getInstance().getTime();

                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);

                    title.setText(activity.market + " - " + formattedDate);
                    totalBid.setText(numbers.size() + "");
                    totalAmount.setText(activity.totalAmount + "");
                    // Both balance texts come from AppConfig and use the same total that passed
                    // the balance check, so the after figure reflects exactly these bids.
                    before_deduction.setText(AppConfig.currentBalance(activity));
                    after_deduction.setText(AppConfig.balanceAfterDeduction(activity, activity.totalAmount));

                    // The confirmation adapter reads numbers, amounts and panas by position, so
                    // the three lists are passed as they stand.
                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, amounts, panas);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    recyclerView.setAdapter(betConfirmAdapter);

                    // The submit listener receives the screen, an action code and the dialog, so
                    // it can act on this screen's lists and close the dialog.
                    submit.setOnClickListener(new ConfirmSubmitListener(activity, 13, alertDialog));

                    // Cancel gets only the dialog and its own action code, so the screen's bid
                    // lists are left as they were.
                    cancel.setOnClickListener(new DialogClickListener(alertDialog, 13));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    return;
                } else if (numbers.size() <= 0) {
                    return;
                } else {
                    // The error dialog is built through ScreenUtil with false as its last
                    // argument, and its close label gets a dismiss listener.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    AlertDialog alertDialog = ScreenUtil.buildDialog(dialogBuilder, dialogView, false);
                    close.setOnClickListener(new DismissListener(alertDialog, 20));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    return;
                }
            }
            // Login
            case 17: {
                login activity = (login) target;
                // Opens the forgot-password screen over login without finishing it, so back
                // returns to login.
                activity.startActivity(new Intent(activity, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // rate
            case 18: {
                rate activity = (rate) target;
                // Replaces the rate screen with my_bids: the new screen is started from the
                // application context, then this one is finished.
                activity.startActivity(new Intent(activity.getApplicationContext(), my_bids.class));
                activity.finish();
                return;
            }
            // single_bet
            case 19: {
                single_bet activity = (single_bet) target;
                ArrayList<String> numbers = activity.numbers;
                // Same gate as the bulk branch: at least one bid and enough balance. Otherwise an
                // empty list returns silently and a shortfall shows the error dialog.
                if (numbers.size() > 0 && AppConfig.hasEnoughBalance(activity, activity.totalAmount)) {
                    activity.numberList = "";
                    activity.amountList = "";
                    // Same flattening as the bulk branch: comma-separated strings kept on the
                    // screen.
                    activity.numberList = TextUtils.join(",", numbers);
                    ArrayList<String> panas = activity.panas;
                    TextUtils.join(",", panas);
                    ArrayList<String> amounts = activity.amounts;
                    activity.amountList = TextUtils.join(",", amounts);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    dialogBuilder.setView(dialogView);

                    dialogBuilder.setCancelable(true);

                    AlertDialog alertDialog = dialogBuilder.create();
                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                    TextView totalBid = dialogView.findViewById(R.id.total_bid);
                    TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);

                    TextView before_deduction = dialogView.findViewById(R.id.before_deduction);
                    TextView after_deduction = dialogView.findViewById(R.id.after_deduction);

                    Date c = Calendar.getInstance().getTime();

                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);

                    title.setText(activity.market + " - " + formattedDate);
                    totalBid.setText(numbers.size() + "");
                    totalAmount.setText(activity.totalAmount + "");
                    before_deduction.setText(AppConfig.currentBalance(activity));
                    after_deduction.setText(AppConfig.balanceAfterDeduction(activity, activity.totalAmount));

                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, amounts, panas);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    recyclerView.setAdapter(betConfirmAdapter);

                    // This branch differs from the bulk branch in the action codes passed to the
                    // submit, cancel and close listeners.
                    submit.setOnClickListener(new ConfirmSubmitListener(activity, 16, alertDialog));

                    cancel.setOnClickListener(new DialogClickListener(alertDialog, 14));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    return;
                } else if (numbers.size() <= 0) {
                    return;
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);

                    // Shortfall dialog built the same way as in the bulk branch.
                    AlertDialog alertDialog = ScreenUtil.buildDialog(dialogBuilder, dialogView, false);
                    close.setOnClickListener(new DismissListener(alertDialog, 22));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    return;
                }
            }
            // starline_games
            case 20: {
                starline_games activity = (starline_games) target;
                // As in the Delhi branch, prepareLaunch runs first, so the market, list and timing
                // read for the extras reflect any state it sets.
                activity.prepareLaunch();
                // Launches SpMotor fixed to the "doublepatti" game and also carries the selected
                // timing.
                activity.startActivity(new Intent(activity, SpMotor.class)
                        .putExtra("market", activity.market)
                        .putExtra("list", activity.list)
                        .putExtra("game", "doublepatti")
                        .putExtra("timing", activity.timing)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // starline_timings
            case 21: {
                starline_timings activity = (starline_timings) target;
                // Opens game history with the type extra set to "starline". The timings screen
                // stays beneath it.
                activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "starline").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // withdraw
            default: {
                // Reached for every action outside 0 to 21, so any such value must be paired with
                // a withdraw screen. It replaces withdraw with passbook the same way the
                // withdraw-details branch does.
                withdraw activity = (withdraw) target;
                activity.startActivity(new Intent(activity.getApplicationContext(), passbook.class));
                activity.finish();
                return;
            }
        }
    }
}
