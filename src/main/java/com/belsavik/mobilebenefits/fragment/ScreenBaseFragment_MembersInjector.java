/*
 * Sets ScreenBaseFragment's two public fields, the startup bundle manager and the colour manager,
 * through two separate static methods; either can be called without the other, in any order.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;
import startup.StartupBundleManager;

/** Sets the injected members of a ScreenBaseFragment. */
public final class ScreenBaseFragment_MembersInjector {
    private ScreenBaseFragment_MembersInjector() {
    }

    public static void injectStartupBundleManager(ScreenBaseFragment instance, StartupBundleManager startupBundleManager) {
        // A null manager is stored as given.
        instance.startupBundleManager = startupBundleManager;
    }

    public static void injectColorManager(ScreenBaseFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
