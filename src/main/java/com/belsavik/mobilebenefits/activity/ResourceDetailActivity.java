package com.belsavik.mobilebenefits.activity;

/** The ResourceDetail screen. */
public class ResourceDetailActivity extends BaseActivity {
}
