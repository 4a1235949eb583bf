/*
 * Converts RefreshRequest to and from JSON for LoganSquare. parse() accepts only an object at the
 * current position and returns null for anything else. It hands each key to parseField and skips
 * the nested contents of unknown keys. serialize() writes the five string fields in alphabetical
 * key order and leaves out any that are null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RefreshRequest$$JsonObjectMapper extends JsonMapper<RefreshRequest> {
  @Override
  public RefreshRequest parse(JsonParser jsonParser) throws IOException {
    RefreshRequest instance = new RefreshRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The value's subtree is skipped after each field, so unrecognised nested objects or arrays
    // never get the loop out of step; the loop ends on the object's own END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RefreshRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("api_key".equals(fieldName)) {
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      // The JSON key "os" is mapped to operatingSystem, so renaming either side requires matching
      // changes here and in serialize.
      instance.setOperatingSystem(jsonParser.getValueAsString(null));
    } else if ("refresh_token".equals(fieldName)) {
      instance.setRefreshToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RefreshRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When the flag is false, the start and end of the object are left to the caller, and only the
    // key-value pairs are written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null token is left out instead of being written as null, so a request without access_token
    // sends only the keys that are set.
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("api_key", object.getApiKey());
    }
    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }
    if (object.getOperatingSystem() != null) {
      jsonGenerator.writeStringField("os", object.getOperatingSystem());
    }
    if (object.getRefreshToken() != null) {
      jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
