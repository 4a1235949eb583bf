/*
 * Hides the soft keyboard for whichever view in the activity has focus, using its window token.
 */
@file:JvmName("HideKeyboardKt")

package com.vallazo.presentation.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/**
 * Hides keyboard of this activity view.
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocus = this.currentFocus

    // With no focused view there is no window token, so the keyboard is left as it is;
    // HIDE_NOT_ALWAYS keeps a keyboard the user forced open.
    if (currentFocus != null) {
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
