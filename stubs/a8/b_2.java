/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package a8;

/** Builds an activity-retained component. */
public interface b_2 {
    y7.b_2 a();
}
