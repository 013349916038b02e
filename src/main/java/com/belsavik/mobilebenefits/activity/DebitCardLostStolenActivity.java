package com.belsavik.mobilebenefits.activity;

/** The DebitCardLostStolen screen. */
public class DebitCardLostStolenActivity extends BaseActivity {
}
