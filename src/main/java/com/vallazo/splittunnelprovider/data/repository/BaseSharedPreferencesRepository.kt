/*
 * Holds a key prefix and a SharedPreferences store for subclasses to share.
 */
package com.vallazo.splittunnelprovider.data.repository

import android.content.SharedPreferences

open class BaseSharedPreferencesRepository(
    val baseKeyId: String, val privateSharedPreferences: SharedPreferences
)
