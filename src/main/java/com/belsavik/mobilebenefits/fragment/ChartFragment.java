package com.belsavik.mobilebenefits.fragment;

/** The fragment of the Chart screen. */
public class ChartFragment extends ScreenFragment {
}
