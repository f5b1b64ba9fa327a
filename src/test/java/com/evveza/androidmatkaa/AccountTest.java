/*
 * Drives the account screens end to end under Robolectric: launcher, login, username login, signup
 * with OTP, the OTP screen, password recovery, the lock screen and the notification permission
 * screen. Each test starts a screen, types and clicks by view id, then checks where the flow went
 * by reading the next started intent, the latest toast or dialog, and the "cuevasoft" shared
 * preferences. TestSupport.startServer runs before every test, and results of requests are awaited
 * with TestSupport.waitUntil instead of being read at once. follow chains one screen into the next
 * by checking and reusing the intent the previous one launched.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.TestSupport;
import com.google.firebase.messaging.FirebaseMessaging;
import com.swagath.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Mode 0 is MODE_PRIVATE; this is the preference file the tests seed before a screen starts
     * and check after it acts.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }

    /**
     * Only the first intent is used, and passing none starts the screen with a null intent;
     * setup() takes the activity through create, start and resume, so its views are ready for
     * clicks.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent... intent) {
        return Robolectric.buildActivity(screen, intent.length > 0 ? intent[0] : null).setup().get();
    }

    /**
     * Starting the new screen with the same intent keeps its extras, such as the mobile number; if
     * nothing was launched, getNextStartedActivity returns null and this throws.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Each call removes the intent it reads, so two calls look at two different launches.
     */
    private static String next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Shared success check: waits for the screen to finish, because the answer comes back
     * asynchronously, then expects the name, a session, the login flag "true" and the home screen;
     * the "" default makes a missing session fail the isEmpty check.
     */
    private static void assertHomeWith(Activity screen, String name) throws Exception {
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals(name, prefs().getString("name", null));
        assertFalse(prefs().getString("session", "").isEmpty());
        assertEquals("true", prefs().getString("login", null));
        assertEquals(MainActivity2.class.getName(), next(screen));
    }

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void launcherSubscribesTopicsThenOpensLoginHomeOrLockByWhatIsStored() {
        // Clearing first means containsAll can only pass on topics subscribed during this launch.
        FirebaseMessaging.getInstance().topics.clear();
        splash first = start(splash.class);
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(List.of("all", "result")));
        assertEquals("1", prefs().getString("all", null));
        assertEquals("1", prefs().getString("result", null));
        // With nothing stored, the launcher goes to login and finishes itself.
        assertEquals(login.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // With the permission already granted, a logged-in start goes straight home instead of
        // through PermissionScreen, as it does in the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs().edit().putString("login", "true").commit();
        assertEquals(MainActivity2.class.getName(), next(start(splash.class)));
        // Once an mpin is stored, the launcher opens the lock screen and tags the intent with
        // source "splash".
        prefs().edit().putString("mpin", "1234").commit();
        Intent lock = shadowOf(start(splash.class)).getNextStartedActivity();
        assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());
        assertEquals("splash", lock.getStringExtra("source"));
    }

    @Test
    public void loginChecksFieldsLinksAndStoresTheAnsweredAccount() throws Exception {
        login screen = start(login.class);
        click(screen, R.id.signup);
        assertEquals(signup.class.getName(), next(screen));
        click(screen, R.id.store);
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());

        // An empty mobile number only sets a field error; no loading dialog means no request was
        // started.
        click(screen, R.id.login);
        assertEquals("Enter mobile number", screen.mobileInput.getError());
        assertNull(screen.loadingDialog);
        type(screen, R.id.mobile, "9876543210");
        type(screen, R.id.password, "wrong");
        click(screen, R.id.login);
        // A refused password is reported by toast and the screen stays open for another try.
        TestSupport.waitUntil(() -> "Wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen, R.id.password, "secret");
        click(screen, R.id.login);
        assertHomeWith(screen, "Ravi");
        assertEquals("s1", prefs().getString("session", null));
    }

    @Test
    public void loginLinksToUsernameLoginThatChecksTheNameAndStoresTheAccount() throws Exception {
        login first = start(login.class);
        click(first, R.id.username);
        LoginUsername screen = follow(first, LoginUsername.class);
        click(screen, R.id.login);
        assertEquals("Enter username", screen.usernameInput.getError());
        type(screen, R.id.username, "Ravi");
        click(screen, R.id.login);
        assertHomeWith(screen, "Ravi");
        assertEquals("9876543210", prefs().getString("mobile", null));
    }

    @Test
    public void signupAsksTheOtpFirstThenRegisters() throws Exception {
        // With otp_verification set to "1", signup sends the number to the OTP screen before
        // registering.
        prefs().edit().putString("otp_verification", "1").commit();
        signup screen = start(signup.class);
        // Five digits is not accepted as a mobile number, so no screen is launched.
        type(screen, R.id.mobile, "12345");
        click(screen, R.id.submit);
        assertEquals("Enter valid mobile number", screen.mobileInput.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.mobile, "9000000001");
        type(screen, R.id.name, "Asha");
        type(screen, R.id.password, "pw");
        click(screen, R.id.submit);
        Intent otp = shadowOf(screen).getNextStartedActivity();
        assertEquals(OTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("9000000001", otp.getStringExtra("mobile"));
        // Handing back RESULT_OK stands for a matched code, after which signup registers and
        // stores the account.
        shadowOf(screen).receiveResult(otp, Activity.RESULT_OK, null);
        assertHomeWith(screen, "Asha");
        assertEquals("9000000001", prefs().getString("mobile", null));
    }

    @Test
    public void otpResendsOnlyWhenTheLabelSaysSoAndReturnsOkOnAMatch() throws Exception {
        OTPVerification screen = start(OTPVerification.class, new Intent().putExtra("mobile", "9000000002"));
        String resend = screen.getString(R.string.resend_otp);
        // Waits until the code has arrived and the countdown has replaced the resend label, so
        // resending is refused.
        TestSupport.waitUntil(() -> screen.otp != null && !screen.resendButton.getText().toString().equals(resend));
        click(screen, R.id.resend);
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());

        // Advancing the main looper 31 seconds runs the countdown out and puts the resend label
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(resend, screen.resendButton.getText().toString());
        click(screen, R.id.resend);
        TestSupport.waitUntil(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.otp, "0");
        click(screen, R.id.verify);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // screen.otp holds the code the screen received, so typing it is a match.
        type(screen, R.id.otp, screen.otp);
        click(screen, R.id.verify);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgotPasswordRecoversByOtpWaitingBeforeAResendThenStoresTheAccount() throws Exception {
        login first = start(login.class);
        click(first, R.id.forgot);
        ForgotPassword forgot = follow(first, ForgotPassword.class);
        type(forgot, R.id.mobile, "9876543210");
        click(forgot, R.id.submit);
        ReoverAccount screen = follow(forgot, ReoverAccount.class);
        // Resend is refused straight after the code arrives, just as on the OTP screen.
        TestSupport.waitUntil(() -> screen.otp != null);
        click(screen, R.id.resend);
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.otp, "0000");
        click(screen, R.id.submit);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.otp, screen.otp);
        // Two digits fails the four-digit MPIN rule even though the code is correct.
        type(screen, R.id.mpin, "12");
        click(screen, R.id.submit);
        assertEquals("Enter 4 digit MPIN", screen.mpinInput.getError());
        type(screen, R.id.mpin, "4321");
        click(screen, R.id.submit);
        assertHomeWith(screen, "Ravi");
        // Recovery stores the new MPIN that the lock screen later checks against.
        assertEquals("4321", prefs().getString("mpin", null));
    }

    @Test
    public void lockTakesTheFirstPinAsMpinRejectsAWrongOneAndPassesTheRightOne() {
        // With no mpin stored, the first pin entered is saved as the mpin and the screen returns
        // RESULT_OK.
        LockScreen first = start(LockScreen.class);
        type(first, R.id.pin, "1234");
        click(first, R.id.submit);
        assertEquals("1234", prefs().getString("mpin", null));
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());

        // A second lock opened from the launcher now compares against the stored "1234".
        LockScreen lock = start(LockScreen.class, new Intent().putExtra("source", "splash"));
        type(lock, R.id.pin, "9999");
        click(lock, R.id.submit);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("MPin does not match !!", msg.getText().toString());
        // A mismatch shows the dialog, clears the field and keeps the screen open.
        assertEquals("", lock.pinInput.getText().toString());
        assertFalse(lock.isFinishing());
        type(lock, R.id.pin, "1234");
        click(lock, R.id.submit);
        assertEquals(MainActivity2.class.getName(), next(lock));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aLoggedInStartAsksNotificationsFirstAndGoesHomeWhateverTheAnswer() {
        prefs().edit().putString("login", "true").commit();
        // Runs once denied and once granted to show that both answers lead home.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // The permission is not granted in this test, so a logged-in start goes through
            // PermissionScreen.
            PermissionScreen screen = follow(start(splash.class), PermissionScreen.class);
            click(screen, R.id.allow);
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
            // The switch stays off until an answer comes back.
            assertFalse(screen.notificationSwitch.isChecked());

            // Robolectric does not deliver the answer itself, so the handler is called with the
            // recorded request code.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, screen.notificationSwitch.isChecked());
            assertEquals(MainActivity2.class.getName(), next(screen));
        }
    }
}
