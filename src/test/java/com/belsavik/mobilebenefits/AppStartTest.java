/*
 * Starts the app as the launcher would and checks the wiring that MainActivity and the
 * MobileBenefits application set up: the application-wide services, the analytics app id, and the
 * shared managers handed to fragments. launch() resolves the package's launch intent, confirms it
 * targets MainActivity, and drives the activity to the resumed state. AppTest clears the static
 * singletons after each test, so each test starts from a fresh application, while two launches
 * within one test share it.
 */
package com.belsavik.mobilebenefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.core.DistilProtection;
import app.core.ScreenNavigator;
import com.adobe.marketing.mobile.MobileCore;
import com.belsavik.mobilebenefits.activity.MainActivity;
import com.belsavik.mobilebenefits.fragment.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;
import ui.ThemedFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {
    private static MainActivity launch() {
        MobileBenefits app = (MobileBenefits) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checking the component confirms that the launcher entry is MainActivity; setup() then
        // takes the activity through create, start and resume.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void theLauncherOpensWithItsServicesOnTheStartedApplication() {
        MainActivity activity = launch();
        MobileBenefits app = (MobileBenefits) activity.getApplication();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The application exposes itself through a static accessor, and
        // DistilProtection.fromContext called on the activity must reach the same instance the
        // application holds.
        assertSame(app, MobileBenefits.getAppContext());
        assertNotNull(app.getDistilProtection());
        assertSame(app.getDistilProtection(), DistilProtection.fromContext(activity));
        assertEquals("mobilebenefits-local", MobileCore.getAppId());
        assertNotNull(activity.startupBundleManager);
        assertNotNull(activity.colorManager);
        assertNotNull(activity.startupBundleManager.getColors());
    }

    @Test
    public void eachFragmentAttachedToMainActivityGetsTheAppWideServices() throws Exception {
        MainActivity activity = launch();
        // The directly built fragments below are joined by one fragment per Screen from
        // ScreenNavigator, so every screen fragment is checked as well.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new ThemedFragment(), new ScreenBaseFragment(),
                new ProductEligibilityInfoFragment(), new AcceptDocumentFragment(), new DebitCardsFragment(),
                new DebitCardDetailsFragment(), new DebitCardLostStolenFragment(), new ProfileFragment(),
                new HsaTransactionAccountsFragment(), new InvestmentsSuccessFragment(),
                new InvestmentsOneTimeTransferSellCustomEnterDollarAmountFragment(),
                new InvestmentsOneTimeTransferBuyCustomEnterDollarAmountFragment(),
                new InvestmentsTransferPercentToPercentBuyEnterPercentFragment(),
                new InvestmentsTransferDollarToPercentBuyEnterPercentFragment(),
                new InvestmentsTransferDollarToPercentSellEnterDollarAmountFragment(),
                new InvestmentsTransferPercentToPercentSellEnterPercentFragment(),
                new InvestmentsRealignEnterPercentFragment(), new InvestmentsRealignAndUpdateEnterPercentFragment(),
                new InvestmentsTransferDollarToDollarBuyEnterDollarAmountFragment(),
                new InvestmentsTransferDollarToDollarSellEnterDollarAmountFragment()));
        for (Screen screen : Screen.values()) {
            fragments.add(ScreenNavigator.getFragment(screen));
        }

        for (Fragment fragment : fragments) {
            // commitNow attaches the fragment before it returns, so the fields read next already
            // hold whatever attaching set.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            String name = fragment.getClass().getSimpleName();
            // colorManager is read by reflection with getField, so a fragment class without a
            // public colorManager field, declared or inherited, fails with NoSuchFieldException.
            // The class name labels a failing assertion.
            assertSame(name, activity.colorManager, fragment.getClass().getField("colorManager").get(fragment));
            // Only ScreenBaseFragment and its subclasses are expected to carry the startup bundle
            // manager.
            if (fragment instanceof ScreenBaseFragment) {
                assertSame(name, activity.startupBundleManager, ((ScreenBaseFragment) fragment).startupBundleManager);
            }
        }
    }

    @Test
    public void theAppWideProvidersHandOutOneInstanceEach() {
        MainActivity first = launch();
        MainActivity second = launch();

        // Two launches give two activities but the same manager instances, so the managers outlive
        // a single activity.
        assertTrue(first != second);
        assertSame(first.colorManager, second.colorManager);
        assertSame(first.startupBundleManager, second.startupBundleManager);
    }
}
