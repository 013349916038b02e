package com.belsavik.mobilebenefits.activity;

/** The DebitCards screen. */
public class DebitCardsActivity extends BaseActivity {
}
