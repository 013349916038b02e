package com.belsavik.mobilebenefits.activity;

/** The InvestmentsRealignAndUpdate screen. */
public class InvestmentsRealignAndUpdateActivity extends BaseActivity {
}
