/*
 * Runs the app's home screen: onCreate binds the layout's views, shows or hides sections from
 * string flags kept in the app's main preferences file, and attaches numbered click listeners.
 * Each resume re-checks location permission, refreshes the saved coordinates and posts the home
 * request, whose response goes to CallbackDispatcher with code 10. Coordinates flow one way:
 * fetchLastKnownLocation or a single-update listener calls saveLocation, which writes into
 * location_prefs, and fetchHomeData reads those strings back as request parameters. The
 * locationDialog and locationRequested fields carry state across resumes so dialogs and update
 * requests do not pile up. Back presses close the drawer first, then need a second press within
 * two seconds to open an exit dialog.
 */
package com.evveza.androidmatkaa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.android.material.navigation.NavigationView;
import com.smarteist.autoimageslider.SliderView;
import com.swagath.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.CallbackDispatcher;

import app.ui.AddMoneyClickListener;
import app.ui.AddPointsClickListener;
import app.ui.AppConfig;
import app.ui.ConfirmSubmitListener2;
import app.ui.DismissListener;
import app.ui.GpayClickListener;
import app.ui.HomeClickListener;
import app.ui.HomeRefreshListener;
import app.ui.ImageSliderAdapter;
import app.ui.MenuClickListener;
import app.ui.NavigationClickListener;
import app.ui.NewNotificationClickListener;
import app.ui.NotificationClickListener;
import app.ui.NotificationIconClickListener;
import app.ui.NotificationViewClickListener;
import app.ui.PermissionResultCallback;
import app.ui.SessionFlags;
import app.ui.ShortcutClickListener;
import app.ui.ToggleChangeListener;
import app.ui.ToolbarClickListener;
import app.ui.WithdrawClickListener;

import network.VolleyRequest;

import text.ScreenUtil;

