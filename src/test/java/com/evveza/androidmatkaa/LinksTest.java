/*
 * Robolectric tests that build the app's screens, click their views and check which screen each
 * click starts, what extras the started Intent carries, and whether the clicked screen finishes.
 * The helpers chain: start builds and shows a screen, click performs a click and pops the Intent
 * it started, links repeats that over view/screen/flag triples, and list reads the "list" extra.
 * Some tests pass the Intent that click returns into start, so the next screen reads the same
 * extras the app would hand it. Tests also set shared state before building screens:
 * SessionFlags.isLocked, FirebaseMessaging topics and the "cuevasoft" preferences.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.swagath.R;

import java.util.List;

import app.TestSupport;
import app.ui.AppConfig;
import app.ui.SessionFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen built below is created after
        // TestSupport.startServer has run.
        TestSupport.startServer();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the screen through create, start, resume and makes it visible, so its views
        // can be clicked right away; a null intent gives the default one for the class.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns what it started, checking the screen's class. */
    private static Intent click(Activity screen, int view, Class<?> opened) {
        screen.findViewById(view).performClick();
        // This pops the oldest queued Intent, so each call sees the next one; if the click started
        // nothing it is null and the next line fails with a NullPointerException, not an assertion
        // message.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(opened.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Each view of a fresh screen opens its screen; the screen finishes when it is listed in finishing. */
    private static void links(Class<? extends Activity> screen, Object... viewsAndScreens) {
        // Arguments are triples of view id, expected screen class and expected finishing flag, so
        // their count must be a multiple of three or the loop reads past the end.
        for (int i = 0; i < viewsAndScreens.length; i += 3) {
            // A fresh screen per triple, because a screen that finished after one click cannot be
            // clicked for the next.
            Activity a = start(screen, null);
            click(a, (Integer) viewsAndScreens[i], (Class<?>) viewsAndScreens[i + 1]);
            // The message is the expected class's toString, so a failure names the link that
            // broke.
            assertEquals(viewsAndScreens[i + 1] + "", viewsAndScreens[i + 2], a.isFinishing());
        }
    }

    private static List<String> list(Intent intent) {
        // List.copyOf fails on a missing extra and gives an unmodifiable list that compares equal
        // to List.of values.
        return List.copyOf(intent.getStringArrayListExtra("list"));
    }

    @Test
    public void starlineShowsTimingsAndOpensItsGamesWithTheirNumbers() {
        starline_timings timings = start(starline_timings.class, null);
        timings.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, timings.infoLayout.getVisibility());
        // isShown also checks the parents, so after closing the info layout the show button must
        // still be on screen.
        assertTrue(timings.findViewById(R.id.show).isShown());
        timings.findViewById(R.id.show).performClick();
        assertEquals(View.VISIBLE, timings.contentLayout.getVisibility());
        assertEquals("starline", click(timings, R.id.history, GameHistory.class).getStringExtra("type"));

        // The Intent from the timing click is used to start the games screen, which is why its
        // bets carry the STARLINE market and the 10:00 AM timing.
        starline_games games = start(starline_games.class, click(timings, R.id.timing, starline_games.class));
        Intent single = click(games, R.id.single, main_bulk.class);
        assertEquals(List.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), list(single));
        assertEquals("STARLINE", single.getStringExtra("market"));
        assertEquals("10:00 AM", single.getStringExtra("timing"));
        List<String> panas = list(click(games, R.id.double_patti, SpMotor.class));
        // Pannas with exactly one repeated digit: 10 choices of the doubled digit times 9 of the
        // other gives 90; 555 has three alike and 123 none, and 001 is absent while 100 is
        // present.
        assertEquals(90, panas.size());
        assertTrue(panas.containsAll(List.of("100", "112", "550", "899")));
        assertFalse(panas.contains("555") || panas.contains("123") || panas.contains("001"));
    }

    @Test
    public void delhiOpensChartsAndGamesWithTheirNumbers() {
        DelhiJodiMarkets markets = start(DelhiJodiMarkets.class, null);
        WebViewScreen charts = start(WebViewScreen.class, click(markets, R.id.charts, WebViewScreen.class));
        // The WebView is reached as the first child of the content frame, so it must stay the
        // layout's root view.
        WebView page = (WebView) ((ViewGroup) charts.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppConfig.siteUrl + "/charts", shadowOf(page).getLastLoadedUrl());

        DelhiGames games = start(DelhiGames.class, click(markets, R.id.market, DelhiGames.class));
        Intent jodi = click(games, R.id.jodi, digit_based_jodi.class);
        assertEquals("DELHI BAZAR", jodi.getStringExtra("market"));
        List<String> jodis = list(jodi);
        // Every two-digit pair from 00 to 99, in order, as the next two lines check.
        assertEquals(100, jodis.size());
        assertEquals("00", jodis.get(0));
        assertEquals("99", jodis.get(99));
        // The group screen must receive exactly the same list as the jodi screen.
        assertEquals(jodis, list(click(games, R.id.group, group_jodi.class)));
        assertEquals(10, list(click(games, R.id.single, OddEven.class)).size());
    }

    @Test
    public void settingsLinksAndNotificationSwitch() {
        // Chat opens over Settings without finishing it, unlike funds and passbook.
        links(Settings.class, R.id.funds, funds.class, true, R.id.passbook, passbook.class, true,
                R.id.chat, ChatScreen.class, false);

        FirebaseMessaging.getInstance().topics.add("all");
        // commit writes synchronously, so the screen built next reads "1" and the switch starts
        // checked.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit().putString("all", "1").commit();
        Settings settings = start(Settings.class, null);
        Checkable notifications = settings.findViewById(R.id.notifications);
        assertTrue(notifications.isChecked());
        ((View) notifications).performClick();
        // One click turns the switch off, removing the topic and storing "0"; the second click
        // restores both.
        assertFalse(FirebaseMessaging.getInstance().topics.contains("all"));
        assertEquals("0", settings.sharedPreferences.getString("all", ""));
        ((View) notifications).performClick();
        assertTrue(FirebaseMessaging.getInstance().topics.contains("all"));
        assertEquals("1", settings.sharedPreferences.getString("all", ""));
    }

    @Test
    public void rateLinks() {
        links(rate.class, R.id.home, MainActivity2.class, true, R.id.funds, funds.class, true,
                R.id.passbook, passbook.class, true, R.id.my_bids, my_bids.class, true);
    }

    @Test
    public void withdrawLinks() {
        links(withdraw.class, R.id.chat, ChatScreen.class, false, R.id.my_bids, my_bids.class, true,
                R.id.home, MainActivity2.class, true, R.id.passbook, passbook.class, true);
    }

    @Test
    public void withdrawDetailsLinks() {
        links(WithdrawDetails.class, R.id.my_bids, my_bids.class, true, R.id.home, MainActivity2.class, true,
                R.id.passbook, passbook.class, true);
    }

    @Test
    public void fundsOpensTheMoneyScreens() {
        // The money buttons are taken by position as children of the layout's root, so their order
        // must match the screens list below.
        ViewGroup panel = (ViewGroup) ((ViewGroup) start(funds.class, null).findViewById(android.R.id.content))
                .getChildAt(0);
        List<Class<?>> screens = List.of(deposit_money.class, manual_deposit.class, DepositHistory.class,
                withdraw.class, WithdrawRequests.class, WithdrawDetails.class);
        for (int i = 0; i < screens.size(); i++) {
            panel.getChildAt(i).performClick();
            assertEquals(screens.get(i).getName(),
                    shadowOf((Activity) panel.getContext()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lockScreenResetLinks() {
        // the lock of a locked app (splash's, the session message's) has no Reset; the one home's toolbar opens has
        SessionFlags.isLocked = true;
        assertEquals(View.GONE, start(LockScreen.class, null).findViewById(R.id.reset).getVisibility());
        SessionFlags.isLocked = false;
        links(LockScreen.class, R.id.reset, LockScreenReset.class, false);
        links(LockScreenReset.class, R.id.my_bids, my_bids.class, true, R.id.funds, funds.class, true);
    }

    @Test
    public void walletAndChatListLinks() {
        links(Wallet.class, R.id.withdraw, withdraw.class, false, R.id.played, played.class, false);
        links(ChatList.class, R.id.new_chat, ChatStart.class, false, R.id.start_chat, ChatStart.class, false);
    }

    @Test
    public void backButtonsCloseTheirScreens() {
        // Each listed screen must finish when its back view is clicked; the message names the
        // screen that did not.
        for (Class<? extends Activity> screen : List.of(games.class, Notifications.class, DepositHistory.class, ChatStart.class,
                deposit_money.class, manual_deposit.class, passbook.class, WithdrawRequests.class, earn.class,
                Videos.class, ChatScreen.class)) {
            Activity a = start(screen, null);
            a.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
    }
}
