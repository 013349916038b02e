package com.belsavik.mobilebenefits.activity;

/** The DebitCardDetails screen. */
public class DebitCardDetailsActivity extends BaseActivity {
}
