/*
 * Plain holder for a protocol id and capacity, both filled from JSON and 0 when absent.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServerProtocol {
    public int capacity;
    public int id;
}
