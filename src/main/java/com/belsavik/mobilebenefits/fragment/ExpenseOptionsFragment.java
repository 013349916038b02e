package com.belsavik.mobilebenefits.fragment;

/** The fragment of the ExpenseOptions screen. */
public class ExpenseOptionsFragment extends ScreenFragment {
}
