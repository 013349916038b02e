/*
 * Puts a given ThemeColorizer into the public colorManager field of an
 * InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment; the class holds only this static
 * method and a private constructor.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment. */
public final class InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_MembersInjector {
    private InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment instance, ThemeColorizer colorManager) {
        // Null is stored without a check.
        instance.colorManager = colorManager;
    }
}
