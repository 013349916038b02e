package com.belsavik.mobilebenefits.activity;

/** The ReceiptOrganizer screen. */
public class ReceiptOrganizerActivity extends BaseActivity {
}
