/*
 * Declares the tag constant for the dialog that removes a domain.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

const val REMOVE_DOMAIN_DIALOG_FRAGMENT_TAG = "RemoveDomainDialogFragment"
