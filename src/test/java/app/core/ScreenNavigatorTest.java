/*
 * Checks ScreenNavigator's mapping of Screen values to activity classes and fragments, and of name
 * strings to Screen values. The first test pairs every screen that has its own fragment with its
 * activity by class name and checks the ScreenActivity and ScreenFragment fallbacks. The second
 * covers the three name lookups, including aliases, case and null. The last starts each distinct
 * activity under Robolectric and expects it to reach RESUMED.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belsavik.mobilebenefits.Screen;
import com.belsavik.mobilebenefits.activity.ScreenActivity;
import com.belsavik.mobilebenefits.fragment.ScreenFragment;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ScreenNavigatorTest extends AppTest {
    @Test
    public void everyScreenFragmentIsTheFragmentOfItsActivity() {
        int ownFragments = 0;
        for (Screen screen : Screen.values()) {
            // Screens that get a plain ScreenFragment have no dedicated fragment and are skipped.
            Fragment fragment = ScreenNavigator.getFragment(screen);
            if (fragment.getClass() == ScreenFragment.class) {
                continue;
            }
            ownFragments++;
            String activity = ScreenNavigator.getActivityClass(screen).getSimpleName();
            // An activity named XActivity must pair with a fragment named XFragment; the screen
            // name is the failure message.
            assertEquals(screen.name(), activity.replace("Activity", "Fragment"), fragment.getClass().getSimpleName());
        }
        // The 21 screens that getFragment lists.
        assertEquals(21, ownFragments);
        // Both null and Generic fall back to ScreenActivity and ScreenFragment, so a caller always
        // gets something to show.
        assertSame(ScreenActivity.class, ScreenNavigator.getActivityClass(null));
        assertSame(ScreenActivity.class, ScreenNavigator.getActivityClass(Screen.Generic));
        assertSame(ScreenFragment.class, ScreenNavigator.getFragment(null).getClass());
        assertSame(ScreenFragment.class, ScreenNavigator.getFragment(Screen.Generic).getClass());
    }

    @Test
    public void namesGiveTheirScreensAndUnknownNamesGiveGeneric() {
        assertSame(Screen.Dashboard, ScreenNavigator.screenFromLegacyName("Dashboard"));
        // Legacy names can differ from enum names: "AccountDetails" gives Account, while "Account"
        // is not a legacy name and gives Generic.
        assertSame(Screen.Account, ScreenNavigator.screenFromLegacyName("AccountDetails"));
        assertSame(Screen.Generic, ScreenNavigator.screenFromLegacyName("Account"));
        assertSame(Screen.Generic, ScreenNavigator.screenFromLegacyName(null));

        // Several names map to one screen. Matching is case-sensitive, so "dashboard" gives
        // Generic, and null gives Generic too.
        assertSame(Screen.NextReimbursement, ScreenNavigator.screenFromName("MessageCenterMiddleScreenNextReimbursement"));
        assertSame(Screen.NextReimbursement, ScreenNavigator.screenFromName("MessageCenterNextReimbursement"));
        assertSame(Screen.Payees, ScreenNavigator.screenFromName("FileClaimRequestPaymentWithPayee"));
        assertSame(Screen.Html, ScreenNavigator.screenFromName("ViewReadOnlyAgreement"));
        assertSame(Screen.InvestmentsOneTimeTransferBuyCustom, ScreenNavigator.screenFromName("InvestmentsManageOneTimeBuyCustom"));
        assertSame(Screen.SmartScanEobScanForm, ScreenNavigator.screenFromName("SmartScanEobCarriersCarrier"));
        assertSame(Screen.Generic, ScreenNavigator.screenFromName("dashboard"));
        assertSame(Screen.Generic, ScreenNavigator.screenFromName(null));

        assertSame(Screen.SmartScanEobSummary, ScreenNavigator.resolveSmartScanScreen("SmartScanEobSummary"));
        assertSame(Screen.SmartScanAreYouSureThisIsAnEob, ScreenNavigator.resolveSmartScanScreen("SmartScanAreYouSureThisIsAnEob"));
        assertSame(Screen.SmartScanMultipleClaims, ScreenNavigator.resolveSmartScanScreen("SmartScanMultipleClaims"));
        // This lookup knows fewer names: "SmartScanEobCarriers" gives Generic, although
        // screenFromName maps "SmartScanEobCarriersCarrier" to SmartScanEobScanForm.
        assertSame(Screen.Generic, ScreenNavigator.resolveSmartScanScreen("SmartScanEobCarriers"));
    }

    @Test
    public void everyActivityThatAScreenNamesOpens() {
        // The set drops screens that share an activity, so 41 counts distinct activities; a screen
        // with a new activity changes it.
        Set<Class<? extends Activity>> activities = new LinkedHashSet<>();
        for (Screen screen : Screen.values()) {
            activities.add(ScreenNavigator.getActivityClass(screen));
        }
        assertEquals(41, activities.size());
        for (Class<? extends Activity> activity : activities) {
            // setup runs create, start and resume; an activity that throws while starting, or that
            // is not a LifecycleOwner, fails the test.
            LifecycleOwner opened = (LifecycleOwner) Robolectric.buildActivity(activity).setup().get();
            assertEquals(activity.getSimpleName(), Lifecycle.State.RESUMED, opened.getLifecycle().getCurrentState());
        }
    }
}
