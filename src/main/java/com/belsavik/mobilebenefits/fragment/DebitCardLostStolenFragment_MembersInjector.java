/*
 * A static setter for DebitCardLostStolenFragment's public colorManager field. It is a bare field
 * assignment, so passing null leaves the field null.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a DebitCardLostStolenFragment. */
public final class DebitCardLostStolenFragment_MembersInjector {
    private DebitCardLostStolenFragment_MembersInjector() {
    }

    public static void injectColorManager(DebitCardLostStolenFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
