package com.belsavik.mobilebenefits.activity;

/** The ClaimsRequiringReceipts screen. */
public class ClaimsRequiringReceiptsActivity extends BaseActivity {
}
