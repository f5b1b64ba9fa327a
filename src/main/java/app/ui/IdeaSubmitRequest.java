package app.ui;

import com.evveza.androidmatkaa.SubmitIdea;

/** Posts the typed idea with the stored session. */
public class IdeaSubmitRequest extends FormRequest {
    public IdeaSubmitRequest(SubmitIdea screen, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener) {
        super(screen, url, listener, errorListener, "idea", screen.ideaInput.getText().toString());
    }
}
