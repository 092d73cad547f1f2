// Stand-in for the app's IM client (instant-messaging SDK, not part of this repository). Plain IM
// service: keeps the user logged in through it.
package com.by.im;

public class BYIMClient {
    private static BYIMClient instance;
    private String userId;

    public static synchronized BYIMClient getInstance() {
        if (instance == null) {
            instance = new BYIMClient();
        }
        return instance;
    }

    public void login(String userId) {
        this.userId = userId;
    }

    public String getLoginUser() {
        return userId;
    }
}
