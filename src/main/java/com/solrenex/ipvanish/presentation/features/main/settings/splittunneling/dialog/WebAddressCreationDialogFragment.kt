/*
 * Declares a key constant for the state of a domain being edited.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

const val OUT_STATE_DOMAIN = "editable_domain"
