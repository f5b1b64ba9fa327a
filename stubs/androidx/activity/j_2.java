// Stand-in for code R8 outlined into androidx.activity: small helpers that the app's call sites share.
package androidx.activity;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public final class j_2 {
    /** Adds the field's text to the list. */
    public static void k(EditText field, List<String> list) {
        list.add(field.getText().toString());
    }

    /** Shows the list's size, followed by suffix, on the view. */
    public static void p(List<?> list, StringBuilder sb, String suffix, TextView view) {
        sb.append(list.size());
        sb.append(suffix);
        view.setText(sb.toString());
    }

    /** Stores value under key. */
    public static void j(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
