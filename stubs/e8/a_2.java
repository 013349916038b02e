/* Stand-in for the Hilt and Dagger runtime that the generated injection code calls by shrunken names. */
package e8;

/** Wraps a provider so that it creates its instance once and hands the same instance after. */
public final class a_2<T> implements f8.a_2<T> {
    private f8.a_2<T> provider;
    private T instance;

    private a_2(f8.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> f8.a_2<T> b(f8.a_2<T> provider) {
        return new a_2<>(provider);
    }

    @Override
    public synchronized T a() {
        if (provider != null) {
            instance = provider.a();
            provider = null;
        }
        return instance;
    }
}
