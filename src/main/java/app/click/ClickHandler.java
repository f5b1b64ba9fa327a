/*
 * Dispatches a click to one of many screen-specific behaviours. The integer action fixed at
 * construction picks the branch, and the branch casts the target object to the screen type it
 * expects. Bet-entry branches validate input fields, append to three parallel lists on the screen
 * (numbers, amounts, types), rebuild the bet list adapter, show or hide the submit bar and
 * recompute the total stake. Confirmation branches check the balance, join the lists into
 * comma-separated fields and open a confirm dialog whose buttons carry further listeners. Login
 * branches show a loading dialog and send one Volley request, while the remaining branches restyle
 * session buttons or move between activities.
 */
package app.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ErrorCallback;
import app.callback.ResponseListener;
import app.listener.ErrorListener;
import app.ui.AppConfig;
import app.ui.BetAdapter;
import app.ui.BetConfirmAdapter;
import app.ui.CancelDialogListener;
import app.ui.ConfirmSubmitListener;
import app.ui.ConfirmSubmitListener2;
import app.ui.DialogClickListener;
import app.ui.DismissListener;
import app.ui.LoadingDialog;
import app.ui.LoginRequest;
import app.ui.LoginResponseListener;
import app.ui.LoginUsernameRequest;
import network.VolleyRequest;
import text.FieldUtil;
import text.ScreenUtil;
import text.StringUtil;

