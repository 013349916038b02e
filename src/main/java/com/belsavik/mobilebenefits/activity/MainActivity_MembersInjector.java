/*
 * Static setters for MainActivity's two public injected fields; the private constructor rules out
 * instances.
 */
package com.belsavik.mobilebenefits.activity;

import app.core.ThemeColorizer;
import startup.StartupBundleManager;

/** Sets the injected members of a MainActivity. */
public final class MainActivity_MembersInjector {
    private MainActivity_MembersInjector() {
    }

    /**
     * A plain assignment: there is no null check, and a later call overwrites the value.
     */
    public static void injectStartupBundleManager(MainActivity instance, StartupBundleManager startupBundleManager) {
        instance.startupBundleManager = startupBundleManager;
    }

    public static void injectColorManager(MainActivity instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
