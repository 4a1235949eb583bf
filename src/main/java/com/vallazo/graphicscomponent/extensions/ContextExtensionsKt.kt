/*
 * Context helpers: one reads a whole asset file as text, and two walk the ContextWrapper chain to
 * find the enclosing Activity or AppCompatActivity.
 */
package com.vallazo.graphicscomponent.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

fun Context.readAssetFileText(fileName: String):String {
    // use closes the reader even when reading throws; a missing asset makes open throw
    // IOException.
    return assets.open(fileName).bufferedReader().use{
        it.readText()
    }
}

fun Context.getActivity(): Activity? {
    var context: Context? = this
    // Follows baseContext until an Activity appears; reaching a context that is not a
    // ContextWrapper ends the loop and returns null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.getAppCompatActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
