/*
 * Contract for getting, storing and clearing the saved login credentials.
 */
package com.cyvano.vpn.http.api

import com.cyvano.vpn.http.api.model.auth.LoginCredentials

interface LoginInfo {

    fun getLoginCredentials(): LoginCredentials

    fun storeLoginCredentials(loginCredentials: LoginCredentials)

    fun clear()

}
