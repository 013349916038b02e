/*
 * Sets the colorManager field of an InvestmentsRealignEnterPercentFragment from a static method,
 * and the private constructor keeps the class from being instantiated.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsRealignEnterPercentFragment. */
public final class InvestmentsRealignEnterPercentFragment_MembersInjector {
    private InvestmentsRealignEnterPercentFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsRealignEnterPercentFragment instance, ThemeColorizer colorManager) {
        // There is no null check, so a null argument is stored.
        instance.colorManager = colorManager;
    }
}
