/*
 * Checked exception for a failed call, optionally keeping the underlying cause.
 */
package com.cyvano.http.api;

public class CallFailedException extends Exception {
    public CallFailedException(String message) {
        super(message);
    }

    public CallFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
