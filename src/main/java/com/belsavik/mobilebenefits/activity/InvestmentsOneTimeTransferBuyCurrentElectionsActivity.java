package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferBuyCurrentElections screen. */
public class InvestmentsOneTimeTransferBuyCurrentElectionsActivity extends BaseActivity {
}
