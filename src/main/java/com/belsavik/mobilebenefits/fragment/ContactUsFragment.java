package com.belsavik.mobilebenefits.fragment;

/** The fragment of the ContactUs screen. */
public class ContactUsFragment extends ScreenFragment {
}
