// Part of the server stand-in (see ServerStandIn): the endpoints of the app's wallet, help and chat screens.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Wallets {
    /** The referral codes that earn accepts. */
    public static final String CODE = "REF123";
    /** The rows of the notifications and withdraw requests: remark, amount, date. */
    public static final String[][] ROWS = {{"Deposit", "500", "01-01-2024"}, {"Bid KALYAN", "-10", "02-01-2024"}};

    static void register() {
        put("wallet_history", form -> rows(placed(form), "-"));
        // Starline's history (type starline) lists the bets placed with a Starline timing alone.
        put("game_history", form -> rows(placed(form).stream()
                .filter(r -> !"starline".equals(form.get("type")) || !r[3].isEmpty()).toList(), ""));
        for (String name : new String[] {"notifications", "withdraw_requests"}) {
            put(name, form -> rows(List.of(ROWS), ""));
        }
        put("deposit", form -> msg(true, "Pay to UPI id matka@upi and send the receipt in chat"));
        put("earn", form -> CODE.equals(form.get("code")) ? msg(true, "Referral code applied")
                : msg(false, "Invalid referral code"));
        put("submit-idea", form -> msg(true, "Thanks for your idea"));
        put("send_to_all", form -> msg(true, "Message sent to all users"));
        put("how_to_play", form -> "{\"content\":\"<p>Pick a market, choose a game and place your bids.</p>\"}");
    }

    /** The bets that place_bet took for the posted session. */
    private static List<String[]> placed(Map<String, String> form) {
        return Bets.PLACED.getOrDefault(form.getOrDefault("session", ""), List.of());
    }

    /** The rows as the answer's "data", each amount after the sign given. */
    private static String rows(List<String[]> rows, String sign) {
        JSONArray data = new JSONArray();
        for (String[] r : rows) {
            data.put(new JSONObject(Map.of("remark", r[0], "amount", sign + r[1], "date", r[2])));
        }
        return new JSONObject(Map.of("data", data)).toString();
    }

    private static void put(String name, Function<Map<String, String>, String> answer) {
        ServerStandIn.endpoints.put(name, answer);
    }

    private static String msg(boolean success, String msg) {
        return "{\"success\":" + success + ",\"msg\":\"" + msg + "\"}";
    }
}
