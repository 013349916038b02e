package com.belsavik.mobilebenefits.fragment;

/** The fragment of the HsaInvestments screen. */
public class HsaInvestmentsFragment extends ScreenFragment {
}
