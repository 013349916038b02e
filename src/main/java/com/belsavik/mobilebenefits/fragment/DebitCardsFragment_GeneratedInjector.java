/*
 * Declares the inject call that DebitCardsFragment.onAttach makes after building its component.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a DebitCardsFragment. */
public interface DebitCardsFragment_GeneratedInjector {
    void injectDebitCardsFragment(DebitCardsFragment debitCardsFragment);
}
