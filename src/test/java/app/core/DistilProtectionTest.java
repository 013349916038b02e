/*
 * Robolectric tests of DistilProtection's token fetch and lookup. A token from a local HTTP
 * endpoint reaches the callback on the main looper with no failure. An unreachable endpoint gives
 * a null token flagged as a failure, a string resource that disables protection gives no failure,
 * and an unparsable endpoint gives a failure. The app's instance is found from an activity, a
 * context or an attached fragment.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.belsavik.mobilebenefits.MobileBenefits;
import com.belsavik.mobilebenefits.activity.MainActivity;
import com.belsavik.mobilebenefits.pyx.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DistilProtectionTest extends AppTest {
    private final MobileBenefits app = (MobileBenefits) RuntimeEnvironment.getApplication();
    /**
     * record appends three entries for each callback: the token, the failed flag, and whether the
     * callback ran on the main looper.
     */
    private final List<Object> results = new ArrayList<>();

    private void record(String token, boolean failed) {
        results.add(token);
        results.add(failed);
        results.add(Looper.myLooper() == Looper.getMainLooper());
    }

    /** Runs the main looper until the callback has run. */
    private void awaitResult() throws InterruptedException {
        // Polls for at most 500 rounds of 10 ms, about 5 seconds, and idles the main looper in
        // each round so that callbacks posted to it can run.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The app's context with some of its string resources given other values. */
    private Context withStrings(int id1, String value1, int id2, String value2) {
        Resources base = app.getResources();
        // An anonymous Resources subclass over the app's assets that overrides only getString, so
        // every other lookup behaves as usual.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Passing 0 as the second id leaves that slot unused, since 0 is never a valid
                // resource id.
                return id == id1 ? value1 : id == id2 ? value2 : super.getString(id);
            }
        };
        // The wrapper hands out the overriding Resources and delegates everything else to the app.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void aTokenFromTheLocalEndpointIsDeliveredOnTheHandler() throws Exception {
        // The app's configured endpoint is expected at localhost:47251 under /distil/token, and
        // the handler answers with status 200 and the token as the body.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 47251), 0);
        server.createContext("/distil/token", exchange -> {
            byte[] body = "token-123".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            app.getDistilProtection().getToken(app, this::record);
            awaitResult();
        } finally {
            // Stopping the server in finally frees the port even when the wait or the fetch
            // throws.
            server.stop(0);
        }
        assertEquals(List.of("token-123", false, true), results);
    }

    @Test
    public void anEndpointThatIsDownIsReportedAsAFailure() throws Exception {
        app.getDistilProtection().getToken(app, this::record);
        awaitResult();
        // With no server listening, the callback reports a failure on the main looper with a null
        // token.
        assertEquals(List.of(true, true), results.subList(1, 3));
        assertNull(results.get(0));
    }

    @Test
    public void disabledProtectionGivesNoTokenWithoutAFailure() {
        Context disabled = withStrings(R.string.DistilProtectionIsEnabled, "false", 0, null);
        assertFalse(DistilProtection.isEnabled(disabled));
        DistilProtection.create(disabled, new Handler(Looper.getMainLooper())).getToken(disabled, this::record);
        // No wait is needed here: the result is already recorded when getToken returns, with
        // failed false.
        assertEquals(List.of(false, true), results.subList(1, 3));
    }

    @Test
    public void anUnparsableEndpointLeavesProtectionUninitialized() {
        // isEnabled still holds, yet the unparsable endpoint makes getToken report a failure at
        // once, again without waiting.
        Context broken = withStrings(R.string.DistilProtectionEndpoint, "not a url", 0, null);
        assertTrue(DistilProtection.isEnabled(broken));
        DistilProtection.create(broken, new Handler(Looper.getMainLooper())).getToken(broken, this::record);
        assertEquals(true, results.get(1));
    }

    @Test
    public void theAppsProtectionIsFoundFromItsActivityContextAndFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so it has a host activity before the
        // lookups run.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();

        assertSame(app.getDistilProtection(), DistilProtection.fromActivity(activity));
        assertSame(app.getDistilProtection(), DistilProtection.fromContext(activity));
        assertSame(app.getDistilProtection(), DistilProtection.fromFragment(fragment));
        // Null inputs, and a fragment that was never attached, give null rather than throwing.
        assertNull(DistilProtection.fromActivity(null));
        assertNull(DistilProtection.fromContext(null));
        assertNull(DistilProtection.fromFragment(null));
        assertNull(DistilProtection.fromFragment(new Fragment()));
    }
}
