/*
 * Reads and writes a JSON object whose "servers" key holds an array of server objects, passing
 * each element to the JsonServer mapper, which in turn reads that server's nested protocols. parse
 * walks the outer object and parseField builds a new list when the value is an array. serialize
 * writes the array back, skipping null elements.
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

public final class JsonServerList$$JsonObjectMapper extends JsonMapper<JsonServerList> {
  /**
   * Looked up once and shared by parse and serialize for every server element.
   */
  private static final JsonMapper<JsonServer> JSONSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonServer.class);

  @Override
  public JsonServerList parse(JsonParser jsonParser) throws IOException {
    JsonServerList instance = new JsonServerList();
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
  public void parseField(JsonServerList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("servers".equals(fieldName)) {
      // A value that is not an array sets servers to null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JsonServer> collection = new ArrayList<JsonServer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element makes the server mapper return null, and that null is still added
          // to the list.
          JsonServer object = JSONSERVER__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(object);
        }
        instance.servers = collection;
      }
      else {
        instance.servers = null;
      }
    }
  }

  @Override
  public void serialize(JsonServerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<JsonServer> lslistservers = object.getServers();
    // A null list omits the "servers" key, while an empty list writes "servers":[].
    if (lslistservers != null) {
      jsonGenerator.writeFieldName("servers");
      jsonGenerator.writeStartArray();
      for (JsonServer jsonServersElement : lslistservers) {
        if (jsonServersElement != null) {
          JSONSERVER__JSONOBJECTMAPPER.serialize(jsonServersElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
