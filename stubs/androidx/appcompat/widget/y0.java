// Stand-in for code R8 outlined into androidx.appcompat.widget: small helpers that the app's call sites share.
package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class y0 {
    /** True when the field holds no text. */
    public static boolean B(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /** The field's text as an int. */
    public static int l(EditText field) {
        return Integer.parseInt(field.getText().toString().trim());
    }

    /** Lays the list out in the given orientation. */
    public static void v(int orientation, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(orientation));
    }

    /** Shows the number, followed by suffix, on the view. */
    public static void z(StringBuilder sb, int number, String suffix, TextView view) {
        sb.append(number);
        sb.append(suffix);
        view.setText(sb.toString());
    }

    /** Builds the dialog around the view. */
    public static AlertDialog m(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /** Labels the button, then builds the dialog around the view. */
    public static AlertDialog n(TextView button, String label, AlertDialog.Builder builder, View view, boolean cancelable) {
        button.setText(label);
        return m(builder, view, cancelable);
    }

    public static StringBuilder r(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    public static StringBuilder t(String start, String next) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        sb.append(next);
        return sb;
    }

    public static void A(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }
}
