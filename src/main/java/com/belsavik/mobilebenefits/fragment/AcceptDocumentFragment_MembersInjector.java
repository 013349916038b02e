/*
 * Holds one static setter for AcceptDocumentFragment's public colorManager field; the private
 * constructor keeps the class from being instantiated.
 */
package com.belsavik.mobilebenefits.fragment;

import app.core.ThemeColorizer;

/** Sets the injected members of a AcceptDocumentFragment. */
public final class AcceptDocumentFragment_MembersInjector {
    private AcceptDocumentFragment_MembersInjector() {
    }

    public static void injectColorManager(AcceptDocumentFragment instance, ThemeColorizer colorManager) {
        instance.colorManager = colorManager;
    }
}