import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.withdraw;
import com.swagath.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Click listener shared by several screens; the action number selects which screen's handler runs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own cases, and any other value
     * falls to the default, which treats the target as a withdraw screen.
     */
    private final int action;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch,
     * including the default branch, or the click throws ClassCastException.
     */
    private final Object target;

    /**
     * Stores both values without checks, so a mismatched action and target only shows up when the
     * view is clicked.
     */
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    /**
     * Every case ends in its own return, so no branch falls through into the next one. Android
     * delivers the click on the UI thread, which is why the branches can touch views directly.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            // The target must be a PlayerControlView and is passed unchanged to the static call.
            case 0:PlayerControlView.a((PlayerControlView) target);return;
            case 1:
                // Position 0 shows the playback speed list and position 1 the audio track list,
                // both anchored at the settings button. Any other position dismisses the settings
                // window instead.
                PlayerControlView.SettingViewHolder holder = (PlayerControlView.SettingViewHolder) target;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder
                // is not bound to a position, so such a click lands in the dismiss branch below.
                int position = holder.getBindingAdapterPosition();
                PlayerControlView controls = holder.playerControlView;
                View anchor = controls.settingsButton;
                RecyclerView.Adapter<?> adapter;
                if (position == 0) {
                    adapter = controls.playbackSpeedAdapter;
                } else if (position == 1) {
                    adapter = controls.audioTrackSelectionAdapter;
                } else {
                    controls.settingsWindow.dismiss();
                    return;
                }
                // The chosen adapter is shown in the settings window, anchored at the settings
                // button read above.
                controls.displaySettingsWindow(adapter, anchor);
                return;
            case 2:
                AllinOne allinOne = (AllinOne)target;
                // The digit must be non-empty and appear verbatim in validNumbers. "7" passes only
                // if that exact string is listed; a leading space or zero makes it a different
                // string, so it fails.
                if (!FieldUtil.isEmpty(allinOne.digitInput) && allinOne.validNumbers.contains(allinOne.digitInput.getText().toString())) {
                    // Both bounds are inclusive. With minBet 10 and maxBet 1000, the values 10 and
                    // 1000 are accepted, while 9 or 1001 puts the range error on the amount field.
                    if (!FieldUtil.isEmpty(allinOne.amountInput) && FieldUtil.intValue(allinOne.amountInput) >= AppConfig.minBet && FieldUtil.intValue(allinOne.amountInput) <= AppConfig.maxBet) {
                        // The three lists each get one entry per bid, so index i in numbers,
                        // amounts and types describes the same bid. The adapter and the total loop
                        // below rely on that alignment.
                        ArrayList<String> numbers = allinOne.bidNumbers;
                        FieldUtil.addText(allinOne.digitInput, numbers);
                        ArrayList<String> amounts = allinOne.bidAmounts;
                        FieldUtil.addText(allinOne.amountInput, amounts);
                        // Jodi bids carry an empty type. Other games record the screen's session:
                        // 0 gives OPEN and any other value gives CLOSE.
                        if (allinOne.game.equals("jodi")) {
                            allinOne.bidTypes.add("");
                        } else if (allinOne.session == 0) {
                            allinOne.bidTypes.add("OPEN");
                        } else {
                            allinOne.bidTypes.add("CLOSE");
                        }
                        // A new adapter is built over the live lists on each add instead of
                        // notifying an existing one, so the view shows the full lists after every
                        // entry.
                        BetAdapter adapterjodi = new BetAdapter(numbers, amounts, allinOne.bidTypes, allinOne);
                        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, allinOne.bidList);
                        allinOne.bidList.setAdapter(adapterjodi);
                        // The submit bar is visible only while at least one bid is queued.
                        if (numbers.size() > 0) {
                            allinOne.submitBar.setVisibility(View.VISIBLE);
                        } else {
                            allinOne.submitBar.setVisibility(View.GONE);
                        }
                        ScreenUtil.showSize(numbers, allinOne.totalBidsView);
                        // The total is recomputed from scratch by parsing every stored amount
                        // string, so each entry must be a decimal integer string or parseInt
                        // throws. For example, amounts "10" and "25" give 35.
                        allinOne.totalAmount = 0;
                        for (int i = 0; i < amounts.size(); i++) {
                            allinOne.totalAmount = Integer.parseInt(amounts.get(i)) + allinOne.totalAmount;
                        }
                        ScreenUtil.showNumber(allinOne.totalAmount, allinOne.totalAmountView);

                        // The inputs are cleared only after a successful add, so a rejected entry
                        // stays in the fields for correction.
                        allinOne.digitInput.setText("");
                        allinOne.amountInput.setText("");
                    } else {
                        allinOne.amountInput.setError("Enter amount between " + AppConfig.minBet + " - " + AppConfig.maxBet);
                    }
                } else {
                    allinOne.digitInput.setError("Enter valid number");
                }
                return;
            case 3:
                ChatList chatList = (ChatList) target;
                // Opens the chat start screen in a new-task intent. The chat list is left running
                // rather than finished.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                LoginUsername loginUsername = (LoginUsername)target;
                // Only emptiness is checked before the request is built; an empty field gets an
                // inline error and nothing is sent.
                if (FieldUtil.isEmpty(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                } else {
                    // The same loading dialog instance is handed to both the success and the error
                    // callback.
                    LoadingDialog loadingDialog = new LoadingDialog(loginUsername);
                    loadingDialog.show();

                    // Volley request queue
                    RequestQueue queue = Volley.newRequestQueue(loginUsername.getApplicationContext());

                    // The endpoint is the configured base URL plus login_username.php. The integer
                    // arguments to the two callbacks are passed through unchanged and are not
                    // interpreted here.
                    LoginUsernameRequest request = new LoginUsernameRequest(loginUsername, AppConfig.baseUrl + "login_username.php",
                        new ResponseListener(loginUsername,9, loadingDialog),
                        new ErrorCallback(loginUsername,6, loadingDialog));

                    // With zero retries, a failed or timed-out attempt is not re-sent and goes
                    // straight to the error callback.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
                return;
            case 5:
                OddEven oddEven = (OddEven) target;
                // Only the two buttons' colours and backgrounds change: close gets white text on
                // the gray rounded drawable and open gets accent text on the login drawable. No
                // session value is written in this branch.
                oddEven.closeButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.closeButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.openButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.openButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            case 6:
                RedBracket redBracket = (RedBracket) target;
                // The confirm dialog opens only when the balance check passes for the current
                // total. Otherwise an error dialog is shown and the lists are left as they are.
                if (AppConfig.hasBalance(redBracket, redBracket.totalAmount)) {
                    // The joined strings are stored on the screen. For bids "12" and "34" with
                    // types "OPEN" and "CLOSE", they become "12,34" and "OPEN,CLOSE".
                    redBracket.numbersCsv = TextUtils.join(",", redBracket.bidNumbers);
                    TextUtils.join(",", redBracket.bidAmounts);
                    redBracket.typesCsv = TextUtils.join(",", redBracket.bidTypes);
                    AlertDialog.Builder builder = new AlertDialog.Builder(redBracket);
                    LayoutInflater inflater = LayoutInflater.from(redBracket);
                    View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    // The dialog is created before the buttons are wired, so the submit and cancel
                    // listeners can be given a reference to it.
                    final AlertDialog alertDialog = builder.create();
                    TextView title = dialogView.findViewById(R.id.title);
                    RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                    TextView totalBid = dialogView.findViewById(R.id.total_bid);
                    TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                    TextView cancel = dialogView.findViewById(R.id.cancel);
                    TextView submit = dialogView.findViewById(R.id.submit);
                    TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                    TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);
                    Calendar calendar = Calendar.getInstance();
                    Date date = calendar.getTime();
                    // The title date uses day, abbreviated month and four-digit year in the
                    // device's default locale, so month names follow the user's language.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = formatter.format(date);
                    title.setText(redBracket.market + " - " + formattedDate);
                    // The bid count and total are shown as plain strings built by concatenation,
                    // with no number formatting.
                    totalBid.setText("" + redBracket.bidNumbers.size());
                    totalAmount.setText(redBracket.totalAmount + "");
                    // The balances before and after deducting the total come from AppConfig, using
                    // the screen's state.
                    beforeDeduction.setText(AppConfig.balanceBefore(redBracket));
                    afterDeduction.setText(AppConfig.balanceAfter(redBracket, redBracket.totalAmount));
                    // The confirm list reads the same three aligned lists the entry screen filled.
                    BetConfirmAdapter ad = new BetConfirmAdapter(redBracket.bidNumbers, redBracket.bidAmounts, redBracket.bidTypes);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    recyclerView.setAdapter(ad);
                    // Submit and cancel each get a listener that holds the dialog and its own
                    // action number. Those numbers mean something only to the listener classes.
                    submit.setOnClickListener(new ConfirmSubmitListener(redBracket,6,alertDialog));
                    cancel.setOnClickListener(new DialogClickListener(alertDialog, 5));
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(redBracket);
                    LayoutInflater inflater = LayoutInflater.from(redBracket);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    // The error dialog is assembled by ScreenUtil, and its close button gets a
                    // dismiss listener that holds the dialog.
                    final AlertDialog alertDialog = ScreenUtil.buildDialog(builder, dialogView, false);
                    close.setOnClickListener(new DismissListener(alertDialog,6));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                }
                return;
            case 7:
                ReoverAccount account = (ReoverAccount) target;
                // A resend is allowed only while the label reads exactly the resend_otp string.
                // Any other text on it shows a wait toast and sends nothing.
                if (account.resendView.getText().toString().equals(account.getString(R.string.resend_otp))) {
                    account.resendOtp();
                } else {
                    Toast.makeText(account, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                return;
            case 8:
                Settings settings = (Settings) target;
                // Leaves settings for the passbook screen and finishes settings, so Back does not
                // return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                return;
            case 9:
                SpMotor spMotor = (SpMotor) target;
                // Session 1 selects close. The close button and its indicator take the primary
                // colour, while the open button is dimmed to gray.
                spMotor.session = 1;
                spMotor.closeButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.closeButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));

                spMotor.openButton.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.openButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.closeIndicator.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                return;
            case 10:
                WithdrawDetails details = (WithdrawDetails) target;
                // Opens the bids screen and finishes withdraw details, the same pattern as the
                // settings branch.
                details.startActivity(new Intent(details.getApplicationContext(), my_bids.class));
                details.finish();
                return;
            case 11:
                ((WithdrawRequests)target).onBackPressed();
                return;
            case 12:
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // At least one of the three digit fields must be filled. When all are empty, the
                // error is shown on the first field only.
                if (FieldUtil.isEmpty(choicePana.firstDigitInput) && FieldUtil.isEmpty(choicePana.secondDigitInput) && FieldUtil.isEmpty(choicePana.thirdDigitInput)) {
                    choicePana.firstDigitInput.setError("Enter valid number");
                } else {
                    // The amount is rejected when it is empty, below minBet or above maxBet, the
                    // same inclusive range as the single-bid screen.
                    if (FieldUtil.isEmpty(choicePana.amountInput) || FieldUtil.intValue(choicePana.amountInput) < AppConfig.minBet || FieldUtil.intValue(choicePana.amountInput) > AppConfig.maxBet) {
                        choicePana.amountInput.setError("Enter amount between " + AppConfig.minBet + " - " + AppConfig.maxBet);
                    } else {
                        String pattern;
                        StringBuilder str;
                        // The pattern is built one position at a time: each filled field adds its
                        // text and each empty field adds a "*" wildcard. For example, first "1",
                        // second empty and third "5" give "1", then "1*", then "1*5".
                        if (!FieldUtil.isEmpty(choicePana.firstDigitInput)) {
                            String digit1 = choicePana.firstDigitInput.getText().toString();
                            pattern = digit1;
                        } else {
                            pattern = "*";
                        }

                        Log.e("getPan", pattern);
                        if (!FieldUtil.isEmpty(choicePana.secondDigitInput)) {
                            str = StringUtil.builder(pattern);
                            str.append(choicePana.secondDigitInput.getText().toString());
                            pattern = str.toString();
                        } else {
                            pattern = StringUtil.builder(pattern, "*").toString();
                        }

                        Log.e("getPan", pattern);
                        if (!FieldUtil.isEmpty(choicePana.thirdDigitInput)) {
                            str = StringUtil.builder(pattern);
                            str.append(choicePana.thirdDigitInput.getText().toString());
                            pattern = str.toString();
                        } else {
                            pattern = StringUtil.builder(pattern, "*").toString();
                        }

                        String firstDigit = pattern;
                        Log.e("getPan", pattern);
                        Log.e("getPan", firstDigit);
                        // A pattern made only of wildcards adds no bids and returns before the
                        // list view is refreshed.
                        if (firstDigit.equals("***")) {
                            return;
                        }

                        // Shorter patterns are padded by repeating them and appending wildcards.
                        // "5" becomes "55**" and "12" becomes "1212*", and only the first three
                        // characters are used below.
                        if (firstDigit.length() == 1) {
                            StringBuilder padded = new StringBuilder();
                            padded.append(firstDigit);
                            padded.append(firstDigit);
                            padded.append("**");
                            firstDigit = padded.toString();
                        } else if (firstDigit.length() == 2) {
                            StringBuilder str1 = new StringBuilder();
                            str1.append(firstDigit);
                            str1.append(firstDigit);
                            str1.append("*");
                            firstDigit = str1.toString();
                        }

                        // The variable pattern is reused to hold the first position. Each of the
                        // three single-character strings is compared with the matching character
                        // of a pana, and "*" matches any character.
                        pattern = firstDigit.substring(0, 1);
                        String secondDigit = firstDigit.substring(1, 2);
                        String thirdDigit = firstDigit.substring(2, 3);
                        Log.e("firstDigit", pattern);
                        Log.e("SecondDigit", secondDigit);
                        Log.e("thirdDigit", thirdDigit);
                        // Single-pana matching tests the positions in order and stops at the first
                        // mismatch, which is only logged as expected-actual; a pana that passes
                        // all three positions is added. With pattern "1*5", "125" and "145" are
                        // added, while "126" logs "5-6".
                        if (choicePana.spCheck.isChecked()) {
                            int k = 0;
                            while (true) {
                                if (k < choicePana.spPanas.size()) {
                                    StringBuilder mismatch;
                                    String getPan1;
                                   // Every pana in the lists needs at least three characters,
                                   // since its positions are read by substring.
                                   if (!pattern.equals("*") && !choicePana.spPanas.get(k).substring(0, 1).equals(pattern)) {
                                        mismatch = StringUtil.builder(pattern, "-");
                                        mismatch.append(choicePana.spPanas.get(k).substring(0, 1));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec", getPan1);
                                    } else if (!secondDigit.equals("*") && !choicePana.spPanas.get(k).substring(1, 2).equals(secondDigit)) {
                                        mismatch = StringUtil.builder(secondDigit, "-");
                                        mismatch.append(choicePana.spPanas.get(k).substring(1, 2));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec2", getPan1);
                                    } else if (!thirdDigit.equals("*") && !choicePana.spPanas.get(k).substring(2, 3).equals(thirdDigit)) {
                                        mismatch = StringUtil.builder(thirdDigit, "-");
                                        mismatch.append(choicePana.spPanas.get(k).substring(2, 3));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec3", getPan1);
                                    } else {
                                        // Each matching pana gets a copy of the same amount text
                                        // and the session type, which keeps the three lists
                                        // aligned.
                                        choicePana.bidNumbers.add(choicePana.spPanas.get(k));
                                        FieldUtil.addText(choicePana.amountInput, choicePana.bidAmounts);
                                        if (choicePana.session == 0) {
                                            choicePana.bidTypes.add("OPEN");
                                        } else {
                                            choicePana.bidTypes.add("CLOSE");
                                        }
                                    }

                                    ++k;
                                    continue;
                                }
                                break;
                            }
                        }

                        // Double and triple panas use the same rule in one combined condition.
                        // Each ticked kind is scanned, so one click can add bids from several
                        // lists.
                        if (choicePana.dpCheck.isChecked()) {
                            for(int k = 0; k < choicePana.dpPanas.size(); ++k) {
                                if ((pattern.equals("*") || choicePana.dpPanas.get(k).substring(0, 1).equals(pattern))
                                    && (secondDigit.equals("*") || choicePana.dpPanas.get(k).substring(1, 2).equals(secondDigit))
                                    && (thirdDigit.equals("*") || choicePana.dpPanas.get(k).substring(2, 3).equals(thirdDigit))) {
                                    choicePana.bidNumbers.add(choicePana.dpPanas.get(k));
                                    FieldUtil.addText(choicePana.amountInput, choicePana.bidAmounts);
                                    if (choicePana.session == 0) {
                                        choicePana.bidTypes.add("OPEN");
                                    } else {
                                        choicePana.bidTypes.add("CLOSE");
                                    }
                                }
                            }
                        }

                        if (choicePana.tpCheck.isChecked()) {
                            for (int k = 0; k < choicePana.tpPanas.size(); ++k) {
                                if ((pattern.equals("*") || choicePana.tpPanas.get(k).substring(0, 1).equals(pattern)) && (secondDigit.equals("*") || choicePana.tpPanas.get(k).substring(1, 2).equals(secondDigit)) && (thirdDigit.equals("*") || choicePana.tpPanas.get(k).substring(2, 3).equals(thirdDigit))) {
                                    choicePana.bidNumbers.add(choicePana.tpPanas.get(k));
                                    FieldUtil.addText(choicePana.amountInput, choicePana.bidAmounts);
                                    if (choicePana.session == 0) {
                                        choicePana.bidTypes.add("OPEN");
                                    } else {
                                        choicePana.bidTypes.add("CLOSE");
                                    }
                                }
                            }
                        }

                        // The view is rebuilt even when no pana matched, and the total then counts
                        // only earlier bids. For example, two new matches at amount 20 on top of
                        // an existing 50 bid give 90.
                        BetAdapter adapterjodi = new BetAdapter(choicePana.bidNumbers, choicePana.bidAmounts, choicePana.bidTypes, choicePana);
                        ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, choicePana.bidList);
                        choicePana.bidList.setAdapter(adapterjodi);
                        if (choicePana.bidNumbers.size() > 0) {
                            choicePana.submitBar.setVisibility(View.VISIBLE);
                        } else {
                            choicePana.submitBar.setVisibility(View.GONE);
                        }

                        ScreenUtil.showSize(choicePana.bidNumbers, choicePana.totalBidsView);
                        choicePana.totalAmount = 0;

                        for (int k = 0; k < choicePana.bidAmounts.size(); ++k) {
                            choicePana.totalAmount = Integer.parseInt(choicePana.bidAmounts.get(k)) + choicePana.totalAmount;
                        }
                        ScreenUtil.showNumber(choicePana.totalAmount, choicePana.totalAmountView);
                    }
                }
                return;
            case 13:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;

                // Nothing happens when no bids are queued; neither the confirm dialog nor the
                // error dialog appears.
                if (digitBasedJodi.bidNumbers.size() > 0) {
                    if (AppConfig.hasBalance(digitBasedJodi, digitBasedJodi.totalAmount)) {
                        // Both CSV fields are reset and then filled from the lists, in the same
                        // way as the red bracket branch.
                        digitBasedJodi.numbersCsv = "";
                        digitBasedJodi.typesCsv = "";
                        digitBasedJodi.numbersCsv = TextUtils.join(",", digitBasedJodi.bidNumbers);
                        TextUtils.join(",", digitBasedJodi.bidAmounts);
                        digitBasedJodi.typesCsv = TextUtils.join(",", digitBasedJodi.bidTypes);
                        AlertDialog.Builder builder = new AlertDialog.Builder(digitBasedJodi);
                        LayoutInflater inflater = LayoutInflater.from(digitBasedJodi);
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        final AlertDialog alertDialog = builder.create();
                        TextView title = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                        TextView totalBid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmount = dialogView.findViewById(R.id.total_amount);
                        TextView cancel = dialogView.findViewById(R.id.cancel);
                        TextView submit = dialogView.findViewById(R.id.submit);
                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);
                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = formatter.format(date);
                        title.setText(digitBasedJodi.market + " - " + formattedDate);
                        totalBid.setText("" + digitBasedJodi.bidNumbers.size());
                        totalAmount.setText(digitBasedJodi.totalAmount + "");
                        beforeDeduction.setText(AppConfig.balanceBefore(digitBasedJodi));
                        afterDeduction.setText(AppConfig.balanceAfter(digitBasedJodi, digitBasedJodi.totalAmount));
                        BetConfirmAdapter ad = new BetConfirmAdapter(digitBasedJodi.bidNumbers, digitBasedJodi.bidAmounts, digitBasedJodi.bidTypes);
                        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                        recyclerView.setAdapter(ad);
                        // Submit uses the second confirm listener class with action 13, and cancel
                        // gets a dismiss listener holding the dialog.
                        submit.setOnClickListener(new ConfirmSubmitListener2(digitBasedJodi, 13, alertDialog));
                        cancel.setOnClickListener(new DismissListener(alertDialog, 12));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(digitBasedJodi);
                        LayoutInflater inflater = LayoutInflater.from(digitBasedJodi);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        final AlertDialog alertDialog = ScreenUtil.buildDialog(builder, dialogView, false);
                        // The close button gets a cancel listener holding the dialog.
                        close.setOnClickListener(new CancelDialogListener(alertDialog, 13));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                }
                return;
            // Closes the earn screen.
            case 14:((earn) target).finish();return;
            case 15:
                group_jodi groupJodi = (group_jodi) target;
                // Session 0 selects open, with styling that mirrors the close toggle.
                groupJodi.session = 0;
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything other than "1", switching to open discards all
                // queued bids. The three lists are cleared together, the view is rebuilt over the
                // empty lists, the submit bar hides and the loop leaves the total at 0.
                if (!groupJodi.openAvailable.equals("1")) {
                    groupJodi.bidNumbers.clear();
                    groupJodi.bidAmounts.clear();
                    groupJodi.bidTypes.clear();
                    BetAdapter bets = new BetAdapter(groupJodi.bidNumbers, groupJodi.bidAmounts, groupJodi.bidTypes, groupJodi);
                    ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, groupJodi.bidList);
                    groupJodi.bidList.setAdapter(bets);
                    bets.notifyDataSetChanged();
                    if (groupJodi.bidNumbers.size() > 0) {
                        groupJodi.submitBar.setVisibility(View.VISIBLE);
                    } else {
                        groupJodi.submitBar.setVisibility(View.GONE);
                    }

                    ScreenUtil.showSize(groupJodi.bidNumbers, groupJodi.totalBidsView);
                    groupJodi.totalAmount = 0;
                    for (int i = 0; i < groupJodi.bidAmounts.size(); i++) {
                        groupJodi.totalAmount = Integer.parseInt(groupJodi.bidAmounts.get(i)) + groupJodi.totalAmount;
                    }
                    ScreenUtil.showNumber(groupJodi.totalAmount, groupJodi.totalAmountView);
                }
                return;
            case 16:
                halfsangam half = (halfsangam)target;
                // The "type" extra picks which entry is checked against validPanas: "1" checks the
                // close entry and any other value checks the open entry. In both cases, an entry
                // containing "Line" is refused with a toast.
                if (half.getIntent().getStringExtra("type").equals("1") ) {
                    if (half.openInput.getText().toString().contains("Line") || half.closeInput.getText().toString().contains("Line")|| !half.validPanas.contains(half.closeInput.getText().toString())) {
                        Toast.makeText(half, "Please select A valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (half.openInput.getText().toString().contains("Line") || half.closeInput.getText().toString().contains("Line")|| !half.validPanas.contains(half.openInput.getText().toString())) {
                    Toast.makeText(half, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Past the entry check, only the emptiness of the amount is tested here; no min or max
            // bound is applied.
            if (FieldUtil.isEmpty(half.amountInput)) {
                    half.amountInput.setError("Enter valid amount");
                } else {
                    // Both entries must be filled. A three-character entry not found in validPanas
                    // leads into an empty branch, so nothing is added and no message appears.
                    if (!half.openInput.getText().toString().isEmpty() && !half.closeInput.getText().toString().isEmpty()) {
                        if (half.openInput.getText().toString().length() == 3 && !half.validPanas.contains(half.openInput.getText().toString())) {
                        } else if (half.closeInput.getText().toString().length() == 3 && !half.validPanas.contains(half.closeInput.getText().toString())) {
                        } else {
                            // The bid number joins both entries as "open - close", so "123" and
                            // "5" give "123 - 5", and the bid type is empty.
                            half.bidNumbers.add(half.openInput.getText().toString() + " - " + half.closeInput.getText().toString());
                            FieldUtil.addText(half.amountInput, half.bidAmounts);
                            half.bidTypes.add("");
                            BetAdapter betAdapter = new BetAdapter(half.bidNumbers, half.bidAmounts, half.bidTypes, half);
                            ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, half.bidList);
                            half.bidList.setAdapter(betAdapter);
                            if (half.bidNumbers.size() > 0) {
                                half.submitBar.setVisibility(View.VISIBLE);
                            } else {
                                half.submitBar.setVisibility(View.GONE);
                            }

                            ScreenUtil.showSize(half.bidNumbers, half.totalBidsView);
                            half.totalAmount = 0;

                            // The total is re-summed over every stored amount, so each must parse
                            // as an integer.
                            for (int x = 0; x < half.bidAmounts.size(); ++x) {
                                half.totalAmount = Integer.parseInt(half.bidAmounts.get(x)) + half.totalAmount;
                            }
                            ScreenUtil.showNumber(half.totalAmount, half.totalAmountView);

                            // All three fields are reset and focus returns to the open entry,
                            // ready for the next pair.
                            half.amountInput.setText("");
                            half.openInput.setText("");
                            half.closeInput.setText("");
                            half.amountInput.clearFocus();
                            half.openInput.requestFocus();
                        }
                    } else {
                        Toast.makeText(half, "Enter valid number", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // Closes the bulk jodi screen.
            case 17:((jodi_bulk) target).finish();return;
            case 18:
                login loginScreen = (login) target;
                // The mobile number is checked before the password, so only the first empty field
                // gets an error per click.
                if (FieldUtil.isEmpty(loginScreen.mobileInput)) {
                    loginScreen.mobileInput.setError("Enter mobile number");
                } else if (FieldUtil.isEmpty(loginScreen.passwordInput)) {
                    loginScreen.passwordInput.setError("Enter password");
                } else {
                    // The loading dialog is stored in the screen's field rather than in a local
                    // variable, so the screen keeps a reference to it.
                    loginScreen.loadingDialog = new LoadingDialog(loginScreen);
                    loginScreen.loadingDialog.show();
                    // Volley Request Queue
                    RequestQueue queue = Volley.newRequestQueue(loginScreen.getApplicationContext());

                    // Volley Request Object
                    VolleyRequest request = new LoginRequest(loginScreen, AppConfig.baseUrl + "login",
                            new LoginResponseListener(loginScreen),
                            new ErrorListener(27, loginScreen)
                    );
                    // Uses the same single-attempt policy as the username login. The request
                    // targets the base URL plus "login", and errors go to ErrorListener with
                    // action 27.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // Adding Volley Request to Job Queue for Execution
                    queue.add(request);
                }
                return;
            // Hands the click to the deposit screen's own Back handling.
            case 19:
                ((manual_deposit)target).onBackPressed();
                return;
            // Hands the click to the passbook screen's own Back handling.
            case 20:
                ((passbook)target).onBackPressed();
                return;
            case 21:
                rate rateScreen = (rate) target;
                // Opens the funds screen and finishes the rate screen, so Back does not return to
                // it.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), funds.class));
                rateScreen.finish();
                return;
            case 22:
                starline_games games = (starline_games) target;
                // onGameSelected runs before the intent is built, so it executes before the
                // market, list and timing fields are read for the extras.
                games.onGameSelected();
                // The bulk screen receives the market, game "single", the game list, the timing
                // and open_av "0", in a new-task intent.
                games.startActivity(new Intent(games, main_bulk.class)
                        .putExtra("market", games.market).putExtra("game", "single")
                        .putExtra("list", games.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing", games.timing).putExtra("open_av", "0"));
                return;
            default:
                // Reached for every action outside 0 to 22. It opens the bids screen and finishes
                // the withdraw screen.
                withdraw withdrawScreen = (withdraw) target;
                withdrawScreen.startActivity(new Intent(withdrawScreen.getApplicationContext(), my_bids.class));
                withdrawScreen.finish();
                return;
        }
    }
}
