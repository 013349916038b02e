package testsupport;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import java.lang.reflect.Field;

import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the Robolectric tests. The app keeps its singletons in static fields, which outlive a
 * test in Robolectric's sandbox: they are cleared after each test, so the next application that
 * Robolectric creates starts as a new process would.
 */
public abstract class AppTest {
    @Before
    public void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void clearSingletons() throws Exception {
        for (String name : new String[] {"app.core.AppPreferences", "app.core.AlarmScheduler",
                "app.core.AppConfig", "app.core.EndpointRegistry", "app.core.AnalyticsManager",
                "app.core.AuthInfoHolder", "y6.ProductInstanceHolder", "app.auth.AuthStateManager"}) {
            set(Class.forName(name), "instance", null);
        }
        Class<?> core = Class.forName("com.adobe.marketing.mobile.MobileCore");
        for (String field : new String[] {"application", "appId", "advertisingIdentifier"}) {
            set(core, field, null);
        }
        set(core, "privacyStatus", MobilePrivacyStatus.UNKNOWN);
        com.adobe.marketing.mobile.MobileCore.sendQueuedHits();
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
