/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package c8;

import android.content.Context;

/** The application context module: holds the application it is built with. */
public final class a_2 {
    final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
