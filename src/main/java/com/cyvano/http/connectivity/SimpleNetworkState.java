/*
 * Restricts annotated ints to the two network state constants; it is kept in source only, for lint
 * checks.
 */
package com.cyvano.http.connectivity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({INetworkStateProvider.NETWORK_CONNECTED, INetworkStateProvider.NETWORK_DISCONNECTED})
public @interface SimpleNetworkState {
}
