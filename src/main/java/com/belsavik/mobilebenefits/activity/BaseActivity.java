package com.belsavik.mobilebenefits.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. AppCompat, which the Material views need.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
