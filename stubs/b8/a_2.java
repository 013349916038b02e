/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package b8;

import android.app.Application;

import java.util.Set;

/** Default view-model factories. */
public final class a_2 {
    private a_2() {
    }

    /** What a view-model factory is made from: the application, the keys and the component builder. */
    public static final class b_2 {
        final Application application;
        final Set<String> keySet;
        final a8.d_2 viewModelComponentBuilder;

        b_2(Application application, Set<String> keySet, a8.d_2 viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
