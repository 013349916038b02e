package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferSellCurrentElections screen. */
public class InvestmentsOneTimeTransferSellCurrentElectionsActivity extends BaseActivity {
}
