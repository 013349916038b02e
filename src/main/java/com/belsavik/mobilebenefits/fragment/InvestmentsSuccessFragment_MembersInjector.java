/*
 * Writes a given ThemeColorizer straight into InvestmentsSuccessFragment's public colorManager
 * field through one static method.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsSuccessFragment. */
public final class InvestmentsSuccessFragment_MembersInjector {
    private InvestmentsSuccessFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsSuccessFragment instance, ThemeColorizer colorManager) {
        // Stored as given, null included.
        instance.colorManager = colorManager;
    }
}
