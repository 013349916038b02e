package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferSellAutoInvestSuspend screen. */
public class InvestmentsOneTimeTransferSellAutoInvestSuspendActivity extends BaseActivity {
}
