/*
 * Exercises MainActivity2, the home screen, and the screens it leads to under Robolectric: login,
 * logout and signup, the server's home answer, pull-to-refresh, location permission and fixes, the
 * lock message, the back button, and every entry on the screen. setUp stores a session, an mpin
 * and settings in the "cuevasoft" preferences and grants location, so home opens on its normal
 * path; tests clear or change these values to reach other paths. Answers arrive asynchronously, so
 * tests poll with TestSupport.waitUntil, and ServerStandIn.down switches network failure on, reset
 * after every test.
 */
package com.evveza.androidmatkaa;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.UiModeManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.TestSupport;
import app.ui.AppConfig;
import app.ui.SessionFlags;

import com.google.firebase.messaging.FirebaseMessaging;
import com.swagath.R;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The same application preferences that the screens read, so values written here shape what
     * they show.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("cuevasoft", 0);

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SessionFlags.isLocked = false;
        // With both location permissions granted, home skips its location dialog in tests that do
        // not cover it.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        prefs.edit().putString("session", "s1").putString("mpin", "1234").putString("setting_hash", "s1")
                .putString("msg1", "done").putString("whatsapp", "9876543210").commit();
    }

    @After
    public void tearDown() {
        // A test that fails while the server is down would otherwise leave it down for the next
        // test.
        server.ServerStandIn.down = false;
    }

    /**
     * Rows in the market list mean the home answer has been drawn.
     */
    private MainActivity2 home() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TestSupport.waitUntil(() -> home.recyclerView.getChildCount() > 0);
        return home;
    }

    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns the simple class name for an explicit intent, else its data string, else its
        // action; the regex drops everything up to the last dot, so a full class name such as
        // com.evveza.androidmatkaa.login becomes "login".
        return i.getComponent() != null ? i.getComponent().getClassName().replaceFirst(".*\\.", "")
                : i.getData() != null ? i.getDataString() : i.getAction();
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Logs in on the login screen and builds the home screen that it opens. */
    private static ActivityController<MainActivity2> login(String mobile) throws Exception {
        // Login closes itself on success, so waiting for isFinishing waits for the server's
        // answer; home is then built from the intent login started.
        login screen = Robolectric.buildActivity(login.class).setup().get();
        screen.mobileInput.setText(mobile);
        screen.passwordInput.setText("secret");
        screen.findViewById(R.id.login).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        return Robolectric.buildActivity(MainActivity2.class, shadowOf(screen).getNextStartedActivity()).setup();
    }

    /**
     * From cleared preferences, login brings the settings: the WhatsApp number appears with a +91
     * prefix and all five optional entries show. Logout removes the session and opens login, and
     * signup then goes to OTP verification. The admin number opens ChatList and closes home. With
     * the server down, home is drawn from stored values alone: with telegram_group and
     * delhi_enable at "0", telegram_group and play_starline2 are hidden, and dark_mode and result
     * at "1" check both switches.
     */
    @Test
    public void loginBringsTheSettingsAdminGoesToChatListAndStoredValuesShapeTheScreen() throws Exception {
        prefs.edit().clear().commit();
        ActivityController<MainActivity2> controller = login("9876543210");
        TestSupport.waitUntil(() -> "+919876543210".equals(controller.get().whatsappNumberText.getText() + ""));
        for (int id : new int[] {R.id.play_starline, R.id.play_starline2, R.id.live_result, R.id.telegram_group,
                R.id.whatsapp_group}) {
            assertTrue(visible(controller.get(), id));
        }
        // logout forgets the account and keeps the settings, so signup asks the OTP
        controller.get().findViewById(R.id.logout).performClick();
        assertEquals("login", opened(controller.get()));
        assertFalse(prefs.contains("session"));
        signup signup = Robolectric.buildActivity(signup.class).setup().get();
        signup.mobileInput.setText("9000000002");
        signup.nameInput.setText("Asha");
        signup.passwordInput.setText("pw");
        signup.findViewById(R.id.submit).performClick();
        assertEquals("OTPVerification", opened(signup));

        MainActivity2 admin = login("9999999999").get();
        assertEquals("ChatList", opened(admin));
        assertTrue(admin.isFinishing());

        // the server is down, so the stored wallet stays shown
        server.ServerStandIn.down = true;
        prefs.edit().putInt("is_admin", 0).putString("telegram_group", "0").putString("delhi_enable", "0")
                .putString("name", "Ravi").putString("dark_mode", "1").putString("result", "1")
                .putString("homescreen_text", "Hello").putString("wallet", "500").commit();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(visible(home, R.id.live_result) && visible(home, R.id.whatsapp_group)
                && visible(home, R.id.play_starline));
        assertFalse(visible(home, R.id.telegram_group) || visible(home, R.id.play_starline2));
        assertEquals("Ravi", home.nameText.getText().toString());
        assertEquals("500", home.balanceText.getText().toString());
        assertEquals("Hello", home.homeScreenText.getText().toString());
        assertTrue(home.darkModeSwitch.isChecked() && home.resultNotificationSwitch.isChecked());
    }

    @Test
    public void homeAnswerFillsTheScreenAndPullAsksAgain() throws Exception {
        // Removing setting_hash and msg1 makes the home answer deliver its settings and popup
        // again.
        prefs.edit().remove("setting_hash").remove("msg1").commit();
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        // the settings ("data") are stored and the screen made again from them
        TestSupport.waitUntil(() -> "Welcome to the markets".equals(controller.get().homeScreenText.getText() + ""));
        assertEquals("s1", prefs.getString("setting_hash", ""));
        MainActivity2 home = controller.get();
        TestSupport.waitUntil(() -> home.recyclerView.getChildCount() > 0);
        // One row per entry of server.Home.MARKETS, one live row, and the server wallet of 1000
        // rather than a stored one.
        assertEquals(server.Home.MARKETS.length, home.recyclerView.getChildCount());
        assertEquals(1, home.liveRecyclerView.getChildCount());
        assertEquals("1000", home.balanceText.getText().toString());
        assertTrue(visible(home, R.id.money_action) && visible(home, R.id.new_notification));
        assertEquals("2", home.pendingMsgCountText.getText().toString());
        assertTrue(visible(home, R.id.swiperefresh) && !visible(home, R.id.loading_gif));
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Results at 6 PM", ((TextView) popup.findViewById(R.id.msg)).getText().toString());
        // The popup's context wraps home itself, so the dialog belongs to this activity.
        assertSame(home, ((ContextWrapper) popup.getContext()).getBaseContext());
        ImageView banner = (ImageView) home.imageSlider.getChildAt(0), notice = popup.findViewById(R.id.img);
        // The notice image carries its URL under AppConfig.siteUrl as a tag, which the wait below
        // relies on being loaded into the view.
        assertEquals(AppConfig.siteUrl + "/img/notice.png", notice.getTag());
        TestSupport.waitUntil(() -> banner.getDrawable() != null && notice.getDrawable() != null);
        popup.findViewById(R.id.close).performClick();

        // a pull asks again; the popup is not shown a second time
        pull(home);
        assertEquals("s1", server.ServerStandIn.lastPosted.get("home").get("session"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // network failure: the connection toast, and the spinner stops, so a pull once the server is back asks again
        server.ServerStandIn.down = true;
        pull(home);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        server.ServerStandIn.down = false;
        pull(home);
        assertEquals("s1", server.ServerStandIn.lastPosted.get("home").get("session"));
        // an answer that is not JSON (an error page) is left unread, and home stays
        new app.callbacks.CallbackDispatcher(10, home).onResponse("<html>Bad gateway</html>");
        assertFalse(home.isFinishing());

        // auth false (a session the server never issued): the account is forgotten, the settings kept, login opens
        server.ServerStandIn.down = false;
        // The server never issued "forged", so its answer rejects the session.
        prefs.edit().putString("session", "forged").commit();
        home.fetchHomeData();
        TestSupport.waitUntil(home::isFinishing);
        assertEquals("login", opened(home));
        // Only the account is removed: the session goes, homescreen_text stays.
        assertTrue(!prefs.contains("session") && prefs.contains("homescreen_text"));
    }

    /** A finger pull (down, moves, up): the spinner shows until the answer or the failure. */
    private static void pull(MainActivity2 home) throws Exception {
        // Removing the last "home" post lets the caller check that this pull posted again.
        server.ServerStandIn.lastPosted.remove("home");
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position; the finger travels from 10 to 400 pixels down
        // at x 10, far enough to trigger the refresh.
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 30},
                {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 400}}) {
            home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, touch[0], 10, touch[1], 0));
        }
        // Refreshing is already on after the up event, before the answer; the wait then covers
        // both success and failure.
        assertTrue(home.swipeRefreshLayout.isRefreshing());
        TestSupport.waitUntil(() -> !home.swipeRefreshLayout.isRefreshing());
    }

    /**
     * With location denied, the dialog shows on start and closing it requests both permissions. A
     * refusal opens the app details settings, or the dialog again while a rationale is due. Once
     * granted with GPS on and no last fix, one update is requested and its fix, latitude 19.5, is
     * posted with home. On resume, GPS knows 18.0 at time 2000 and network 18.5 at time 3000; the
     * later time wins, so 18.5 is posted and no dialog is kept.
     */
    @Test
    public void locationPermissionAndFixes() throws Exception {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 home = controller.get();
        assertTrue(home.locationDialog.isShowing());
        AlertDialog dialog = home.locationDialog;
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, asked);

        // refused: the settings page, or the dialog again while a rationale is due
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        home.onRequestPermissionsResult(code, asked, denied);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        home.onRequestPermissionsResult(code, asked, denied);
        assertTrue(home.locationDialog.isShowing());

        // granted with no fix yet: one update is asked for, and its first fix sends home again
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Activity.LOCATION_SERVICE);
        String gps = LocationManager.GPS_PROVIDER, network = LocationManager.NETWORK_PROVIDER;
        shadowOf(lm).setProviderEnabled(gps, true);
        home.onRequestPermissionsResult(code, asked, new int[]{0, 0});
        assertTrue(home.locationRequested);
        shadowOf(lm).simulateLocation(fix(gps, 19.5, 1000));
        TestSupport.waitUntil(() -> "19.5".equals(server.ServerStandIn.lastPosted.get("home").get("latitude")));

        // on resume the newest last-known fix is sent
        shadowOf(lm).setLastKnownLocation(gps, fix(gps, 18.0, 2000));
        shadowOf(lm).setLastKnownLocation(network, fix(network, 18.5, 3000));
        shadowOf(lm).setProviderEnabled(network, true);
        controller.pause().resume();
        assertNull(home.locationDialog);
        TestSupport.waitUntil(() -> "18.5".equals(server.ServerStandIn.lastPosted.get("home").get("latitude")));
    }

    /**
     * Longitude is fixed at 73.0; only latitude and time vary, and the time decides which
     * last-known fix counts as newest.
     */
    private static Location fix(String provider, double lat, long time) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(73.0);
        l.setTime(time);
        return l;
    }

    /**
     * With the lock flag set, home shows a message when it resumes, and closing it opens
     * LockScreen.
     */
    @Test
    public void sessionMessageOnResumeClosedByItsButton() {
        SessionFlags.isLocked = true;
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("LockScreen", opened(home));
    }

    /**
     * The back view opens the drawer and the first back press closes it. The second press shows no
     * dialog; the third opens the exit dialog. No dismisses it and keeps home, while Yes dismisses
     * it and finishes home.
     */
    @Test
    public void backClosesDrawerThenTwoPressesOpenTheExitDialog() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(R.id.back).performClick();
        assertTrue(home.drawerLayout.isOpen());
        home.onBackPressed();
        assertFalse(home.drawerLayout.isOpen());
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing() || home.isFinishing());
        home.onBackPressed();
        exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.findViewById(R.id.yes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    /**
     * ids and expected are parallel arrays matched by index, so an entry added to one needs its
     * partner at the same index in the other; a failure names the id by its resource entry name.
     * The WhatsApp link and the tel: URI are built from the stored whatsapp number, and the group
     * links from the stored telegram_group and whatsapp_group values.
     */
    @Test
    public void everyEntryOpensWhatItNames() throws Exception {
        prefs.edit().putString("telegram_group", "https://t.me/group")
                .putString("whatsapp_group", "https://chat.example/g").commit();
        MainActivity2 home = home();
        String wa = "https://wa.me/919876543210";
        int[] ids = {R.id.play_starline2, R.id.whatsapp_nm, R.id.rate_us, R.id.my_bids, R.id.support_home, R.id.refer,
                R.id.chart, R.id.share_now, R.id.game_history, R.id.how_to_play, R.id.play_starline, R.id.whatsapp,
                R.id.funds_nav, R.id.funds, R.id.language, R.id.game_rate, R.id.contact_us, R.id.withdraw,
                R.id.not_icon, R.id.wallet, R.id.idea, R.id.telegram_group_home, R.id.passbook_nav,
                R.id.transfer_coins, R.id.profile, R.id.withdraw_points, R.id.call, R.id.add_money, R.id.live_result,
                R.id.support, R.id.whatsapp_group, R.id.passbook, R.id.bank_details, R.id.wallet_view, R.id.videos,
                R.id.telegram_group, R.id.mpin, R.id.add_points, R.id.not_view, R.id.not_ic, R.id.new_notification};
        String[] expected = {"DelhiJodiMarkets", wa, AppConfig.getStoreUrl(home), "my_bids", "ChatScreen", "earn",
                "WebViewScreen", Intent.ACTION_CHOOSER, "GameHistory", "howot", "starline_timings", wa,
                "funds", "funds", "Settings", "rate", "ChatScreen", "withdraw",
                "Notifications", "Wallet", "SubmitIdea", "https://t.me/group", "passbook",
                "funds", "Settings", "withdraw", "tel:+919876543210", "deposit_money", "WebViewScreen",
                "ChatScreen", "https://chat.example/g", "passbook", "WithdrawDetails", "Wallet", "Videos",
                "https://t.me/group", "LockScreen", "deposit_money", "Notifications", "Notifications", "Notifications"};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(home.getResources().getResourceEntryName(ids[i]), expected[i], opened(home));
        }
        // the charts and results pages load, listing the markets
        for (int id : new int[] {R.id.chart, R.id.live_result}) {
            home.findViewById(id).performClick();
            // Opens the page URL passed under "url" and reads it in full to check that the second
            // market's name is listed.
            URL page = new URL(shadowOf(home).getNextStartedActivity().getStringExtra("url"));
            assertTrue(new String(page.openStream().readAllBytes()).contains(server.Home.MARKETS[1][0]));
        }

        // Row 1 is the second market, opened with both is_open and is_close at "1".
        home.recyclerView.getChildAt(1).performClick();
        Intent games = shadowOf(home).getNextStartedActivity();
        assertEquals("MILAN DAY 1 1", games.getStringExtra("market") + " " + games.getStringExtra("is_open") + " "
                + games.getStringExtra("is_close"));

        // Checking dark mode stores "1" and switches the application to night mode.
        home.darkModeSwitch.performClick();
        assertEquals("1", prefs.getString("dark_mode", ""));
        UiModeManager ui = (UiModeManager) app.getSystemService(Activity.UI_MODE_SERVICE);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(ui).getApplicationNightMode());
        // The result switch stores "1" and subscribes to the "result" topic; a second click
        // unsubscribes.
        home.resultNotificationSwitch.performClick();
        assertEquals("1", prefs.getString("result", ""));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("result"));
        home.resultNotificationSwitch.performClick();
        assertFalse(FirebaseMessaging.getInstance().topics.contains("result"));
    }
}
