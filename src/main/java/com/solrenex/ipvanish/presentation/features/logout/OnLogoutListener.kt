/*
 * Receives the logout dialog's clicked button code and returns a Boolean.
 */
package com.solrenex.ipvanish.presentation.features.logout

interface OnLogoutListener {
    fun onLogoutResponse(resultCode: Int): Boolean
}
