/*
 * A plain bean for a login request that LoganSquare maps to JSON keys through @JsonField. The
 * mapper builds it with the no-argument constructor and fills it through the setters, and it reads
 * the values back through the getters when writing.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoginRequest {

    /**
     * Although deprecated, client and os are still parsed and are still written whenever they are
     * non-null.
     */
    @Deprecated
    @JsonField(name = "client")
    private String client;

    /**
     * The JSON key is the single word "username", while the Java name is userName; the mapper
     * depends on this mapping.
     */
    @JsonField(name = "username")
    private String userName;

    @JsonField(name = "password")
    private String password;

    @JsonField(name = "api_key")
    private String apiKey;

    @JsonField(name = "uuid")
    private String uuid;

    @Deprecated
    @JsonField(name = "os")
    private String os;

    /**
     * The mapper's parse() needs this constructor to create an empty instance before it sets any
     * fields.
     */
    public LoginRequest() {
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getClient() {
        return client;
    }

    public String getOs() {
        return os;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
