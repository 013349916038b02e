package com.belsavik.mobilebenefits.activity;

/** The InvestmentsTransferPercentToPercentSell screen. */
public class InvestmentsTransferPercentToPercentSellActivity extends BaseActivity {
}
