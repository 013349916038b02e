/*
 * BaseMobileBenefitsApplication.onCreate() casts the application component to this type and calls
 * it.
 */
package com.belsavik.mobilebenefits;

public interface AppInjector {
    void injectMobileBenefits(MobileBenefits mobileBenefits);
}
