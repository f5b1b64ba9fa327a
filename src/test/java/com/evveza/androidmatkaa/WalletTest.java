/*
 * Robolectric tests that drive screens which send requests to ServerStandIn and check what they
 * show, post and whether they finish. setUp writes a session "s1", a deposit video link and a
 * wallet of "50" into the "cuevasoft" preferences before any screen is built. Replies arrive
 * asynchronously, so tests poll with TestSupport.waitUntil for a toast, rows or loaded content
 * instead of asserting right after a click. ServerStandIn keeps static state: lastPosted, the last
 * form posted to each endpoint, and a down flag that tests set and always clear in a finally block
 * so later tests see a running server.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestSupport;
import com.swagath.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerStandIn;
import server.Wallets;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The toast the tests expect when a request fails while ServerStandIn.down is set.
     */
    private static final String OFFLINE = "Check your internet connection";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // commit writes synchronously, so the screens started in each test read these values in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit().putString("session", "s1")
                .putString("deposit_video_link", "https://www.youtube.com/watch?v=abc123").putString("wallet", "50")
                .commit();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void toast(String text) throws InterruptedException {
        // Only the latest toast is checked, so an earlier toast with the same text that was then
        // replaced does not count.
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Map<String, String> posted(String endpoint) {
        // The form last posted to the endpoint, or null when none was posted.
        return ServerStandIn.lastPosted.get(endpoint);
    }

    private static String firstRow(RecyclerView rows) throws InterruptedException {
        // Waits for the first row to be bound, then reads it as a TextView, so rows must be plain
        // text views.
        TestSupport.waitUntil(() -> rows.getChildCount() > 0);
        return ((TextView) rows.getChildAt(0)).getText().toString();
    }

    @Test
    public void walletAndGameHistoryListTheBetPlaced() throws Exception {
        single_bet bet = Robolectric.buildActivity(single_bet.class, new Intent(RuntimeEnvironment.getApplication(),
                single_bet.class).putExtra("market", "MILAN DAY").putExtra("game", "single")).setup().get();
        bet.numberInput.setText("4");
        bet.amountInput.setText("10");
        // Add queues the bet, submit opens a confirmation dialog, and that dialog's submit sends
        // it; the screen finishes once the server replies.
        bet.findViewById(R.id.add).performClick();
        bet.findViewById(R.id.submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        TestSupport.waitUntil(bet::isFinishing);

        Wallet wallet = start(Wallet.class);
        // Captured right after start, before rows arrive, so the check below proves the loading
        // dialog was dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Rows read market, game, number, two spaces, amount, two spaces and today's ISO date; the
        // wallet shows the stake as -10, history as 10.
        String date = "  " + LocalDate.now();
        assertEquals("MILAN DAY single 4  -10" + date, firstRow(wallet.recyclerView));
        assertFalse(loading.isShowing());
        GameHistory history = start(GameHistory.class);
        RecyclerView rows = history.findViewById(R.id.list);
        assertEquals("MILAN DAY single 4  10" + date, firstRow(rows));
    }

    @Test
    public void depositShowsInfoAndVideoAndReportsAFailedRequest() throws Exception {
        deposit_money deposit = start(deposit_money.class);
        TextView info = deposit.findViewById(R.id.info);
        TestSupport.waitUntil(() -> info.length() > 0);
        deposit.findViewById(R.id.video).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        // The video id is taken from the stored watch link, so watch?v=abc123 becomes embed/abc123
        // with autoplay and related videos off.
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1&rel=0", shadowOf(page).getLastLoadedUrl());

        ServerStandIn.down = true;
        try {
            start(deposit_money.class);
            Dialog loading = ShadowDialog.getLatestDialog();
            toast(OFFLINE);
            // With the server down, the failure toast appears and the loading dialog is dismissed.
            assertFalse(loading.isShowing());
        } finally {
            ServerStandIn.down = false;
        }
    }

    @Test
    public void earnChecksTheCodeThenPostsIt() throws Exception {
        earn screen = start(earn.class);
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter valid referral code", screen.referralCodeInput.getError().toString());
        // An empty code is rejected before any loading dialog is created, so no request is sent.
        assertNull(screen.loadingDialog);

        screen.referralCodeInput.setText("WRONG");
        screen.findViewById(R.id.submit).performClick();
        toast("Invalid referral code");
        assertFalse(screen.isFinishing());
        screen.referralCodeInput.setText(Wallets.CODE);
        screen.findViewById(R.id.submit).performClick();
        toast("Referral code applied");
        assertTrue(screen.isFinishing());
        // The post carries only the code and the session read from preferences.
        assertEquals(Map.of("code", Wallets.CODE, "session", "s1"), posted("earn"));
    }

    @Test
    public void ideaIsCheckedPostedAndClearedOrKeptWhenTheServerIsDown() throws Exception {
        SubmitIdea screen = start(SubmitIdea.class);
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaInput.getError().toString());
        assertNull(screen.loadingDialog);

        screen.ideaInput.setText("More markets");
        screen.findViewById(R.id.submit).performClick();
        toast("Thanks for your idea");
        // The idea is cleared after a successful post and kept when the server is down, so the
        // user can retry.
        assertEquals("", screen.ideaInput.getText().toString());
        assertEquals(Map.of("idea", "More markets", "session", "s1"), posted("submit-idea"));

        ServerStandIn.down = true;
        try {
            screen.ideaInput.setText("Night games");
            screen.findViewById(R.id.submit).performClick();
            toast(OFFLINE);
            assertEquals("Night games", screen.ideaInput.getText().toString());
        } finally {
            ServerStandIn.down = false;
        }
    }

    @Test
    public void chatListSendsAMessageToAllFromEitherButton() throws Exception {
        ChatList chats = start(ChatList.class);
        // Both buttons must open the same message dialog.
        int[] buttons = {R.id.send_all, R.id.message_all};
        for (int i = 0; i < buttons.length; i++) {
            chats.findViewById(buttons[i]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            EditText message = dialog.findViewById(R.id.message);
            dialog.findViewById(R.id.submit).performClick();
            assertEquals("Enter message", message.getError().toString());
            // An empty message shows an error and leaves the dialog open.
            assertTrue(dialog.isShowing());

            // The index makes each message unique, so the second round's wait cannot be met by the
            // first post.
            String text = "Results at 5, " + i;
            message.setText(text);
            dialog.findViewById(R.id.submit).performClick();
            assertFalse(dialog.isShowing());
            TestSupport.waitUntil(() -> posted("send_to_all") != null && text.equals(posted("send_to_all").get("message")));
            assertEquals("s1", posted("send_to_all").get("session"));
            toast("Message sent to all users");
        }
    }

    @Test
    public void howToPlayShowsTheServersContent() throws Exception {
        howot screen = start(howot.class);
        TestSupport.waitUntil(() -> shadowOf(screen.webView).getLastLoadDataWithBaseURL() != null);
        // The screen must load the server's content as data with a base URL, not by URL.
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("place your bids"));
    }
}
