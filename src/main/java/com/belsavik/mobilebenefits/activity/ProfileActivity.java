package com.belsavik.mobilebenefits.activity;

/** The Profile screen. */
public class ProfileActivity extends BaseActivity {
}
