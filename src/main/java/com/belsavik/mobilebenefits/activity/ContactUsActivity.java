package com.belsavik.mobilebenefits.activity;

/** The ContactUs screen. */
public class ContactUsActivity extends BaseActivity {
}
