package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferSellAutoInvestChange screen. */
public class InvestmentsOneTimeTransferSellAutoInvestChangeActivity extends BaseActivity {
}
