package com.ralnotra.mcdcoreapp.common.model;

/**
 * One social sign-in channel of the configuration ("user_interface.socialLoginChannelConfigs"): its
 * id and name, the drawable and the accessibility strings of its sign-in and registration buttons
 * (resource names), and the class of its sign-in provider (a SocialLoginAuthenticatorInterface).
 */
public class SocialChannelConfig {
    private int channelId;
    private String channelName;
    private String imageKey;
    private String loginAcsKey;
    private String registrationAcsKey;
    private String wrapper;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getLoginAcsKey() {
        return loginAcsKey;
    }

    public String getRegistrationAcsKey() {
        return registrationAcsKey;
    }

    public String getWrapper() {
        return wrapper;
    }
}
