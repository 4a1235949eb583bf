package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The "auth" object of the login response: the user name and password for the VPN connection.
 */
@JsonObject
public class LoginRequestAuth {

    /**
     * Null when the response has no "username" key or sends null for it.
     */
    @JsonField(name = "username")
    private String username;

    @JsonField(name = "password")
    private String password;

    /**
     * The generated mapper needs this no-argument constructor to create instances before filling
     * them.
     */
    public LoginRequestAuth() {
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
