/*
 * FormRequest that posts the SubmitIdea screen's idea text, read once at construction, under
 * "idea" alongside the stored session.
 */
package app.ui;

import com.android.volley.Response;

import com.evveza.androidmatkaa.SubmitIdea;

/** Posts the typed idea with the stored session. */
public class IdeaSubmitRequest extends FormRequest {
    public IdeaSubmitRequest(SubmitIdea screen, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(screen, url, listener, errorListener, "idea", screen.ideaInput.getText().toString());
    }
}
