/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** Supplies a component. */
public interface e_2 {
    Object a();
}
