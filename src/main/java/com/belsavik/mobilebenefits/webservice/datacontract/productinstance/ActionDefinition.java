package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/** The name that an action key is reported under. */
public class ActionDefinition {
    public String key;
    public String analyticsActionName;
}
