package com.belsavik.mobilebenefits.webservice.datacontract.authinfo;

/**
 * The authentication step that the service asks for next; at most one part is expected.
 */
public class AuthInfoBundle {
    public SecurityQuestionsBundle securityQuestionsBundle;
    public LoginInformationBundle loginInformationBundle;
    public RsaSecurityChallengeBundle rsaSecurityChallengeBundle;
}
