package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A POST of the stored session and the given name/value pairs to a URL (x3.n_2 leaves null values out). */
public class FormRequest extends network.VolleyRequest {
    private final Map<String, String> form = new HashMap<>();

    public FormRequest(Context context, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener, String... pairs) {
        super(1, url, listener, errorListener);
        form.put("session", context.getSharedPreferences("cuevasoft", 0).getString("session", null));
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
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
