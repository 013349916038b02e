/*
 * Assigns a ThemeColorizer to an InvestmentsTransferPercentToPercentSellEnterPercentFragment's
 * public colorManager field through a single static method; the private constructor blocks
 * instances.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferPercentToPercentSellEnterPercentFragment. */
public final class InvestmentsTransferPercentToPercentSellEnterPercentFragment_MembersInjector {
    private InvestmentsTransferPercentToPercentSellEnterPercentFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferPercentToPercentSellEnterPercentFragment instance, ThemeColorizer colorManager) {
        // Null is stored as is, and each call replaces the previous value.
        instance.colorManager = colorManager;
    }
}
