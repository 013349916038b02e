package com.belsavik.mobilebenefits;

/**
 * The application component: it injects the application and builds activity-retained components.
 */
public abstract class AppComponent implements AppInjector {
    public abstract a8.b_2 b();
}
