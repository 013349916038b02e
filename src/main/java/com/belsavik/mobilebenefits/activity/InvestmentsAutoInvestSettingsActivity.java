package com.belsavik.mobilebenefits.activity;

/** The InvestmentsAutoInvestSettings screen. */
public class InvestmentsAutoInvestSettingsActivity extends BaseActivity {
}
