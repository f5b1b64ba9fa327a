// Part of the server stand-in (see ServerStandIn): the endpoints of the app's bets screens.
package server;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class Bets {
    /** Session to the bets that place_bet took for it, newest first: remark (market, game, number), amount, date,
     * Starline timing (empty for the other markets). */
    static final Map<String, List<String[]>> PLACED = new ConcurrentHashMap<>();

    /** place_bet: the amounts (a comma list) are taken from the wallet Home keeps, when it holds their total. */
    static void register() {
        ServerStandIn.endpoints.put("place_bet", form -> {
            int total = 0;
            String[] numbers = form.getOrDefault("numbers", "").split(",");
            String[] amounts = form.getOrDefault("amounts", "").split(",");
            for (String amount : amounts) {
                total += amount.isEmpty() ? 0 : Integer.parseInt(amount);
            }
            if (total > Home.wallet) {
                return "{\"status\":\"failed\",\"msg\":\"Insufficient balance\"}";
            }
            Home.wallet -= total;
            List<String[]> rows = PLACED.computeIfAbsent(form.getOrDefault("session", ""),
                    session -> new CopyOnWriteArrayList<>());
            for (int i = 0; i < numbers.length; i++) {
                rows.add(0, new String[]{form.get("market") + " " + form.get("game") + " " + numbers[i], amounts[i],
                        LocalDate.now() + "", form.getOrDefault("timing", "")});
            }
            return "{\"status\":\"success\",\"wallet\":\"" + Home.wallet + "\"}";
        });
    }
}
