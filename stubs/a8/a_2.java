/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package a8;

import android.app.Activity;

/** Builds an activity component for one activity. */
public interface a_2 {
    a_2 b(Activity activity);

    y7.a_2 a();
}
