package com.belsavik.mobilebenefits.activity;

/** The NextReimbursement screen. */
public class NextReimbursementActivity extends BaseActivity {
}
