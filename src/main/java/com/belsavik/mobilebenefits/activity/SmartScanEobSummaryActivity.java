package com.belsavik.mobilebenefits.activity;

/** The SmartScanEobSummary screen. */
public class SmartScanEobSummaryActivity extends BaseActivity {
}
