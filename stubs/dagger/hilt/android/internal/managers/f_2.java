/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** Fragment component manager. */
public final class f_2 {
    private f_2() {
    }

    /** Entry point of an activity component that builds fragment components. */
    public interface a_2 {
        a8.c_2 b();
    }
}
