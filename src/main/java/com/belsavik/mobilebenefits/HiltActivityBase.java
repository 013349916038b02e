package com.belsavik.mobilebenefits;

/**
 * Base of ActivityCImpl, which supplies MainActivity injection and fragment builders.
 */
public abstract class HiltActivityBase
        implements com.belsavik.mobilebenefits.activity.MainActivity_GeneratedInjector,
                y7.a_2,
                dagger.hilt.android.internal.managers.f_2.a_2,
                d8.a_2 {}
