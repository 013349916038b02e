/*
 * Stores a given ThemeColorizer in the public colorManager field of an
 * InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment through one static method, with
 * a private constructor so no instance is made.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment. */
public final class InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_MembersInjector {
    private InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment instance, ThemeColorizer colorManager) {
        // The value is stored as given, null included, replacing any earlier one.
        instance.colorManager = colorManager;
    }
}
