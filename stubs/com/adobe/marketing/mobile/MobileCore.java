/* Stand-in for the Adobe mobile SDK as AnalyticsManager calls it: it keeps what it is told here instead of reporting to a remote analytics service. */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MobileCore {
    /** A tracked action or state, with the context data it was sent with. */
    public static final class Hit {
        public final String type;
        public final String name;
        public final Map<String, String> contextData;

        Hit(String type, String name, Map<String, String> contextData) {
            this.type = type;
            this.name = name;
            this.contextData = contextData == null ? Collections.emptyMap() : new HashMap<>(contextData);
        }
    }

    private static Application application;
    private static String appId;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static String advertisingIdentifier;
    private static final Set<String> extensions = new LinkedHashSet<>();
    private static final List<Hit> queue = new ArrayList<>();

    private MobileCore() {
    }

    static synchronized void registerExtension(String name) {
        extensions.add(name);
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    /** Starts the SDK with the registered extensions and calls back once it has started. */
    public static void start(AdobeCallback<Object> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    /** Configures the SDK with an application id. */
    public static synchronized void configureWithAppID(String id) {
        appId = id;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        MobilePrivacyStatus status;
        Application app;
        synchronized (MobileCore.class) {
            status = privacyStatus;
            app = application;
        }
        if (app == null && callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<MobilePrivacyStatus>) callback).fail(AdobeError.UNEXPECTED_ERROR);
            return;
        }
        callback.call(status);
    }

    /** Sets the advertising identifier; null resets it. */
    public static synchronized void setAdvertisingIdentifier(String identifier) {
        advertisingIdentifier = identifier;
    }

    /** Sends the queued hits, which empties the queue. */
    public static synchronized void sendQueuedHits() {
        queue.clear();
    }

    /** Tracks an action with its context data. */
    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        queue.add(new Hit("action", action, contextData));
    }

    /** Tracks a state (a screen) with its context data. */
    public static synchronized void trackState(String state, Map<String, String> contextData) {
        queue.add(new Hit("state", state, contextData));
    }

    // What this stand-in keeps, read back by a run.

    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized String getAdvertisingIdentifier() {
        return advertisingIdentifier;
    }

    public static synchronized Set<String> getExtensions() {
        return new LinkedHashSet<>(extensions);
    }

    public static synchronized List<Hit> getQueuedHits() {
        return new ArrayList<>(queue);
    }
}
