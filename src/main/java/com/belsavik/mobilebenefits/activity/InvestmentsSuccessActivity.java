package com.belsavik.mobilebenefits.activity;

/** The InvestmentsSuccess screen. */
public class InvestmentsSuccessActivity extends BaseActivity {
}
