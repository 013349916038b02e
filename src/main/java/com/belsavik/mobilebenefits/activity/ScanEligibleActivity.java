package com.belsavik.mobilebenefits.activity;

/** The ScanEligible screen. */
public class ScanEligibleActivity extends BaseActivity {
}
