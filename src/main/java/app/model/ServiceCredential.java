/*
 * Holds up to three strings for a service call in public final fields, set once by a private
 * constructor that only the static factories reach. Each factory fills the fields it takes and
 * leaves the others null.
 */
package app.model;

/**
 * What a service call is made with: a token, the service's Url, or both. Each factory keeps the
 * values it is given.
 */
public class ServiceCredential {
    public final String token;
    public final String url;
    /**
     * Only ofIdpServiceUrls sets this; every other factory leaves it null.
     */
    public final String idp;

    private ServiceCredential(String token, String url, String idp) {
        this.token = token;
        this.url = url;
        this.idp = idp;
    }

    public static ServiceCredential ofConsumerService(String token) {
        return new ServiceCredential(token, null, null);
    }

    public static ServiceCredential ofIdpService(String token) {
        return new ServiceCredential(token, null, null);
    }

    public static ServiceCredential ofAccessToken(String token) {
        return new ServiceCredential(token, null, null);
    }

    public static ServiceCredential ofIdpServiceUrl(String url) {
        return new ServiceCredential(null, url, null);
    }

    public static ServiceCredential ofAuthorizationService(String url) {
        return new ServiceCredential(null, url, null);
    }

    /**
     * The ticket goes into token, so ofTicket("T", "U") gives token "T", url "U" and idp null.
     */
    public static ServiceCredential ofTicket(String ticket, String url) {
        return new ServiceCredential(ticket, url, null);
    }

    public static ServiceCredential ofIdpServiceUrls(String baseUrl, String idp) {
        return new ServiceCredential(null, baseUrl, idp);
    }
}
