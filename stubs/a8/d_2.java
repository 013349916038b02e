/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package a8;

import androidx.lifecycle.r_2;

/** Builds a view-model component for one saved state handle. */
public interface d_2 {
    d_2 b(r_2 savedStateHandle);

    Object a();
}
