/*
 * ProfileFragment.onAttach casts its fragment component to this type and calls its method with
 * itself.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a ProfileFragment. */
public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
