package com.belsavik.mobilebenefits.activity;

/** The HsaInvestments screen. */
public class HsaInvestmentsActivity extends BaseActivity {
}
