package text;

/** Outlined string building. */
public final class StringUtil {
    /** Appends both strings to the builder and returns its text. */
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** A new builder holding start. */
    public static StringBuilder builder(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    /** A new builder holding start, then next. */
    public static StringBuilder builder(String start, String next) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        sb.append(next);
        return sb;
    }
}
