package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferBuyAutoInvestChange screen. */
public class InvestmentsOneTimeTransferBuyAutoInvestChangeActivity extends BaseActivity {
}
