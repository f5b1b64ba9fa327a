package network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A form posted to the app's server, its answer a string. The form is encoded as Volley encodes it, but a field whose
 * value is null (a preference not stored yet) is left out, where Volley could not encode it. Answers are not cached.
 */
public class VolleyRequest extends StringRequest {
    public VolleyRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setShouldCache(false);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> form = getParams();
        if (form == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getValue() != null) {
                    body.append(URLEncoder.encode(field.getKey(), getParamsEncoding())).append('=')
                            .append(URLEncoder.encode(field.getValue(), getParamsEncoding())).append('&');
                }
            }
            return body.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }
}
