/*
 * InvestmentsSuccessFragment.onAttach casts its fragment component to this interface and calls its
 * single method on itself.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a InvestmentsSuccessFragment. */
public interface InvestmentsSuccessFragment_GeneratedInjector {
    void injectInvestmentsSuccessFragment(InvestmentsSuccessFragment investmentsSuccessFragment);
}
