/*
 * Assigns a ThemeColorizer to the colorManager field of an
 * InvestmentsRealignAndUpdateEnterPercentFragment through a single static method; no instance of
 * this class is ever made.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsRealignAndUpdateEnterPercentFragment. */
public final class InvestmentsRealignAndUpdateEnterPercentFragment_MembersInjector {
    private InvestmentsRealignAndUpdateEnterPercentFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsRealignAndUpdateEnterPercentFragment instance, ThemeColorizer colorManager) {
        // A second call overwrites the first value.
        instance.colorManager = colorManager;
    }
}
