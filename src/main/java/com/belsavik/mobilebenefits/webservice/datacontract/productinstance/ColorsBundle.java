/*
 * Holds the app's colours as ARGB ints, each field starting at a fixed default that its getter
 * returns unchanged. StartupBundleManager.getColors returns a new instance, and so only these
 * defaults, when no saved startup bundle or colours bundle exists. The class has no setters, so
 * nothing in it changes a field after construction.
 */
package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

/**
 * The app's colours as ARGB ints. Each starts at a readable default, which a colour missing from
 * the server's bundle keeps.
 */
public class ColorsBundle {
    /**
     * An alpha byte of 0xFF sets the int's sign bit, so this literal is negative in decimal;
     * white, 0xFFFFFFFF as at titleBarText, reads as -1.
     */
    private int actionButtonText = 0xFF1565C0;
    private int errorText = 0xFFC62828;
    /**
     * Alpha 0xDE is 222 of 255, about 87% opaque black; 0x8A below is 138, about 54%, and 0x61 is
     * 97, about 38%, giving three text strengths of one hue.
     */
    private int primaryText = 0xDE000000;
    private int secondaryText = 0x8A000000;
    private int tertiaryText = 0x61000000;
    private int cardHeaderBackground = 0xFFE3F2FD;
    private int cardHeaderText = 0xFF0D47A1;
    private int titleBarBackground = 0xFF1565C0;
    private int titleBarText = 0xFFFFFFFF;
    private int topBarBackground = 0xFF0D47A1;
    private int topBarText = 0xFFFFFFFF;
    private int bottomBarSelectedItem = 0xFF1565C0;
    private int bottomBarUnselectedItem = 0xFF757575;
    private int bottomBarBackground = 0xFFFFFFFF;
    private int raisedButtonEnabledBackground = 0xFF1565C0;
    private int raisedButtonEnabledText = 0xFFFFFFFF;
    private int raisedButtonDisabledBackground = 0xFFBDBDBD;
    private int raisedButtonDisabledText = 0xFF616161;
    private int cardBackground = 0xFFFFFFFF;
    private int homeScreenActionButton = 0xFF1565C0;
    private int loginBackground = 0xFFF5F5F5;
    private int loginNewUserBackground = 0xFF0D47A1;
    private int loginNewUserText = 0xFFFFFFFF;

    /**
     * Each getter returns its packed ARGB int as stored, and channels come out with shifts: for
     * example, c >>> 24 gives the alpha, 255 for this default.
     */
    public int getActionButtonText() {
        return actionButtonText;
    }

    public int getErrorText() {
        return errorText;
    }

    public int getPrimaryText() {
        return primaryText;
    }

    public int getSecondaryText() {
        return secondaryText;
    }

    public int getTertiaryText() {
        return tertiaryText;
    }

    public int getCardHeaderBackground() {
        return cardHeaderBackground;
    }

    public int getCardHeaderText() {
        return cardHeaderText;
    }

    public int getTitleBarBackground() {
        return titleBarBackground;
    }

    public int getTitleBarText() {
        return titleBarText;
    }

    public int getTopBarBackground() {
        return topBarBackground;
    }

    public int getTopBarText() {
        return topBarText;
    }

    public int getBottomBarSelectedItem() {
        return bottomBarSelectedItem;
    }

    public int getBottomBarUnselectedItem() {
        return bottomBarUnselectedItem;
    }

    public int getBottomBarBackground() {
        return bottomBarBackground;
    }

    public int getRaisedButtonEnabledBackground() {
        return raisedButtonEnabledBackground;
    }

    public int getRaisedButtonEnabledText() {
        return raisedButtonEnabledText;
    }

    public int getRaisedButtonDisabledBackground() {
        return raisedButtonDisabledBackground;
    }

    public int getRaisedButtonDisabledText() {
        return raisedButtonDisabledText;
    }

    public int getCardBackground() {
        return cardBackground;
    }

    public int getHomeScreenActionButton() {
        return homeScreenActionButton;
    }

    public int getLoginBackground() {
        return loginBackground;
    }

    public int getLoginNewUserBackground() {
        return loginNewUserBackground;
    }

    public int getLoginNewUserText() {
        return loginNewUserText;
    }
}
