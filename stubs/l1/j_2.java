/* Stand-in for the HTTP client's request headers, which RequestHeaders fills through its builder. */
package l1;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private j_2() {
    }

    /** Keeps the headers it is given, in order. */
    public static final class a_2 {
        private final List<String> namesAndValues = new ArrayList<>();

        /** Adds a header. */
        public a_2 a(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value);
            return this;
        }

        /** The headers, one "Name: value" line each, in the order they were added. */
        @Override
        public String toString() {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                text.append(namesAndValues.get(i)).append(": ").append(namesAndValues.get(i + 1)).append('\n');
            }
            return text.toString();
        }
    }
}
