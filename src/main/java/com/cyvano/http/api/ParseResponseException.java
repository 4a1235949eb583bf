/*
 * Checked exception for a response that could not be parsed; it takes both a message and a cause.
 */
package com.cyvano.http.api;

public class ParseResponseException extends Exception {
    public ParseResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
