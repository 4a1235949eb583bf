/*
 * Converts IpGeoResponse to and from JSON with LoganSquare over Jackson's streaming API. parse
 * walks one object key by key and hands each value to parseField, which sets ip or passes location
 * to the Location mapper. serialize writes both keys back and omits any that are null.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IpGeoResponse$$JsonObjectMapper extends JsonMapper<IpGeoResponse> {
  private static final JsonMapper<Location> LOCATION_COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

  @Override
  public IpGeoResponse parse(JsonParser jsonParser) throws IOException {
    IpGeoResponse instance = new IpGeoResponse();
    // A fresh parser has no current token, so it is advanced once; a parser already positioned on
    // a nested value is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input, such as an array or a bare string, is skipped and yields null instead of
      // an exception.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown key leaves its value unread, so skipChildren jumps past any nested object or
      // array before the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IpGeoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ip".equals(fieldName)) {
      instance.setIp(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(LOCATION_COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(IpGeoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIp() != null) {
      jsonGenerator.writeStringField("ip", object.getIp());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      LOCATION_COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
