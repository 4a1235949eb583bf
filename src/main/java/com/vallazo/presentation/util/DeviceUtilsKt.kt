/*
 * True when the UI mode type is television; JvmName keeps Java callers on DeviceUtilsKt.
 */
@file:JvmName("DeviceUtilsKt")

package com.vallazo.presentation.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

val Context.isTvDevice: Boolean
    get() = (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
