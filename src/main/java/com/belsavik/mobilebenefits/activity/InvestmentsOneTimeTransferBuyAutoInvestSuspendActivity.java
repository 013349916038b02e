package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferBuyAutoInvestSuspend screen. */
public class InvestmentsOneTimeTransferBuyAutoInvestSuspendActivity extends BaseActivity {
}
