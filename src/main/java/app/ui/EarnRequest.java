package app.ui;

import com.evveza.androidmatkaa.earn;

/** Posts the typed referral code with the stored session. */
public class EarnRequest extends FormRequest {
    public EarnRequest(earn screen, String url, x3.p_2.b_2 listener, x3.p_2.a_2 errorListener) {
        super(screen, url, listener, errorListener, "code", screen.referralCodeInput.getText().toString());
    }
}
