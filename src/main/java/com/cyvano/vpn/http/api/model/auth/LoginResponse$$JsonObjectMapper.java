/*
 * Converts LoginResponse to and from JSON, including a nested "auth" object that is handled by
 * LoginRequestAuth's own mapper. parse() loops over the keys of one object and sends each to
 * parseField. Unknown keys and their nested values are skipped. serialize() leaves out null
 * strings and a null auth object, but it always writes the four numeric fields, so a missing
 * number in the input comes back out as 0.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  /**
   * The nested mapper is looked up once when the class loads and is shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<LoginRequestAuth> LOGINREQUESTAUTH__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginRequestAuth.class);

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse instance = new LoginResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_expire_epoch".equals(fieldName)) {
      // getValueAsLong() and getValueAsInt() return 0 when the value is null or cannot be
      // converted, so a present but unusable number cannot be told apart from 0.
      instance.setAccessExpireEpoch(jsonParser.getValueAsLong());
    } else if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account_status".equals(fieldName)) {
      instance.setAccountStatus(jsonParser.getValueAsInt());
    } else if ("account_type".equals(fieldName)) {
      instance.setAccountType(jsonParser.getValueAsInt());
    } else if ("braze_id".equals(fieldName)) {
      instance.setBrazeId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("auth".equals(fieldName)) {
      // The parser is positioned on the nested value. If it is an object, the nested mapper reads
      // it through to its END_OBJECT, and the outer skipChildren then does nothing there. If it is
      // a non-object such as null, the nested mapper skips it and setLoginRequestAuth receives
      // null.
      instance.setLoginRequestAuth(LOGINREQUESTAUTH__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("refresh_token".equals(fieldName)) {
      instance.setRefreshToken(jsonParser.getValueAsString(null));
    } else if ("sub_end_epoch".equals(fieldName)) {
      instance.setSubEndEpoch(jsonParser.getValueAsLong());
    } else if ("uid".equals(fieldName)) {
      instance.setUid(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written. For example, parsing {"access_token":"t"} and
    // serialising the result gives access_expire_epoch, account_status, account_type and
    // sub_end_epoch all as 0 next to the token.
    jsonGenerator.writeNumberField("access_expire_epoch", object.getAccessExpireEpoch());
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }
    jsonGenerator.writeNumberField("account_status", object.getAccountStatus());
    jsonGenerator.writeNumberField("account_type", object.getAccountType());
    if (object.getBrazeId() != null) {
      jsonGenerator.writeStringField("braze_id", object.getBrazeId());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getLoginRequestAuth() != null) {
      // The key is written first and the nested serialize is called with true, so the auth fields
      // get their own braces as the value of that key.
      jsonGenerator.writeFieldName("auth");
      LOGINREQUESTAUTH__JSONOBJECTMAPPER.serialize(object.getLoginRequestAuth(), jsonGenerator, true);
    }
    if (object.getRefreshToken() != null) {
      jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
    }
    jsonGenerator.writeNumberField("sub_end_epoch", object.getSubEndEpoch());
    if (object.getUid() != null) {
      jsonGenerator.writeStringField("uid", object.getUid());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
