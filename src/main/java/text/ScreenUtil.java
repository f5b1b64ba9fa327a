package text;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Outlined steps that the screens share: a bet list's layout, the totals shown, dialogs, lists of strings and a
 * stored setting.
 */
public final class ScreenUtil {
    /** Lays the list out in the given orientation. */
    public static void setLinearLayout(int orientation, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(orientation));
    }

    /** Shows the number on the view. */
    public static void showNumber(int number, TextView view) {
        view.setText(String.valueOf(number));
    }

    /** Shows the list's size on the view. */
    public static void showSize(List<?> list, TextView view) {
        view.setText(String.valueOf(list.size()));
    }

    /** Builds the dialog around the view. */
    public static AlertDialog buildDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /** Labels the button, then builds the dialog around the view. */
    public static AlertDialog labelAndBuildDialog(TextView button, String label, AlertDialog.Builder builder, View view, boolean cancelable) {
        button.setText(label);
        return buildDialog(builder, view, cancelable);
    }

    /** Adds the four strings to the list. */
    public static void addAll(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Stores value under key. */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
