// Part of the server stand-in (see ServerStandIn): the home endpoint, with the markets and the wallet it keeps.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Home {
    /** Each market: name, result, is_open, is_close, open_time, close_time. */
    public static final String[][] MARKETS = {
            {"KALYAN", "123-6", "1", "1", "03:45 PM", "05:45 PM"},
            {"MILAN DAY", "***-*", "1", "1", "03:00 PM", "05:00 PM"},
    };
    /** The live markets, in the same shape. */
    static final String[][] LIVE = {{"KALYAN", "123-6", "1", "1", "03:45 PM", "05:45 PM"}};
    public static int wallet = 1000;
    static int pendingMessages = 2;
    /** The settings' version: the settings ("data") are sent only to an app whose stored hash differs. */
    static final String SETTING_HASH = "s1";
    static final String HOMESCREEN_TEXT = "Welcome to the markets";

    static JSONArray markets(String[][] rows) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] m : rows) {
            list.put(new JSONObject().put("market", m[0]).put("result", m[1]).put("is_open", m[2])
                    .put("is_close", m[3]).put("open_time", m[4]).put("close_time", m[5]));
        }
        return list;
    }

    static void register() {
        ServerStandIn.endpoints.put("home", form -> {
            try {
                JSONObject answer = new JSONObject().put("auth", !form.getOrDefault("session", "").isEmpty())
                        .put("wallet", wallet + "").put("is_approved", 1).put("result", markets(MARKETS))
                        .put("live", markets(LIVE)).put("new_notification", "1")
                        .put("pending_message", pendingMessages)
                        .put("images", new JSONArray().put(new JSONObject()
                                .put("image", app.ui.AppConfig.siteUrl + "/img/banner.png").put("data", "banner")))
                        .put("msgs", new JSONObject().put("id", "1")
                                .put("image_msg", app.ui.AppConfig.siteUrl + "/img/notice.png")
                                .put("text_msg", "Results at 6 PM"));
                if (!SETTING_HASH.equals(form.get("hash"))) {
                    answer.put("data", new JSONArray()
                            .put(new JSONObject().put("data_key", "homescreen_text").put("data", HOMESCREEN_TEXT))
                            .put(new JSONObject().put("data_key", "setting_hash").put("data", SETTING_HASH)));
                }
                return answer.toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
