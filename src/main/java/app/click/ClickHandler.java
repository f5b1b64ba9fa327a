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
     * Selects which branch of onClick runs. Each action expects target to be one specific screen
     * type, and a mismatched pair fails with ClassCastException only when the view is clicked.
     */
    private final int action;
    private final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:PlayerControlView.a((PlayerControlView) target);return;
            case 1:
                // Position 0 shows the playback speed list and position 1 the audio track list,
                // both anchored at the settings button. Any other position dismisses the settings
                // window instead.
                PlayerControlView.SettingViewHolder holder = (PlayerControlView.SettingViewHolder) target;
                int position = holder.getBindingAdapterPosition();
                PlayerControlView controls = holder.this$0;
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
                controls.displaySettingsWindow(adapter, anchor);
                return;
            case 2:
                AllinOne t = (AllinOne)target;
                // The digit must be one of validNumbers before the amount is looked at. If it
                // isn't, only the digit field gets an error.
                if (!FieldUtil.isEmpty(t.digitInput) && t.validNumbers.contains(t.digitInput.getText().toString())) {
                    if (!FieldUtil.isEmpty(t.amountInput) && FieldUtil.intValue(t.amountInput) >= AppConfig.minBet && FieldUtil.intValue(t.amountInput) <= AppConfig.maxBet) {
                        ArrayList<String> jodikartList = t.bidNumbers;
                        FieldUtil.addText(t.digitInput, jodikartList);
                        ArrayList<String> jodiamountList = t.bidAmounts;
                        FieldUtil.addText(t.amountInput, jodiamountList);
                        // bidNumbers, bidAmounts and bidTypes grow together, so index i in each
                        // describes one bid. Jodi bids get an empty type. Other bids get OPEN for
                        // session 0 and CLOSE for any other session.
                        if (t.game.equals("jodi")) {
                            t.bidTypes.add("");
                        } else if (t.session == 0) {
                            t.bidTypes.add("OPEN");
                        } else {
                            t.bidTypes.add("CLOSE");
                        }
                        // The adapter is rebuilt over the same lists on every add, so the list
                        // always shows the full set of pending bids.
                        BetAdapter adapterjodi = new BetAdapter(jodikartList, jodiamountList, t.bidTypes, t);
                        ScreenUtil.setLinearLayout(1, t.bidList);
                        t.bidList.setAdapter(adapterjodi);
                        if (jodikartList.size() > 0) {
                            t.submitBar.setVisibility(View.VISIBLE);
                        } else {
                            t.submitBar.setVisibility(View.GONE);
                        }
                        ScreenUtil.showSize(jodikartList, new StringBuilder(), "", t.totalBidsView);
                        // The total is recomputed from scratch. For amounts "10", "20" and "5" it
                        // is 35. parseInt throws on non-numeric text, and the int sum can overflow
                        // past Integer.MAX_VALUE.
                        t.totalAmount = 0;
                        for (int i = 0; i < jodiamountList.size(); i++) {
                            t.totalAmount = Integer.parseInt(jodiamountList.get(i)) + t.totalAmount;
                        }
                        ScreenUtil.showNumber(new StringBuilder(), t.totalAmount, "", t.totalAmountView);

                        // The inputs are cleared only after a successful add, so a rejected entry
                        // stays on screen for correction.
                        t.digitInput.setText("");
                        t.amountInput.setText("");
                    } else {
                        t.amountInput.setError("Enter amount between " + AppConfig.minBet + " - " + AppConfig.maxBet);
                    }
                } else {
                    t.digitInput.setError("Enter valid number");
                }
                return;
            case 3:
                ChatList chatList = (ChatList) target;
                // FLAG_ACTIVITY_NEW_TASK is set on this intent even though it is started from an
                // activity.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                LoginUsername tt = (LoginUsername)target;
                if (FieldUtil.isEmpty(tt.usernameInput)) {
                    tt.usernameInput.setError("Enter username");
                } else {
                    // The same loading dialog is handed to both the response and the error
                    // callback.
                    LoadingDialog loadingDialog = new LoadingDialog(tt);
                    loadingDialog.show();

                    // Volley request queue
                    RequestQueue queue = Volley.newRequestQueue(tt.getApplicationContext());

                    LoginUsernameRequest request = new LoginUsernameRequest(tt, AppConfig.baseUrl + "login_username.php",
                        new ResponseListener(tt,9, loadingDialog),
                        new ErrorCallback(tt,6, loadingDialog));

                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
                return;
            case 5:
                OddEven t1 = (OddEven) target;
                // This only changes the button colours and backgrounds. No OddEven field is set
                // here.
                t1.closeButton.setTextColor(t1.getResources().getColor(R.color.md_white_1000));
                t1.closeButton.setBackground(t1.getResources().getDrawable(R.drawable.button_gray_round));
                t1.openButton.setTextColor(t1.getResources().getColor(R.color.accent));
                t1.openButton.setBackground(t1.getResources().getDrawable(R.drawable.login_button_round));
                return;
            case 6:
                RedBracket tRa = (RedBracket) target;
                // The confirmation dialog opens only when hasBalance is true. Otherwise the error
                // dialog is shown and no CSV fields change.
                if (AppConfig.hasBalance(tRa, tRa.totalAmount)) {
                    // numbersCsv and typesCsv are filled before the dialog opens, so they hold the
                    // lists as they are at this click.
                    tRa.numbersCsv = TextUtils.join(",", tRa.bidNumbers);
                    TextUtils.join(",", tRa.bidAmounts);
                    tRa.typesCsv = TextUtils.join(",", tRa.bidTypes);
                    AlertDialog.Builder builder = new AlertDialog.Builder(tRa);
                    LayoutInflater inflater = LayoutInflater.from(tRa);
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
                    // The month abbreviation follows the device locale, so the title text differs
                    // between locales.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                    String formattedDate = formatter.format(date);
                    title.setText(tRa.market + " - " + formattedDate);
                    totalBid.setText("" + tRa.bidNumbers.size());
                    totalAmount.setText(tRa.totalAmount + "");
                    beforeDeduction.setText(AppConfig.balanceBefore(tRa));
                    afterDeduction.setText(AppConfig.balanceAfter(tRa, tRa.totalAmount));
                    BetConfirmAdapter ad = new BetConfirmAdapter(tRa.bidNumbers, tRa.bidAmounts, tRa.bidTypes);
                    // The orientation value 1 is passed straight to LinearLayoutManager.
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setAdapter(ad);
                    submit.setOnClickListener(new ConfirmSubmitListener(tRa,6,alertDialog));
                    cancel.setOnClickListener(new DialogClickListener(alertDialog, 5));
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(tRa);
                    LayoutInflater inflater = LayoutInflater.from(tRa);
                    View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                    TextView close = dialogView.findViewById(R.id.close);
                    TextView msg = dialogView.findViewById(R.id.msg);
                    final AlertDialog alertDialog = ScreenUtil.buildDialog(builder, dialogView, false);
                    close.setOnClickListener(new DismissListener(alertDialog,6));
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                }
                return;
            case 7:
                ReoverAccount account = (ReoverAccount) target;
                // A resend is allowed only while the label text equals the resend_otp string. Any
                // other label text shows the wait toast instead.
                if (account.resendView.getText().toString().equals(account.getString(R.string.resend_otp))) {
                    account.resendOtp();
                } else {
                    Toast.makeText(account, "Wait before resend", Toast.LENGTH_SHORT).show();
                }
                return;
            case 8:
                Settings settings = (Settings) target;
                // finish() after startActivity removes this screen, so Back does not return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                return;
            case 9:
                SpMotor t9 = (SpMotor) target;
                // session 1 selects the close session. Elsewhere in this handler, session 0 maps
                // to OPEN and any other value to CLOSE.
                t9.session = 1;
                t9.closeButton.setTextColor(t9.getResources().getColor(R.color.md_white_1000));
                t9.closeButton.setBackgroundColor(t9.getResources().getColor(R.color.primary));

                t9.openButton.setTextColor(t9.getResources().getColor(R.color.font));
                t9.openButton.setBackgroundColor(t9.getResources().getColor(R.color.gray));
                t9.closeIndicator.setBackgroundColor(t9.getResources().getColor(R.color.primary));
                return;
            case 10:
                WithdrawDetails details = (WithdrawDetails) target;
                details.startActivity(new Intent(details.getApplicationContext(), my_bids.class));
                details.finish();
                return;
            case 11:
                ((WithdrawRequests)target).onBackPressed();
                return;
            case 12:
                choice_pana_spdp t12 = (choice_pana_spdp) target;
                // The error is shown only when all three digit fields are empty. One filled field
                // is enough to go on.
                if (FieldUtil.isEmpty(t12.firstDigitInput) && FieldUtil.isEmpty(t12.secondDigitInput) && FieldUtil.isEmpty(t12.thirdDigitInput)) {
                    t12.firstDigitInput.setError("Enter valid number");
                } else {
                    if (FieldUtil.isEmpty(t12.amountInput) || FieldUtil.intValue(t12.amountInput) < AppConfig.minBet || FieldUtil.intValue(t12.amountInput) > AppConfig.maxBet) {
                        t12.amountInput.setError("Enter amount between " + AppConfig.minBet + " - " + AppConfig.maxBet);
                    } else {
                        String getPan;
                        StringBuilder str;
                        // Builds a pattern with one part per field. A filled field adds its text
                        // and an empty one adds "*". For example, first "1", second empty and
                        // third "5" gives "1*5".
                        if (!FieldUtil.isEmpty(t12.firstDigitInput)) {
                            String digit1 = t12.firstDigitInput.getText().toString();
                            getPan = digit1;
                        } else {
                            getPan = "*";
                        }

                        Log.e("getPan", getPan);
                        if (!FieldUtil.isEmpty(t12.secondDigitInput)) {
                            str = StringUtil.builder(getPan);
                            str.append(t12.secondDigitInput.getText().toString());
                            getPan = str.toString();
                        } else {
                            getPan = StringUtil.builder(getPan, "*").toString();
                        }

                        Log.e("getPan", getPan);
                        if (!FieldUtil.isEmpty(t12.thirdDigitInput)) {
                            str = StringUtil.builder(getPan);
                            str.append(t12.thirdDigitInput.getText().toString());
                            getPan = str.toString();
                        } else {
                            getPan = StringUtil.builder(getPan, "*").toString();
                        }

                        String firstDigit = getPan;
                        Log.e("getPan", getPan);
                        Log.e("getPan", firstDigit);
                        // "***" means no position is constrained, so nothing is added and the
                        // totals are not recomputed.
                        if (firstDigit.equals("***")) {
                            return;
                        }

                        // Short patterns are padded before slicing. "7" becomes "77**" and "12"
                        // becomes "1212*". Only the first three characters are then used as
                        // positions.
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

                        // Each of the three positions is either a digit to match or "*", which
                        // matches anything.
                        getPan = firstDigit.substring(0, 1);
                        String SecondDigit = firstDigit.substring(1, 2);
                        String thirdDigit = firstDigit.substring(2, 3);
                        Log.e("firstDigit", getPan);
                        Log.e("SecondDigit", SecondDigit);
                        Log.e("thirdDigit", thirdDigit);
                        // An SP pana is added only when every non-"*" position equals the same
                        // position in that pana. With pattern "1*5", "125" is added and "245" is
                        // skipped. A mismatch is only logged.
                        if (t12.spCheck.isChecked()) {
                            int k = 0;
                            while (true) {
                                if (k < t12.spPanas.size()) {
                                    StringBuilder mismatch;
                                    String getPan1;
                                   // Every spPanas entry must have at least three characters, or
                                   // substring throws StringIndexOutOfBoundsException.
                                   if (!getPan.equals("*") && !t12.spPanas.get(k).substring(0, 1).equals(getPan)) {
                                        mismatch = StringUtil.builder(getPan, "-");
                                        mismatch.append(t12.spPanas.get(k).substring(0, 1));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec", getPan1);
                                    } else if (!SecondDigit.equals("*") && !t12.spPanas.get(k).substring(1, 2).equals(SecondDigit)) {
                                        mismatch = StringUtil.builder(SecondDigit, "-");
                                        mismatch.append(t12.spPanas.get(k).substring(1, 2));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec2", getPan1);
                                    } else if (!thirdDigit.equals("*") && !t12.spPanas.get(k).substring(2, 3).equals(thirdDigit)) {
                                        mismatch = StringUtil.builder(thirdDigit, "-");
                                        mismatch.append(t12.spPanas.get(k).substring(2, 3));
                                        getPan1 = mismatch.toString();
                                        Log.e("spchec3", getPan1);
                                    } else {
                                        // Each matched pana gets the same amount from amountInput
                                        // and the current session's type, keeping the three lists
                                        // the same length.
                                        t12.bidNumbers.add(t12.spPanas.get(k));
                                        FieldUtil.addText(t12.amountInput, t12.bidAmounts);
                                        if (t12.session == 0) {
                                            t12.bidTypes.add("OPEN");
                                        } else {
                                            t12.bidTypes.add("CLOSE");
                                        }
                                    }

                                    ++k;
                                    continue;
                                }
                                break;
                            }
                        }

                        // DP panas use the same position rule as SP. Matches from every checked
                        // list are appended to the same bid lists.
                        if (t12.dpCheck.isChecked()) {
                            for(int k = 0; k < t12.dpPanas.size(); ++k) {
                                if ((getPan.equals("*") || t12.dpPanas.get(k).substring(0, 1).equals(getPan))
                                    && (SecondDigit.equals("*") || t12.dpPanas.get(k).substring(1, 2).equals(SecondDigit))
                                    && (thirdDigit.equals("*") || t12.dpPanas.get(k).substring(2, 3).equals(thirdDigit))) {
                                    t12.bidNumbers.add(t12.dpPanas.get(k));
                                    FieldUtil.addText(t12.amountInput, t12.bidAmounts);
                                    if (t12.session == 0) {
                                        t12.bidTypes.add("OPEN");
                                    } else {
                                        t12.bidTypes.add("CLOSE");
                                    }
                                }
                            }
                        }

                        // TP panas follow the same position rule as SP and DP.
                        if (t12.tpCheck.isChecked()) {
                            for (int k = 0; k < t12.tpPanas.size(); ++k) {
                                if ((getPan.equals("*") || t12.tpPanas.get(k).substring(0, 1).equals(getPan)) && (SecondDigit.equals("*") || t12.tpPanas.get(k).substring(1, 2).equals(SecondDigit)) && (thirdDigit.equals("*") || t12.tpPanas.get(k).substring(2, 3).equals(thirdDigit))) {
                                    t12.bidNumbers.add(t12.tpPanas.get(k));
                                    FieldUtil.addText(t12.amountInput, t12.bidAmounts);
                                    if (t12.session == 0) {
                                        t12.bidTypes.add("OPEN");
                                    } else {
                                        t12.bidTypes.add("CLOSE");
                                    }
                                }
                            }
                        }

                        BetAdapter adapterjodi = new BetAdapter(t12.bidNumbers, t12.bidAmounts, t12.bidTypes, t12);
                        ScreenUtil.setLinearLayout(1, t12.bidList);
                        t12.bidList.setAdapter(adapterjodi);
                        if (t12.bidNumbers.size() > 0) {
                            t12.submitBar.setVisibility(View.VISIBLE);
                        } else {
                            t12.submitBar.setVisibility(View.GONE);
                        }

                        ScreenUtil.showSize(t12.bidNumbers, new StringBuilder(), "", t12.totalBidsView);
                        t12.totalAmount = 0;

                        // The total is rebuilt from every stored amount, not just the ones added
                        // now. A non-numeric entry throws NumberFormatException.
                        for (int k = 0; k < t12.bidAmounts.size(); ++k) {
                            t12.totalAmount = Integer.parseInt(t12.bidAmounts.get(k)) + t12.totalAmount;
                        }
                        ScreenUtil.showNumber(new StringBuilder(), t12.totalAmount, "", t12.totalAmountView);
                    }
                }
                return;
            case 13:
                digit_based_jodi TT = (digit_based_jodi) target;

                // Nothing happens when there are no pending bids. No dialog and no message are
                // shown.
                if (TT.bidNumbers.size() > 0) {
                    if (AppConfig.hasBalance(TT, TT.totalAmount)) {
                        // The CSV fields are reset, then rebuilt from the current lists.
                        TT.numbersCsv = "";
                        TT.typesCsv = "";
                        TT.numbersCsv = TextUtils.join(",", TT.bidNumbers);
                        TextUtils.join(",", TT.bidAmounts);
                        TT.typesCsv = TextUtils.join(",", TT.bidTypes);
                        AlertDialog.Builder builder = new AlertDialog.Builder(TT);
                        LayoutInflater inflater = LayoutInflater.from(TT);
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
                        title.setText(TT.market + " - " + formattedDate);
                        totalBid.setText("" + TT.bidNumbers.size());
                        totalAmount.setText(TT.totalAmount + "");
                        beforeDeduction.setText(AppConfig.balanceBefore(TT));
                        afterDeduction.setText(AppConfig.balanceAfter(TT, TT.totalAmount));
                        BetConfirmAdapter ad = new BetConfirmAdapter(TT.bidNumbers, TT.bidAmounts, TT.bidTypes);
                        recyclerView.setLayoutManager(new LinearLayoutManager(1));
                        recyclerView.setAdapter(ad);
                        // This screen submits through ConfirmSubmitListener2, while action 6 uses
                        // ConfirmSubmitListener.
                        submit.setOnClickListener(new ConfirmSubmitListener2(TT, 13, alertDialog));
                        cancel.setOnClickListener(new DismissListener(alertDialog, 12));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TT);
                        LayoutInflater inflater = LayoutInflater.from(TT);
                        View dialogView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = dialogView.findViewById(R.id.close);
                        TextView msg = dialogView.findViewById(R.id.msg);
                        final AlertDialog alertDialog = ScreenUtil.buildDialog(builder, dialogView, false);
                        close.setOnClickListener(new CancelDialogListener(alertDialog, 13));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    }
                }
                return;
            case 14:((earn) target).finish();return;
            case 15:
                group_jodi t15 = (group_jodi) target;
                // session 0 selects the open session.
                t15.session = 0;
                t15.openButton.setTextColor(t15.getResources().getColor(R.color.accent));
                t15.openButton.setBackground(t15.getResources().getDrawable(R.drawable.login_button_round));
                t15.closeButton.setTextColor(t15.getResources().getColor(R.color.md_white_1000));
                t15.closeButton.setBackground(t15.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is not "1", switching to open discards all pending bids. The
                // lists are cleared, the submit bar is hidden and the total becomes 0. When it is
                // "1", the bids are kept.
                if (!t15.openAvailable.equals("1")) {
                    t15.bidNumbers.clear();
                    t15.bidAmounts.clear();
                    t15.bidTypes.clear();
                    BetAdapter bets = new BetAdapter(t15.bidNumbers, t15.bidAmounts, t15.bidTypes, t15);
                    ScreenUtil.setLinearLayout(1, t15.bidList);
                    t15.bidList.setAdapter(bets);
                    bets.notifyDataSetChanged();
                    if (t15.bidNumbers.size() > 0) {
                        t15.submitBar.setVisibility(View.VISIBLE);
                    } else {
                        t15.submitBar.setVisibility(View.GONE);
                    }

                    ScreenUtil.showSize(t15.bidNumbers, new StringBuilder(), "", t15.totalBidsView);
                    t15.totalAmount = 0;
                    for (int i = 0; i < t15.bidAmounts.size(); i++) {
                        t15.totalAmount = Integer.parseInt(t15.bidAmounts.get(i)) + t15.totalAmount;
                    }
                    ScreenUtil.showNumber(new StringBuilder(), t15.totalAmount, "", t15.totalAmountView);
                }
                return;
            case 16:
                halfsangam half = (halfsangam)target;
                // getStringExtra returns null when "type" is missing, and equals then throws
                // NullPointerException. For type "1" the close entry is checked against
                // validPanas; for any other type the open entry is.
                if (half.getIntent().getStringExtra("type").equals("1") ) {
                    if (half.openInput.getText().toString().contains("Line") || half.closeInput.getText().toString().contains("Line")|| !half.validPanas.contains(half.closeInput.getText().toString())) {
                        Toast.makeText(half, "Please select A valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (half.openInput.getText().toString().contains("Line") || half.closeInput.getText().toString().contains("Line")|| !half.validPanas.contains(half.openInput.getText().toString())) {
                    Toast.makeText(half, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
            if (FieldUtil.isEmpty(half.amountInput)) {
                    half.amountInput.setError("Enter valid amount");
                } else {
                    if (!half.openInput.getText().toString().isEmpty() && !half.closeInput.getText().toString().isEmpty()) {
                        // A three-character entry missing from validPanas adds nothing and shows
                        // no message. Entries of other lengths are not checked against validPanas
                        // here.
                        if (half.openInput.getText().toString().length() == 3 && !half.validPanas.contains(half.openInput.getText().toString())) {
                        } else if (half.closeInput.getText().toString().length() == 3 && !half.validPanas.contains(half.closeInput.getText().toString())) {
                        } else {
                            // The bid is stored as "open - close", for example "123 - 45", with an
                            // empty type.
                            half.bidNumbers.add(half.openInput.getText().toString() + " - " + half.closeInput.getText().toString());
                            FieldUtil.addText(half.amountInput, half.bidAmounts);
                            half.bidTypes.add("");
                            BetAdapter betAdapter = new BetAdapter(half.bidNumbers, half.bidAmounts, half.bidTypes, half);
                            ScreenUtil.setLinearLayout(1, half.bidList);
                            half.bidList.setAdapter(betAdapter);
                            if (half.bidNumbers.size() > 0) {
                                half.submitBar.setVisibility(View.VISIBLE);
                            } else {
                                half.submitBar.setVisibility(View.GONE);
                            }

                            ScreenUtil.showSize(half.bidNumbers, new StringBuilder(), "", half.totalBidsView);
                            half.totalAmount = 0;

                            for (int x = 0; x < half.bidAmounts.size(); ++x) {
                                half.totalAmount = Integer.parseInt(half.bidAmounts.get(x)) + half.totalAmount;
                            }
                            ScreenUtil.showNumber(new StringBuilder(), half.totalAmount, "", half.totalAmountView);

                            // The fields are cleared and focus returns to the open input, ready
                            // for the next entry.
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
            case 17:((jodi_bulk) target).finish();return;
            case 18:
                login t2 = (login) target;
                if (FieldUtil.isEmpty(t2.mobileInput)) {
                    t2.mobileInput.setError("Enter mobile number");
                } else if (FieldUtil.isEmpty(t2.passwordInput)) {
                    t2.passwordInput.setError("Enter password");
                } else {
                    // The loading dialog is stored on the screen, not in a local variable.
                    t2.loadingDialog = new LoadingDialog(t2);
                    t2.loadingDialog.show();
                    // Volley Request Queue
                    RequestQueue queue = Volley.newRequestQueue(t2.getApplicationContext());

                    // Volley Request Object
                    VolleyRequest request = new LoginRequest(t2, AppConfig.baseUrl + "login",
                            new LoginResponseListener(t2),
                            new ErrorListener(27, t2)
                    );
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // Adding Volley Request to Job Queue for Execution
                    queue.add(request);
                }
                return;
            case 19:
                ((manual_deposit)target).onBackPressed();
                return;
            case 20:
                ((passbook)target).onBackPressed();
                return;
            case 21:
                rate rateScreen = (rate) target;
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), funds.class));
                rateScreen.finish();
                return;
            case 22:
                starline_games games = (starline_games) target;
                games.onGameSelected();
                // onGameSelected runs before the new screen starts. The extras fix game to
                // "single" and open_av to "0".
                games.startActivity(new Intent(games, main_bulk.class)
                        .putExtra("market", games.market).putExtra("game", "single")
                        .putExtra("list", games.gameList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing", games.timing).putExtra("open_av", "0"));
                return;
            default:
                // Any action without its own case, including negative values and values above 22,
                // lands here and casts target to withdraw.
                withdraw withdrawScreen = (withdraw) target;
                withdrawScreen.startActivity(new Intent(withdrawScreen.getApplicationContext(), my_bids.class));
                withdrawScreen.finish();
                return;
        }
    }
}
