package com.belsavik.mobilebenefits.activity;

/** The InvestmentsAutoInvest screen. */
public class InvestmentsAutoInvestActivity extends BaseActivity {
}
