package com.belsavik.mobilebenefits;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.AnalyticsManager;
import app.core.DistilProtection;

/**
 * The application. The base class injects it; it then keeps the application context for code that
 * has none at hand, creates its DistilProtection and starts analytics.
 */
public class MobileBenefits extends BaseMobileBenefitsApplication {
    private static Context appContext;

    private DistilProtection distilProtection;

    public static Context getAppContext() {
        return appContext;
    }

    public DistilProtection getDistilProtection() {
        return distilProtection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        distilProtection = DistilProtection.create(this, new Handler(Looper.getMainLooper()));
        AnalyticsManager.getInstance().start(this);
    }
}
