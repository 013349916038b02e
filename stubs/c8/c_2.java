/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package c8;

import android.content.Context;

/** Hands out the module's application as a Context. */
public final class c_2 {
    private c_2() {
    }

    public static Context b(a_2 module) {
        return module.context;
    }
}
