/*
 * ScreenBaseFragment.onAttach casts its fragment component to this type and passes itself here,
 * and subclasses such as ScreenFragment inherit that onAttach.
 */
package com.belsavik.mobilebenefits.fragment;

/** Injects a ScreenBaseFragment. */
public interface ScreenBaseFragment_GeneratedInjector {
    void injectScreenBaseFragment(ScreenBaseFragment screenBaseFragment);
}
