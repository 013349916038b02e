package com.belsavik.mobilebenefits.activity;

/** The PostLoginResources screen. */
public class PostLoginResourcesActivity extends BaseActivity {
}
