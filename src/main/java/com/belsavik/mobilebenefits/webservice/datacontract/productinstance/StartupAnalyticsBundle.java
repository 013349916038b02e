package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

import java.util.List;

/**
 * The analytics part of the startup bundle: whether analytics is allowed, the names to report
 * screens and actions under, and the context data to send with them.
 */
public class StartupAnalyticsBundle {
    public boolean analyticsAllowed;
    public List<ClientScreenDefinition> clientScreenDefinitions;
    public List<ActionDefinition> actionDefinitions;
    public List<StartupAnalyticsProperty> startupAnalyticsProperties;
}
