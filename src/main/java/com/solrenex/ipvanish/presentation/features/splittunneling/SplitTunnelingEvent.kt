/*
 * Names the outcomes of split tunneling data operations as one sealed type. These are load, add,
 * update and delete results for web addresses, input rejections, a loading marker, and the
 * retrieved app and web address lists.
 */
package com.solrenex.ipvanish.presentation.features.splittunneling

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress

sealed class SplitTunnelingEvent {
    object ErrorGettingSplitTunnelingData : SplitTunnelingEvent()
    object ErrorGettingSplitTunnelingWebAddressData : SplitTunnelingEvent()
    object ErrorAddingSplitTunnelingWebAddressData : SplitTunnelingEvent()
    object ErrorDeletingSplitTunnelingWebAddressData : SplitTunnelingEvent()
    object WebAddressDeletionSuccess : SplitTunnelingEvent()
    object WebAddressSavingSuccess : SplitTunnelingEvent()
    object WebAddressUpdateSuccess : SplitTunnelingEvent()
    object InvalidFormatWebAddress : SplitTunnelingEvent()
    object AlreadyExistingWebAddress : SplitTunnelingEvent()
    object LoadingDataEvent : SplitTunnelingEvent()
    /**
     * The app list is carried as plain strings, while web addresses travel as WebAddress values in
     * the next event.
     */
    data class SplitTunnelingAppListRetrieved(val splitTunnelingAppList: List<String>) : SplitTunnelingEvent()
    data class SplitTunnelingWebAddressListRetrieved(val splitTunnelingWebAddressList: List<WebAddress>) : SplitTunnelingEvent()
}
