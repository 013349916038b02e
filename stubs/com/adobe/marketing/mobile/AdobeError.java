/* Stand-in for the Adobe mobile SDK as AnalyticsManager calls it: it keeps what it is told here instead of reporting to a remote analytics service. */
package com.adobe.marketing.mobile;

public final class AdobeError {
    /** The SDK was asked before it was given its application. */
    public static final AdobeError UNEXPECTED_ERROR = new AdobeError();

    private AdobeError() {
    }
}
