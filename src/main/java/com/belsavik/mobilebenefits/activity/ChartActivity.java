package com.belsavik.mobilebenefits.activity;

/** The Chart screen. */
public class ChartActivity extends BaseActivity {
}
