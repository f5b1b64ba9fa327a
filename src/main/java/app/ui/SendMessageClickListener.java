/*
 * Sends the dialog's message to every user exactly as SendMessageListener does, since it only
 * passes its arguments up.
 */
package app.ui;

import android.app.AlertDialog;
import android.widget.EditText;

import com.evveza.androidmatkaa.ChatList;

/** SendMessageListener under a second name. */
public class SendMessageClickListener extends SendMessageListener {
    public SendMessageClickListener(ChatList screen, AlertDialog dialog, EditText message) {
        super(screen, dialog, message);
    }
}
