// Part of the server stand-in (see ServerStandIn): the endpoints of the app's accounts screens, on a small account
// store kept in memory (mobile to name, password, session, admin flag).
package server;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    /** Mobile to {name, password, session}, with a "1" after them for an admin. */
    static final Map<String, String[]> ACCOUNTS = new ConcurrentHashMap<>();

    static void register() {
        ACCOUNTS.put("9876543210", new String[]{"Ravi", "secret", "s1"});
        ACCOUNTS.put("9999999999", new String[]{"Admin", "secret", "s2", "1"});
        ServerStandIn.endpoints.put("login", form -> {
            String[] account = ACCOUNTS.get(String.valueOf(form.get("mobile")));
            return account != null && account[1].equals(form.get("password"))
                    ? answer(form.get("mobile"), account) : failure("Wrong mobile number or password");
        });
        ServerStandIn.endpoints.put("login_username.php", form -> {
            for (Map.Entry<String, String[]> entry : ACCOUNTS.entrySet()) {
                if (entry.getValue()[0].equals(form.get("username"))) {
                    return answer(entry.getKey(), entry.getValue());
                }
            }
            return failure("No account with this username");
        });
        ServerStandIn.endpoints.put("register", form -> {
            String mobile = form.get("mobile");
            if (ACCOUNTS.containsKey(mobile)) {
                return failure("This mobile number is already registered");
            }
            String[] account = {form.get("name"), form.get("password"), "s" + (ACCOUNTS.size() + 1)};
            ACCOUNTS.put(mobile, account);
            return answer(mobile, account);
        });
        // An OTP for any number; the account's data comes with it when the number has one.
        ServerStandIn.endpoints.put("forgotOTP", form -> {
            Map<String, Object> json = new HashMap<>(Map.of("success", true, "msg", "OTP sent",
                    "otp", String.valueOf(1000 + new Random().nextInt(9000))));
            String[] account = ACCOUNTS.get(String.valueOf(form.get("mobile")));
            if (account != null) {
                json.put("data", data(form.get("mobile"), account));
            }
            return new JSONObject(json).toString();
        });
    }

    /** Whether the session is one that this store issued. */
    static boolean issued(String session) {
        return ACCOUNTS.values().stream().anyMatch(account -> account[2].equals(session));
    }

    private static Map<String, Object> data(String mobile, String[] account) {
        return Map.of("mobile", mobile, "name", account[0], "session", account[2]);
    }

    private static String answer(String mobile, String[] account) {
        Map<String, Object> json = new HashMap<>(data(mobile, account));
        json.put("success", true);
        json.put("wallet", Home.wallet + "");
        json.put("is_admin", account.length > 3 ? 1 : 0);
        return new JSONObject(json).toString();
    }

    private static String failure(String msg) {
        return new JSONObject(Map.of("success", false, "msg", msg)).toString();
    }
}
