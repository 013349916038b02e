/*
 * Writes a given ThemeColorizer into ProductEligibilityInfoFragment's public colorManager field
 * through one static method; the class is never instantiated.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a ProductEligibilityInfoFragment. */
public final class ProductEligibilityInfoFragment_MembersInjector {
    private ProductEligibilityInfoFragment_MembersInjector() {
    }

    public static void injectColorManager(ProductEligibilityInfoFragment instance, ThemeColorizer colorManager) {
        // Stored as given, null included.
        instance.colorManager = colorManager;
    }
}
