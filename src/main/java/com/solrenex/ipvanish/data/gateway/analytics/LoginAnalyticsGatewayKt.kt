/*
 * Values for the login event's method parameter, marking success or failure.
 */
package com.solrenex.ipvanish.data.gateway.analytics

const val LOGIN_EVENT_METHOD = "login_method"

const val LOGIN_ERROR_EVENT_NAME = "failure_login"
