// Stand-in for a library's cache store: a_2 reads cursor rows into a map (apply), b_2 is one cached entry.
package c6;

public final class o {
    public interface a_2 {
        Object apply(Object rows);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && key.equals(((b_2) other).key) && value.equals(((b_2) other).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
