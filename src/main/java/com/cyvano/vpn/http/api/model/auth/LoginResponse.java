/*
 * A bean for the login response that holds the tokens, account type and status, two epoch values,
 * the email, the nested auth object, the uid and braze_id. LoganSquare fills it through the
 * no-argument constructor and the setters. The two other constructors let code build a response
 * directly, and the shorter one leaves auth, uid and brazeId null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoginResponse {
    @JsonField(name = "access_token")
    private String accessToken;

    @JsonField(name = "refresh_token")
    private String refreshToken;

    /**
     * The int and long fields default to 0, which is also the value they keep when the JSON omits
     * them or has null for them.
     */
    @JsonField(name = "account_type")
    private int accountType;

    @JsonField(name = "account_status")
    private int accountStatus;

    /**
     * Both epoch fields are stored exactly as received, with no unit conversion in this class.
     */
    @JsonField(name = "access_expire_epoch")
    private long accessExpireEpoch;

    @JsonField(name = "sub_end_epoch")
    private long subEndEpoch;

    @JsonField(name = "email")
    private String email;

    /**
     * The JSON key is "auth" but the Java name is loginRequestAuth. The value is a full nested
     * object that is parsed by its own mapper, not a string.
     */
    @JsonField(name = "auth")
    private LoginRequestAuth loginRequestAuth;

    @JsonField(name = "uid")
    private String uid;

    @JsonField(name = "braze_id")
    private String brazeId;

    /**
     * LoginResponse$$JsonObjectMapper uses this constructor to create the instance before it
     * applies each parsed field.
     */
    public LoginResponse() {
    }

    /**
     * The parameters follow the field declaration order. Several neighbouring parameters share a
     * type, such as the two tokens, the two ints and the two longs, so swapping them compiles
     * without any error.
     */
    public LoginResponse(
            String accessToken,
            String refreshToken,
            int accountType,
            int accountStatus,
            long accessExpireEpoch,
            long subEndEpoch,
            String email,
            LoginRequestAuth loginRequestAuth,
            String uid,
            String brazeId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accountType = accountType;
        this.accountStatus = accountStatus;
        this.accessExpireEpoch = accessExpireEpoch;
        this.subEndEpoch = subEndEpoch;
        this.email = email;
        this.loginRequestAuth = loginRequestAuth;
        this.uid = uid;
        this.brazeId = brazeId;
    }

    /**
     * The seven-argument form delegates to the full constructor and passes null for
     * loginRequestAuth, uid and brazeId, so those keys are left out when the object is serialised.
     */
    public LoginResponse(
            String accessToken,
            String refreshToken,
            int accountType,
            int accountStatus,
            long accessExpireEpoch,
            long subEndEpoch,
            String email) {
        this(accessToken, refreshToken, accountType, accountStatus, accessExpireEpoch, subEndEpoch, email, null, null, null);
    }

    public long getAccessExpireEpoch() {
        return accessExpireEpoch;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getBrazeId() {
        return brazeId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The getter returns the stored nested object itself, so a caller that changes it also changes
     * this response.
     */
    public LoginRequestAuth getLoginRequestAuth() {
        return loginRequestAuth;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getSubEndEpoch() {
        return subEndEpoch;
    }

    public String getUid() {
        return uid;
    }

    public void setAccessExpireEpoch(long accessExpireEpoch) {
        this.accessExpireEpoch = accessExpireEpoch;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setBrazeId(String brazeId) {
        this.brazeId = brazeId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginRequestAuth(LoginRequestAuth loginRequestAuth) {
        this.loginRequestAuth = loginRequestAuth;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSubEndEpoch(long subEndEpoch) {
        this.subEndEpoch = subEndEpoch;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
