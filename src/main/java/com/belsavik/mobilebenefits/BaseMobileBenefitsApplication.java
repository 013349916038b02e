package com.belsavik.mobilebenefits;

import android.app.Application;

abstract class BaseMobileBenefitsApplication extends Application
        implements d8.b_2 {
    /**
     * The component is not built here. The factory runs only when componentManager asks for it,
     * and it captures this application as the context module.
     */
    private final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                        @Override
                        public Object a() {
                            return DaggerAppComponent.builder()
                                    .applicationContextModule(
                                            new c8.a_2(BaseMobileBenefitsApplication.this))
                                    .build();
                        }
                    });

    public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Unchecked cast: this application instance is expected to be a MobileBenefits.
        ((AppInjector) generatedComponent()).injectMobileBenefits((MobileBenefits) d8.d_2.a(this));
        // Injection runs before super.onCreate(), so members are in place before the platform's
        // onCreate work continues.
        super.onCreate();
    }
}
