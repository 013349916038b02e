/*
 * Assigns a ThemeColorizer to an InvestmentsTransferPercentToPercentBuyEnterPercentFragment's
 * public colorManager field through a single static method; the private constructor blocks
 * instances.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferPercentToPercentBuyEnterPercentFragment. */
public final class InvestmentsTransferPercentToPercentBuyEnterPercentFragment_MembersInjector {
    private InvestmentsTransferPercentToPercentBuyEnterPercentFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferPercentToPercentBuyEnterPercentFragment instance, ThemeColorizer colorManager) {
        // Null is stored as is, and each call replaces the previous value.
        instance.colorManager = colorManager;
    }
}
