/*
 * Tests AnalyticsManager against the MobileCore API used here, which exposes an app id, the
 * registered extensions, a privacy state, an advertising identifier and a queue of hits. The tests
 * check the opt-in answer after setters and bundle results, and the mapping of screen and action
 * keys to names taken from a startup bundle, with its properties attached as context data. They
 * also cover flushing the queue, resetting identity, and a bundle result that opts in only when
 * both it and the startup bundle allow analytics.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.adobe.marketing.mobile.MobileCore;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.AnalyticsBundleResult;
import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.StartupAnalyticsBundle;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest extends AppTest {
    private final AnalyticsManager analytics = AnalyticsManager.getInstance();
    private final Moshi moshi = new Moshi.Builder().build();
    /**
     * fetchOptIn reads this right after registering the callback, so the callback must run before
     * fetchPrivacyStatus returns; a null left here would throw when unboxed.
     */
    private Boolean optedIn;

    private boolean fetchOptIn() {
        analytics.fetchPrivacyStatus(result -> optedIn = result);
        return optedIn;
    }

    /**
     * One screen key (home → Home Screen), one action key (tap → Tap Action) and one property
     * plan=gold; allowed sets analyticsAllowed.
     */
    private StartupAnalyticsBundle startupBundle(boolean allowed) throws Exception {
        return moshi.adapter(StartupAnalyticsBundle.class).fromJson("{\"analyticsAllowed\": " + allowed + ","
                + " \"clientScreenDefinitions\": [{\"key\": \"home\", \"analyticsScreenName\": \"Home Screen\"}],"
                + " \"actionDefinitions\": [{\"key\": \"tap\", \"analyticsActionName\": \"Tap Action\"}],"
                + " \"startupAnalyticsProperties\": [{\"name\": \"plan\", \"value\": \"gold\"}]}");
    }

    /**
     * Joins a queued hit's type, name and context data into one string so a whole hit can be
     * compared in one assertion.
     */
    private static String hit(int index) {
        MobileCore.Hit hit = MobileCore.getQueuedHits().get(index);
        return hit.type + " " + hit.name + " " + hit.contextData;
    }

    @Test
    public void theStartedSdkHoldsThePrivacyStatusItIsSet() {
        // The application started analytics: configured from resources, opted in by the build flag.
        assertEquals("mobilebenefits-local", MobileCore.getAppId());
        assertEquals(Arrays.asList("Analytics", "Identity", "Lifecycle"), MobileCore.getExtensions().stream().toList());
        // The application started opted in; setPrivacyUnknown reads back as not opted in, and so
        // does an empty bundle result given with no startup bundle.
        assertEquals(true, fetchOptIn());
        analytics.setPrivacyUnknown();
        assertEquals(false, fetchOptIn());
        analytics.applyBundleResult(new AnalyticsBundleResult(), null);
        assertEquals(false, fetchOptIn());
        analytics.setPrivacyOptOut();
        assertEquals(false, fetchOptIn());
        // Passes only if a null callback is accepted without throwing.
        analytics.fetchPrivacyStatus(null);
    }

    @Test
    public void trackingSendsMappedNamesWithTheContextData() throws Exception {
        analytics.loadStartupBundle(null);
        // A null bundle is accepted first; the bundle with analyticsAllowed false keeps the status
        // opted out but still supplies names and properties, since the hits below are queued.
        analytics.loadStartupBundle(startupBundle(false));
        assertEquals(false, fetchOptIn());

        analytics.trackActionKey("tap");
        // An unknown key is sent as the key itself (hit 1, swipe); trackScreen maps keys like
        // trackScreenKey, while trackScreenName sends its argument unmapped (hit 4).
        analytics.trackActionKey("swipe");
        analytics.trackScreenKey("home");
        analytics.trackScreen("home");
        analytics.trackScreenName("home");

        assertEquals("action Tap Action {plan=gold}", hit(0));
        assertEquals("action swipe {plan=gold}", hit(1));
        assertEquals("state Home Screen {plan=gold}", hit(2));
        assertEquals("state Home Screen {plan=gold}", hit(3));
        assertEquals("state home {plan=gold}", hit(4));

        // flushQueue leaves no queued hits behind.
        analytics.flushQueue();
        assertEquals(Collections.emptyList(), MobileCore.getQueuedHits());

        MobileCore.setAdvertisingIdentifier("advertising-id");
        // resetIdentity clears the advertising identifier set just before.
        analytics.resetIdentity();
        assertNull(MobileCore.getAdvertisingIdentifier());
    }

    @Test
    public void aBundleResultOptsInOnlyWhenBothSidesAllowIt() throws Exception {
        String result = "{\"optedIn\": %s, \"analyticsPrivacyInfoScreenUrl\": \"%s\","
                + " \"analyticsProperties\": [{\"name\": \"%s\", \"value\": \"yes\"}]}";
        AnalyticsBundleResult declined = moshi.adapter(AnalyticsBundleResult.class)
                .fromJson(String.format(result, false, "https://localhost/declined", "declined"));
        AnalyticsBundleResult accepted = moshi.adapter(AnalyticsBundleResult.class)
                .fromJson(String.format(result, true, "https://localhost/privacy", "consented"));

        // Neither side alone is enough: accepted with analytics disallowed, then declined with it
        // allowed, leave the status opted out and no privacy URL.
        analytics.applyBundleResult(accepted, startupBundle(false));
        analytics.applyBundleResult(declined, startupBundle(true));
        assertEquals(false, fetchOptIn());
        assertNull(analytics.getPrivacyUrl());

        // Only an accepting result together with an allowing startup bundle opts in and takes the
        // privacy URL from the result.
        analytics.applyBundleResult(accepted, startupBundle(true));
        assertEquals(true, fetchOptIn());
        assertEquals(Uri.parse("https://localhost/privacy"), analytics.getPrivacyUrl());
        analytics.trackScreenName("after");
        // The context data now holds the accepting result's property and not the declining one's.
        Map<String, String> contextData = MobileCore.getQueuedHits().get(0).contextData;
        assertEquals("yes", contextData.get("consented"));
        assertNull(contextData.get("declined"));
    }
}
