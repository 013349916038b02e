package com.belsavik.mobilebenefits;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The application component: it injects the application and builds activity-retained components.
 */
public abstract class AppComponent implements AppInjector {
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
}
