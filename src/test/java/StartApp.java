import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.core.AnalyticsManager;
import com.belsavik.mobilebenefits.MobileBenefits;
import com.belsavik.mobilebenefits.activity.MainActivity;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device does: Robolectric, the host, has created the manifest's application;
 * this opens the launcher activity that the manifest names and prints what resumed and what it was
 * given. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The device's keystore, which Robolectric has not got.
        AndroidKeyStoreStandIn.install();
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        MobileBenefits app = (MobileBenefits) application;
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("  app context kept: " + (MobileBenefits.getAppContext() == app));
        System.out.println("  DistilProtection: " + app.getDistilProtection());
        AnalyticsManager.getInstance().fetchPrivacyStatus(
                optIn -> System.out.println("  analytics started, opted in: " + optIn));
        System.out.println("Resumed: " + activity.getClass().getName()
                + " (" + ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState() + ")");
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            System.out.println("  startupBundleManager: " + main.startupBundleManager);
            System.out.println("  colorManager: " + main.colorManager);
            System.out.println("  colours: action button text #"
                    + Integer.toHexString(main.startupBundleManager.getColors().getActionButtonText()));
        }
    }
}
