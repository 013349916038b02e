package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/**
 * What the authentication service sends at startup: the app's colours.
 */
public class StartupBundle {
    public ColorsBundle colorsBundle;
}
