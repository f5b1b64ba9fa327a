package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A POST of the stored session and the given name/value pairs (a null value is left out) to a URL. */
public class FormRequest extends network.VolleyRequest {
    private final Map<String, String> form = new HashMap<>();

    public FormRequest(Context context, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener, String... pairs) {
        super(1, url, listener, errorListener);
        String session = context.getSharedPreferences("cuevasoft", 0).getString("session", null);
        if (session != null) {
            form.put("session", session);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                form.put(pairs[i], pairs[i + 1]);
            }
        }
    }

    @Override
    public Map<String, String> m() {
        return form;
    }

    /** The answer as JSON, empty when it is not JSON. */
    public static JSONObject json(Object response) {
        try {
            return new JSONObject((String) response);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
