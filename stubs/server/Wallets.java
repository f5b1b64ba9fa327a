// Part of the server stand-in (see ServerStandIn): the endpoints of the app's wallet, help and chat screens.
package server;

import java.util.Map;
import java.util.function.Function;

public final class Wallets {
    /** The referral codes that earn accepts. */
    public static final String CODE = "REF123";
    /** The rows of every history endpoint: remark, amount, date. */
    public static final String[][] ROWS = {{"Deposit", "500", "01-01-2024"}, {"Bid KALYAN", "-10", "02-01-2024"}};

    static void register() {
        StringBuilder rows = new StringBuilder();
        for (String[] r : ROWS) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"remark\":\"").append(r[0]).append("\",\"amount\":\"")
                    .append(r[1]).append("\",\"date\":\"").append(r[2]).append("\"}");
        }
        String data = "{\"data\":[" + rows + "]}";
        for (String name : new String[] {"wallet_history", "game_history", "notifications", "withdraw_requests"}) {
            put(name, form -> data);
        }
        put("deposit", form -> msg(true, "Pay to UPI id matka@upi and send the receipt in chat"));
        put("earn", form -> CODE.equals(form.get("code")) ? msg(true, "Referral code applied")
                : msg(false, "Invalid referral code"));
        put("submit-idea", form -> msg(true, "Thanks for your idea"));
        put("send_to_all", form -> msg(true, "Message sent to all users"));
        put("how_to_play", form -> "{\"content\":\"<p>Pick a market, choose a game and place your bids.</p>\"}");
    }

    private static void put(String name, Function<Map<String, String>, String> answer) {
        ServerStandIn.endpoints.put(name, answer);
    }

    private static String msg(boolean success, String msg) {
        return "{\"success\":" + success + ",\"msg\":\"" + msg + "\"}";
    }
}
