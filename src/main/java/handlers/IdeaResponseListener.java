package handlers;

import android.widget.Toast;

import app.ui.FormRequest;

import com.evveza.androidmatkaa.SubmitIdea;

/** The answer to a submitted idea: hides the loading dialog, shows the answer's message and clears the field. */
public final class IdeaResponseListener implements x3.p_2.b_2 {
    private final SubmitIdea screen;

    public IdeaResponseListener(SubmitIdea screen, int kind, Object unused) {
        this.screen = screen;
    }

    @Override
    public void d(Object response) {
        screen.loadingDialog.hideDialog();
        Toast.makeText(screen, FormRequest.json(response).optString("msg"), Toast.LENGTH_SHORT).show();
        screen.ideaInput.setText("");
    }
}
