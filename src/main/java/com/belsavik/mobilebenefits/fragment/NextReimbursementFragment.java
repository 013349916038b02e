package com.belsavik.mobilebenefits.fragment;

/** The fragment of the NextReimbursement screen. */
public class NextReimbursementFragment extends ScreenFragment {
}
