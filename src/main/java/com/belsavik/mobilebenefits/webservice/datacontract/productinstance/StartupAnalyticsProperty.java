package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/** A context data entry of the startup bundle. */
public class StartupAnalyticsProperty {
    public String name;
    public String value;
}
