/*
 * Declares the inject call that DebitCardDetailsFragment.onAttach makes on its built component.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a DebitCardDetailsFragment. */
public interface DebitCardDetailsFragment_GeneratedInjector {
    void injectDebitCardDetailsFragment(DebitCardDetailsFragment debitCardDetailsFragment);
}
