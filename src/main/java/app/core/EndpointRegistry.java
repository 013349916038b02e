package app.core;

import android.content.Context;
import android.net.Uri;

import app.auth.AppAuthHelper;
import app.auth.AuthStateManager;
import app.model.ServiceCredential;
import app.support.ServiceUrls;

import com.belsavik.mobilebenefits.MobileBenefits;

import java.util.HashMap;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;

/**
 * Caches a credential per service type and tells which service a URL belongs to.
 */
public class EndpointRegistry {
    /**
     * Created lazily on the first getInstance call and kept for the process lifetime, so the cache
     * is shared by every caller.
     */
    private static EndpointRegistry instance;
    /**
     * At most one credential per service type; each setter replaces the previous entry for its
     * type.
     */
    private final HashMap<ServiceType, ServiceCredential> endpoints = new HashMap<>();


    /**
     * Private constructor for singleton pattern.
     */
    private EndpointRegistry() {
    }

    /**
     * Resolves the credential for a given service type, falling back to stored preferences if not
     * found in registry.
     *
     * @param context Application context used for accessing stored preferences
     * @param serviceType the type of service to resolve
     * @return the credential for the given service type, or null if not found
     */
    private ServiceCredential resolveEndpoint(Context context, ServiceType serviceType) {
        // Cached credentials win. On a miss, consumer and IDP credentials are rebuilt from
        // preferences but not stored, so every miss reads preferences again; AuthorizationServices
        // and Unknown give null on a miss.
        ServiceCredential endpoint = this.endpoints.get(serviceType);
        if (endpoint == null) {
            switch (serviceType) {
                case ConsumerService:
                    // No endpoint found, resolve from post-login preferences.
                    endpoint = ServiceCredential.ofConsumerService(AppPreferences.getInstance(context)
                            .getPostLoginAccessToken());
                    break;
                case IdpService:
                    // No endpoint found, resolve from preference.
                    endpoint = ServiceCredential.ofIdpService(AppPreferences.getInstance(context).getStoredIdpAccessToken());
                    break;
                case AuthorizationServices:
                default:
                    break;
            }
        }
        return endpoint;
    }

    /**
     * Gets the singleton instance of EndpointRegistry.
     *
     * @return the singleton instance
     */
    public static EndpointRegistry getInstance() {
        if (instance == null) {
            instance = new EndpointRegistry();
        }
        return instance;
    }

    /**
     * Resolves the service type based on the provided URL.
     */
    public static ServiceType resolveServiceType(final Context context, final String url) {
        // Prefixes are checked in a fixed order, IDP first, so if one base URL is a prefix of
        // another the earlier type wins. A base URI that is null is skipped; a null URL is
        // Unknown.
        Uri idpServiceUri = ServiceUrls.getIdpServiceUri(context);
        if (url == null) {
            return ServiceType.Unknown;
        } else if (idpServiceUri != null && url.startsWith(idpServiceUri.toString())) {
            return ServiceType.IdpService;
        } else if (ServiceUrls.getAuthorizationServicesUri(context) != null
                && url.startsWith(ServiceUrls.getAuthorizationServicesUri(context).toString())) {
            return ServiceType.AuthorizationServices;
        } else if (ServiceUrls.getConsumerServiceUri(context) != null
                && url.startsWith(ServiceUrls.getConsumerServiceUri(context).toString())) {
            return ServiceType.ConsumerService;
        }

        return ServiceType.Unknown;
    }

    /**
     * Handles the access token refresh and forwards the result to the callback.
     */
    private static void onTokenResult(
        AuthorizationService service,
        TokenCallback callback,
        String token,
        String idTokenHint,
        AuthorizationException error) {

        // The service is disposed before the callback in both outcomes, so each service created
        // for a refresh is released exactly once. The ID token hint is not used.
        service.dispose();
        if (error != null) {
            callback.onResult(null, true);
            return;
        }

        callback.onResult(token, false);
    }

    /**
     * Handles the access token refresh and forwards the resulting credential to the callback.
     */
    private static void onEndpointResult(
        AuthorizationService service,
        EndpointCallback callback,
        String token,
        String idTokenHint,
        AuthorizationException error) {

        service.dispose();
        if (error != null) {
            callback.onResult(null, true);
            return;
        }

        callback.onResult(ServiceCredential.ofAccessToken(token), false);
    }

    /**
     * Clears all stored endpoints.
     */
    public void clearCache() {
        // Only the in-memory map is cleared. Consumer and IDP credentials then come back from
        // preferences; values set only through setIdpServiceUrl, setIdpServiceUrls or
        // setAuthorizationService are gone.
        this.endpoints.clear();
    }

    /**
     * Returns the current AppAuth access token when AppAuth is enabled, else the consumer
     * service token.
     */
    public String getDefaultEndpoint(Context context) {
        if (AppConfig.getInstance().getBoolean(AppConfig.appAuthIsEnabled)) {
            // Returns the stored access token as it is, without a refresh; fetchToken is the path
            // that refreshes.
            return AuthStateManager.getInstance(context).getCurrent().getAccessToken();
        }

        // Never null here, because a ConsumerService miss always builds a credential from
        // preferences.
        ServiceCredential endpoint = this.resolveEndpoint(context, ServiceType.ConsumerService);

        return endpoint.token;
    }

