package com.belsavik.mobilebenefits;

/**
 * Base of ActivityRetainedCImpl, which builds activity components and returns its lifecycle value.
 */
public abstract class ActivityRetainedComponentBase
        implements y7.b_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
                dagger.hilt.android.internal.managers.b_2.d_2,
                d8.a_2 {}
