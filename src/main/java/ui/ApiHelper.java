package ui;

import android.content.Context;

import app.ui.AppConfig;

/** The settings and balance helpers under a second name: hands on to AppConfig. */
public final class ApiHelper {
    public static final String siteUrl = AppConfig.siteUrl;
    public static final String apiUrl = AppConfig.apiUrl;
    public static final int minAmount = AppConfig.minAmount;
    public static final int maxAmount = AppConfig.maxAmount;

    public static boolean hasBalance(Context context, int total) {
        return AppConfig.hasBalance(context, total);
    }

    public static String getWalletBalance(Context context) {
        return AppConfig.balanceBefore(context);
    }

    public static String getBalanceAfter(Context context, int total) {
        return AppConfig.balanceAfter(context, total);
    }
}
