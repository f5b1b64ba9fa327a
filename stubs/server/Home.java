// Part of the server stand-in (see ServerStandIn): the home endpoint, with the markets, settings and wallet it keeps.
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
    /** Every setting the app reads, each with a plain value. */
    static final String[][] SETTINGS = {{"homescreen_text", HOMESCREEN_TEXT}, {"setting_hash", SETTING_HASH},
            {"starline_enable", "1"}, {"delhi_enable", "1"}, {"live_result_button", "1"},
            {"telegram_group", "https://t.me/markets_group"}, {"whatsapp_group", "https://chat.whatsapp.com/markets"},
            {"whatsapp", "9876543210"}, {"deposit_video_link", "https://www.youtube.com/watch?v=abc123"},
            {"otp_verification", "1"}};

    static JSONArray markets(String[][] rows) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] m : rows) {
            list.put(new JSONObject().put("market", m[0]).put("result", m[1]).put("is_open", m[2])
                    .put("is_close", m[3]).put("open_time", m[4]).put("close_time", m[5]));
        }
        return list;
    }

    /** The plain page of the markets' results that the results and charts entries open. */
    static String page(String title) {
        StringBuilder page = new StringBuilder("<html><body><h1>" + title + "</h1>");
        for (String[] m : MARKETS) {
            page.append("<p>").append(m[0]).append(": ").append(m[1]).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    static void register() {
        ServerStandIn.endpoints.put("home", form -> {
            try {
                JSONObject answer = new JSONObject().put("auth", Accounts.issued(form.get("session")))
                        .put("wallet", wallet + "").put("is_approved", 1).put("result", markets(MARKETS))
                        .put("live", markets(LIVE)).put("new_notification", "1")
                        .put("pending_message", pendingMessages)
                        .put("images", new JSONArray().put(new JSONObject()
                                .put("image", app.ui.AppConfig.siteUrl + "/img/banner.png").put("data", "banner")))
                        .put("msgs", new JSONObject().put("id", "1")
                                .put("image_msg", app.ui.AppConfig.siteUrl + "/img/notice.png")
                                .put("text_msg", "Results at 6 PM"));
                if (!SETTING_HASH.equals(form.get("hash"))) {
                    JSONArray data = new JSONArray();
                    for (String[] setting : SETTINGS) {
                        data.put(new JSONObject().put("data_key", setting[0]).put("data", setting[1]));
                    }
                    answer.put("data", data);
                }
                return answer.toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
