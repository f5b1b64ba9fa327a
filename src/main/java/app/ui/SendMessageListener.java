/*
 * Checks the message field, then posts its text in a form request and reports the server's answer
 * or a failure as a toast.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;

import com.evveza.androidmatkaa.ChatList;

import text.FieldUtil;

/** Sends the dialog's message to every user: a blank one shows its error and sends nothing. */
public class SendMessageListener implements View.OnClickListener {
    private final ChatList screen;
    private final AlertDialog dialog;
    private final EditText message;

    public SendMessageListener(ChatList screen, AlertDialog dialog, EditText message) {
        this.screen = screen;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // An empty field returns before the dialog is dismissed, so the dialog stays open with the
        // error shown on the field.
        if (FieldUtil.isEmpty(message)) {
            message.setError("Enter message");
            return;
        }
        // The text goes in the form field "message"; optString yields an empty toast text when the
        // answer has no "msg".
        Volley.newRequestQueue(screen).add(new FormRequest(screen, AppConfig.apiUrl + "send_to_all",
                response -> Toast.makeText(screen, FormRequest.json(response).optString("msg"), Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show(),
                "message", message.getText().toString()));
        // The dialog closes as soon as the request is queued, before any answer; the toasts use
        // the screen, so they still show after it closes.
        dialog.dismiss();
    }
}
