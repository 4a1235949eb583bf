/*
 * Converts JsonProtocol objects to and from JSON using Jackson streaming tokens. parse checks that
 * the parser sits on an object start, then walks each name/value pair and hands the value token to
 * parseField, which matches the key and stores the value in the public field; unknown keys are
 * ignored. serialize always writes the numeric and boolean fields but writes each string field
 * only when it is non-null. Some JSON keys differ from the field names, such as ikev2_hostname
 * mapping to hostname.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonProtocol$$JsonObjectMapper extends JsonMapper<JsonProtocol> {
  @Override
  public JsonProtocol parse(JsonParser jsonParser) throws IOException {
    JsonProtocol instance = new JsonProtocol();
    // A fresh parser has no current token yet, so it needs one advance to reach the first token; a
    // parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as null or a number, is passed over as a whole and
    // yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField reads the value token and not the
      // name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField ignored a nested object or array value, this jumps to its end so the next
      // iteration reads the next key; on scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonProtocol instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("capacity".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be converted, for example JSON null or a
      // non-numeric string.
      instance.capacity = jsonParser.getValueAsInt();
    }
    else if ("cipher".equals(fieldName)) {
      instance.cipher = jsonParser.getValueAsString(null);
    }
    else if ("ikev2_hostname".equals(fieldName)) {
      // A JSON null here replaces the empty-string default of hostname with null.
      instance.hostname = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("port".equals(fieldName)) {
      instance.port = jsonParser.getValueAsInt();
    }
    else if ("protocol".equals(fieldName)) {
      instance.protocol = jsonParser.getValueAsString(null);
    }
    else if ("ikev2_remote_id".equals(fieldName)) {
      instance.remoteId = jsonParser.getValueAsString(null);
    }
    else if ("scramble_enabled".equals(fieldName)) {
      // getValueAsBoolean gives false for values it cannot convert, including JSON null.
      instance.scrambleEnabled = jsonParser.getValueAsBoolean();
    }
    else if ("scramble_word".equals(fieldName)) {
      instance.scrambleWord = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(JsonProtocol object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives are always written, so a capacity of 0 appears as "capacity":0 rather than being
    // left out.
    jsonGenerator.writeNumberField("capacity", object.getCapacity());
    if (object.getCipher() != null) {
      jsonGenerator.writeStringField("cipher", object.getCipher());
    }
    if (object.getHostname() != null) {
      jsonGenerator.writeStringField("ikev2_hostname", object.getHostname());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("port", object.getPort());
    if (object.getProtocol() != null) {
      jsonGenerator.writeStringField("protocol", object.getProtocol());
    }
    if (object.getRemoteId() != null) {
      jsonGenerator.writeStringField("ikev2_remote_id", object.getRemoteId());
    }
    jsonGenerator.writeBooleanField("scramble_enabled", object.isScrambleEnabled());
    if (object.getScrambleWord() != null) {
      jsonGenerator.writeStringField("scramble_word", object.getScrambleWord());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
