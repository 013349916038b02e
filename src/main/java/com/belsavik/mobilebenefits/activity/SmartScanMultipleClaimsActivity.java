package com.belsavik.mobilebenefits.activity;

/** The SmartScanMultipleClaims screen. */
public class SmartScanMultipleClaimsActivity extends BaseActivity {
}
