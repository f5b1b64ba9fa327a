// Stand-in for Firebase datatransport's SQLiteEventStore: Function is what reads cursor rows (apply), Metadata one
// name and value of an event.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    public interface Function {
        Object apply(Object input);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Metadata && key.equals(((Metadata) other).key) && value.equals(((Metadata) other).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
