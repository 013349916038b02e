/*
 * Puts a given ThemeColorizer into an InvestmentsTransferDollarToPercentBuyEnterPercentFragment's
 * public colorManager field; the class has only this static method and cannot be instantiated.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a InvestmentsTransferDollarToPercentBuyEnterPercentFragment. */
public final class InvestmentsTransferDollarToPercentBuyEnterPercentFragment_MembersInjector {
    private InvestmentsTransferDollarToPercentBuyEnterPercentFragment_MembersInjector() {
    }

    public static void injectColorManager(InvestmentsTransferDollarToPercentBuyEnterPercentFragment instance, ThemeColorizer colorManager) {
        // A later call overwrites the stored value.
        instance.colorManager = colorManager;
    }
}
