package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.evveza.androidmatkaa.login;

import org.json.JSONObject;

/**
 * The app's settings: where the server is (the "matka.server" system property, this machine by default), the bet
 * bounds, and the balance helpers that read the stored wallet.
 */
public final class AppConfig {
    public static final String siteUrl = System.getProperty("matka.server", "http://localhost:18080");
    public static final String apiUrl = siteUrl + "/api/";
    public static final String baseUrl = apiUrl;
    public static final String prefsName = "cuevasoft";
    public static final int minAmount = 10;
    public static final int maxAmount = 10000;
    public static final int minBet = minAmount;
    public static final int maxBet = maxAmount;

    public static String getStoreUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }

    /** The stored wallet, 0 while none is stored. */
    public static int walletBalance(Context context) {
        try {
            return Integer.parseInt(context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("wallet", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasBalance(Context context, int total) {
        return walletBalance(context) >= total;
    }

    public static boolean hasEnoughBalance(Context context, int total) {
        return hasBalance(context, total);
    }

    public static String balanceBefore(Context context) {
        return walletBalance(context) + "";
    }

    public static String currentBalance(Context context) {
        return balanceBefore(context);
    }

    public static String balanceAfter(Context context, int total) {
        return (walletBalance(context) - total) + "";
    }

    public static String balanceAfterDeduction(Context context, int total) {
        return balanceAfter(context, total);
    }

    /** Forgets what login, signup and recovery store for the account; the server's settings stay. */
    public static void forgetAccount(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (String key : new String[] {"session", "name", "mobile", "login", "wallet", "mpin", "is_pin_asked",
                "is_admin", "is_approved"}) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Shows the server's message. An explicit auth of false means the stored account is no longer valid: it is
     * forgotten and login opens in a new task.
     */
    public static void handleErrorResponse(Activity activity, JSONObject response) {
        Toast.makeText(activity, response.optString("msg", "Something went wrong"), Toast.LENGTH_SHORT).show();
        if (!response.optBoolean("auth", true)) {
            forgetAccount(activity);
            activity.startActivity(new Intent(activity, login.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        }
    }
}
