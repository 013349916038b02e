package com.belsavik.mobilebenefits.activity;

/** The InvestmentsDashboard screen. */
public class InvestmentsDashboardActivity extends BaseActivity {
}
