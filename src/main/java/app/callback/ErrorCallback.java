package app.callback;

import android.widget.Toast;

import com.evveza.androidmatkaa.LoginUsername;

import app.ui.LoadingDialog;

/** Failures of the username login; kind 6: the loading dialog closes and a toast tells. */
public final class ErrorCallback implements x3.p_2.a_2 {
    public final LoginUsername screen;
    public final int kind;
    public final LoadingDialog loadingDialog;

    public ErrorCallback(LoginUsername screen, int kind, LoadingDialog loadingDialog) {
        this.screen = screen;
        this.kind = kind;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void f(x3.t_2 error) {
        switch (kind) {
            case 6:
                loadingDialog.hideDialog();
                Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
