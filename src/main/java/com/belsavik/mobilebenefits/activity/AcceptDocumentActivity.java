package com.belsavik.mobilebenefits.activity;

/** The AcceptDocument screen. */
public class AcceptDocumentActivity extends BaseActivity {
}
