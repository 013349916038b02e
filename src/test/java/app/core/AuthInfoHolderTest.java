/*
 * Plain JUnit tests of the shared AuthInfoHolder. The bundle type and the screen come from the
 * first part present, in the order security questions, login information,
 * rsaSecurityChallengeBundle. Each clear method drops its part, so the choice falls through to the
 * next one. With no bundle, the type is 0 and the screen is null.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.AuthInfoBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.LoginInformationBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.RsaSecurityChallengeBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.authinfo.SecurityQuestionsBundle;
import com.belsavik.mobilebenefits.webservice.datacontract.consumer.Screen;

import org.junit.After;
import org.junit.Test;

public class AuthInfoHolderTest {
    private final AuthInfoHolder holder = AuthInfoHolder.getInstance();

    @After
    public void release() {
        // Resets the shared holder so that the next test starts with no bundle; the no-bundle test
        // relies on this, because JUnit does not fix test order.
        holder.setAuthInfo(null);
    }

    @Test
    public void typeAndScreenFollowThePrecedenceAsPartsAreCleared() {
        AuthInfoBundle bundle = new AuthInfoBundle();
        bundle.securityQuestionsBundle = new SecurityQuestionsBundle();
        bundle.securityQuestionsBundle.screen = new Screen();
        bundle.loginInformationBundle = new LoginInformationBundle();
        bundle.loginInformationBundle.screen = new Screen();
        bundle.rsaSecurityChallengeBundle = new RsaSecurityChallengeBundle();
        bundle.rsaSecurityChallengeBundle.screen = new Screen();
        holder.setAuthInfo(bundle);

        // With all three parts present, security questions win with type 128. Clearing it moves to
        // login information (129), then to the rsa challenge (130), then to none (0).
        assertEquals(128, holder.getBundleType());
        assertSame(bundle.securityQuestionsBundle.screen, holder.getScreen());
        holder.clearSecurityQuestions();
        assertEquals(129, holder.getBundleType());
        assertSame(bundle.loginInformationBundle.screen, holder.getScreen());
        holder.clearLoginInformation();
        assertEquals(130, holder.getBundleType());
        assertSame(bundle.rsaSecurityChallengeBundle.screen, holder.getScreen());
        holder.clearRsaSecurityChallenge();
        assertEquals(0, holder.getBundleType());
        assertNull(holder.getScreen());
    }

    @Test
    public void theFirstPartPresentDecidesEvenWithoutAScreen() {
        AuthInfoBundle bundle = new AuthInfoBundle();
        bundle.loginInformationBundle = new LoginInformationBundle();
        bundle.rsaSecurityChallengeBundle = new RsaSecurityChallengeBundle();
        bundle.rsaSecurityChallengeBundle.screen = new Screen();
        holder.setAuthInfo(bundle);

        // Login information comes before the challenge, so it decides the type even with a null
        // screen, and getScreen then returns null, not the challenge's screen.
        assertEquals(129, holder.getBundleType());
        assertNull(holder.getScreen());
    }

    @Test
    public void withoutABundleThereIsNoTypeOrScreenAndClearingDoesNothing() {
        // The clear calls must not throw when no bundle is held.
        holder.clearLoginInformation();
        holder.clearRsaSecurityChallenge();
        holder.clearSecurityQuestions();
        assertEquals(0, holder.getBundleType());
        assertNull(holder.getScreen());
    }
}
