/*
 * Robolectric tests of AppConfig and AuthTypeChecker. A string value comes first from a source
 * that outranks the held bundle, then from the parameters of the bundle in ProductInstanceHolder,
 * then from resources, and a key found nowhere gives null. The typed getters parse that string and
 * give 0 or false where it does not parse. holdBundle is also used by AlarmSchedulerTest to set
 * the held parameters.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.MobileProductInstanceBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;
import y6.ProductInstanceHolder;

/** AppConfig's sources and conversions, and AuthTypeChecker, which reads it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest extends AppTest {
    /**
     * Wraps the given JSON as the parameters object of a new bundle and makes that the held
     * bundle, replacing any earlier one.
     */
    static void holdBundle(String parametersJson) {
        ProductInstanceHolder.getInstance().setProductInstanceBundle(
                MobileProductInstanceBundle.fromSerializedString("{\"parameters\": " + parametersJson + "}"));
    }

    @Test
    public void aValueComesFromDeveloperJsonThenTheHeldBundleThenTheResources() {
        holdBundle("{\"ContactInformationEmailAddress\": \"bundle@localhost\", \"CredentialType\": \"TicketPin\","
                + " \"ContactInformationPhoneNumber\": \"555-0100\"}");
        AppConfig config = AppConfig.getInstance();

        // The email comes from the higher source, not the bundle; the phone number and credential
        // type come from the bundle; the external timeout, absent from the bundle, comes from
        // resources; rsaSilentPeriod is found nowhere.
        assertEquals("developer@localhost", config.getString(AppConfig.contactInformationEmailAddressKey));
        assertEquals("555-0100", config.getString(AppConfig.contactInformationPhoneNumberKey));
        assertEquals("TicketPin", config.getString(AppConfig.credentialTypeKey));
        assertEquals("30", config.getString(AppConfig.externalTimeoutDurationInMinutesKey));
        assertNull(config.getString(AppConfig.rsaSilentPeriod));

        ProductInstanceHolder.getInstance().setProductInstanceBundle(null);
        // Once the held bundle is dropped, the credential type falls back to the resource value.
        assertEquals("UsernamePassword", config.getString(AppConfig.credentialTypeKey));
    }

    @Test
    public void typedValuesParseOrFallBack() {
        // TRUE in capitals still reads as true, wide is not a number, and 86400000000 fits a long
        // but not an int.
        holdBundle("{\"AppAuthIsEnabled\": \"TRUE\", \"RsaMaxAccuracy\": \"wide\", \"RsaMaxLocationAge\": \"86400000000\"}");
        AppConfig config = AppConfig.getInstance();

        assertEquals(90, config.getInt(AppConfig.rsaTimeoutKey));
        assertEquals(15, config.getInt(AppConfig.internalTimeoutDurationInMinutesKey));
        assertEquals(0, config.getInt(AppConfig.rsaMaxAccuracyKey));
        // An int overflow gives 0 just as unparsable text does, while getLong on the same key
        // returns the full value.
        assertEquals(0, config.getInt(AppConfig.rsaMaxLocationAgeKey));
        assertEquals(86400000000L, config.getLong(AppConfig.rsaMaxLocationAgeKey));
        assertEquals(0L, config.getLong(AppConfig.rsaBestLocationAgeKey));
        assertTrue(config.getBoolean(AppConfig.appAuthIsEnabled));
        assertFalse(config.getBoolean(AppConfig.allowScreenshotsKey));
    }

    @Test
    public void aBundleIsReadFromItsJsonOrNotAtAll() {
        // Text that is not JSON yields no bundle at all, while an empty object yields a bundle
        // with no parameters.
        assertNull(MobileProductInstanceBundle.fromSerializedString("not json"));
        assertNull(MobileProductInstanceBundle.fromSerializedString("{}").getParameter("CredentialType"));
    }

    @Test
    public void authTypeCheckerFollowsTheConfiguredCredentialType() {
        AuthTypeChecker checker = AuthTypeChecker.getInstance();
        // With no bundle held, the resources make the credential type UsernamePassword.
        assertTrue(checker.isUsernamePassword());
        assertFalse(checker.isTicketPin());
        assertFalse(checker.isRsaIdpNative());

        holdBundle("{\"CredentialType\": \"TicketPin\"}");
        assertTrue(checker.isTicketPin());
        assertFalse(checker.isUsernamePassword());

        holdBundle("{\"CredentialType\": \"RsaIdpNative\"}");
        // RsaIdpNative also counts as username and password, but not the other way round, as the
        // first checks show.
        assertTrue(checker.isRsaIdpNative());
        assertTrue(checker.isUsernamePassword());

        // Matching is case-sensitive, so the lower-case ticketpin matches none of the three types.
        holdBundle("{\"CredentialType\": \"ticketpin\"}");
        assertFalse(checker.isTicketPin() || checker.isUsernamePassword() || checker.isRsaIdpNative());
    }
}
