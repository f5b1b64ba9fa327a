package text;

/** Outlined string building. */
public final class StringUtil {
    /** Appends both strings to the builder and returns its text. */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
