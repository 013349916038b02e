package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/** The name that a screen key is reported under. */
public class ClientScreenDefinition {
    public String key;
    public String analyticsScreenName;
}
