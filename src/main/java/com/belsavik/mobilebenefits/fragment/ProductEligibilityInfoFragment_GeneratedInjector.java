/*
 * ProductEligibilityInfoFragment.onAttach casts its built fragment component to this interface and
 * passes itself to its one method.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a ProductEligibilityInfoFragment. */
public interface ProductEligibilityInfoFragment_GeneratedInjector {
    void injectProductEligibilityInfoFragment(ProductEligibilityInfoFragment productEligibilityInfoFragment);
}
