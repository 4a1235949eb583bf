/*
 * Converts JsonServerProtocol objects, which carry only a capacity and an id, to and from JSON.
 * parse requires an object start, passes each value to parseField and skips unknown keys with
 * their nested values. serialize writes both numbers every time, reading the public fields
 * directly because the class has no getters.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonServerProtocol$$JsonObjectMapper extends JsonMapper<JsonServerProtocol> {
  @Override
  public JsonServerProtocol parse(JsonParser jsonParser) throws IOException {
    JsonServerProtocol instance = new JsonServerProtocol();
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
  public void parseField(JsonServerProtocol instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("capacity".equals(fieldName)) {
      // getValueAsInt yields 0 for null or non-numeric values, so a null capacity and a missing
      // one look the same.
      instance.capacity = jsonParser.getValueAsInt();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(JsonServerProtocol object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both values are primitives and always written, 0 included.
    jsonGenerator.writeNumberField("capacity", object.capacity);
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
