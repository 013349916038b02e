/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** Activity-retained component manager. */
public final class b_2 {
    private b_2() {
    }

    /** Entry point of an activity-retained component that hands out its lifecycle. */
    public interface d_2 {
        x7.a_2 b();
    }
}
