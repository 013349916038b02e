/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package dagger.hilt.android.internal.managers;

/** Application component manager: creates the component once, on first ask, through its supplier. */
public final class d_2 {
    private final e_2 componentCreator;
    private volatile Object component;

    public d_2(e_2 componentCreator) {
        this.componentCreator = componentCreator;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = componentCreator.a();
                }
            }
        }
        return component;
    }
}
