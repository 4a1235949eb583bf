/*
 * Holds the fragment tag string for the logout dialog, compiled into a class named
 * LogoutDialogFragmentKt.
 */
@file:JvmName("LogoutDialogFragmentKt")

package com.solrenex.ipvanish.presentation.features.logout

const val LOGOUT_DIALOG_FRAGMENT_TAG = "LogoutDialogFragment"
