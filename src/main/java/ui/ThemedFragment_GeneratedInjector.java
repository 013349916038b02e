package ui;

/** Injects a ThemedFragment. */
public interface ThemedFragment_GeneratedInjector {
    void injectThemedFragment(ThemedFragment themedFragment);
}
