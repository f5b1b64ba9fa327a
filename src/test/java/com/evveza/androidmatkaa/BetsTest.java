/*
 * Drives the betting screens under Robolectric: each test builds a screen with market and session
 * extras, types numbers and amounts, clicks its buttons, and checks field errors, the bet lists
 * the screen exposes, the rows and total it shows, and the form the server receives. Placing
 * always follows the same chain: Submit opens a confirm dialog, confirm() clicks its submit and
 * polls until the screen finishes or a toast appears, and the posted "place_bet" form is then read
 * from ServerStandIn.lastPosted. setUp resets the server wallet and the posted forms before each
 * test, so the expected wallet figures start from a known value.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.TestSupport;
import app.ui.SessionFlags;
import com.swagath.R;
import server.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BetsTest {
    /**
     * The server wallet is 1000 while the stored wallet is 100000, so a screen's own balance check
     * passes but the server's figure decides what is stored after placing. lastPosted is cleared
     * so no test sees another's form, and the lock flag is cleared so screens open without the
     * lock.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        ServerStandIn.lastPosted.clear();
        server.Home.wallet = 1000;
        wallet("100000");
        SessionFlags.isLocked = false;
    }

    /**
     * Uses commit, so the values are written before the next screen reads them; session "s1" is
     * the value that the posted forms are expected to carry.
     */
    static void wallet(String amount) {
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit().putString("wallet", amount)
                .putString("session", "s1").commit();
    }

    /**
     * setup runs create, start and resume before the screen is returned. openAv goes under both
     * "open_av" and "is_open" while "is_close" is always "1", so "0" builds a screen whose open
     * session is unavailable and whose close session is still available.
     */
    static <T extends Activity> T start(Class<T> screen, String game, String openAv) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("market", "KALYAN").putExtra("game", game).putExtra("open_av", openAv)
                .putExtra("is_open", openAv).putExtra("is_close", "1").putExtra("type", "0")).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The tests treat the child count of R.id.list as the number of bet rows shown.
     */
    static int rows(Activity a) {
        return ((ViewGroup) a.findViewById(R.id.list)).getChildCount();
    }

    /** An amount above the maximum gets the range on its field, and no bet is added. */
    static void tooMuch(Activity a, List<String> bets) {
        // 10001 is one above the top of the 10 - 10000 range named in the expected error.
        type(a, R.id.amount, "10001");
        click(a, R.id.add);
        assertEquals("Enter amount between 10 - 10000", ((EditText) a.findViewById(R.id.amount)).getError());
        assertTrue(bets.isEmpty());
    }

    /** Confirms the latest dialog and waits for the server's answer; returns the posted form. */
    static Map<String, String> confirm(Activity screen) throws Exception {
        // The confirm dialog is the latest AlertDialog because Submit has just opened it.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        // The answer arrives asynchronously: success finishes the screen and a refusal shows a
        // toast, so waiting for either covers both outcomes. The result is null when nothing was
        // posted under "place_bet".
        TestSupport.waitUntil(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
        return ServerStandIn.lastPosted.get("place_bet");
    }

    /**
     * Checks the success path (screen finished, thankyou opened with the market extra, stored
     * wallet equal to the given figure) and returns the intent so a caller can build thankyou from
     * it.
     */
    static Intent placed(Activity screen, String wallet) {
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(thankyou.class.getName(), next.getComponent().getClassName());
        assertEquals("KALYAN", next.getStringExtra("market"));
        assertEquals(wallet, RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0)
                .getString("wallet", ""));
        return next;
    }

    /**
     * "12" is not a single digit and 5 is below the 10 minimum, so both are rejected. Then 5 at 20
     * goes in under OPEN, close switches the session, and 7 at 30 goes in under CLOSE: two rows,
     * total 20 + 30 = 50. The form joins each field with commas in entry order, one type per bet.
     * Afterwards the wallet reads 950, the server's 1000 less the 50 placed, not the stored
     * 100000. thankyou's first content child opens games with is_close "1".
     */
    @Test
    public void singleBetRejectsAddsBothSessionsAndPlacesBets() throws Exception {
        single_bet s = start(single_bet.class, "single", "1");
        type(s, R.id.number, "12");
        type(s, R.id.amount, "20");
        click(s, R.id.add);
        assertEquals("Enter valid number", s.numberInput.getError());
        type(s, R.id.number, "5");
        type(s, R.id.amount, "5");
        click(s, R.id.add);
        assertEquals("Enter amount between 10 - 10000", s.amountInput.getError());
        tooMuch(s, s.numbers);
        type(s, R.id.amount, "20");
        click(s, R.id.add);
        click(s, R.id.close);
        type(s, R.id.number, "7");
        type(s, R.id.amount, "30");
        click(s, R.id.add);
        assertEquals(2, rows(s));
        assertEquals("50", text(s, R.id.total));

        click(s, R.id.submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup confirmRows = dialog.findViewById(R.id.recycler);
        // Child 1 of the confirm list is the second bet, shown as number, amount and session
        // separated by three spaces.
        assertEquals("7   30   CLOSE", ((TextView) confirmRows.getChildAt(1)).getText().toString());
        Map<String, String> form = confirm(s);
        assertEquals(Arrays.asList("KALYAN", "single", "5,7", "20,30", "OPEN,CLOSE", "s1"),
                Arrays.asList(form.get("market"), form.get("game"), form.get("numbers"), form.get("amounts"),
                        form.get("types"), form.get("session")));
        thankyou done = Robolectric.buildActivity(thankyou.class, placed(s, "950")).setup().get();
        ((ViewGroup) done.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(games.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("is_close"));
    }

    /**
     * With the stored wallet at 10, a 20 bet exceeds the balance, so Submit shows the error dialog
     * and nothing reaches the server under "place_bet".
     */
    @Test
    public void jodiBulkShowsErrorDialogOnLowWalletAndBackCloses() {
        wallet("10");
        jodi_bulk s = start(jodi_bulk.class, "jodi", "1");
        type(s, R.id.number, "42");
        tooMuch(s, s.numbers);
        type(s, R.id.amount, "20");
        click(s, R.id.add);
        assertEquals(Arrays.asList("42"), s.numbers);
        click(s, R.id.submit);
        assertEquals("Insufficient balance", ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.msg)).getText().toString());
        assertFalse(ServerStandIn.lastPosted.containsKey("place_bet"));
        click(s, R.id.back);
        assertTrue(s.isFinishing());
    }

    /**
     * With open unavailable, the valid pana "123" is added under CLOSE and switching to open
     * empties the list. With open available, switching keeps one OPEN and one CLOSE bet, totalling
     * 10 + 10 = 20. group_jodi expands "12" into eight jodis, 8 x 10 = 80, and with open
     * unavailable, clicking open hides R.id.bar.
     */
    @Test
    public void openSwitchClearsBetsOnlyWhenOpenIsNotAvailable() {
        AllinOne a = start(AllinOne.class, "panas", "0");
        type(a, R.id.number, "321");
        type(a, R.id.amount, "10");
        click(a, R.id.add);
        // The same digits are rejected as "321" and accepted as "123" just below.
        assertEquals("Enter valid number", a.digitInput.getError());
        type(a, R.id.number, "123");
        click(a, R.id.add);
        assertEquals(Arrays.asList("CLOSE"), a.types);
        click(a, R.id.open);
        assertEquals(0, rows(a));

        AllinOne kept = start(AllinOne.class, "single", "1");
        type(kept, R.id.number, "4");
        tooMuch(kept, kept.numbers);
        type(kept, R.id.amount, "10");
        click(kept, R.id.add);
        click(kept, R.id.close);
        type(kept, R.id.number, "5");
        type(kept, R.id.amount, "10");
        click(kept, R.id.add);
        click(kept, R.id.open);
        assertEquals(Arrays.asList("OPEN", "CLOSE"), kept.types);
        assertEquals("20", text(kept, R.id.total));

        group_jodi g = start(group_jodi.class, "jodi", "0");
        type(g, R.id.number, "12");
        tooMuch(g, g.numberList);
        type(g, R.id.amount, "10");
        click(g, R.id.add);
        assertEquals(Arrays.asList("12", "17", "21", "26", "62", "67", "71", "76"), g.numberList);
        assertEquals("80", text(g, R.id.total));
        click(g, R.id.open);
        assertEquals(View.GONE, g.findViewById(R.id.bar).getVisibility());
    }

    /**
     * games.panas(c, n) yields 120, 90 and 10 panas for n of 3, 2 and 1, and the first list begins
     * 120, 123, 124. With all three kinds checked, first digit 1 and third digit 5 match five
     * panas, so at 10 each the total is 50.
     */
    @Test
    public void choicePanaMatchesThePatternOverCheckedPanas() {
        choice_pana_spdp c = start(choice_pana_spdp.class, "panas", "1");
        assertEquals(Arrays.asList("120", "123", "124"), games.panas(c, 3).subList(0, 3));
        assertEquals(Arrays.asList(120, 90, 10), Arrays.asList(games.panas(c, 3).size(), games.panas(c, 2).size(),
                games.panas(c, 1).size()));
        c.spCheck.setChecked(true);
        c.dpCheck.setChecked(true);
        c.tpCheck.setChecked(true);
        type(c, R.id.first, "1");
        type(c, R.id.third, "5");
        tooMuch(c, c.numbers);
        type(c, R.id.amount, "10");
        click(c, R.id.add);
        assertEquals(Arrays.asList("125", "135", "145", "115", "155"), c.numbers);
        assertEquals("50", text(c, R.id.total));
    }

    /**
     * First digit 3 adds the ten jodis 30 through 39, ten rows. Clicking close sets session to 1
     * and the form's bet_session to "CLOSE". Ten bets at 10 make 100, so the server wallet of 1000
     * ends at 900.
     */
    @Test
    public void digitBasedJodiAddsByDigitAndPlacesBets() throws Exception {
        digit_based_jodi d = start(digit_based_jodi.class, "jodi", "1");
        type(d, R.id.first, "3");
        tooMuch(d, d.numbers);
        type(d, R.id.amount, "10");
        click(d, R.id.add);
        assertEquals(10, rows(d));
        click(d, R.id.close);
        assertEquals(1, d.session);
        click(d, R.id.submit);
        Map<String, String> form = confirm(d);
        assertEquals("30,31,32,33,34,35,36,37,38,39", form.get("numbers"));
        assertEquals("CLOSE", form.get("bet_session"));
        placed(d, "900");
    }

    /**
     * getFamily("678") returns eight panas. "12" is no valid first pana, so the first field gets
     * the error. With "128" the screen pairs each first-family pana with each second-family pana,
     * 32 pairs at 10 each for 320, the first being "123 - 111".
     */
    @Test
    public void familySangamCrossesTheTwoFamilies() {
        assertEquals(Arrays.asList("123", "128", "137", "178", "236", "268", "367", "678"),
                Arrays.asList(FamilySangam.getFamily("678")));
        FamilySangam f = start(FamilySangam.class, "panas", "1");
        type(f, R.id.first, "12");
        type(f, R.id.second, "111");
        type(f, R.id.amount, "10");
        click(f, R.id.add);
        assertEquals("Enter Valid Number", f.firstNumberInput.getError());
        type(f, R.id.first, "128");
        click(f, R.id.add);
        assertEquals(32, f.numberList.size());
        assertEquals("123 - 111", f.numberList.get(0));
        assertEquals("320", text(f, R.id.total));
    }

    /**
     * Invalid input on these screens gives a toast, not a field error. halfsangam pairs a pana
     * with a digit, fullsangam pairs two panas and adds one row; "321" again fails where "123"
     * passes.
     */
    @Test
    public void sangamsAddOpenClosePairs() {
        halfsangam h = start(halfsangam.class, "panas", "1");
        type(h, R.id.first, "12");
        type(h, R.id.second, "5");
        type(h, R.id.amount, "10");
        click(h, R.id.add);
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        assertTrue(h.bidNumbers.isEmpty());
        type(h, R.id.first, "123");
        click(h, R.id.add);
        assertEquals(Arrays.asList("123 - 5"), h.bidNumbers);

        fullsangam f = start(fullsangam.class, "panas", "1");
        type(f, R.id.first, "321");
        type(f, R.id.second, "456");
        type(f, R.id.amount, "10");
        click(f, R.id.add);
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        type(f, R.id.first, "123");
        click(f, R.id.add);
        assertEquals(Arrays.asList("123 - 456"), f.numbers);
        assertEquals(1, rows(f));
    }

    /**
     * Clicking close gives the option button the accent color. The half box adds ten jodis, posted
     * in the order shown; at 10 each they total 100, and the wallet falls from 1000 to 900.
     */
    @Test
    public void redBracketAddsHalfBracketAndPlacesBets() throws Exception {
        RedBracket r = start(RedBracket.class, "jodi", "1");
        click(r, R.id.close);
        assertEquals(r.getResources().getColor(R.color.accent), r.optionButton.getCurrentTextColor());
        ((CheckBox) r.findViewById(R.id.half)).setChecked(true);
        tooMuch(r, r.numbers);
        type(r, R.id.amount, "10");
        click(r, R.id.add);
        assertEquals("100", text(r, R.id.total));
        click(r, R.id.submit);
        assertEquals("05,16,27,38,49,50,61,72,83,94", confirm(r).get("numbers"));
        placed(r, "900");
    }

    /**
     * Two checked digits cross into 2 x 2 = 4 jodis, for a total of 40. On main_bulk a child of
     * R.id.digits adds its digit at once with the typed amount: with 10001 nothing is added, with
     * 10 child 2 adds "2" and one row.
     */
    @Test
    public void crossingAndBulkKeysAddTheirJodisAndDigits() {
        CrossingJodi c = start(CrossingJodi.class, "jodi", "1");
        c.digit1.setChecked(true);
        c.digit2.setChecked(true);
        tooMuch(c, c.numbers);
        type(c, R.id.amount, "10");
        click(c, R.id.add);
        assertEquals(Arrays.asList("11", "12", "21", "22"), c.numbers);
        assertEquals("40", text(c, R.id.total));

        main_bulk m = start(main_bulk.class, "single", "0");
        type(m, R.id.amount, "10001");
        ((ViewGroup) m.findViewById(R.id.digits)).getChildAt(2).performClick();
        assertTrue(m.numbers.isEmpty());
        type(m, R.id.amount, "10");
        ((ViewGroup) m.findViewById(R.id.digits)).getChildAt(2).performClick();
        assertEquals(Arrays.asList("2"), m.numbers);
        assertEquals(1, rows(m));
    }

    /**
     * "1234" yields its four 3-digit panas. At 500 each they total 2000, which the stored 100000
     * lets through but the server wallet of 1000 refuses, so the toast carries the server's
     * message and the screen stays open. The second screen, with open unavailable, empties on open
     * and its submit reads "Bidding closed".
     */
    @Test
    public void spMotorAddsMotorPanasAndShowsTheServersRefusal() throws Exception {
        SpMotor s = start(SpMotor.class, "singlepatti", "1");
        type(s, R.id.number, "1234");
        tooMuch(s, s.numbers);
        type(s, R.id.amount, "500");
        click(s, R.id.add);
        assertEquals(Arrays.asList("123", "124", "134", "234"), s.numbers);
        click(s, R.id.close);
        click(s, R.id.submit);
        assertEquals("CLOSE", confirm(s).get("bet_session"));
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());

        SpMotor closed = start(SpMotor.class, "singlepatti", "0");
        type(closed, R.id.number, "123");
        type(closed, R.id.amount, "10");
        click(closed, R.id.add);
        click(closed, R.id.open);
        assertEquals(0, rows(closed));
        assertEquals("Bidding closed", text(closed, R.id.submit));
    }

    /**
     * Each session button takes the accent color when clicked; back finishes the screen.
     */
    @Test
    public void oddEvenSwitchesAndGoesBack() {
        OddEven o = start(OddEven.class, "single", "1");
        int accent = o.getResources().getColor(R.color.accent);
        click(o, R.id.close);
        assertEquals(accent, o.closeButton.getCurrentTextColor());
        click(o, R.id.open);
        assertEquals(accent, o.openButton.getCurrentTextColor());
        click(o, R.id.back);
        assertTrue(o.isFinishing());
    }

    /**
     * Child 2 of the content root's first child opens jodi_bulk, copying the market, setting game
     * "jodi", and passing is_open "0" on as open_av.
     */
    @Test
    public void gamesOpensEachBetScreenWithTheMarketsExtras() {
        Activity g = Robolectric.buildActivity(games.class, new Intent().putExtra("market", "KALYAN")
                .putExtra("is_open", "0").putExtra("is_close", "1")).setup().get();
        ViewGroup buttons = g.findViewById(android.R.id.content);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(2).performClick();
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(jodi_bulk.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("KALYAN", "jodi", "0"), Arrays.asList(next.getStringExtra("market"),
                next.getStringExtra("game"), next.getStringExtra("open_av")));
    }

    /**
     * Both flows end in thankyou, whose button opens MainActivity2 here. For the Delhi bet, a 3000
     * ms server delay keeps the request pending long enough to see the loading dialog shown and
     * then dismissed once the screen finishes.
     */
    @Test
    public void starlineAndDelhiBetsEndAtThankyouWhoseButtonGoesHomeEvenWhenTheServerIsSlowAndStarlineListsItsOwn() throws Exception {
        starline_games starline = Robolectric.buildActivity(starline_games.class, new Intent()
                .putExtra("market", "STARLINE").putExtra("timing", "10:00 AM")).setup().get();
        click(starline, R.id.double_patti);
        SpMotor s = Robolectric.buildActivity(SpMotor.class, shadowOf(starline).getNextStartedActivity()).setup().get();
        type(s, R.id.number, "12");
        type(s, R.id.amount, "10");
        click(s, R.id.add);
        click(s, R.id.submit);
        confirm(s);
        goesHome(s);

        DelhiGames delhi = Robolectric.buildActivity(DelhiGames.class, new Intent().putExtra("market", "DELHI BAZAR"))
                .setup().get();
        click(delhi, R.id.jodi);
        digit_based_jodi d = Robolectric.buildActivity(digit_based_jodi.class,
                shadowOf(delhi).getNextStartedActivity()).setup().get();
        type(d, R.id.first, "3");
        type(d, R.id.amount, "10");
        click(d, R.id.add);
        click(d, R.id.submit);
        // Reset in finally so that a failed assertion does not leave later tests with a slow
        // server.
        ServerStandIn.delayMs = 3000;
        try {
            // the loading dialog covers the screen, so no second Submit, until the answer
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            TestSupport.waitUntil(d::isFinishing);
            assertFalse(loading.isShowing());
        } finally {
            ServerStandIn.delayMs = 0;
        }
        assertEquals("880", RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0)
                .getString("wallet", ""));
        goesHome(d);

        // Starline's history lists the Starline bets alone; my_bids lists the Delhi bet too
        starline_timings timings = Robolectric.buildActivity(starline_timings.class).setup().get();
        click(timings, R.id.history);
        Activity history = Robolectric.buildActivity(GameHistory.class, shadowOf(timings).getNextStartedActivity())
                .setup().get();
        Activity bids = Robolectric.buildActivity(my_bids.class).setup().get();
        // Both lists fill asynchronously, so rows are read only after each has at least one.
        TestSupport.waitUntil(() -> rows(history) > 0 && rows(bids) > 0);
        for (Activity a : List.of(history, bids)) {
            ViewGroup list = a.findViewById(R.id.list);
            for (int i = 0; i < list.getChildCount(); i++) {
                String row = ((TextView) list.getChildAt(i)).getText().toString();
                // Every Starline history row must start with "STARLINE "; my_bids may hold any
                // market.
                assertTrue(row, a == bids || row.startsWith("STARLINE "));
            }
            // Only my_bids is expected to show the Delhi bet as its first row.
            assertEquals(a == bids, ((TextView) list.getChildAt(0)).getText().toString().startsWith("DELHI BAZAR "));
        }
    }

    /**
     * Follows a finished screen to thankyou and checks that thankyou's first content child opens
     * MainActivity2.
     */
    private static void goesHome(Activity screen) {
        assertTrue(screen.isFinishing());
        thankyou done = Robolectric.buildActivity(thankyou.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((ViewGroup) done.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** Passes the lock that the screen opened as it resumed while locked, handing the lock's result back to it. */
    private static void passLock(Activity a) {
        // The locked screen opened the lock with startActivityForResult, so its intent is taken
        // from the for-result queue; receiveResult then delivers the lock's code and data to the
        // screen as a real result would.
        Intent opened = shadowOf(a).getNextStartedActivityForResult().intent;
        LockScreen lock = Robolectric.buildActivity(LockScreen.class, opened).setup().get();
        type(lock, R.id.pin, "1234");
        click(lock, R.id.submit);
        shadowOf(a).receiveResult(opened, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
    }

    /**
     * With the lock flag set, each screen opens the lock when it resumes. Screens in the first
     * group finish after the pin and start a fresh copy of themselves. Screens in the second group
     * post a request while still locked and post again after the pin, so lastPosted is cleared
     * between the two waits to tell the requests apart.
     */
    @Test
    public void screensOpenedWhileLockedShowTheLockAndReloadWhenThePinPasses() throws Exception {
        for (Class<? extends Activity> screen : List.of(AllinOne.class, SpDpTp.class, choice_pana_spdp.class,
                CrossingJodi.class, games.class)) {
            SessionFlags.isLocked = true;
            Activity a = start(screen, "panas", "1");
            passLock(a);
            assertTrue(a.isFinishing());
            assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        for (Class<? extends Activity> screen : List.of(GameHistory.class, played.class, Notifications.class,
                WithdrawRequests.class)) {
            SessionFlags.isLocked = true;
            ServerStandIn.lastPosted.clear();
            Activity a = start(screen, "panas", "1");
            TestSupport.waitUntil(() -> !ServerStandIn.lastPosted.isEmpty());
            ServerStandIn.lastPosted.clear();
            passLock(a);
            TestSupport.waitUntil(() -> !ServerStandIn.lastPosted.isEmpty());
        }
    }
}
