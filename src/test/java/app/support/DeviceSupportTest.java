/*
 * Robolectric tests of helpers that depend on the device: which camera id CameraSelector picks
 * from a shadowed CameraManager, which drawable IconResources gives for each icon type, which
 * headers RequestHeaders builds, and that the Logger calls shown return without throwing. The
 * camera helper builds shadow characteristics with a lens facing and, optionally, PRIVATE-format
 * output sizes. The camera test registers cameras on the manager between assertions, so each step
 * adds to what the next selection sees. Extending AppTest means the AppPreferences singleton used
 * by the header test is cleared after each test.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import java.util.Map;

import com.belsavik.mobilebenefits.Logger;
import com.belsavik.mobilebenefits.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import testsupport.AppTest;

/** The support jobs that stand on the device: cameras, icons and request headers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSupportTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With no sizes, the stream configuration map is left out entirely; this is how a back camera
     * with no usable outputs is modelled below.
     */
    private static CameraCharacteristics camera(int facing, Size... sizes) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        if (sizes.length > 0) {
            StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : sizes) {
                streams.addOutputSize(ImageFormat.PRIVATE, size);
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        }
        return characteristics;
    }

    @Test
    public void theLargestBackCameraIsChosenElseTheFrontElseNone() throws Exception {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // With no cameras registered, the selector gives null.
        assertNull(CameraSelector.INSTANCE.selectCameraId(manager));

        shadowOf(manager).addCamera("front", camera(CameraCharacteristics.LENS_FACING_FRONT, new Size(640, 480)));
        shadowOf(manager).addCamera("external", camera(CameraCharacteristics.LENS_FACING_EXTERNAL, new Size(4000, 3000)));
        shadowOf(manager).addCamera("back-no-streams", camera(CameraCharacteristics.LENS_FACING_BACK));
        // The front camera wins here. The external camera has the largest output but is not
        // chosen, and neither is the back camera without a stream map, so a back camera counts
        // only once it has output sizes.
        assertEquals("front", CameraSelector.INSTANCE.selectCameraId(manager));

        shadowOf(manager).addCamera("back-large", camera(CameraCharacteristics.LENS_FACING_BACK, new Size(1920, 1080)));
        shadowOf(manager).addCamera("back-small", camera(CameraCharacteristics.LENS_FACING_BACK, new Size(1280, 720)));
        // Once back cameras with sizes exist, one is picked ahead of the front camera, and
        // 1920x1080 beats 1280x720.
        assertEquals("back-large", CameraSelector.INSTANCE.selectCameraId(manager));
    }

    @Test
    public void eachIconTypeHasItsDrawable() {
        int[] expected = {R.drawable.ic_subscriptions, R.drawable.ic_language, R.drawable.ic_lock,
                R.drawable.ic_piggy_bank, R.drawable.ic_arrow_back};
        // Icon types 0 to 4 map by index onto the expected array. Each drawable must also load
        // through the context, which fails for an id with no resource behind it.
        for (int type = 0; type < expected.length; type++) {
            assertEquals(expected[type], IconResources.iconFor(type));
            assertNotNull(context.getDrawable(IconResources.iconFor(type)));
        }
        // An unknown type such as 99 falls back to the subscriptions icon, the same as type 0.
        assertEquals(R.drawable.ic_subscriptions, IconResources.iconFor(99));
    }

    @Test
    public void requestHeadersCarryTheDefaultsAuthorizationAndTheDeviceTokenWhenGiven() {
        // The device UUID is read from AppPreferences so the expected map can include it. Map
        // equality is exact, so no further header may be present.
        String uuid = app.core.AppPreferences.getInstance(context).getDeviceUuid();
        assertEquals(Map.of("X-Device-Uuid", uuid, "Authorization", "Bearer token", "X-D-Token", "device"),
                RequestHeaders.buildAuthHeaders(context, "token", "device").build().getHeaders());
        // With a null token the Authorization header is still sent, as the literal text "Bearer
        // null", while a null device token leaves X-D-Token out.
        assertEquals(Map.of("X-Device-Uuid", uuid, "Authorization", "Bearer null"),
                RequestHeaders.buildAuthHeaders(context, null, null).build().getHeaders());
    }

    @Test
    public void loggingDoesNothing() {
        // The arguments are nulls or placeholders; the test passes as long as no call throws.
        Logger.debug(null, null);
        Logger.debugWithThrowable("tag", "text", new Exception());
        Logger.debugWithArgs("tag", "%s", (Object[]) null);
        Logger.debugWithObject("tag", null, "name");
        Logger.error("tag", "text");
        Logger.errorWithThrowable("tag", "text", null);
        Logger.info("tag", "text");
        Logger.infoWithThrowable("tag", "text", null);
        Logger.infoWithArgs("tag", "text");
        Logger.warn("tag", "text");
    }
}
