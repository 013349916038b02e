/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** The lifecycle of one activity-retained component. */
public final class c_2 implements x7.a_2 {
    private c_2() {
    }

    public static x7.a_2 b() {
        return new c_2();
    }
}
