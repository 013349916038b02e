package com.belsavik.mobilebenefits.webservice.datacontract.authinfo;

import com.belsavik.mobilebenefits.webservice.datacontract.consumer.Screen;

/** The login information to give, and the screen that shows them. */
public class LoginInformationBundle {
    public Screen screen;
}
