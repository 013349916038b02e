/*
 * One static method stores a ThemeColorizer in an
 * InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment's colorManager field; since the
 * class has only static members, the private constructor blocks instances.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment. */
public final class InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_MembersInjector {
    private InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment instance, ThemeColorizer colorManager) {
        // Each call replaces the field's earlier value.
        instance.colorManager = colorManager;
    }
}
