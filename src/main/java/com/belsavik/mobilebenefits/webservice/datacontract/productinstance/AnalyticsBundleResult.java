package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

import java.util.List;

/**
 * The user's analytics choice as the service reports it, with the privacy information Url and the
 * context data to send once opted in.
 */
public class AnalyticsBundleResult {
    public boolean optedIn;
    public String analyticsPrivacyInfoScreenUrl;
    public List<AnalyticsProperty> analyticsProperties;
}
