package com.belsavik.mobilebenefits.activity;

/** The SmartScanEobScanForm screen. */
public class SmartScanEobScanFormActivity extends BaseActivity {
}
