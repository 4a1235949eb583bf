/*
 * Reads and writes a JSON object whose "protocols" key holds an array of protocol objects, handing
 * each element to the JsonProtocol mapper. parse walks the outer object like the other mappers,
 * and parseField builds a new list when it meets the array. serialize writes the list back as an
 * array, leaving out null entries.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonProtocolList$$JsonObjectMapper extends JsonMapper<JsonProtocolList> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every element.
   */
  private static final JsonMapper<JsonProtocol> JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonProtocolList parse(JsonParser jsonParser) throws IOException {
    JsonProtocolList instance = new JsonProtocolList();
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
  public void parseField(JsonProtocolList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("protocols".equals(fieldName)) {
      // A value that is not an array, such as JSON null, sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JsonProtocol> collection = new ArrayList<JsonProtocol>();
        // The element mapper reads through each element's closing brace, so the next nextToken
        // lands on the following element or on END_ARRAY; a non-object element comes back as null
        // and is still added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          JsonProtocol object = JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(object);
        }
        instance.protocols = collection;
      }
      else {
        instance.protocols = null;
      }
    }
  }

  @Override
  public void serialize(JsonProtocolList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<JsonProtocol> lslistprotocols = object.getProtocols();
    // A null list leaves the "protocols" key out, while an empty list writes "protocols":[].
    if (lslistprotocols != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      for (JsonProtocol jsonProtocolsElement : lslistprotocols) {
        // Null entries are dropped, so a list parsed with null elements is shorter after a write
        // and read.
        if (jsonProtocolsElement != null) {
          JSONPROTOCOL__JSONOBJECTMAPPER.serialize(jsonProtocolsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
