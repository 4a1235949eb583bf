/*
 * Converts LoginRequest to and from JSON for LoganSquare on top of Jackson's streaming parser and
 * generator. parse() walks a single object and hands each key to parseField. parseField fills the
 * matching setter and ignores unknown keys. serialize() writes only the fields that are non-null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequest$$JsonObjectMapper extends JsonMapper<LoginRequest> {
  @Override
  public LoginRequest parse(JsonParser jsonParser) throws IOException {
    LoginRequest instance = new LoginRequest();
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root value that is not an object, such as an array or a JSON null, is skipped entirely and
    // gives null instead of an empty LoginRequest.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key while positioned on FIELD_NAME, then steps onto the value.
    // skipChildren afterwards consumes any nested object or array under an unrecognised key, so
    // the next nextToken lands on the following key or on the closing END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("api_key".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value, and returns the
      // text form for numbers or booleans, so "api_key": 5 is stored as "5".
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString(null));
    } else if ("uuid".equals(fieldName)) {
      instance.setUuid(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When the flag is false, only the fields are written, so a caller can merge them into an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out instead of being written as JSON null, so a request with only the
    // username and password set produces exactly two keys.
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("api_key", object.getApiKey());
    }
    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }
    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("username", object.getUserName());
    }
    if (object.getUuid() != null) {
      jsonGenerator.writeStringField("uuid", object.getUuid());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
