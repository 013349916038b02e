package com.belsavik.mobilebenefits.webservice.datacontract.authinfo;

import com.belsavik.mobilebenefits.webservice.datacontract.consumer.Screen;

/** The security questions to answer, and the screen that shows them. */
public class SecurityQuestionsBundle {
    public Screen screen;
}
