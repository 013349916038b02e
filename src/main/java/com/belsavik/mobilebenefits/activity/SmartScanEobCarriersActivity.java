package com.belsavik.mobilebenefits.activity;

/** The SmartScanEobCarriers screen. */
public class SmartScanEobCarriersActivity extends BaseActivity {
}
