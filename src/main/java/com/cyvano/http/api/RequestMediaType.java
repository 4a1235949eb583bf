/*
 * Holds one shared MediaType for UTF-8 JSON; the class cannot be instantiated.
 */
package com.cyvano.http.api;

import okhttp3.MediaType;

public final class RequestMediaType {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestMediaType() { }
}
