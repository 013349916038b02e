/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package b8;

import android.app.Application;

import java.util.Set;

/** Creates the view-model factory parts. */
public final class b_2 {
    private b_2() {
    }

    public static a_2.b_2 b(Application application, Set<String> keySet, a8.d_2 viewModelComponentBuilder) {
        return new a_2.b_2(application, keySet, viewModelComponentBuilder);
    }
}
