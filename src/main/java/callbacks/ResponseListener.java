/*
 * Serves as both the answer and the failure listener of a request. The kind chosen at construction
 * picks the handling, and the target is cast to that kind's screen. Only kind 14 handles answers
 * and only kind 12 handles failures; for any other kind that callback does nothing.
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.FormRequest;

import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.earn;

import org.json.JSONObject;

/** Answers and failures of requests; kind picks the screen, as target, that it reports on. */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 14: {
                // Kind 14 needs an earn target, or the cast throws ClassCastException.
                earn screen = (earn) target;
                screen.loadingDialog.hideDialog();
                JSONObject answer = FormRequest.json(response);
                Toast.makeText(screen, answer.optString("msg"), Toast.LENGTH_SHORT).show();
                // optBoolean gives false when "success" is absent or not a boolean, so the screen
                // then stays open with only the message shown.
                if (answer.optBoolean("success")) {
                    screen.finish();
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 12: {
                // Kind 12 needs a SubmitIdea target; the loading dialog is hidden before the toast
                // so the screen can be used again.
                SubmitIdea screen = (SubmitIdea) target;
                error.printStackTrace();
                screen.loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
