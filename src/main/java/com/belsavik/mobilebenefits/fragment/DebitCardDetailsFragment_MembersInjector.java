/*
 * One static setter writes DebitCardDetailsFragment's colorManager field directly, with no null
 * check; a later call replaces the earlier value.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a DebitCardDetailsFragment. */
public final class DebitCardDetailsFragment_MembersInjector {
    private DebitCardDetailsFragment_MembersInjector() {
    }

    public static void injectColorManager(DebitCardDetailsFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
