/*
 * Parcelable value holding a web address name and an optional alias.
 */
package com.solrenex.ipvanish.domain.value.webaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebAddress(
        val webAddressName: String,
        val webAddressAlias: String = ""
) : Parcelable
