package com.belsavik.mobilebenefits.activity;

/** The InvestmentsTransferDollarToPercentSell screen. */
public class InvestmentsTransferDollarToPercentSellActivity extends BaseActivity {
}
