/*
 * Stores a given ThemeColorizer in an
 * InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment's public colorManager field
 * through one static method, and the private constructor keeps the class from being instantiated.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment. */
public final class InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_MembersInjector {
    private InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment instance, ThemeColorizer colorManager) {
        // Stores the value as given, null included, replacing any earlier one.
        instance.colorManager = colorManager;
    }
}
