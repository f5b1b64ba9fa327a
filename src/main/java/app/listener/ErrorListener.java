package app.listener;

import android.widget.Toast;

import com.evveza.androidmatkaa.login;

/** Request failures; kind 27: the login request. */
public final class ErrorListener implements x3.p_2.a_2 {
    public final int kind;
    public final Object target;

    public ErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void f(x3.t_2 error) {
        switch (kind) {
            case 27:
                login screen = (login) target;
                screen.loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
