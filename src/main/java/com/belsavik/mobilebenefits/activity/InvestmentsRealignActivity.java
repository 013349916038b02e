package com.belsavik.mobilebenefits.activity;

/** The InvestmentsRealign screen. */
public class InvestmentsRealignActivity extends BaseActivity {
}
