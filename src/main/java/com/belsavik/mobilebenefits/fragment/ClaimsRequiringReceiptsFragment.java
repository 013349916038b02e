package com.belsavik.mobilebenefits.fragment;

/** The fragment of the ClaimsRequiringReceipts screen. */
public class ClaimsRequiringReceiptsFragment extends ScreenFragment {
}
