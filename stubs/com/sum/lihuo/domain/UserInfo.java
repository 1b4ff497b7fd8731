/*
 * Values are fixed at construction.
 */
package com.sum.lihuo.domain;

/** Stand-in for the Wsdk SDK's signed-in user. */
public class UserInfo {
    private final String username, token, login_time;

    public UserInfo(String username, String token, String login_time) {
        this.username = username;
        this.token = token;
        this.login_time = login_time;
    }

    public String getUsername() { return username; }
    public String getToken() { return token; }
    public String getLogin_time() { return login_time; }
}
