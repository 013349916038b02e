/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package y7;

/** Marks an activity-retained component. */
public interface b_2 {
}
