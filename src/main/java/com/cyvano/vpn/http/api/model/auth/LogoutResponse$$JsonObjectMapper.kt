/*
 * Converts LogoutResponse to and from JSON with Jackson's streaming parser and generator. parse
 * builds an empty instance and steps onto the first token if the parser has not started yet. It
 * returns null when the input is not an object, and otherwise passes each field value to
 * parseField, which keeps only "status". serialize writes status only when it is not null, and
 * writes the surrounding braces only when asked to.
 */
package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare finds this mapper by its class name
class `LogoutResponse$$JsonObjectMapper` : JsonMapper<LogoutResponse>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser?): LogoutResponse? {
        val instance: LogoutResponse = LogoutResponse()

        if (jp!!.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array under a field, so the loop resumes at the next
            // field name.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: LogoutResponse, fieldName: String?, jp: JsonParser) {
        if ("status" == fieldName) {
            instance.status = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: LogoutResponse,
        jgen: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen!!.writeStartObject()
        }
        if (`object`.status != null) {
            jgen!!.writeStringField("status", `object`.status)
        }
        if (writeStartAndEnd) {
            jgen!!.writeEndObject()
        }
    }
}
