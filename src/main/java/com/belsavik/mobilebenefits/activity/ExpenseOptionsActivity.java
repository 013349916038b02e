package com.belsavik.mobilebenefits.activity;

/** The ExpenseOptions screen. */
public class ExpenseOptionsActivity extends BaseActivity {
}
