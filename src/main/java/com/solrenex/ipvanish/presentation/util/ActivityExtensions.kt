package com.solrenex.ipvanish.presentation.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Hides the soft keyboard for this activity. The flag 0 passes no extra hide conditions to the
 * input method manager.
 */
fun AppCompatActivity.hideKeyboard() {
    val imm: InputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var currentView: View? = this.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (currentView == null) {
        currentView = View(this)
    }
    imm.hideSoftInputFromWindow(currentView.windowToken, 0)
}
