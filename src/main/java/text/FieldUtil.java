package text;

import android.widget.EditText;

import java.util.List;

/** Outlined reading of the screens' input fields. */
public final class FieldUtil {
    /** True when the field holds no text. */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    /** The field's text as an int. */
    public static int intValue(EditText field) {
        return Integer.parseInt(field.getText().toString().trim());
    }

    /** Adds the field's text to the list. */
    public static void addText(EditText field, List<String> list) {
        list.add(field.getText().toString());
    }
}