public class MainActivity2 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RecyclerView liveRecyclerView;
    public LinearLayout callLayout;
    /**
     * Armed by one back press and cleared by a delayed runnable 2000 ms later; a back press while
     * it is still true opens the exit dialog.
     */
    public boolean backPressedOnce = false;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DrawerLayout drawerLayout;
     public LinearLayout whatsappLayout;
    public LinearLayout languageLayout;
    public TextView whatsappNumberText2;
    public TextView whatsappNumberText;
    public LinearLayout myBidsLayout;
    public LinearLayout walletLayout;
    public LinearLayout fundsLayout;
    public ActivityResultLauncher permissionLauncher;
    public LinearLayout supportLayout;
    public ImageSliderAdapter sliderAdapter;
    /**
     * The open location-permission dialog, if any; onResume checks it so a second copy is not
     * shown, and sets it to null once permission is held.
     */
    public AlertDialog locationDialog;
    public static final int defaultZero = 0;
    /**
     * True while single location updates are pending, so later resumes do not queue more requests;
     * the first fix to arrive clears it and triggers one extra home request.
     */
    public boolean locationRequested = false;
    public android.widget.ImageView newNotificationIcon;
    /**
     * Set in onCreate and read later by fetchHomeData's parameters, so onCreate must run before
     * any home request is built.
     */
    public SharedPreferences sharedPreferences;
     public LinearLayout passbookLayout;
    public LinearLayout moneyActionLayout;
    public SwitchCompat darkModeSwitch;
    public TextView homeScreenText;
    public LinearLayout shareNowLayout;
    public LinearLayout rateUsLayout;
    public LinearLayout logoutLayout;
    public LinearLayout mpinLayout;
    public LinearLayout passbookNavLayout;
    public LinearLayout fundsNavLayout;
    public LinearLayout chartLayout;
    public LinearLayout videosLayout;
    public LinearLayout ideaLayout;
    public NavigationView navView;
    public android.widget.ImageView loadingGifView;
    public SliderView imageSlider;

    public LinearLayout withdrawLayout;
    public LinearLayout addMoneyLayout;
    public LinearLayout playStarlineLayout;
    public LinearLayout playDelhiLayout;
    public TextView nameText;
    public TextView mobileText;
    public LinearLayout profileLayout;
    public LinearLayout gameHistoryLayout;

    public LinearLayout notViewLayout;
    public TextView balanceText;
    public RelativeLayout walletViewLayout;
    public LinearLayout gameRateLayout;
    public LinearLayout addPointsLayout;
    public LinearLayout withdrawPointsLayout;
    public LinearLayout bankDetailsLayout;

    public LinearLayout howToPlayLayout;
    public LinearLayout contactUsLayout;
    public CardView backCard;
    public RelativeLayout liveResultLayout;
    public CardView liveCard;
    public LinearLayout whatsappGroupLayout;
    public LinearLayout telegramGroupLayout;
    public TextView pendingMsgCountText;

    public LinearLayout transferCoinsLayout;
    public SwitchCompat resultNotificationSwitch;
    public RelativeLayout notIconLayout;

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // An is_admin value of 1 sends the user to ChatList in a new task and finishes this screen;
       // the default 0 keeps a missing value on the normal home screen.
       if (getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getInt("is_admin", 0) ==1){
           startActivity(new Intent(MainActivity2.this, ChatList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           finish();
       }

        setContentView(R.layout.activity_main2);

     nameText = findViewById(R.id.name);
     mobileText = findViewById(R.id.mobile);
     profileLayout = findViewById(R.id.profile);
     walletLayout = findViewById(R.id.wallet);

    gameHistoryLayout = findViewById(R.id.game_history);

   gameRateLayout = findViewById(R.id.game_rate);
    addPointsLayout = findViewById(R.id.add_points);
    withdrawPointsLayout = findViewById(R.id.withdraw_points);
    bankDetailsLayout = findViewById(R.id.bank_details);
    imageSlider = findViewById(R.id.imageSlider);
   transferCoinsLayout = findViewById(R.id.transfer_coins);
        howToPlayLayout = findViewById(R.id.how_to_play);
        contactUsLayout = findViewById(R.id.contact_us);
     shareNowLayout = findViewById(R.id.share_now);
     rateUsLayout= findViewById(R.id.rate_us);
     logoutLayout = findViewById(R.id.logout);
        navView = findViewById(R.id.navView);
        loadingGifView = findViewById(R.id.loading_gif);
        backCard = findViewById(R.id.back);
        notIconLayout = findViewById(R.id.not_icon);
        resultNotificationSwitch = findViewById(R.id.resultNotification);
         notViewLayout = findViewById(R.id.not_view);
        android.widget.ImageView iv = findViewById(R.id.coin);

        balanceText = findViewById(R.id.balance);
        walletViewLayout = findViewById(R.id.wallet_view);
        RelativeLayout toolbarLayout = findViewById(R.id.toolbar);

        withdrawLayout = findViewById(R.id.withdraw);
        addMoneyLayout = findViewById(R.id.add_money);
        playStarlineLayout = findViewById(R.id.play_starline);
        playDelhiLayout = findViewById(R.id.play_starline2);
        whatsappNumberText = findViewById(R.id.whatsapp_number);
          whatsappGroupLayout = findViewById(R.id.whatsapp_group);
        telegramGroupLayout = findViewById(R.id.telegram_group);
        newNotificationIcon = findViewById(R.id.new_notification);
        liveRecyclerView = findViewById(R.id.recyclerviewlive);
        liveCard = findViewById(R.id.liveview);
        liveResultLayout = findViewById(R.id.live_result);
        pendingMsgCountText = findViewById(R.id.pending_msg_count);
        android.widget.ImageView liveImage = findViewById(R.id.liveImage);
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        liveImage.startAnimation(blinkAnimation);

        // Only the exact string "1" shows the live result shortcut; a missing key falls back to
        // "0" and hides it.
        if (getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("live_result_button", "0").equals("1")){
            liveResultLayout.setVisibility(View.VISIBLE);
        }else {
            liveResultLayout.setVisibility(View.GONE);
        }

        liveResultLayout.setOnClickListener(new ShortcutClickListener(this, 3));

        // Unlike the flags above, this one hides only on "0" (also the default when the key is
        // missing); any other stored value shows the group link.
        if (getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("telegram_group", "0").equals("0")){
           telegramGroupLayout.setVisibility(View.GONE);
        }else {
           telegramGroupLayout.setVisibility(View.VISIBLE);
        }

        telegramGroupLayout.setOnClickListener(new ToolbarClickListener(this, 3));
        findViewById(R.id.telegram_group_home).setOnClickListener(new NavigationClickListener(this, 4));

        // Same rule as the Telegram flag: "0" or a missing key hides the WhatsApp group row, any
        // other value shows it.
        if (getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("whatsapp_group", "0").equals("0")){
             whatsappGroupLayout.setVisibility(View.GONE);
        }else {
              whatsappGroupLayout.setVisibility(View.VISIBLE);
        }

           whatsappGroupLayout.setOnClickListener(new ShortcutClickListener(this, 5));

        // The two play rows each need their own flag set to exactly "1"; for example
        // starline_enable "1" with delhi_enable missing shows only the first row.
        if (getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("starline_enable", "0").equals("1")){
            playStarlineLayout.setVisibility(View.VISIBLE);
        }else {
            playStarlineLayout.setVisibility(View.GONE);
        }
        if (getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("delhi_enable", "0").equals("1")){
            playDelhiLayout.setVisibility(View.VISIBLE);
        }else {
            playDelhiLayout.setVisibility(View.GONE);
        }


        LinearLayout callFigma =  findViewById(R.id.call_figma);
      callLayout= findViewById(R.id.call);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
         drawerLayout = findViewById(R.id.drawer);
          whatsappLayout = findViewById(R.id.whatsapp);
         LinearLayout telegramLayout = findViewById(R.id.telegram);
        whatsappNumberText2= findViewById(R.id.whatsapp_number2);


       LinearLayout darkModeLayout = findViewById(R.id.dark_mode);
       languageLayout = findViewById(R.id.language);
       homeScreenText= findViewById(R.id.tet);
        mpinLayout = findViewById(R.id.mpin);
        passbookNavLayout = findViewById(R.id.passbook_nav);
        fundsNavLayout = findViewById(R.id.funds_nav);
        chartLayout = findViewById(R.id.chart);
        videosLayout = findViewById(R.id.videos);
        ideaLayout = findViewById(R.id.idea);
      darkModeSwitch = findViewById(R.id.dark_switch);
        LinearLayout referLayout = findViewById(R.id.refer);


        referLayout.setOnClickListener(new HomeClickListener(this, 6));

        // The text comes from preferences, empty when the key is absent; TextView marquee
        // scrolling runs only on a single-line view that is selected, so all three settings below
        // are needed for it to move.
        homeScreenText.setText(getSharedPreferences("cuevasoft",MODE_PRIVATE).getString("homescreen_text", ""));
        homeScreenText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        homeScreenText.setSelected(true);
        homeScreenText.setSingleLine(true);

         myBidsLayout = findViewById(R.id.my_bids);
         fundsLayout = findViewById(R.id.funds);
         moneyActionLayout = findViewById(R.id.money_action);
         supportLayout= findViewById(R.id.support);
         passbookLayout = findViewById(R.id.passbook);

        languageLayout.setOnClickListener(new MenuClickListener(this, 4));
        languageLayout.setVisibility(View.GONE);
        mpinLayout.setOnClickListener(new ToolbarClickListener(this, 4));
        passbookNavLayout.setOnClickListener(new NavigationClickListener(this, 5));
        passbookLayout.setOnClickListener(new ShortcutClickListener(this, 6));
        chartLayout.setOnClickListener(new HomeClickListener(this, 7));
        myBidsLayout.setOnClickListener(new HomeClickListener(this, 4));
        fundsNavLayout.setOnClickListener(new MenuClickListener(this, 2));
        videosLayout.setOnClickListener(new ToolbarClickListener(this, 2));
        ideaLayout.setOnClickListener(new NavigationClickListener(this, 3));
        supportLayout.setOnClickListener(new ShortcutClickListener(this, 4));
        findViewById(R.id.support_home).setOnClickListener(new HomeClickListener(this, 5));
        fundsLayout.setOnClickListener(new MenuClickListener(this, 3));
        notViewLayout.setOnClickListener(new NotificationViewClickListener(this));
        findViewById(R.id.not_icon).setOnClickListener(new NotificationIconClickListener(this));
        findViewById(R.id.not_ic).setOnClickListener(new NotificationClickListener(this));
        findViewById(R.id.new_notification).setOnClickListener(new NewNotificationClickListener(this));

        sharedPreferences = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        // The stored value is read twice, once to test for null and once to use it; "1" checks the
        // switch, and any other value or a missing key leaves it off.
        if (sharedPreferences.getString("result", null)!=null){
            String getResult = sharedPreferences.getString("result", null);
            resultNotificationSwitch.setChecked(getResult.equals("1"));
        }else {
            resultNotificationSwitch.setChecked(false);
        }

        // The listener is attached after the initial setChecked so restoring the saved state does
        // not fire it.
        resultNotificationSwitch.setOnCheckedChangeListener(new ToggleChangeListener(this, 1));

        // Content starts hidden behind the loading gif; this screen never makes the refresh layout
        // visible again itself.
        swipeRefreshLayout.setVisibility(View.GONE);
        loadingGifView.setVisibility(View.VISIBLE);

        // Setup the SwipeRefreshLayout's OnRefreshListener
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));

        addMoneyLayout.setOnClickListener(new AddMoneyClickListener(this));

        addPointsLayout.setOnClickListener(new AddPointsClickListener(this));

        withdrawLayout.setOnClickListener(new WithdrawClickListener(this));
        profileLayout.setOnClickListener(new NavigationClickListener(this, 7));
        walletLayout.setOnClickListener(new ShortcutClickListener(this, 8));
        gameHistoryLayout.setOnClickListener(new HomeClickListener(this, 9));
        gameRateLayout.setOnClickListener(new MenuClickListener(this, 6));
        addPointsLayout.setOnClickListener(new ToolbarClickListener(this, 6));
        withdrawPointsLayout.setOnClickListener(new NavigationClickListener(this, 8));
        bankDetailsLayout.setOnClickListener(new ShortcutClickListener(this, 9));
        howToPlayLayout.setOnClickListener(new HomeClickListener(this, 10));
        contactUsLayout.setOnClickListener(new MenuClickListener(this, 7));
         transferCoinsLayout.setOnClickListener(new NavigationClickListener(this, 6));
        rateUsLayout.setOnClickListener(new ShortcutClickListener(this, 7));
        shareNowLayout.setOnClickListener(new HomeClickListener(this, 8));
        logoutLayout.setOnClickListener(new MenuClickListener(this, 5));
        // Raising the navigation view above its siblings in the drawer keeps it drawn on top so
        // its rows get touches.
        navView.bringToFront();
        backCard.setOnClickListener(new ToolbarClickListener(this, 5));

        final String title = getString(R.string.home);
         // registerForActivityResult must run before the activity reaches STARTED, which is why it
         // sits in onCreate rather than a later callback.
         permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));

        nameText.setText(getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("name", ""));
        mobileText.setText(getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("mobile", ""));

          // Dark mode shows as on only for the stored string "1"; the switch uses a click
          // listener, which setChecked does not trigger, so this restore does not fire it.
          if (getSharedPreferences("cuevasoft",MODE_PRIVATE).getString("dark_mode", "0").equals("1")){
            darkModeSwitch.setChecked(true);
         }else {
            darkModeSwitch.setChecked(false);
          }

         darkModeSwitch.setOnClickListener(new ToolbarClickListener(this, 0));

        notIconLayout.setOnClickListener(new NavigationClickListener(this, 1));

         callLayout.setOnClickListener(new ShortcutClickListener(this, 1));

        // The stored number is shown behind a fixed "+91" prefix; with no number saved the text is
        // just "+91".
        whatsappNumberText2.setText( "+91"+ getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("whatsapp", ""));


        findViewById(R.id.whatsapp_nm).setOnClickListener(new HomeClickListener(this, 2));


        whatsappNumberText.setText("+91"+ getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("whatsapp", ""));
        whatsappLayout.setOnClickListener(new MenuClickListener(this, 1));

        walletViewLayout.setOnClickListener(new ToolbarClickListener(this, 1));

        walletLayout.setOnClickListener(new NavigationClickListener(this, 2));

        addMoneyLayout.setOnClickListener(new ShortcutClickListener(this, 2));

        rateUsLayout.setOnClickListener(new HomeClickListener(this, 3));

        withdrawLayout.setOnClickListener(new NavigationClickListener(this, 0));
        withdrawPointsLayout.setOnClickListener(new ShortcutClickListener(this, 0));
        findViewById(R.id.play_starline2).setOnClickListener(new HomeClickListener(this, 1));
        playStarlineLayout.setOnClickListener(new MenuClickListener(this, 0));

        SharedPreferences bid = getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Shows the last stored wallet string, or the literal "Loading" until a value has been
        // saved under that key.
        balanceText.setText(bid.getString("wallet","Loading"));

    }

    /**
     * Posts the home request with session credentials and the last saved coordinates. The response
     * goes to CallbackDispatcher with code 10. Failures log, show a connectivity toast and stop the
     * pull's spinner, so the next pull asks again.
     */
    public final void fetchHomeData() {
        // A new queue is built on every call, so each request runs on its own queue rather than a
        // shared one.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        VolleyRequest stringRequest = new VolleyRequest(Request.Method.POST,
                AppConfig.apiUrl + "home",
                 new CallbackDispatcher(10, MainActivity2.this)
                ,
                new Response.ErrorListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(MainActivity2.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Uses the field set in onCreate; "0" is sent when no new_notification value is
                // stored.
                params.put("new_notification" , sharedPreferences.getString("new_notification", "0") );
                params.put("session", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("session", null ));
                params.put("mpin", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("mpin", null ));
                params.put("hash", getSharedPreferences("cuevasoft", MODE_PRIVATE).getString("setting_hash", "" ));
                // These are the strings saveLocation wrote; before any fix has been saved both go
                // out as empty strings.
                params.put("latitude", getSharedPreferences("location_prefs", MODE_PRIVATE).getString("lat", ""));
                params.put("longitude", getSharedPreferences("location_prefs", MODE_PRIVATE).getString("long", ""));
                return params;
            }
        };


        // Zero retries means a failed request is not resent and goes straight to the error
        // listener above.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
      }

    @Override
    public final void onResume() {

        // SessionFlags is updated before showSessionDialog reads its sessionMessagePending flag,
        // so this order must stay.
        SessionFlags.onAppResumed();

        showSessionDialog();

        boolean hasFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasLocationPermission = hasFineLocation || hasCoarseLocation;

        // Either fine or coarse permission is enough; once granted, a leftover dialog is dismissed
        // and the field cleared so a later denial builds a fresh one.
        if (hasLocationPermission) {
            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.dismiss();
            }

            locationDialog = null;
        } else {
            // Only builds a new dialog if none is showing, so repeated resumes while the prompt is
            // open do not stack copies.
            if (locationDialog == null || !locationDialog.isShowing()) {
                showLocationPermissionDialog();
            }
        }

        // Runs before the request is built: when a cached fix exists, saveLocation's apply updates
        // the in-memory preferences at once, so this request already carries it. With no cached
        // fix, a pending update triggers a second request when it arrives.
        fetchLastKnownLocation();

        fetchHomeData();

        // super.onResume is called last, after the dialogs and requests are started.
        super.onResume();
    }

    public final void showSessionDialog() {

        // Nothing is shown unless SessionFlags has a pending session message.
        if (SessionFlags.sessionMessagePending) {
            SharedPreferences prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
            // Skips the dialog only when is_pin_asked is "true" and no mpin is stored; for example
            // is_pin_asked "true" with mpin "" stays silent, while a missing is_pin_asked or any
            // non-empty mpin shows it.
            if (!prefs.getString("is_pin_asked", "").equals("true") || !prefs.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
                TextView close = dialogView.findViewById(R.id.close);
                AlertDialog dialog = ScreenUtil.buildDialog(builder, dialogView, false);
                close.setOnClickListener(new ConfirmSubmitListener2(this, 3, dialog));
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }

    public final void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(MainActivity2.this).inflate(R.layout.msg_dialog_error, null);
        TextView close = dialogView.findViewById(R.id.close);
        TextView message = dialogView.findViewById(R.id.msg);

        message.setText("Location permission is required to continue. Please allow location access.");

        // The dialog is kept in locationDialog so onResume can tell whether it is still showing or
        // dismiss it once permission is granted; the close view is passed with the label ALLOW.
        locationDialog = ScreenUtil.labelAndBuildDialog(close, "ALLOW", builder, dialogView, false);
        close.setOnClickListener(new HomeClickListener(this, 0));
        locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        locationDialog.show();
    }

    public final void fetchLastKnownLocation() {
        try {

            // Checked here as well as in onResume because getLastKnownLocation throws
            // SecurityException without either location permission; without it the method returns
            // and nothing is saved.
            boolean hasLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;

            if (!hasLocationPermission) {
                return;
            }

            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);


            // Only enabled providers are asked; providers with no cached fix return null and are
            // skipped.
            List<String> providers = locationManager.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) continue;
                // Keeps the fix with the latest timestamp: if one provider's fix has time 1000 and
                // another's 5000, the 5000 fix is saved whatever the provider order.
                if (bestLocation == null || l.getTime() > bestLocation.getTime()) {
                    bestLocation = l;
                }
            }


            if (bestLocation != null) {
                saveLocation(bestLocation);
                return;
            }


            // Reached only when no enabled provider has a cached fix; the live request then
            // supplies coordinates later.
            requestLocationUpdate(locationManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestLocationUpdate(LocationManager locationManager) {
        try {

            // A request from an earlier resume is still pending, so no new one is queued.
            if (locationRequested) {
                return;
            }

            List<String> providers = locationManager.getProviders(true);
            boolean requested = false;
            // One single update is requested per enabled provider; with two providers enabled, two
            // listeners are registered and either may answer first.
            for (String provider : providers) {

                // The check sits inside the loop so each request call is guarded; losing
                // permission here returns before locationRequested is set.
                boolean hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (!hasLocationPermission) {
                    return;
                }

                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        saveLocation(location);
                        // Every arriving fix is saved, but only the first one, while the flag is
                        // still true, clears it and sends a fresh home request; a later fix from
                        // another provider only overwrites the saved coordinates.
                        if (locationRequested) {
                            locationRequested = false;
                            fetchHomeData();
                        }
                    }
                };

                // Callbacks are delivered on the main looper, so the listener can touch activity
                // state and start requests directly.
                locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
                requested = true;
            }

            // With no enabled providers nothing was requested and the flag stays false, so the
            // next resume tries again.
            if (requested) {
                locationRequested = true;
            } else {
                Log.e("location_fetch", "no enabled location providers");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveLocation(Location location) {
        // A null fix leaves the previously saved coordinates in place.
        if (location == null) return;
        SharedPreferences prefs = getSharedPreferences("location_prefs", MODE_PRIVATE);
        // Coordinates are stored as decimal strings from String.valueOf, for example 12.5 becomes
        // "12.5", matching the string parameters fetchHomeData sends; apply updates memory at once
        // and writes to disk in the background.
        prefs.edit()
                .putString("lat", String.valueOf(location.getLatitude()))
                .putString("long", String.valueOf(location.getLongitude()))
                .apply();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // super.onPause runs first here, the reverse of onResume, where super is called last.
        SessionFlags.onAppPaused();
    }

    @Override
    public final void onBackPressed() {
        // An open drawer takes the back press; it is closed and nothing else happens.
        if (drawerLayout.isOpen()) {
            drawerLayout.closeDrawers();
        } else {
            // This press came within two seconds of the previous one; back never finishes the
            // activity directly, the exit dialog's buttons decide instead.
            if (backPressedOnce) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
                View dialogView = LayoutInflater.from(MainActivity2.this).inflate(R.layout.exit_app, null);
                TextView yes = dialogView.findViewById(R.id.yes);
                TextView no = dialogView.findViewById(R.id.no);

                AlertDialog dialog = ScreenUtil.buildDialog(builder, dialogView, true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                no.setOnClickListener(new DismissListener(dialog,4));
                yes.setOnClickListener(new GpayClickListener(this,2,dialog));

            }


            // Each press re-arms the flag and posts its own reset; earlier resets are not
            // cancelled, so presses at 0 ms and 1500 ms open the dialog, and the flag is cleared
            // again at 2000 ms by the first reset.
            backPressedOnce = true;

            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 101 are handled here; other codes pass to super and are
        // otherwise ignored.
        if (requestCode == 101) {
            boolean anyGranted = false;
            // One granted entry is enough, matching the fine-or-coarse rule used elsewhere; an
            // empty result array, as from a cancelled request, counts as not granted.
            for (int r : grantResults) {
                if (r == PackageManager.PERMISSION_GRANTED) {
                    anyGranted = true;
                    break;
                }
            }

            if (anyGranted) {

                // Refreshes the coordinates and reloads the home data right away instead of
                // waiting for the next resume.
                fetchLastKnownLocation();
                fetchHomeData();

            } else {
                boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);

                // When the system will not show a rationale for either permission, asking again
                // would not show a prompt, so the app's settings page is opened for the user to
                // grant access there.
                if (!shouldShow) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {

                    // A rationale is still allowed, so the in-app prompt is shown again and
                    // replaces the locationDialog reference.
                    showLocationPermissionDialog();
                }
            }
        }
    }

}
