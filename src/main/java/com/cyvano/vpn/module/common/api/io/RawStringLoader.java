/*
 * Reads a raw Android resource and decodes it as text, using UTF-8 unless another charset name is
 * given. The resource is opened anew on every load() call.
 */
package com.cyvano.vpn.module.common.api.io;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/**
 * Loads a raw resource, in string format
 */
public class RawStringLoader implements ILoader<String> {

    public static final String DEFAULT_CHAR_SET = "UTF-8";

    @NonNull
    private final Context context;

    @RawRes
    private final int resId;

    @NonNull
    private final String charset;

    public RawStringLoader(@NonNull Context context, @RawRes int resId) {
        this(context, resId, DEFAULT_CHAR_SET);
    }

    public RawStringLoader(@NonNull Context context, @RawRes int resId, @NonNull String charset) {
        // Keeps the application context rather than the caller's, so a loader held for a long time
        // does not retain an Activity.
        this.context = context.getApplicationContext();
        this.resId = resId;
        this.charset = charset;
    }

    @NonNull
    @Override
    public String load() throws IOException {
        InputStream stream = context.getResources().openRawResource(getRawRes());
        // The charset name is resolved only here, so an unknown or unsupported name fails at load
        // time, not at construction.
        return IOUtils.toString(stream, Charset.forName(getCharset()));
    }

    @NonNull
    public String getCharset() {
        return charset;
    }

    @RawRes
    public int getRawRes() {
        return resId;
    }

}
