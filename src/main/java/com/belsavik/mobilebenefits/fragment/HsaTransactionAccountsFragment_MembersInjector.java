/*
 * Holds a static setter for HsaTransactionAccountsFragment's public colorManager field. The
 * private constructor keeps it from being instantiated, and the setter assigns whatever it is
 * given, null included.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a HsaTransactionAccountsFragment. */
public final class HsaTransactionAccountsFragment_MembersInjector {
    private HsaTransactionAccountsFragment_MembersInjector() {
    }

    public static void injectColorManager(HsaTransactionAccountsFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
