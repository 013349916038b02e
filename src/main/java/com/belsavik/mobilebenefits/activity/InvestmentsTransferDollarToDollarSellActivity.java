package com.belsavik.mobilebenefits.activity;

/** The InvestmentsTransferDollarToDollarSell screen. */
public class InvestmentsTransferDollarToDollarSellActivity extends BaseActivity {
}
