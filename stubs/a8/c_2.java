/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package a8;

import androidx.fragment.app.Fragment;

/** Builds a fragment component for one fragment. */
public interface c_2 {
    c_2 b(Fragment fragment);

    Object a();
}
