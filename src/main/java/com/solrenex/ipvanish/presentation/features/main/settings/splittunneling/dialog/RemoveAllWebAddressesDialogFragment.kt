/*
 * Fragment-manager tag used when showing the remove-all-domains confirmation dialog.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

const val REMOVE_ALL_DOMAINS_DIALOG_FRAGMENT_TAG = "RemoveAllDomainsDialogFragment"
