/*
 * Generic source of a non-null value whose loading may fail with an IOException.
 */
package com.cyvano.vpn.module.common.api.io;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ILoader<T> {

    @NonNull
    T load() throws IOException;

}
