/*
 * Declares the inject call that DebitCardLostStolenFragment.onAttach makes on the fragment
 * component it builds.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a DebitCardLostStolenFragment. */
public interface DebitCardLostStolenFragment_GeneratedInjector {
    void injectDebitCardLostStolenFragment(DebitCardLostStolenFragment debitCardLostStolenFragment);
}
