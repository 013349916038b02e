/* Stand-in for the Adobe mobile SDK as AnalyticsManager calls it: it keeps what it is told here instead of reporting to a remote analytics service. */
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    /** Registers the Analytics extension. */
    public static void registerExtension() {
        MobileCore.registerExtension("Analytics");
    }
}
