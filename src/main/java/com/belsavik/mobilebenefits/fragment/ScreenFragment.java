package com.belsavik.mobilebenefits.fragment;

/**
 * The generic screen fragment, for screens without a fragment of their own.
 */
public class ScreenFragment extends ScreenBaseFragment {
}
