/*
 * Four service kinds; Unknown comes first, so its ordinal is 0.
 */
package app.core;

public enum ServiceType
{
    Unknown,
    IdpService,
    AuthorizationServices,
    ConsumerService
}
