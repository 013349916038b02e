/*
 * Declares the activity-level component type: one object that injects MainActivity, serves as
 * Hilt's ActivityComponent and supplies fragment component builders, which ActivityCImpl extends.
 */
package com.belsavik.mobilebenefits;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltActivityBase
        implements com.belsavik.mobilebenefits.activity.MainActivity_GeneratedInjector,
                ActivityComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                GeneratedComponent {}
