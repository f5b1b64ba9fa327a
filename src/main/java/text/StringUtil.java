package text;

/** Outlined string building. */
public final class StringUtil {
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
