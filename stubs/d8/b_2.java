/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package d8;

/** Holds a generated component. */
public interface b_2 {
    Object generatedComponent();
}
