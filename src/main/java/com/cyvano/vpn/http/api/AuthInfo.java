package com.cyvano.vpn.http.api;

import androidx.annotation.RestrictTo;

/**
 * Restricted to the library itself, so apps cannot read or write the stored tokens directly.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
/**
 * Interface for storing and retrieving information about authentication
 */
public interface AuthInfo {

    /**
     * Return access token used for authentication
     */
    String getAccessToken();

    /**
     * Store access token used for authentication
     */
    void setAccessToken(String accessToken);

    /**
     * Return refresh token used to refresh access token
     */
    String getRefreshToken();

    /**
     * Store refresh token used to refresh access token
     */
    void setRefreshToken(String refreshToken);

    /**
     * Return the subscription end time
     */
    long getSubEndEpoch();

    /**
     * Store the subscription end time
     */
    void setSubEndEpoch(long subEndEpoch);

    /**
     * Return the time the access token expires
     */
    long getAccessExpireEpoch();

    /**
     * Store the time the access token expires
     */
    void setAccessExpireEpoch(long accessExpireEpoch);

    /**
     * Return user's username
     */
    String getUsername();

    /**
     * Store user's username
     */
    void setUsername(String username);

    /**
     * Return user's password
     */
    String getPassword();

    /**
     * Store user's password
     */
    void setPassword(String password);

    /**
     * Return vpn's authUsername
     */
    String getVpnAuthUsername();

    /**
     * Store vpn's authUsername
     */
    void setVpnAuthUsername(String vpnAuthUsername);

    /**
     * Return vpn's authPassword
     */
    String getVpnAuthPassword();

    /**
     * Store vpn's authPassword
     */
    void setVpnAuthPassword(String vpnAuthPassword);

    /**
     * Return the time user's account is updated at
     */
    long getAccountUpdatedAt();

    /**
     * Store the time the user's account is updated at
     */
    void setAccountUpdatedAt(long accountUpdatedAt);

    /**
     * Clears stored authentication information
     */
    void clear();

}
