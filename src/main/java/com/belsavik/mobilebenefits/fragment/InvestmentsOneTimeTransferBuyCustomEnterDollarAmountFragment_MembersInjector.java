/*
 * A static setter for the public colorManager field of
 * InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment; the private constructor keeps the
 * class from having instances.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment. */
public final class InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_MembersInjector {
    private InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment_MembersInjector() {
    }

    /**
     * Writes the field directly, with no null check, and each call replaces any earlier value.
     */
    public static void injectColorManager(InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
