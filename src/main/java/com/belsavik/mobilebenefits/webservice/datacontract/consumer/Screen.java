package com.belsavik.mobilebenefits.webservice.datacontract.consumer;

/**
 * The screen that the consumer service sends with an authentication step.
 */
public class Screen {
}
