/*
 * Runs one screen action per click, picked by the integer given at construction, and casts the
 * second constructor argument to the screen type that action expects. The actions fall into four
 * groups. Some start another activity, often finishing the current one. Some swap which of two
 * option buttons is highlighted. Some check bet inputs and rebuild the screen's number, amount and
 * type lists with their totals. The rest open a dialog or send a Volley request behind a loading
 * dialog. All state lives in the target screen's public fields, so kind and target must be paired
 * correctly.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import android.content.Context;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.withdraw;
import com.swagath.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.ApiHelper;
import app.ui.BetAdapter;
import app.ui.BetConfirmAdapter;
import app.ui.CancelDialogListener;
import app.ui.CloseDialogListener;
import app.ui.ConfirmBetListener;
import app.ui.DialogClickListener;
import app.ui.EarnRequest;
import app.ui.IdeaSubmitRequest;
import app.ui.LoadingDialog;
import app.ui.OtpErrorListener;
import app.ui.OtpRequest;
import app.ui.OtpResponseListener;
import app.ui.SendMessageListener;

import app.callbacks.CallbackDispatcher;

import callbacks.ResponseListener;

import handlers.IdeaResponseListener;

import text.FieldUtil;
import text.ScreenUtil;

import network.VolleyRequest;

/** Click listener shared by several screens; {@code kind} picks the action run on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 through 22 each have a case, and any other value
     * falls to the default branch, which treats target as the withdraw screen.
     */
    public final int kind;
    /**
     * Each case casts this to the screen class of its kind. A mismatched pair is not caught here;
     * it throws ClassCastException on the first click.
     */
    public final Object target;
    /**
     * Nothing is checked at construction; kind and target are stored exactly as passed.
     */
    public ClickDispatcher(int kind, Object target) { this.kind = kind; this.target = target; }

    /**
     * The result of each click is written straight into fields and views of the target. Cases that
     * return early act like break, because no code follows the switch.
     */
    @Override public final void onClick(View v) {
      switch (kind) {
                  case 0:
                      // Kind 0 passes both the target and the clicked view to ViewClickHandler's
                      // static handler.
                      ViewClickHandler.handleClick((ViewClickHandler) target, v);
                      break;

                  case 1: {

                      ChatList mainActivity = (ChatList) target;
                      // The builder takes the ChatList activity as its context, so the dialog is
                      // tied to that screen's window.
                      AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                      LayoutInflater inflater = LayoutInflater.from(mainActivity);
                      // Inflating with a null parent means the root layout parameters in
                      // send_to_all are ignored; the dialog sizes the view instead.
                      View dialogView = inflater.inflate(R.layout.send_to_all, null);
                      builder.setView(dialogView);
                      builder.setCancelable(true);
                      // The dialog is created before the listeners are wired, so the same
                      // AlertDialog instance can be handed to both the submit and the cancel
                      // listener.
                      final AlertDialog alertDialog = builder.create();
                      final EditText message = dialogView.findViewById(R.id.message);
                      TextView cancel = dialogView.findViewById(R.id.cancel);
                      TextView submit = dialogView.findViewById(R.id.submit);
                      submit.setOnClickListener( new SendMessageListener(mainActivity, alertDialog, message));
                      cancel.setOnClickListener(new DialogClickListener(alertDialog, 1));
                      // A transparent window background lets the shape of the inflated layout show
                      // instead of the default dialog frame.
                      alertDialog.getWindow().setBackgroundDrawableResource( android.R.color.transparent);
                      alertDialog.show();




                      break;
                  }
                  case 2: {

                      // Kind 2 only restyles the two buttons. Unlike kinds 13, 16 and 20, it sets
                      // no session field on the screen.
                      CrossingJodi crossingJodi = (CrossingJodi) target;


                      // optionButton gets accent text on the rounded login drawable, and
                      // otherOptionButton gets white text on the gray drawable.
                      crossingJodi.optionButton.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                      crossingJodi.optionButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                      crossingJodi.otherOptionButton.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                      crossingJodi.otherOptionButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));

                      break;
                  }
                  case 3:

                      // The list field is taken by reference, so clearing and refilling it changes
                      // the screen's own selection as well.
                      DelhiGames delhiGames = (DelhiGames) target;
                      ArrayList<String> list = delhiGames.selectedList;
                      // The shared selectedList is emptied and refilled by updateList before the
                      // same list object is sent as the "list" extra.
                      list.clear();
                      delhiGames.updateList();
                      // The intent carries the market name, game "jodi", the refreshed list and
                      // open_av "1". An ArrayList of strings goes through the Serializable
                      // overload of putExtra.
                      Intent jodis = new Intent(delhiGames, digit_based_jodi.class).putExtra("market", delhiGames.market)
                              .putExtra("game", "jodi").putExtra("list", list).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1");
                      // DelhiGames is not finished, so pressing back from the jodi screen returns
                      // to it.
                      delhiGames.startActivity(jodis);

                      break;

                  case 4: {

                      DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                      // The chart URL is siteUrl with "/charts" appended directly, so a siteUrl
                      // ending in a slash would give a double slash.
                      String url = ApiHelper.siteUrl + "/charts";
                      Log.e("asdasd", url);
                      Uri.parse(url);
                      // The WebViewScreen receives the URL as a plain string under the "url"
                      // extra.
                      Intent intent = new Intent(delhiJodiMarkets, WebViewScreen.class).putExtra("url", url);
                      delhiJodiMarkets.startActivity(intent);
                      break;
                  }

                  case 5: {

                      FamilySangam familySangam = (FamilySangam) target;
                      // If either number field contains the text "Line", a toast is shown and the
                      // click stops before any other check.
                      if (familySangam.firstNumberInput.getText().toString().contains("Line") || familySangam.secondNumberInput.getText().toString().contains("Line")) {
                          Toast.makeText(familySangam, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                          return;
                      }

                      // The amount is checked before the two number fields, so when everything is
                      // blank the amount error is the one shown.
                      if (FieldUtil.isEmpty(familySangam.amountInput)) {
                          familySangam.amountInput.setError("Enter valid amount");
                          return;
                      }

                      if (familySangam.firstNumberInput.getText().toString().isEmpty() ||
                              familySangam.secondNumberInput.getText().toString().isEmpty()) {

                          Toast.makeText(familySangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                          return;
                      }

                      // Both inputs are read once here and passed to getFamily as typed, with no
                      // trimming.
                      String leftDigits = familySangam.firstNumberInput.getText().toString();
                      String rightDigits = familySangam.secondNumberInput.getText().toString();

                      // Only the first family of each input is expanded. If getFamily returns an
                      // empty array for either side, the error goes on that side's field and the
                      // bets shown are kept.
                      String[] familiesFromLeft = FamilySangam.getFamily(leftDigits);
                      // digitsFromFamily1 comes from calling getFamily on the first result of an
                      // earlier getFamily call, so the helper is applied twice in a row to each
                      // side.
                      if (familiesFromLeft.length > 0) {
                          String[] digitsFromFamily1 = FamilySangam.getFamily(familiesFromLeft[0]);
                          String[] familiesFromRight = FamilySangam.getFamily(rightDigits);
                          if (familiesFromRight.length > 0) {
                              String[] digitsFromFamily2 = FamilySangam.getFamily(familiesFromRight[0]);

                              ArrayList<String> families = familySangam.numberList;
                              // All three lists are cleared first, so each successful tap replaces
                              // the pending bets instead of adding to them, unlike kind 15.
                              families.clear();

                              ArrayList<String> amounts = familySangam.amountList;
                              amounts.clear();

                              ArrayList<String> remarks = familySangam.typeList;
                              remarks.clear();


                              // Builds the cross product of the two digit arrays. For example, 3
                              // left digits and 4 right digits give 12 rows such as "a - b", each
                              // with the same amount and an empty remark.
                              for (String digitFromFamily1 : digitsFromFamily1) {
                                  for (String digitFromFamily2 : digitsFromFamily2) {
                                      families.add(digitFromFamily1 + " - " + digitFromFamily2);
                                      amounts.add(familySangam.amountInput.getText().toString());
                                      remarks.add("");
                                  }
                              }
                              // A new adapter is made over the same list objects the screen holds,
                              // so later changes to those lists show once the adapter is notified.
                              BetAdapter betAdapter = new BetAdapter(families, amounts, remarks, familySangam);
                              ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, familySangam.betList);
                              familySangam.betList.setAdapter(betAdapter);
                              // The bet panel is shown only when at least one pair was produced.
                              familySangam.betListLayout.setVisibility(families.isEmpty() ? View.GONE : View.VISIBLE);
                              ScreenUtil.showSize(families, familySangam.totalBidsText);
                              // The total is rebuilt from the amount strings with
                              // Integer.parseInt. With 12 rows at amount 10 it becomes 120, and
                              // any non-numeric amount throws NumberFormatException here.
                              familySangam.totalAmount = 0;
                              for (int i = 0; i < amounts.size(); i++) {
                                  familySangam.totalAmount += Integer.parseInt(amounts.get(i));
                              }
                              ScreenUtil.showNumber(familySangam.totalAmount, familySangam.totalAmountText);
                              // The inputs are reset and focus moves back to the first number, but
                              // only on the success path; error paths keep what was typed.
                              familySangam.amountInput.setText("");
                              familySangam.firstNumberInput.setText("");
                              familySangam.secondNumberInput.setText("");
                              familySangam.amountInput.clearFocus();
                              familySangam.firstNumberInput.requestFocus();
                          } else {
                              // The left side passed but the right side produced no family, so
                              // only the right field is flagged.
                              familySangam.secondNumberInput.setError("Enter Valid Number");
                          }
                      } else {
                          familySangam.firstNumberInput.setError("Enter Valid Number");
                      }
                      break;
                  }

                  case 6: {

                      OTPVerification otpVerification = (OTPVerification) target;

                      // A resend is allowed only while the button text equals the resend_otp
                      // string; any other text shows the wait toast and sends nothing.
                      if (otpVerification.resendButton.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {

                          LoadingDialog loadingDialog = new LoadingDialog(otpVerification);
                          // The loading dialog is stored on the screen, where code holding the
                          // screen can dismiss it once the request ends.
                          otpVerification.loadingDialog = loadingDialog;
                          loadingDialog.show();

                          // Each tap builds a new Volley queue on the application context, which
                          // outlives the activity.
                          RequestQueue requestQueue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                          // The endpoint name "forgotOTP" is joined directly to apiUrl, so apiUrl
                          // must already end with the path separator.
                          OtpRequest otpRequest = new OtpRequest(otpVerification,
                                  ApiHelper.apiUrl + "forgotOTP",


                                  new OtpResponseListener(otpVerification), new OtpErrorListener(otpVerification));
                          // With zero retries, Volley sends the request once. The zero initial
                          // timeout is passed on to the HTTP stack unchanged.
                          otpRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                          requestQueue.add(otpRequest);
                      } else {
                          Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                      }

                      break;
                  }

                  case 7: {


                      OddEven oddEven = (OddEven) target;
                      // Closes the OddEven screen without setting a result.
                      oddEven.finish();
                      break;
                  }

                  case 8:
                      RedBracket redBracket = (RedBracket) target;

                      // This is the same highlight as kind 2 written in the opposite order, and it
                      // too leaves any session field untouched.
                      redBracket.otherOptionButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                      redBracket.otherOptionButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                      redBracket.optionButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                      redBracket.optionButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));

                      break;
                  case 9: {

                      Settings settings = (Settings) target;
                      // funds is opened from the application context, and Settings is then
                      // finished so back does not return to it.
                      Intent intent = new Intent(settings.getApplicationContext(), funds.class);
                      settings.startActivity(intent);
                      settings.finish();
                      break;
                  }

                  case 10: {
                      AlertDialog.Builder builder ;

                      SpMotor spMotor = (SpMotor) target;

                      ArrayList<String> numberList = spMotor.numberList;

                      // An empty numberList makes the click do nothing: no dialog and no message.
                      if (numberList.size() > 0) {

                          // The balance check uses totalAmount as the screen already summed it;
                          // this case does not recompute it.
                          if (ApiHelper.hasBalance(spMotor, spMotor.totalAmount)) {


                              // The numbers and types are stored on the screen as comma-joined
                              // strings. For example, numbers 123 and 456 become "123,456".
                              spMotor.numbersCsv = "";
                              spMotor.typesCsv = "";
                              spMotor.numbersCsv = TextUtils.join(",", numberList);
                              ArrayList<String> amountList = spMotor.amountList;
                              TextUtils.join(",", amountList);
                              ArrayList<String> typeList = spMotor.typeList;
                              spMotor.typesCsv = TextUtils.join(",", typeList);
                              builder = new AlertDialog.Builder(spMotor);
                              View inflate = LayoutInflater.from(spMotor).inflate(R.layout.bet_confirm, null);
                              builder.setView(inflate);
                              builder.setCancelable(true);
                              final AlertDialog alertDialog = builder.create();
                              TextView title = inflate.findViewById(R.id.title);
                              RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
                              TextView totalBid = inflate.findViewById(R.id.total_bid);
                              TextView totalAmount = inflate.findViewById(R.id.total_amount);
                              TextView cancel = inflate.findViewById(R.id.cancel);
                              TextView submit = inflate.findViewById(R.id.submit);
                              TextView before_deduction = inflate.findViewById(R.id.before_deduction);
                              TextView after_deduction = inflate.findViewById(R.id.after_deduction);
                              // The title pairs the market name with today's date, written as
                              // two-digit day, short month name and four-digit year in the device
                              // locale.
                              Date time = Calendar.getInstance().getTime();
                              String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                              title.setText(spMotor.marketName + " - " + format);
                              // totalBid shows the count of pending entries, and totalAmount shows
                              // the screen's stored sum.
                              totalBid.setText(numberList.size() + "");
                              totalAmount.setText(spMotor.totalAmount + "");
                              // The wallet balance before and after deducting totalAmount both
                              // come from ApiHelper as display strings.
                              before_deduction.setText(ApiHelper.getWalletBalance(spMotor));
                              after_deduction.setText(ApiHelper.getBalanceAfter(spMotor, spMotor.totalAmount));
                              // The confirm list is backed by the same three lists the screen
                              // holds, one row per index.
                              BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numberList, amountList, typeList);
                              recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                              recyclerView.setAdapter(betConfirmAdapter);
                              // Submit hands the dialog to ConfirmBetListener with code 5, and
                              // cancel hands it to CancelDialogListener with code 7.
                              submit.setOnClickListener(new ConfirmBetListener(spMotor, alertDialog, 5));
                              cancel.setOnClickListener(new CancelDialogListener(alertDialog, 7));
                              alertDialog.getWindow().setBackgroundDrawableResource( android.R.color.transparent);
                              alertDialog.show();
                              break;
                          } else {
                              // When hasBalance is false, an error dialog from msg_dialog_error is
                              // shown in place of the confirm dialog.
                              builder = new AlertDialog.Builder(spMotor);
                              View inflate = LayoutInflater.from(spMotor).inflate(R.layout.msg_dialog_error, null);
                              TextView cancel = inflate.findViewById(R.id.close);
                              TextView msg = inflate.findViewById(R.id.msg);
                              final AlertDialog alertDialog = ScreenUtil.buildDialog(builder, inflate, false);
                              // The close button gets CloseDialogListener with code 4 and this
                              // dialog.
                              cancel.setOnClickListener(new CloseDialogListener(alertDialog, 4));
                              alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                              alertDialog.show();
                          }
                      }

                      break;
                  }

                  case 11:
                      SubmitIdea submitIdea = (SubmitIdea) target;
                      // A blank idea only marks the field with an error; no loading dialog is
                      // shown and no request is sent.
                      if (FieldUtil.isEmpty(submitIdea.ideaInput)) {
                          submitIdea.ideaInput.setError("Enter idea");
                      } else {
                          LoadingDialog loadingDialog = new LoadingDialog(submitIdea);
                          submitIdea.loadingDialog = loadingDialog;
                          loadingDialog.show();
                          RequestQueue requestQueue = Volley.newRequestQueue(submitIdea.getApplicationContext());

                          // The request is posted to apiUrl joined with "submit-idea". Success
                          // goes to IdeaResponseListener with code 8, and errors go to
                          // ResponseListener with code 12.
                          IdeaSubmitRequest stringRequest = new IdeaSubmitRequest( submitIdea,
                                  ApiHelper.apiUrl + "submit-idea", new IdeaResponseListener(submitIdea, 8, null), new ResponseListener(12, submitIdea)
                          );
                          // The same no-retry policy as the OTP request, so a failed submission is
                          // not resent.
                          stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                          requestQueue.add(stringRequest);
                      }
                      break;

                  case 12: {

                      deposit_money deposit_money = (deposit_money) target;
                      String baseUrl = ApiHelper.siteUrl;
                      // The video link is read from a private preferences file and falls back to
                      // an empty string when none is saved.
                      SharedPreferences sharedPreferences = deposit_money.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                      String videoLink = sharedPreferences.getString("deposit_video_link", "");
                      WebView webView = new WebView(deposit_money);
                      // JavaScript is turned on so the embedded video player page can run.
                      webView.getSettings().setJavaScriptEnabled(true);
                      // Pulls the YouTube video id out of the saved link
                      Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#&?]*").matcher(videoLink);

                      // The lookbehind needs one of "watch?v=", "/videos/" or "embed/" just before
                      // the match, and the id stops at the first #, & or ?. For example,
                      // "watch?v=abc123&t=5" yields "abc123".
                      String videoId = matcher.find() ? matcher.group() : null;
                      // The player URL asks for autoplay and passes rel=0.
                      webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&rel=0");
                      // The WebView fills a full-screen dialog with no title bar, and since the
                      // dialog is cancelable, back closes it.
                      Dialog dialog = new Dialog(deposit_money, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                      dialog.setCancelable(true);
                      dialog.setContentView(webView);
                      dialog.show();
                      break;
                  }
                  case 13: {


                      digit_based_jodi digitBasedJodi = (digit_based_jodi) target;


                      // session 0 pairs with highlighting the first button.
                      digitBasedJodi.session = 0;
                      // The first button gets the accent highlight and the second is greyed out,
                      // to match session 0.
                      digitBasedJodi.firstOptionButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                      digitBasedJodi.firstOptionButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                      digitBasedJodi.secondOptionButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                      digitBasedJodi.secondOptionButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));

                      // When openAvailable is "1", only the highlight and session change.
                      // Otherwise the pending bets are also cleared and the totals are reset to
                      // zero.
                      if (!digitBasedJodi.openAvailable.equals("1")) {

                          // The three lists are the screen's own objects, so clearing them drops
                          // every pending bet.
                          ArrayList<String> numbers = digitBasedJodi.numberList;
                          numbers.clear();

                          ArrayList<String> amounts = digitBasedJodi.amountList;
                          amounts.clear();

                          ArrayList<String> types = digitBasedJodi.typeList;
                          types.clear();

                          // The new adapter is bound to the emptied lists, so the bet list shows
                          // no rows and its panel is hidden just below.
                          BetAdapter betAdapter = new BetAdapter(numbers, amounts, types, digitBasedJodi);

                          ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, digitBasedJodi.betList);

                          digitBasedJodi.betList.setAdapter(betAdapter);
                          betAdapter.notifyDataSetChanged();
                          digitBasedJodi.betListLayout.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
                          ScreenUtil.showSize(numbers, digitBasedJodi.totalBidsText);


                          // amounts was just cleared, so this loop never runs and the displayed
                          // total is 0.
                          digitBasedJodi.totalAmount = 0;
                          for (int i2 = 0; i2 < amounts.size(); i2++) {

                              digitBasedJodi.totalAmount = Integer.parseInt(amounts.get(i2)) + digitBasedJodi.totalAmount;
                          }
                          ScreenUtil.showNumber(digitBasedJodi.totalAmount, digitBasedJodi.totalAmountText);
                          break;
                      } else {
                          break;
                      }
                  }
                  case 14:
                      earn earnActivity = (earn) target;
                      // A blank referral code only flags the field, and nothing is sent.
                      if (FieldUtil.isEmpty(earnActivity.referralCodeInput)) {
                          earnActivity.referralCodeInput.setError("Enter valid referral code");
                          break;
                      } else {
                          LoadingDialog loadingDialog = new LoadingDialog(earnActivity);
                          earnActivity.loadingDialog = loadingDialog;
                          loadingDialog.show();
                          RequestQueue requestQueue = Volley.newRequestQueue(earnActivity.getApplicationContext());
                          // The request goes to the screen's requestUrl. ResponseListener with
                          // code 14 and CallbackDispatcher with code 19 are the two callbacks
                          // passed to EarnRequest.
                          VolleyRequest earnRequest = new EarnRequest(earnActivity , earnActivity.requestUrl, new ResponseListener(14, earnActivity), new CallbackDispatcher(19, earnActivity));
                          earnRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                          requestQueue.add(earnRequest);
                          // The return ends onClick at once, the same as break, since nothing
                          // follows the switch.
                          return;
                      }
                  case 15: {


                      group_jodi groupJodi = (group_jodi) target;

                      // The number must be non-blank and appear in validNumbers, compared as the
                      // exact text typed.
                      if (FieldUtil.isEmpty(groupJodi.numberInput) || !groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
                          groupJodi.numberInput.setError("Enter valid number");
                          return;
                      }

                      // The amount must be non-blank and between ApiHelper.minAmount and maxAmount.
                      if (FieldUtil.isEmpty(groupJodi.amountInput) || FieldUtil.intValue(groupJodi.amountInput) < ApiHelper.minAmount
                              || FieldUtil.intValue(groupJodi.amountInput) > ApiHelper.maxAmount)
                      {
                          groupJodi.amountInput.setError("Enter amount between " + ApiHelper.minAmount + " - " + ApiHelper.maxAmount);
                          return;
                      }

                      // "panel_group" and "Two Digit Panel" look up the typed number as a key in
                      // groupMap. Any other gameType scans groupList for groups that contain the
                      // number.
                      if (groupJodi.gameType.equals("panel_group")) {

                          // A number with no groupMap entry adds nothing, but the two inputs are
                          // still cleared after the branches.
                          if (groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()) != null) {



                              // Each group member is appended to the existing lists, so earlier
                              // bets stay. For example, 2 bets of 20 plus a 4-member group at
                              // amount 10 give 6 rows and a total of 80.
                              for (int i3 = 0; i3 < groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()).size(); i3++) {

                                  groupJodi.numberList.add(groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()).get(i3));

                                  // FieldUtil.addText is handed the amount field and the amount
                                  // list on each pass, so every member of the group is paired with
                                  // the same typed amount.
                                  FieldUtil.addText(groupJodi.amountInput, groupJodi.amountList);

                                  // The type is an empty string for "jodi"; otherwise it is "OPEN"
                                  // when session is 0 and "CLOSE" for any other session.
                                  if (groupJodi.gameType.equals("jodi")) {

                                      groupJodi.typeList.add("");

                                  } else if (groupJodi.session == 0) {

                                      groupJodi.typeList.add("OPEN");
                                  } else {

                                      groupJodi.typeList.add("CLOSE");
                                  }

                                  // The adapter, panel visibility, bid count and total are rebuilt
                                  // on every pass of the loop, so the final pass leaves the
                                  // display matching the full lists.
                                  BetAdapter betAdapter = new BetAdapter(groupJodi.numberList, groupJodi.amountList, groupJodi.typeList, groupJodi);

                                  ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, groupJodi.betList);
                                  groupJodi.betList.setAdapter(betAdapter);
                                  groupJodi.betListLayout.setVisibility(groupJodi.numberList.size() > 0 ? View.VISIBLE : View.GONE);
                                  ScreenUtil.showSize(groupJodi.numberList, groupJodi.totalBidsText);
                                  groupJodi.totalAmount = 0;
                                  for (int i4 = 0; i4 < groupJodi.amountList.size(); i4++) {
                                      groupJodi.totalAmount = Integer.parseInt(groupJodi.amountList.get(i4)) + groupJodi.totalAmount;
                                  }
                                  groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                              }

                              groupJodi.numberInput.requestFocus();
                          }
                      } else if (groupJodi.gameType.equals("Two Digit Panel")) {

                          // Same steps as the panel_group branch, reading the group for the typed
                          // number from groupMap.
                          if (groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()) != null) {


                              for (int i9 = 0; i9 < groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()).size(); i9++) {

                                  groupJodi.numberList.add(groupJodi.groupMap.get(groupJodi.numberInput.getText().toString()).get(i9));

                                  FieldUtil.addText(groupJodi.amountInput, groupJodi.amountList);


                                  if (groupJodi.gameType.equals("jodi")) {


                                      groupJodi.typeList.add("");

                                  } else if ((groupJodi.session == 0))
                                  {

                                      groupJodi.typeList.add("OPEN");
                                  } else {

                                      groupJodi.typeList.add("CLOSE");
                                  }

                                  BetAdapter betAdapter = new BetAdapter(groupJodi.numberList, groupJodi.amountList, groupJodi.typeList, groupJodi);

                                  ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, groupJodi.betList);

                                  groupJodi.betList.setAdapter(betAdapter);

                                  groupJodi.betListLayout.setVisibility(groupJodi.numberList.size() > 0 ? View.VISIBLE : View.GONE);

                                  ScreenUtil.showSize(groupJodi.numberList, groupJodi.totalBidsText);

                                  groupJodi.totalAmount = 0;

                                  for (int i10 = 0; i10 < groupJodi.amountList.size(); i10++) {

                                      groupJodi.totalAmount = Integer.parseInt(groupJodi.amountList.get(i10)) + groupJodi.totalAmount;
                                  }
                                  groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                              }
                              groupJodi.numberInput.requestFocus();
                          }
                      } else {
                          int i11 = 0;
                          // Every group containing the typed number is added. A number that sits
                          // in two groups adds both groups' members, and any member shared by them
                          // appears twice.
                          while (i11 < groupJodi.groupList.size()) {
                              if (groupJodi.groupList.get(i11).contains(groupJodi.numberInput.getText().toString())) {

                                  for (int i7 = 0; i7 < groupJodi.groupList.get(i11).size(); i7++) {

                                      groupJodi.numberList.add(groupJodi.groupList.get(i11).get(i7));

                                      FieldUtil.addText(groupJodi.amountInput, groupJodi.amountList);

                                      if (groupJodi.gameType.equals("jodi")) {

                                          groupJodi.typeList.add("");

                                      } else if (groupJodi.session == 0) {

                                          groupJodi.typeList.add("OPEN");
                                      } else {

                                          groupJodi.typeList.add("CLOSE");
                                      }

                                      BetAdapter betAdapter = new BetAdapter(groupJodi.numberList, groupJodi.amountList, groupJodi.typeList, groupJodi);

                                      ScreenUtil.setLinearLayout(LinearLayoutManager.VERTICAL, groupJodi.betList);

                                      groupJodi.betList.setAdapter(betAdapter);

                                      groupJodi.betListLayout.setVisibility(groupJodi.numberList.size() > 0 ? View.VISIBLE : View.GONE);

                                      ScreenUtil.showSize(groupJodi.numberList, groupJodi.totalBidsText);

                                      groupJodi.totalAmount = 0;

                                      for (int i12 = 0; i12 < groupJodi.amountList.size(); i12++) {

                                          groupJodi.totalAmount = Integer.parseInt(groupJodi.amountList.get(i12)) + groupJodi.totalAmount;
                                      }

                                      // The total is shown as plain text here, not through
                                      // ScreenUtil.showNumber as in kinds 5 and 13.
                                      groupJodi.totalAmountText.setText(groupJodi.totalAmount + "");
                                  }

                                  groupJodi.numberInput.requestFocus();
                              }

                              i11++;
                          }
                      }

                      // Once validation passes, both inputs are cleared on every branch, even when
                      // no group matched.
                      groupJodi.numberInput.setText("");
                      groupJodi.amountInput.setText("");
                      break;
                  }

                  case 16:
                      jodi_bulk jodiBulk = (jodi_bulk) target;

                      // selectedSession 1 pairs with highlighting the second button.
                      jodiBulk.selectedSession = 1;
                      // The second button gets the accent highlight to match session 1, and the
                      // first is greyed out.
                      jodiBulk.secondOptionButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                      jodiBulk.secondOptionButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                      jodiBulk.firstOptionButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                      jodiBulk.firstOptionButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));

                      break;

                  case 17: {

                      login loginActivity = (login) target;
                      // The sign-up screen starts in a new task flag, and login is not finished,
                      // so back can return to it.
                      Intent intent = new Intent(loginActivity, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      loginActivity.startActivity(intent);
                      break;
                  }

                  case 18: {

                      rate rateActivity = (rate) target;
                      // MainActivity2 is opened from the application context and rate is then
                      // finished, so it drops out of the back stack.
                      Intent intent2 = new Intent(rateActivity.getApplicationContext(), MainActivity2.class);
                      rateActivity.startActivity(intent2);
                      rateActivity.finish();
                      break;
                  }
                  case 20:

                      single_bet singleBet = (single_bet) target;

                      // selectedSession 1 pairs with highlighting the second button.
                      singleBet.selectedSession = 1;
                      singleBet.secondOptionButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                      singleBet.secondOptionButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                      singleBet.firstOptionButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                      singleBet.firstOptionButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));

                      break;

                  case 22:

                      thankyou thankyouActivity = (thankyou) target;
                      Intent intent3;

                      // An empty market sends the user to MainActivity2. Any other value reopens
                      // games with the market and its open and close flags. market must not be
                      // null here.
                      if (thankyouActivity.market.equals("")) {

                          intent3 = new Intent(thankyouActivity, MainActivity2.class);
                      } else {

                          intent3 = new Intent(thankyouActivity, games.class);
                          intent3.putExtra("is_open", thankyouActivity.isOpen);
                          intent3.putExtra("is_close", thankyouActivity.isClose);
                          intent3.putExtra("market", thankyouActivity.market);
                      }
                      // NEW_TASK is set on whichever intent was chosen, and thankyou is finished
                      // so back does not return to it.
                      intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      thankyouActivity.startActivity(intent3);
                      thankyouActivity.finish();
                      break;




                  case 21:

                      ((starline_timings) target).infoLayout.setVisibility(View.GONE);
                      break;

                  case 19:

                      // The signup screen is finished, which returns to whatever activity lies
                      // beneath it in the stack.
                      Activity activity = (signup) target;
                      activity.finish();
                      break;

                  default:
                      // Any kind outside 0 through 22 lands here, casts target to withdraw and
                      // opens ChatScreen without finishing the current screen.
                      withdraw withdrawActivity = (withdraw) target;
                      Intent intent5 = new Intent(withdrawActivity.getApplicationContext(), ChatScreen.class);
                      withdrawActivity.startActivity(intent5);
                      break;
              }


      }
}