    /**
     * Gets the credential for a given URL.
     */
    public ServiceCredential getEndpoint(Context context, String url) {
        ServiceType type = resolveServiceType(context, url);

        return resolveEndpoint(context, type);
    }

    /**
     * Fetches the current access token and forwards the result to the callback.
     */
    public void fetchToken(Context context, TokenCallback callback) {
        if (AppConfig.getInstance().getBoolean(AppConfig.appAuthIsEnabled)) {
            // Refresh the access token first when it is no longer fresh.
            AuthorizationService authService = AppAuthHelper.createService(context);
            AuthStateManager.getInstance(context)
                .getCurrent()
                .performActionWithFreshTokens(authService,
                    (token, idTokenHint, error) -> onTokenResult(
                        authService,
                        callback,
                        token,
                        idTokenHint,
                        error));
        } else {
            String token = getDefaultEndpoint(context);

            // A null token is reported as an error, the same shape the refresh path uses on
            // failure.
            if (token == null) {
                callback.onResult(null, true);
            } else {
                callback.onResult(token, false);
            }
        }
    }

    /**
     * Resolves the credential for the service a URL belongs to and forwards it to the callback.
     */
    public void fetchEndpoint(Context context, String url, EndpointCallback callback) {
        ServiceType type = resolveServiceType(context, url);

        if (AppConfig.getInstance().getBoolean(AppConfig.appAuthIsEnabled)) {
            // With AppAuth on, only consumer service URLs get a credential; any other type fails
            // at once, before a service is created.
            if (type != ServiceType.ConsumerService) {
                callback.onResult(null, true);
                return;
            }

            // Refresh the access token first when it is no longer fresh.
            AuthorizationService auth = AppAuthHelper.createService(context);
            AuthStateManager.getInstance(context)
                .getCurrent()
                .performActionWithFreshTokens(auth,
                    (token, idTokenHint, error) -> onEndpointResult(
                        auth,
                        callback,
                        token,
                        idTokenHint,
                        error));
        } else {
            // Without AppAuth, AuthorizationServices and Unknown URLs with nothing cached resolve
            // to null and are reported as errors.
            ServiceCredential endpoint = this.resolveEndpoint(context, type);

            if (endpoint == null) {
                callback.onResult(null, true);
            } else {
                callback.onResult(endpoint,  false);
            }
        }
    }

    /**
     * Stores the consumer service value in the preferences and caches its credential.
     */
    public void setConsumerService(Context context, String url) {
        // The preference is written as well as the cache, so the value survives clearCache and is
        // rebuilt by resolveEndpoint.
        AppPreferences.getInstance(context).setPostLoginAccessToken(url);
        ServiceCredential endpoint  = ServiceCredential.ofConsumerService(url);
        endpoints.put(ServiceType.ConsumerService, endpoint);
    }

    /**
     * Stores the IDP service value in the preferences and caches its credential.
     */
    public void setIdpService(Context context, String url) {
        AppPreferences.getInstance(context).setStoredIdpAccessToken(url);
        ServiceCredential endpoint = ServiceCredential.ofIdpService(url);
        endpoints.put(ServiceType.IdpService, endpoint);
    }

    /**
     * Caches an IDP service credential built from the given value.
     */
    public void setIdpServiceUrl(String url) {
        ServiceCredential endpoint = ServiceCredential.ofIdpServiceUrl(url);
        endpoints.put(ServiceType.IdpService, endpoint);
    }

    /**
     * Caches an Authorization Service credential built from the given value.
     */
    public void setAuthorizationService(String url) {
        ServiceCredential endpoint = ServiceCredential.ofAuthorizationService(url);
        endpoints.put(ServiceType.AuthorizationServices, endpoint);
    }

    /**
     * Caches an IDP service credential built from the stored ticket and the given value.
     */
    public void setIdpServiceFromCache(String url) {
        // Reads the ticket through the application context, so no caller context is needed.
        Context context = MobileBenefits.getAppContext();
        String ticket = AppPreferences.getInstance(context).getTicket();
        ServiceCredential endpoint = ServiceCredential.ofTicket(ticket, url);
        endpoints.put(ServiceType.IdpService, endpoint);
    }

    public void setIdpServiceUrls(String baseUrl, String idp) {
        ServiceCredential endpoint = ServiceCredential.ofIdpServiceUrls(baseUrl, idp);
        endpoints.put(ServiceType.IdpService, endpoint);
    }

    /**
     * hasError true always comes with a null token.
     */
    public interface TokenCallback {
        void onResult(String token, boolean hasError);
    }
    public interface EndpointCallback {
        void onResult(ServiceCredential token, boolean hasError);
    }
}
