package callbacks;

import android.widget.Toast;

import app.ui.FormRequest;

import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.earn;

import org.json.JSONObject;

/** Answers and failures of requests; kind picks the screen, as target, that it reports on. */
public final class ResponseListener implements x3.p_2.b_2, x3.p_2.a_2 {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void d(Object response) {
        switch (kind) {
            case 14: {
                earn screen = (earn) target;
                screen.loadingDialog.hideDialog();
                JSONObject answer = FormRequest.json(response);
                Toast.makeText(screen, answer.optString("msg"), Toast.LENGTH_SHORT).show();
                if (answer.optBoolean("success")) {
                    screen.finish();
                }
                break;
            }
        }
    }

    @Override
    public void f(x3.t_2 error) {
        switch (kind) {
            case 12: {
                SubmitIdea screen = (SubmitIdea) target;
                error.printStackTrace();
                screen.loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
