package app.ui;

import android.content.Context;

import com.android.volley.Request;

import network.VolleyRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A POST of the stored session and the given name/value pairs to a URL. */
public class FormRequest extends VolleyRequest {
    private final Map<String, String> form = new HashMap<>();

    public FormRequest(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String... pairs) {
        super(Request.Method.POST, url, listener, errorListener);
        form.put("session", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
    }

    @Override
    public Map<String, String> getParams() {
        return form;
    }

    /** The answer as JSON, empty when it is not JSON. */
    public static JSONObject json(String response) {
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
