/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package e8;

/** Checks of the values that the generated builders are given. */
public final class b_2 {
    private b_2() {
    }

    /** Returns its argument, which must not be null. */
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Fails, naming the type, when a builder was not given the value it needs. */
    public static <T> void a(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
