/*
 * Application base that owns the app's Dagger component. An ApplicationComponentManager holds a
 * supplier that builds DaggerAppComponent with this application as its context module. onCreate()
 * fetches that component and injects the app through it before the rest of startup.
 */
package com.belsavik.mobilebenefits;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseMobileBenefitsApplication extends Application
        implements GeneratedComponentManager<Object> {
    /**
     * The supplier captures BaseMobileBenefitsApplication.this, so the component's context module
     * wraps this exact application object.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder()
                                    .applicationContextModule(
                                            new ApplicationContextModule(BaseMobileBenefitsApplication.this))
                                    .build();
                        }
                    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Unchecked cast: this application instance is expected to be a MobileBenefits.
        ((AppInjector) generatedComponent()).injectMobileBenefits(UnsafeCasts.<MobileBenefits>unsafeCast(this));
        // Injection runs first, so a subclass whose onCreate() calls super.onCreate() before its
        // own code finds the injection already done.
        super.onCreate();
    }
}
