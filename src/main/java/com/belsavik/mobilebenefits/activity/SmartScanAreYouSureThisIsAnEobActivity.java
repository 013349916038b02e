package com.belsavik.mobilebenefits.activity;

/** The SmartScanAreYouSureThisIsAnEob screen. */
public class SmartScanAreYouSureThisIsAnEobActivity extends BaseActivity {
}
