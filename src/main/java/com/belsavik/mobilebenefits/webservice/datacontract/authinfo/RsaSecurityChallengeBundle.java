package com.belsavik.mobilebenefits.webservice.datacontract.authinfo;

import com.belsavik.mobilebenefits.webservice.datacontract.consumer.Screen;

/** The RSA security challenge to meet, and the screen that shows them. */
public class RsaSecurityChallengeBundle {
    public Screen screen;
}
