package com.belsavik.mobilebenefits.fragment;

/** The fragment of the WebView screen. */
public class WebViewFragment extends ScreenFragment {
}
