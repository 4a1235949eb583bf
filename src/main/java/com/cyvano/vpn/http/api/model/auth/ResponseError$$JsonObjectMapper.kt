/*
 * Reads and writes ResponseError as JSON through Jackson's streaming API. parse steps onto the
 * opening token when the parser has not started, and returns null for anything other than an
 * object. Otherwise it loops field by field, and parseField fills code and reason while ignoring
 * every other name. serialize always writes code, and writes reason only when it is set.
 */
package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare finds this mapper by its class name
class `ResponseError$$JsonObjectMapper` : JsonMapper<ResponseError>() {
    @Throws(IOException::class)
    override fun parse(jp: JsonParser?): ResponseError? {
        val instance: ResponseError = ResponseError()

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
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ResponseError, fieldName: String?, jp: JsonParser) {
        if ("code" == fieldName) {
            // Jackson returns 0 when the value cannot be read as an int, which matches the field's
            // default.
            instance.code = jp.getValueAsInt()
        } else if ("reason" == fieldName) {
            instance.reason = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ResponseError, jgen: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen!!.writeStartObject()
        }
        // code has no null state, so an unset error still writes "code": 0.
        jgen!!.writeNumberField("code", `object`.code)
        if (`object`.reason != null) {
            jgen.writeStringField("reason", `object`.reason)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
