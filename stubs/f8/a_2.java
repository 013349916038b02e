/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package f8;

/** A provider: hands out an instance of its type. */
public interface a_2<T> {
    T a();
}
