/*
 * The Builder's setters store values that build() copies into final fields; any unset ones stay
 * null or 0.
 */
package com.kwai.auth.login.kwailogin;

/** Stand-in for the Kwai auth SDK's KwaiAuthRequest (not served): what a Kwai login asks for. */
public class KwaiAuthRequest {
    public final String state;
    public final String authMode;
    public final int loginType;
    public final String[] platformArray;

    KwaiAuthRequest(Builder b) {
        state = b.state;
        authMode = b.authMode;
        loginType = b.loginType;
        platformArray = b.platformArray;
    }

    public static class Builder {
        String state;
        String authMode;
        int loginType;
        String[] platformArray;

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest(this);
        }
    }
}
