package app.model;

/** The credential types that the CredentialType setting names. */
public enum AuthType {
    RsaIdpNative,
    TicketPin,
    UsernamePassword
}
