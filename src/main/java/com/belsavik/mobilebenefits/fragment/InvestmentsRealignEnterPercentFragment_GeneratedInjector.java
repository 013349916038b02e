/*
 * Declares the one method that InvestmentsRealignEnterPercentFragment.onAttach calls after casting
 * its fragment component to this type.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a InvestmentsRealignEnterPercentFragment. */
public interface InvestmentsRealignEnterPercentFragment_GeneratedInjector {
    void injectInvestmentsRealignEnterPercentFragment(InvestmentsRealignEnterPercentFragment investmentsRealignEnterPercentFragment);
}
