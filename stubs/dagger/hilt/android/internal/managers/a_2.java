/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** Activity component manager. */
public final class a_2 {
    private a_2() {
    }

    /** Entry point of an activity-retained component that builds activity components. */
    public interface a_3 {
        a8.a_2 a();
    }
}
