/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package d8;

/** Unchecked casts. */
public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object object) {
        return (T) object;
    }
}
