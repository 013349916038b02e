package ui;

import app.core.ThemeColorizer;

/** Sets the injected members of a ThemedFragment. */
public final class ThemedFragment_MembersInjector {
    private ThemedFragment_MembersInjector() {
    }

    public static void injectColorManager(ThemedFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
