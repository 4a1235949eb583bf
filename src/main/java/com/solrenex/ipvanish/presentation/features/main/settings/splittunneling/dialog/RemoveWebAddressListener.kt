/*
 * Declares callbacks that take a result code for removing all domains or a single domain.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog

interface RemoveWebAddressListener {
    fun onRemoveAllDomainsResponse(resultCode: Int): Boolean
    fun onRemoveDomainResponse(resultCode: Int): Boolean
}
