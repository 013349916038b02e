package com.belsavik.mobilebenefits.activity;

/** The WebView screen. */
public class WebViewActivity extends BaseActivity {
}
