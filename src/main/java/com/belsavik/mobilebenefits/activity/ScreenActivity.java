package com.belsavik.mobilebenefits.activity;

/** The generic screen, for screens without an activity of their own. */
public class ScreenActivity extends BaseActivity {
}
