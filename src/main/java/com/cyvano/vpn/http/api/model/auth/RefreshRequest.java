/*
 * A bean for a token refresh request with the API key, client, refresh token, operating system and
 * access token, all as strings. LoganSquare fills it through the setters after it uses the
 * no-argument constructor. The other constructor lets callers build a complete request in one
 * step.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RefreshRequest {

    @JsonField(name = "api_key")
    private String apiKey;

    @JsonField(name = "client")
    private String client;

    @JsonField(name = "refresh_token")
    private String refreshToken;

    /**
     * The Java name operatingSystem is written under the JSON key "os", the same key that
     * LoginRequest uses.
     */
    @JsonField(name = "os")
    private String operatingSystem;

    @JsonField(name = "access_token")
    private String accessToken;

    public RefreshRequest() {
    }

    /**
     * The parameter order is client, operatingSystem, refreshToken, apiKey, accessToken, which
     * differs from the field order. Since all five are Strings, passing them by field order would
     * still compile but would put the values in the wrong fields.
     */
    public RefreshRequest(
            String client,
            String operatingSystem,
            String refreshToken,
            String apiKey,
            String accessToken) {
        this.client = client;
        this.operatingSystem = operatingSystem;
        this.refreshToken = refreshToken;
        this.apiKey = apiKey;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getClient() {
        return client;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
