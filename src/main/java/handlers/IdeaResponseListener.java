package handlers;

import android.widget.Toast;

import com.android.volley.Response;

import app.ui.FormRequest;

import com.evveza.androidmatkaa.SubmitIdea;

/** The answer to a submitted idea: hides the loading dialog, shows the answer's message and clears the field. */
public final class IdeaResponseListener implements Response.Listener<String> {
    private final SubmitIdea screen;

    public IdeaResponseListener(SubmitIdea screen, int kind, Object unused) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        screen.loadingDialog.hideDialog();
        Toast.makeText(screen, FormRequest.json(response).optString("msg"), Toast.LENGTH_SHORT).show();
        screen.ideaInput.setText("");
    }
}
