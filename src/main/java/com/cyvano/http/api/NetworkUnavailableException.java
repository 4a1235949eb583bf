package com.cyvano.http.api;

/**
 * Indicates that a network could not be established.
 */
public class NetworkUnavailableException extends RuntimeException {
}
