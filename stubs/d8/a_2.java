/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package d8;

/** Marks a generated component. */
public interface a_2 {
}
