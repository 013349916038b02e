/*
 * Holds only the colorManager setter for DebitCardsFragment; the private constructor rules out
 * instances, and the setter never checks for null.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a DebitCardsFragment. */
public final class DebitCardsFragment_MembersInjector {
    private DebitCardsFragment_MembersInjector() {
    }

    public static void injectColorManager(DebitCardsFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
