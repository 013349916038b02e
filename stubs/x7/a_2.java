/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package x7;

/** The lifecycle of an activity-retained component. */
public interface a_2 {
}
