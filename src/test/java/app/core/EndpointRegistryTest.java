/*
 * Checks how EndpointRegistry sorts URLs into service types, builds endpoint credentials from
 * cached values and stored preferences, and answers token and endpoint callbacks with AppAuth
 * switched off and on. Every test works on the one shared registry from getInstance and on the
 * application context, so a value set by one call is seen by the calls after it. Callback tests
 * collect each answer as a string in results and compare the whole list at the end.
 * storeAuthStateWithAccessToken writes the serialized AuthState that the registry answers from
 * once AppAuth is enabled.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;


import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class EndpointRegistryTest extends AppTest {
    /**
     * The first test expects each of these three URLs to resolve to a different service type,
     * while a URL on port 9090 resolves to none.
     */
    private static final String IDP = "http://localhost:8080/idp/login";
    private static final String AUTHORIZATION = "http://localhost:8080/authorization/tokens";
    private static final String CONSUMER = "http://localhost:8080/consumer/claims";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A singleton, so tokens and URLs set earlier in a test are what later getEndpoint and fetch
     * calls return.
     */
    private final EndpointRegistry registry = EndpointRegistry.getInstance();
    /**
     * Each callback adds "value hasError" here in the order it fires; the tests assert straight
     * after the calls, so they depend on every callback having run by then.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Builds a token response for the given access token that expires one hour (3,600,000 ms) from
     * now, so it is still valid when read, and saves the resulting AuthState as JSON under key
     * "state" in the "AuthState" preferences.
     */
    private void storeAuthStateWithAccessToken(String accessToken) {
        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                Uri.parse("http://localhost:8080/authorize"), Uri.parse("http://localhost:8080/token"));
        TokenRequest request = new TokenRequest.Builder(configuration, "mobilebenefits")
                .setGrantType("authorization_code").setAuthorizationCode("code")
                .setRedirectUri(Uri.parse("app://callback")).build();
        AuthState state = new AuthState(configuration);
        // AuthState.update with a null exception takes the response as a successful token
        // exchange, which sets the access token on the state.
        state.update(new TokenResponse.Builder(request).setAccessToken(accessToken)
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).build(), null);
        // commit writes synchronously, so the stored state is already readable by the very next
        // registry call in the test.
        context.getSharedPreferences("AuthState", 0).edit().putString("state", state.jsonSerializeString()).commit();
    }

    @Test
    public void aUrlBelongsToTheServiceWhoseBaseItStartsWith() {
        assertSame(ServiceType.IdpService, EndpointRegistry.resolveServiceType(context, IDP));
        assertSame(ServiceType.AuthorizationServices, EndpointRegistry.resolveServiceType(context, AUTHORIZATION));
        assertSame(ServiceType.ConsumerService, EndpointRegistry.resolveServiceType(context, CONSUMER));
        assertSame(ServiceType.Unknown, EndpointRegistry.resolveServiceType(context, "http://localhost:9090/other"));
        // A null URL gives Unknown instead of throwing.
        assertSame(ServiceType.Unknown, EndpointRegistry.resolveServiceType(context, null));

        // Once IdpServiceUri is empty, the IDP URL is Unknown: an empty base must not match, even
        // though every string starts with "".
        ConfigTest.holdBundle("{\"IdpServiceUri\": \"\"}");
        assertSame(ServiceType.Unknown, EndpointRegistry.resolveServiceType(context, IDP));
    }

    @Test
    public void credentialsAreCachedAndFallBackToTheStoredTokens() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Before anything is stored, the consumer endpoint already exists but has no token.
        assertNull(registry.getEndpoint(context, CONSUMER).token);
        preferences.setPostLoginAccessToken("stored consumer");
        preferences.setStoredIdpAccessToken("stored idp");
        // The ticket bytes saved here are the token that setIdpServiceFromCache hands out further
        // down.
        preferences.saveTicketBytes("ticket".getBytes());
        assertEquals("stored consumer", registry.getEndpoint(context, CONSUMER).token);
        assertEquals("stored idp", registry.getEndpoint(context, IDP).token);
        // The authorization service has no endpoint until a URL is set for it, and an unknown URL
        // has none at all.
        assertNull(registry.getEndpoint(context, AUTHORIZATION));
        assertNull(registry.getEndpoint(context, "http://localhost:9090/other"));

        registry.setConsumerService(context, "consumer token");
        registry.setIdpServiceUrl("http://localhost:8080/idp/v2");
        registry.setAuthorizationService("http://localhost:8080/authorization/v2");
        // getDefaultEndpoint returns the consumer token string, not an endpoint object.
        assertEquals("consumer token", registry.getDefaultEndpoint(context));
        assertEquals("http://localhost:8080/idp/v2", registry.getEndpoint(context, IDP).url);
        assertEquals("http://localhost:8080/authorization/v2", registry.getEndpoint(context, AUTHORIZATION).url);

        // The URL comes from the argument and the token from the stored ticket bytes, hence
        // "ticket".
        registry.setIdpServiceFromCache("http://localhost:8080/idp/ticket");
        assertEquals("ticket", registry.getEndpoint(context, IDP).token);
        // Of the two URLs, the second one becomes the endpoint's idp field.
        registry.setIdpServiceUrls("http://localhost:8080/", "http://localhost:8080/idp/");
        assertEquals("http://localhost:8080/idp/", registry.getEndpoint(context, IDP).idp);

        registry.setIdpService(context, "idp token");
        // After clearCache the tokens set through a context come back, while the authorization URL
        // set without one is gone.
        registry.clearCache();
        assertEquals("consumer token", registry.getEndpoint(context, CONSUMER).token);
        assertEquals("idp token", registry.getEndpoint(context, IDP).token);
        assertNull(registry.getEndpoint(context, AUTHORIZATION));
    }

    @Test
    public void withoutAppAuthTheCachedTokensAnswer() {
        // No consumer token yet: both callbacks get null with hasError true, and so does the
        // authorization endpoint.
        registry.fetchToken(context, (token, hasError) -> results.add(token + " " + hasError));
        registry.fetchEndpoint(context, AUTHORIZATION, (credential, hasError) -> results.add(credential + " " + hasError));
        registry.setConsumerService(context, "consumer token");
        // With the consumer token set, fetchToken and fetchEndpoint both answer with it and no
        // error.
        registry.fetchToken(context, (token, hasError) -> results.add(token + " " + hasError));
        registry.fetchEndpoint(context, CONSUMER, (credential, hasError) -> results.add(credential.token + " " + hasError));

        assertEquals(List.of("null true", "null true", "consumer token false", "consumer token false"), results);
    }

    @Test
    public void withAppAuthTheStoredAuthStateAnswers() {
        // With AppAuth enabled the cached consumer token is ignored, so without a stored AuthState
        // both calls answer null with an error.
        ConfigTest.holdBundle("{\"AppAuthIsEnabled\": \"true\"}");
        registry.setConsumerService(context, "consumer token");
        registry.fetchToken(context, (token, hasError) -> results.add(token + " " + hasError));
        registry.fetchEndpoint(context, CONSUMER, (credential, hasError) -> results.add(credential + " " + hasError));

        // Once an AuthState is stored, the token comes from it and replaces the consumer
        // endpoint's token; the IDP endpoint still answers null with an error.
        storeAuthStateWithAccessToken("access token");
        registry.fetchToken(context, (token, hasError) -> results.add(token + " " + hasError));
        registry.fetchEndpoint(context, CONSUMER, (credential, hasError) -> results.add(credential.token + " " + hasError));
        registry.fetchEndpoint(context, IDP, (credential, hasError) -> results.add(credential + " " + hasError));

        assertEquals(List.of("null true", "null true", "access token false", "access token false", "null true"), results);
        // getDefaultEndpoint also returns the AuthState access token when AppAuth is on.
        assertEquals("access token", registry.getDefaultEndpoint(context));
    }
}
