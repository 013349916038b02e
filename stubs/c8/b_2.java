/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package c8;

import android.app.Application;

/** Hands out the module's application. */
public final class b_2 {
    private b_2() {
    }

    public static Application b(a_2 module) {
        return (Application) module.context.getApplicationContext();
    }
}
