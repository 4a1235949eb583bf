/*
 * Marker interface with no members; it bounds GetConfiguration's type parameter.
 */
package com.cyvano.http.api;

public interface Configuration {
}
