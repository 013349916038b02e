/*
 * Combines the retained-activity interfaces into one abstract type, so the object that
 * ActivityRetainedCBuilder builds can hand out activity builders and the retained lifecycle.
 */
package com.belsavik.mobilebenefits;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                GeneratedComponent {}
