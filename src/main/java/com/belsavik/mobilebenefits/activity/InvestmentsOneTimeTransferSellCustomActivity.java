package com.belsavik.mobilebenefits.activity;

/** The InvestmentsOneTimeTransferSellCustom screen. */
public class InvestmentsOneTimeTransferSellCustomActivity extends BaseActivity {
}
