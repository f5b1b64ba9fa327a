/*
 * Routes many unrelated callbacks through one object: each instance stores an integer selector and
 * a single target, and every callback method casts that target to the type it needs before acting.
 * Methods that serve several screens switch on the selector, while the cursor, tracks, Firebase
 * messaging and remaining single-purpose callbacks ignore it and assume one target type. Most of
 * the work is in the network response handler, which turns a JSON body into shared preference
 * writes and view updates on the home screen, the wallet list or a content page. The pair passed
 * to the constructor must match the callback that will actually fire, because a wrong pairing only
 * surfaces as a ClassCastException when the callback runs.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.firebase.messaging.TopicsSubscriber;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.crossing;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.howot;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.splash;
import com.smarteist.autoimageslider.SliderView;
import com.swagath.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import app.ui.AppConfig;
import app.ui.DialogClickListener;
import app.ui.ImageSliderAdapter;
import app.ui.LiveResultsAdapter;
import app.ui.RecordHolder;
import app.ui.ResultsAdapter;
import app.ui.WalletAdapter;
import text.ScreenUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements
        ListenerSet.Event<Player.Listener>,
        p1.f_2.a_2,
        d6.b_2.a_2,
        SQLiteEventStore.Function,
        OnSuccessListener,
        OnCompleteListener,
        ActivityResultCallback,
        Response.Listener<String>,
        Response.ErrorListener,
        pb.m_2.b_2 {

    /**
     * Selector read by onActivityResult, onResponse, onErrorResponse and onComplete to pick a
     * branch; the other callbacks never read it.
     */
    public final int kind;
    /**
     * The object each callback acts on, cast per call, so its runtime type must match what the
     * chosen branch expects.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance is tied to a single kind and target for its whole
     * life.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object rows) {
        // Fills the caller's map in place. Rows are grouped by the long in column 0, and a set is
        // created the first time an event id is seen. The cursor is only read here, never closed.
        Map<Long, Set<SQLiteEventStore.Metadata>> metadataIndex = (Map<Long, Set<SQLiteEventStore.Metadata>>) target;
        // The cursor advances from its current position; a fresh cursor starts before the first
        // row, so every row is visited, and an empty one leaves the map untouched.
        Cursor cursor = (Cursor) rows;

        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);

            Set<SQLiteEventStore.Metadata> metadataSet = metadataIndex.get(eventId);
            if (metadataSet == null) {
                metadataSet = new HashSet<>();
                metadataIndex.put(eventId, metadataSet);
            }

            // The strings in columns 1 and 2 become one Metadata entry, added to the set for this
            // row's id.
            metadataSet.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }

        // The result is carried only through the mutated map, so callers get null back.
        return null;
    }

    @Override
    public void invoke(Player.Listener listener) {
        // Each listener the ListenerSet passes receives the same Tracks instance stored as target.
        listener.onTracksChanged((Tracks) target);
    }

    @Override
    public Object e() {
        ((b6.j_2) target).i.v();
        // The selector is ignored; the call's effect is the only result, and null is returned.
        return null;
    }

    @Override
    public void onActivityResult(Object result) {
        // Every branch reloads its screen only when the launched activity returned RESULT_OK; a
        // cancelled or other result leaves the screen as it was.
        switch (kind) {
            case 7:
                AllinOne allinOne = (AllinOne) target;
                ActivityResult result1 = (ActivityResult) result;
                if (result1.getResultCode() == Activity.RESULT_OK) {
                    allinOne.reload();
                }
                break;
            case 8:
                GameHistory gameHistory = (GameHistory) target;
                ActivityResult result8 = (ActivityResult) result;
                if (result8.getResultCode() == Activity.RESULT_OK) {
                    gameHistory.reload();
                }
                break;
            case 9:
                GameSelection gameSelection = (GameSelection) target;
                ActivityResult result9 = (ActivityResult) result;
                if (result9.getResultCode() == Activity.RESULT_OK) {
                    gameSelection.reload();
                }
                break;
            case 11:
                Notifications notifications = (Notifications) target;
                ActivityResult result11 = (ActivityResult) result;
                if (result11.getResultCode() == Activity.RESULT_OK) {
                    notifications.reload();
                }
                break;
            case 13:
                SpDpTp spDpTp = (SpDpTp) target;
                ActivityResult result13 = (ActivityResult) result;
                if (result13.getResultCode() == Activity.RESULT_OK) {
                    spDpTp.reload();
                }
                break;
            case 15:
                WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                ActivityResult result15 = (ActivityResult) result;
                if (result15.getResultCode() == Activity.RESULT_OK) {
                    withdrawRequests.reload();
                }
                break;
            case 16:
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                ActivityResult result16 = (ActivityResult) result;
                if (result16.getResultCode() == Activity.RESULT_OK) {
                    choicePana.reload();
                }
                break;
            case 17:
                crossing crossingScreen = (crossing) target;
                ActivityResult result17 = (ActivityResult) result;
                if (result17.getResultCode() == Activity.RESULT_OK) {
                    crossingScreen.reload();
                }
                break;
            // Any kind not listed above lands here, so the target must then be the played screen;
            // for example kind 2 reaches this branch and casts to played.
            default:
                played playedScreen = (played) target;
                ActivityResult result2 = (ActivityResult) result;
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    playedScreen.reload();
                }
                break;
        }
    }

    @Override
    public void onResponse(String response) {
        // Kind 10 updates the home screen, kind 14 fills the wallet list, and every other kind
        // renders a content page.
        switch (kind) {
            case 10: {
                MainActivity2 mainActivity2 = (MainActivity2) target;
                Log.e("response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response without an auth key is treated as authorized; only an explicit
                    // false goes to the error handler, and then no view is touched.
                    if (jsonObject.has("auth") && !jsonObject.getBoolean("auth")) {
                        AppConfig.handleErrorResponse(mainActivity2, jsonObject);
                    } else {
                        // A data array marks a settings payload: its entries are saved, and any
                        // other keys in the same response are not read.
                        if (jsonObject.has("data")) {
                            JSONArray data = jsonObject.getJSONArray("data");

                            SharedPreferences.Editor editor = mainActivity2.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit();
                            for (int i = 0; data.length() > i; i++) {
                                JSONObject d = data.getJSONObject(i);

                                // Each entry is stored under its own data_key, so a repeated key
                                // keeps the value from the later entry.
                                editor.putString(d.getString("data_key"), d.getString("data")).apply();
                            }
                            // The new instance asks home again as it resumes and shows that answer,
                            // so nothing more is applied to this one.
                            mainActivity2.recreate();
                            return;
                        }

                        SharedPreferences.Editor editor = mainActivity2.sharedPreferences.edit();
                        editor.putString("wallet", jsonObject.getString("wallet")).apply();
                        // The approval flag is read as an int and stored as a string, so 1 is
                        // saved as "1"; a missing or non-numeric value throws and jumps to the
                        // catch.
                        editor.putString("is_approved", jsonObject.getInt("is_approved") + "").apply();
                        // Only the value 1 shows the money actions; any other value leaves their
                        // visibility unchanged.
                        if (jsonObject.getInt("is_approved") == 1) {
                            mainActivity2.moneyActionLayout.setVisibility(View.VISIBLE);
                        }
                        mainActivity2.balanceText.setText(jsonObject.getString("wallet"));

                        List<String> ratan = new ArrayList();
                        List<String> open = new ArrayList();
                        List<String> close = new ArrayList();
                        List<String> open_time = new ArrayList();
                        List<String> close_time = new ArrayList();
                        List<String> is_close = new ArrayList();
                        // An absent live key hides the card, while a present but empty array still
                        // shows it with an empty list.
                        if (jsonObject.has("live")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("live");

                            for (int h = 0; h < jsonArray.length(); h++) {
                                JSONObject row = jsonArray.getJSONObject(h);
                                open_time.add(row.getString("open_time"));
                                close_time.add(row.getString("close_time"));
                                ratan.add(row.getString("market"));
                                open.add(row.getString("result"));
                                close.add(row.getString("is_open"));
                                is_close.add(row.getString("is_close"));
                            }
                            // The adapter gets market names and results as two lists aligned by
                            // index, one entry per live row.
                            LiveResultsAdapter adapter = new LiveResultsAdapter(ratan, open);
                            mainActivity2.liveRecyclerView.setLayoutManager(new GridLayoutManager(1));
                            mainActivity2.liveRecyclerView.setAdapter(adapter);

                            mainActivity2.liveCard.setVisibility(View.VISIBLE);
                        } else {
                            mainActivity2.liveCard.setVisibility(View.GONE);
                        }

                        List<String> midNames = new ArrayList();
                        List<String> openResults = new ArrayList();
                        List<String> CloseResults = new ArrayList();
                        List<String> midStartTime = new ArrayList();
                        List<String> midCloseTime = new ArrayList();
                        List<String> IsClose = new ArrayList();
                        // The result array is required; if it is missing, the catch runs after
                        // wallet and live data were already applied, and the banner, notification
                        // and refresh updates below are skipped.
                        JSONArray jsonArray = jsonObject.getJSONArray("result");

                        for (int h = 0; h < jsonArray.length(); h++) {
                            JSONObject row = jsonArray.getJSONObject(h);
                            midStartTime.add(row.getString("open_time"));
                            midCloseTime.add(row.getString("close_time"));
                            midNames.add(row.getString("market"));
                            openResults.add(row.getString("result"));
                            CloseResults.add(row.getString("is_open"));
                            IsClose.add(row.getString("is_close"));
                        }
                        // The six lists stay aligned by row and are passed as names, results,
                        // is_open values, open times, close times and is_close values.
                        ResultsAdapter adapter = new ResultsAdapter(mainActivity2, midNames, openResults, CloseResults, midStartTime, midCloseTime, IsClose);
                        mainActivity2.recyclerView.setLayoutManager(new GridLayoutManager(1));
                        mainActivity2.recyclerView.setAdapter(adapter);

                        if (jsonObject.has("images")) {
                            // Each response builds a new slider adapter, so earlier banner items
                            // are dropped and not merged with the new ones.
                            mainActivity2.sliderAdapter = new ImageSliderAdapter(mainActivity2);
                            JSONArray images = jsonObject.getJSONArray("images");
                            for (int n = 0; n < images.length(); n++) {
                                JSONObject o = images.getJSONObject(n);
                                RecordHolder recordHolder = new RecordHolder();
                                recordHolder.label = o.getString("image");
                                // The entry's data string is stored in both code and text, and its
                                // image string in label.
                                recordHolder.code = o.getString("data");
                                recordHolder.text = o.getString("data");

                                ImageSliderAdapter sliderAdapter = mainActivity2.sliderAdapter;
                                sliderAdapter.items.add(recordHolder);
                                sliderAdapter.notifyDataSetChanged();
                            }
                            mainActivity2.imageSlider.setSliderAdapter(mainActivity2.sliderAdapter);
                            mainActivity2.imageSlider.setVisibility(View.VISIBLE);

                            // restart the slider's auto cycle
                            SliderView slider = mainActivity2.imageSlider;
                            Handler handler = slider.handler;
                            // Removing the pending run before posting again keeps one scheduled
                            // cycle; without it, every refresh would add another, and the slides
                            // would advance faster each time.
                            handler.removeCallbacks(slider);
                            handler.postDelayed(slider, slider.scrollTimeInMillis);
                        } else {
                            mainActivity2.imageSlider.setVisibility(View.GONE);
                        }

                        if (jsonObject.has("msgs")) {
                            JSONObject msgs = jsonObject.getJSONObject("msgs");

                            SharedPreferences sharedPreferences2 = mainActivity2.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
                            // show each popup message only once
                            if (sharedPreferences2.getString("msg" + msgs.getString("id"), "").isEmpty()) {
                                // The shown flag is keyed by message id, so id 7 becomes "msg7"; a
                                // new id shows again even after older ones were seen.
                                editor.putString("msg" + msgs.getString("id"), "done").apply();

                                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2);
                                View msgView = LayoutInflater.from(mainActivity2).inflate(R.layout.popup_msg, null);
                                ImageView msg_img = msgView.findViewById(R.id.img);
                                TextView msg_txt = msgView.findViewById(R.id.msg);
                                TextView closeButton = msgView.findViewById(R.id.close);

                                Log.e("imgs", msgs.getString("image_msg"));
                                // An empty image string hides the image view; otherwise Glide
                                // loads that string into it.
                                if (msgs.getString("image_msg").isEmpty()) {
                                    msg_img.setVisibility(View.GONE);
                                } else {
                                    Glide.with(mainActivity2).load(msgs.getString("image_msg")).into(msg_img);
                                    msg_img.setVisibility(View.VISIBLE);
                                }
                                if (msgs.getString("text_msg").isEmpty()) {
                                    msg_txt.setVisibility(View.GONE);
                                } else {
                                    msg_txt.setText(msgs.getString("text_msg"));
                                    msg_txt.setVisibility(View.VISIBLE);
                                }

                                builder.setView(msgView);
                                // With cancel disabled, back presses and outside taps leave the
                                // dialog open; the close view's listener is given the dialog
                                // instead.
                                builder.setCancelable(false);

                                AlertDialog alertDialog = builder.create();
                                closeButton.setOnClickListener(new DialogClickListener(alertDialog, 4));

                                // The window background is made transparent so only the inflated
                                // layout's own drawing shows around the message.
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                alertDialog.show();
                            }
                        }

                        // The flag is compared as a string, so only "1" shows the icon; "0" or any
                        // other value makes it INVISIBLE, keeping its space in the layout.
                        if (jsonObject.getString("new_notification").equals("1")) {
                            mainActivity2.newNotificationIcon.setVisibility(View.VISIBLE);
                        } else {
                            mainActivity2.newNotificationIcon.setVisibility(View.INVISIBLE);
                        }

                        // The count is optional; for example 3 is shown as "3", while zero, a
                        // negative number or an absent key hides the badge.
                        if (jsonObject.has("pending_message") && jsonObject.getInt("pending_message") > 0) {
                            mainActivity2.pendingMsgCountText.setVisibility(View.VISIBLE);
                            mainActivity2.pendingMsgCountText.setText("" + jsonObject.getInt("pending_message"));
                        } else {
                            mainActivity2.pendingMsgCountText.setVisibility(View.INVISIBLE);
                        }

                        // This ends a pull-to-refresh spinner if one is running.
                        if (mainActivity2.swipeRefreshLayout.isRefreshing())
                            mainActivity2.swipeRefreshLayout.setRefreshing(false);
                        // On the first load the list is GONE behind the loading animation; the
                        // swap happens once, since later responses find the list already visible.
                        if (mainActivity2.swipeRefreshLayout.getVisibility() == View.GONE) {
                            mainActivity2.loadingGifView.setVisibility(View.GONE);
                            mainActivity2.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The response is parsed again so the error handler can read it. This works
                    // when the failure was a missing or mistyped key. A body that is not JSON at
                    // all is left unread.
                    try {
                        AppConfig.handleErrorResponse(mainActivity2, new JSONObject(response));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            } case 14: {
                Wallet wallet = (Wallet) target;
                // The loading dialog is hidden before parsing, so it also closes when the body
                // turns out to be malformed.
                wallet.loadingDialog.hideDialog();
                Log.e("edsa", "efsdc" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    List<String> amounts = new ArrayList();
                    List<String> remarks = new ArrayList();
                    List<String> dates = new ArrayList();
                    // A missing data array throws and leaves the list without a new adapter.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int p = 0; p < jsonArray.length(); p++) {
                        JSONObject list = jsonArray.getJSONObject(p);
                        amounts.add(list.getString("amount"));
                        remarks.add(list.getString("remark"));
                        dates.add(list.getString("date"));
                    }
                    // Rows are kept aligned by index and passed as remarks, amounts, then dates.
                    WalletAdapter adapter = new WalletAdapter(remarks, amounts, dates);
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(1));
                    wallet.recyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallet.loadingDialog.hideDialog();
                }
                break;
            } default: {
                howot howot = (howot) target;
                howot.loadingDialog.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The content string is rendered as HTML with a null base URL, so relative
                    // links inside it have no server to resolve against.
                    howot.webView.loadDataWithBaseURL(null, jsonObject.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    howot.loadingDialog.hideDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both branches act the same way for any VolleyError: log it, close the loading dialog,
        // and show one generic connection toast, whether the cause was a timeout or a server
        // error.
        switch (kind) {
            case 18: {
                deposit_money deposit = (deposit_money) target;
                error.printStackTrace();
                deposit.loadingDialog.hideDialog();
                Toast.makeText(deposit, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            } default: {
                earn earn = (earn) target;
                error.printStackTrace();
                earn.loadingDialog.hideDialog();
                Toast.makeText(earn, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The selector is ignored; the target must be the FirebaseMessaging instance and the task
        // result its TopicsSubscriber.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicsSubscriber subscriber = (TopicsSubscriber) result;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;

        boolean autoInitEnabled;

        // The auto-init state is initialized and read under its own lock, so the flag is not read
        // while another thread is setting it.
        synchronized (autoInit) {
            autoInit.initialize();
            Boolean bool = autoInit.autoInitEnabled;

            if (bool != null) {
                autoInitEnabled = bool;
            } else {
                // no explicit setting: fall back to the app's data collection default
                FirebaseApp firebaseApp = firebaseMessaging.firebaseApp;
                // checkNotDeleted throws if the FirebaseApp was deleted, which ends this callback
                // before any sync starts.
                firebaseApp.checkNotDeleted();
                DataCollectionConfigStorage dataCollectionState = firebaseApp.dataCollectionConfigStorage.get();
                // The default is read under the storage object's own lock, nested inside the
                // auto-init lock.
                synchronized (dataCollectionState) {
                    autoInitEnabled = dataCollectionState.dataCollectionDefaultEnabled;
                }
            }
        }

        // When auto-init is off, subscriber.startTopicsSyncIfNecessary() is not called.
        if (autoInitEnabled) {
            subscriber.startTopicsSyncIfNecessary();
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is never checked, so every branch runs whether the task succeeded,
        // failed or was cancelled.
        switch (kind) {
            case 6: {
                ((ScheduledFuture) target).cancel(false);
                break;
            } case 12: {
                Settings settings = (Settings) target;
                // The settings screen's preferences, key all and value "0" are handed to
                // ScreenUtil.putString.
                ScreenUtil.putString(settings.sharedPreferences, "all", "0");
                break;
            } default: {
                splash splash = (splash) target;
                // Here all is set to "1" before subscribing, so it is stored even if the
                // subscription below later fails.
                splash.sharedPreferences.edit().putString("all", "1").apply();
                // The subscription's own completion goes to a TaskCallback created with 26 and the
                // splash screen, forming a second step in the chain.
                FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new TaskCallback(26, splash));
                break;
            }
        }
    }
}
