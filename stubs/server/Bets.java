// Part of the server stand-in (see ServerStandIn): the endpoints of the app's bets screens.
package server;

final class Bets {
    /** place_bet: the amounts (a comma list) are taken from the wallet Home keeps, when it holds their total. */
    static void register() {
        ServerStandIn.endpoints.put("place_bet", form -> {
            int total = 0;
            for (String amount : form.getOrDefault("amounts", "").split(",")) {
                total += amount.isEmpty() ? 0 : Integer.parseInt(amount);
            }
            if (total > Home.wallet) {
                return "{\"status\":\"failed\",\"msg\":\"Insufficient balance\"}";
            }
            Home.wallet -= total;
            return "{\"status\":\"success\",\"wallet\":\"" + Home.wallet + "\"}";
        });
    }
}
