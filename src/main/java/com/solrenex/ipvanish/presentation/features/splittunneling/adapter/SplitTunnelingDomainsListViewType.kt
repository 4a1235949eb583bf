package com.solrenex.ipvanish.presentation.features.splittunneling.adapter

/**
 * Numeric type codes for list rows: 1 for web addresses, 2 for IP addresses.
 */
sealed class SplitTunnelingDomainsListViewType(val value: Int) {

    object WebAddressViewType : SplitTunnelingDomainsListViewType(1)

    object IpAddressViewType : SplitTunnelingDomainsListViewType(2)
}
