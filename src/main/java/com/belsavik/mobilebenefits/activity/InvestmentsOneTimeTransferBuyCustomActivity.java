package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferBuyCustom screen. */
public class InvestmentsOneTimeTransferBuyCustomActivity extends BaseActivity {
}
