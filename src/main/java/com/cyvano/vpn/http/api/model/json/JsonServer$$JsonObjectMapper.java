/*
 * Converts JsonServer objects to and from JSON, including the nested protocol list, which it reads
 * and writes through the JsonProtocol mapper. parse checks for an object start, then passes each
 * value token to parseField, which matches the key and stores the value; unknown keys and their
 * nested values are skipped. serialize always writes the booleans, coordinates and scheduled
 * maintenance number, writes strings only when non-null, and writes the protocol array only when
 * the list exists.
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

public final class JsonServer$$JsonObjectMapper extends JsonMapper<JsonServer> {
  /**
   * Resolved once at class load and reused for every protocol element in both directions.
   */
  private static final JsonMapper<JsonProtocol> JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonServer parse(JsonParser jsonParser) throws IOException {
    JsonServer instance = new JsonServer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, is passed over and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value parseField did not consume so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonServer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    }
    else if ("exists".equals(fieldName)) {
      // A JSON null or unconvertible value gives false here, overriding the true default of
      // exists.
      instance.exists = jsonParser.getValueAsBoolean();
    }
    else if ("ip_address".equals(fieldName)) {
      instance.ipAddress = jsonParser.getValueAsString(null);
    }
    else if ("latitude".equals(fieldName)) {
      // getValueAsDouble returns 0.0 when the value cannot be converted.
      instance.latitude = jsonParser.getValueAsDouble();
    }
    else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsDouble();
    }
    else if ("maintenance".equals(fieldName)) {
      instance.maintenance = jsonParser.getValueAsBoolean();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("pop".equals(fieldName)) {
      instance.pop = jsonParser.getValueAsString(null);
    }
    else if ("protocols".equals(fieldName)) {
      // A non-array value sets protocols to null; non-object elements become null entries in the
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JsonProtocol> collection1 = new ArrayList<JsonProtocol>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          JsonProtocol object1 = JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.protocols = collection1;
      }
      else {
        instance.protocols = null;
      }
    }
    else if ("scheduled_maintenance".equals(fieldName)) {
      // Read as a long; a null or non-numeric value gives 0.
      instance.scheduledMaintenance = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(JsonServer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    // Always written, so a server parsed without the key serializes as "exists":true because of
    // the field default.
    jsonGenerator.writeBooleanField("exists", object.isExists());
    if (object.getIpAddress() != null) {
      jsonGenerator.writeStringField("ip_address", object.getIpAddress());
    }
    jsonGenerator.writeNumberField("latitude", object.getLatitude());
    jsonGenerator.writeNumberField("longitude", object.getLongitude());
    jsonGenerator.writeBooleanField("maintenance", object.isMaintenance());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPop() != null) {
      jsonGenerator.writeStringField("pop", object.getPop());
    }
    List<JsonProtocol> lslistprotocols = object.getProtocols();
    if (lslistprotocols != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      for (JsonProtocol jsonProtocolsElement : lslistprotocols) {
        // Null entries are left out of the array.
        if (jsonProtocolsElement != null) {
          JSONPROTOCOL__JSONOBJECTMAPPER.serialize(jsonProtocolsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Output key order follows the order of these calls, not the field order in JsonServer.
    jsonGenerator.writeNumberField("scheduled_maintenance", object.getScheduledMaintenance());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
