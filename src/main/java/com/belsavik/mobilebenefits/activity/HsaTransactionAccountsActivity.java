package com.belsavik.mobilebenefits.activity;

/** The HsaTransactionAccounts screen. */
public class HsaTransactionAccountsActivity extends BaseActivity {
}
