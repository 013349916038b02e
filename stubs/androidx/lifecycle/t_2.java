/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package androidx.lifecycle;

/** A view model. */
public abstract class t_2 {
}
