/*
 * Writes a given ThemeColorizer into ProfileFragment's public colorManager field through one
 * static method.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a ProfileFragment. */
public final class ProfileFragment_MembersInjector {
    private ProfileFragment_MembersInjector() {
    }

    public static void injectColorManager(ProfileFragment instance, ThemeColorizer colorManager) {
        // A null value is stored as is.
        instance.colorManager = colorManager;
    }
}
