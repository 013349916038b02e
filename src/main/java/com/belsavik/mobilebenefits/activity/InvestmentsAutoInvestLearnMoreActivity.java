package com.belsavik.mobilebenefits.activity;

/** The InvestmentsAutoInvestLearnMore screen. */
public class InvestmentsAutoInvestLearnMoreActivity extends BaseActivity {
}
