/*
 * Carries five strings about a third-party account (access_token, provider, name, avatar and
 * location) as public fields, each with a getter and setter. The single constructor takes all
 * five, so code that builds one supplies every value up front; the class offers no no-argument
 * constructor.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A third-party account's identity and profile, carried to phone binding.
 */
public class ThridInfoBean implements java.io.Serializable {

    public String access_token;
    public String provider;
    public String name;
    public String avatar;
    public String location;

    /**
     * The parameter accessToken lands in the field access_token, whose getter and setter keep the
     * underscore. Every value is stored exactly as given, null included.
     */
    public ThridInfoBean(String accessToken, String provider, String name, String avatar, String location) {
        this.access_token = accessToken;
        this.provider = provider;
        this.name = name;
        this.avatar = avatar;
        this.location = location;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
