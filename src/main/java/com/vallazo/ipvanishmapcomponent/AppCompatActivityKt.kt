/*
 * Follows a Context through its chain of wrapped base contexts until it reaches an
 * AppCompatActivity, and returns null when the chain ends without one.
 */
package com.vallazo.ipvanishmapcomponent

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.findAppCompatActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is AppCompatActivity) {
            return context
        } else if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return null
}
