package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/** A context data entry of an analytics bundle result. */
public class AnalyticsProperty {
    public String name;
    public String value;
}
